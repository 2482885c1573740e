package com.evrerel.dicionario.biblico.DataRoom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The words database, one instance for the process; its rows are copied on first open from the
 * prepackaged assets/words.db. Main-thread queries are allowed, as DictioDetail runs one.
 */
@Database(entities = {Word.class}, version = 1, exportSchema = false)
public abstract class WordDataBase extends RoomDatabase {

    private static WordDataBase instance;

    public abstract WordDao WordDao();

    // Synchronized so that two threads can't each build an instance. The application context is
    // used so the single process-wide instance never holds on to an activity.
    public static synchronized WordDataBase getInstance(Context context) {
        if (instance == null) {
            // A build opens nothing. Room copies the asset when the database is first opened, and
            // only if no "words.db" file exists yet.
            instance = Room.databaseBuilder(context.getApplicationContext(), WordDataBase.class, "words.db")
                    .createFromAsset("words.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
