/*
 * Room DAO for the tasks table. The urgent, non-urgent and full lists all come back in ascending
 * sortOrder, and the counts are observed as LiveData. The methods that return plain values block,
 * so they are called from the database executor.
 */
package com.example.schedulerename.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.schedulerename.model.Task;

import java.util.List;

@Dao
public interface TaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Task task);

    @Update
    void update(Task task);

    @Delete
    void delete(Task task);

    @Query("SELECT * FROM tasks WHERE urgent = 1 ORDER BY sortOrder")
    LiveData<List<Task>> getUrgentTasks();

    @Query("SELECT * FROM tasks WHERE urgent = 0 ORDER BY sortOrder")
    LiveData<List<Task>> getNonUrgentTasks();

    @Query("SELECT COUNT(*) FROM tasks WHERE completed = 1")
    LiveData<Integer> getCompletedTaskCount();

    @Query("SELECT COUNT(*) FROM tasks")
    LiveData<Integer> getTotalTaskCount();

    /**
     * COALESCE makes an empty table return 0, the same result as a table whose largest sortOrder
     * is 0.
     */
    @Query("SELECT COALESCE(MAX(sortOrder), 0) FROM tasks")
    int getMaxSortOrder();

    @Query("SELECT * FROM tasks ORDER BY sortOrder")
    LiveData<List<Task>> getAllTasks();

    @Query("SELECT * FROM tasks ORDER BY sortOrder")
    List<Task> getAllTasksSync();
}
