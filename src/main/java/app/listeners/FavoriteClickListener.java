/*
 * Toggles a skin in the Room favorites table when the favorite button in FeedDetails is clicked.
 * It builds a MyFavs row from the fields captured at construction plus the activity's current url.
 * It then counts the rows that share the skin id: unless the count is exactly one, it sets the
 * active icon and inserts the row, and otherwise it restores the plain icon and deletes by id.
 * Both writes run in explicit transactions on the calling thread, and a toast reports the result.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.robloxskins.robloxskinsmaster.Activities.FeedDetails;
import com.robloxskins.robloxskinsmaster.R;
import com.robloxskins.robloxskinsmaster.Room.MyDataBse;
import com.robloxskins.robloxskinsmaster.Room.MyFavs;

import dao.FavsDaoImpl;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FeedDetails activity;
    public final String name;
    public final String skinType;
    public final String imageUrl;
    public final boolean isActive;
    public final int skinId;
    public final MyDataBse database;

    public FavoriteClickListener(FeedDetails activity, String name, String skinType, String imageUrl, boolean isActive, int skinId, MyDataBse db) {

        this.activity = activity;
        this.name = name;
        this.skinType = skinType;
        this.imageUrl = imageUrl;
        this.isActive = isActive;
        this.skinId = skinId;
        database = db;
    }

    @Override
    public void onClick(View v) {
        // gameUrl is read from the activity at click time, so it reflects the url the activity
        // holds then.
        final MyFavs myFavs = new MyFavs();
        myFavs.name = name;
        myFavs.skinType = skinType;
        myFavs.imageUrl = imageUrl;
        myFavs.gameUrl = activity.url;
        myFavs.skinId = skinId;
        myFavs.isActive = isActive;
        String message;
        // Only a count of exactly 1 takes the delete branch; a count of 0, or for example 2, takes
        // the insert branch.
        if (database.favDao().countById(skinId) != 1) {
            activity.binding.favoriteIcon.setImageResource(R.drawable.icon_favorite_addon_active);
            FavsDaoImpl dao = database.favDao();
            // Room check that fails if a suspending transaction is active, because this blocking
            // write must not run inside one.
            dao.database.assertNotSuspendingTransaction();
            dao.database.beginTransaction();
            try {
                // The transaction commits only if setTransactionSuccessful runs; if insert throws,
                // endTransaction in finally rolls the insert back.
                dao.insertionAdapter.insert(myFavs);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            message = "Added To Favorites";
        } else {
            activity.binding.favoriteIcon.setImageResource(R.drawable.icon_favorite_addon);
            FavsDaoImpl dao = database.favDao();
            dao.database.assertNotSuspendingTransaction();
            dao.database.beginTransaction();
            try {
                SharedSQLiteStatement deleteStatement = dao.deleteStatement;
                // acquire borrows the DAO's shared delete statement; it must be released on every
                // path so that later calls can reuse it.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    // Binds the skin id to the first placeholder; SQLite bind indexes start at 1.
                    statement.bindLong(1, myFavs.skinId);
                    statement.executeUpdateDelete();
                } catch (Throwable t) {
                    // Release before rethrowing, so a failed delete does not keep the shared
                    // statement locked; the outer finally then rolls back.
                    deleteStatement.release(statement);
                    throw t;
                }
                // Unlock the shared statement so it can be reused
                deleteStatement.release(statement);
                // Marked successful only after the delete has run, so endTransaction commits it.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            message = "Removed From Favorites";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
