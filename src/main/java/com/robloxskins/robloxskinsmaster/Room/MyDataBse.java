/*
 * Room database with one table of MyFavs rows, reached through favDao. getInstance builds it once
 * per process in a file named favorites. FeedDetails counts favorites on the main thread in
 * onCreate.
 */
package com.robloxskins.robloxskinsmaster.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.FavsDaoImpl;

@Database(entities = MyFavs.class, version = 1, exportSchema = false)
public abstract class MyDataBse extends RoomDatabase {
    private static MyDataBse instance;

    public abstract FavsDaoImpl favDao();

    /**
     * The app's one database; FavoriteClickListener queries it on the main thread.
     */
    public static synchronized MyDataBse getInstance(Context context) {
        if (instance == null) {
            // Holding the application context avoids keeping the first activity alive; without
            // allowMainThreadQueries Room would throw on those main-thread calls.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDataBse.class, "favorites")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }
}
