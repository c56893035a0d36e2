/*
 * The four observed streams are created once in the constructor, and every call returns the same
 * LiveData instance. getAllTasksForExport instead asks the DAO for a new LiveData on each call.
 * getMaxSortOrderAsync does its read on the write executor, so it runs after any writes queued
 * before it.
 */
package com.example.schedulerename.data;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.example.schedulerename.model.Task;

import java.util.List;

/**
 * Task storage. Lists and counts are LiveData from Room; writes run on the database executor;
 * the Sync methods run on the calling (worker) thread.
 */
public class TaskRepository {
    private final TaskDao taskDao;
    private final LiveData<List<Task>> urgentTasks;
    private final LiveData<List<Task>> nonUrgentTasks;
    private final LiveData<Integer> completedTaskCount;
    private final LiveData<Integer> totalTaskCount;

    /**
     * Called on the main thread, where getMaxSortOrderAsync posts the result.
     */
    public interface MaxSortOrderCallback {
        void onResult(int maxSortOrder);
    }

    public TaskRepository(Application application) {
        taskDao = AppDatabase.getInstance(application).taskDao();
        urgentTasks = taskDao.getUrgentTasks();
        nonUrgentTasks = taskDao.getNonUrgentTasks();
        completedTaskCount = taskDao.getCompletedTaskCount();
        totalTaskCount = taskDao.getTotalTaskCount();
    }

    public LiveData<List<Task>> getUrgentTasks() {
        return urgentTasks;
    }

    public LiveData<List<Task>> getNonUrgentTasks() {
        return nonUrgentTasks;
    }

    public LiveData<Integer> getCompletedTaskCount() {
        return completedTaskCount;
    }

    public LiveData<Integer> getTotalTaskCount() {
        return totalTaskCount;
    }

    public LiveData<List<Task>> getAllTasksForExport() {
        return taskDao.getAllTasks();
    }

    /**
     * Same query as getAllTasksSync; both block the calling thread.
     */
    public List<Task> getTasksForExportSync() {
        return taskDao.getAllTasksSync();
    }

    public List<Task> getAllTasksSync() {
        return taskDao.getAllTasksSync();
    }

    /**
     * Reads the largest sortOrder (0 for an empty table) off the main thread and hands it to the
     * callback on the main thread.
     */
    public void getMaxSortOrderAsync(MaxSortOrderCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AppDatabase.databaseWriteExecutor.execute(() -> {
            int maxSortOrder = taskDao.getMaxSortOrder();
            // The value is read on the executor into a local first, so only the posted callback
            // runs on the main thread.
            mainHandler.post(() -> callback.onResult(maxSortOrder));
        });
    }

    public void insert(Task task) {
        // The id from Room is set on the passed Task later, on the executor thread; reading getId
        // right after insert returns can still give the old value.
        AppDatabase.databaseWriteExecutor.execute(() -> task.setId(taskDao.insert(task)));
    }

    public void update(Task task) {
        AppDatabase.databaseWriteExecutor.execute(() -> taskDao.update(task));
    }

    public void delete(Task task) {
        AppDatabase.databaseWriteExecutor.execute(() -> taskDao.delete(task));
    }
}
