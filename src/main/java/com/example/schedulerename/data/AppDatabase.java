package com.example.schedulerename.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.schedulerename.model.Journal;
import com.example.schedulerename.model.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one Room database, holding tasks and journals. Writes go through databaseWriteExecutor
 * so they never run on the main thread.
 */
@Database(entities = {Task.class, Journal.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    static final ExecutorService databaseWriteExecutor = Executors.newSingleThreadExecutor();

    public abstract TaskDao taskDao();

    public abstract JournalDao journalDao();

    static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, "schedule_database").build();
        }
        return instance;
    }
}
