/*
 * Room DAO for the journals table. Both list queries leave out the pinned row and return the
 * newest notes first. The pinned-note queries return at most one pinned row, either as LiveData
 * for observers or synchronously for code on the executor.
 */
package com.example.schedulerename.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.schedulerename.model.Journal;

import java.util.List;

@Dao
public interface JournalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Journal journal);

    @Update
    void update(Journal journal);

    @Delete
    void delete(Journal journal);

    @Query("SELECT * FROM journals WHERE pinned = 0 ORDER BY createdAt DESC")
    LiveData<List<Journal>> getAllJournals();

    @Query("SELECT * FROM journals WHERE pinned = 0 ORDER BY createdAt DESC")
    List<Journal> getAllJournalsSync();

    @Query("SELECT * FROM journals WHERE pinned = 1 LIMIT 1")
    LiveData<Journal> getPinnedNote();

    @Query("SELECT * FROM journals WHERE pinned = 1 LIMIT 1")
    Journal getPinnedNoteSync();
}
