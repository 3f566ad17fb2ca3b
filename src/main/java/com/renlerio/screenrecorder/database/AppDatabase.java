package com.renlerio.screenrecorder.database;

import androidx.room.RoomDatabase;

/**
 * Database for local storage of videos and photos.
 */
public abstract class AppDatabase extends RoomDatabase{

    /**
     * Empties both tables of the schema.
     */
    @Override
    public void clearAllTables() {
        runInTransaction(() -> {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Videos`");
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Photos`");
        });
    }

}
