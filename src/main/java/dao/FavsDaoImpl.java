/*
 * Room DAO for MyFavs. countById is the only method Room implements from a query. The constructor
 * builds an insert adapter and a delete-by-skinId statement, which callers run through the public
 * fields. The insert lists every column except id, so SQLite assigns it.
 */
package dao;

import androidx.room.Dao;
import androidx.room.EntityInsertionAdapter;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.robloxskins.robloxskinsmaster.Room.MyFavs;

@Dao
public abstract class FavsDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MyFavs> insertionAdapter;
    /**
     * One compiled DELETE is shared; a caller acquires it, binds skinId at index 1, executes it,
     * then releases it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public FavsDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<MyFavs>(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO MyFavs (name, skinType, imageUrl, gameUrl, skinId, isActive) VALUES (?, ?, ?, ?, ?, ?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyFavs favs) {
                // The order must match the column list above; SimpleSQLiteQuery binds booleans as
                // 1 or 0.
                SimpleSQLiteQuery.bind(statement, new Object[]{favs.name, favs.skinType, favs.imageUrl, favs.gameUrl, favs.skinId, favs.isActive});
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MyFavs WHERE skinId = ?";
            }
        };
    }

    /**
     * Counts all rows with this skinId; 0 when none is saved.
     */
    @Query("SELECT COUNT(*) FROM MyFavs WHERE skinId = :skinId")
    public abstract int countById(int skinId);
}
