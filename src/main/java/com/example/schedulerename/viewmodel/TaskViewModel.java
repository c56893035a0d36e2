/*
 * Holds the task list screen's state: the status and time filters are restored from
 * SharedPreferences, and a MediatorLiveData re-filters and sorts the repository's non-urgent tasks
 * on each emission. Completed and total counts for the filtered list come from a forever observer
 * on that mediator, which is removed in onCleared. Every filter change persists the choice and
 * rebuilds the mediator's source, as do updates and reorders. Daily tasks are handled on two
 * paths: at construction a background thread unchecks those completed on an earlier day, and
 * updateTaskCompletion keeps their streak and last-completed day.
 */
package com.example.schedulerename.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.schedulerename.data.TaskRepository;
import com.example.schedulerename.model.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TaskViewModel extends AndroidViewModel {
    private final TaskRepository repository;
    /**
     * Filtered, sorted list for the UI; its single source is currentSource, swapped by
     * updateFilteredTasks.
     */
    private final MediatorLiveData<List<Task>> filteredTasks;
    private final MutableLiveData<TaskFilter> currentFilter;
    private final MutableLiveData<TaskStatusFilter> currentStatusFilter;
    private final MutableLiveData<TaskTimeFilter> currentTimeFilter;
    /**
     * Kept so the next rebuild can remove this source before adding a new one.
     */
    private LiveData<List<Task>> currentSource;
    /**
     * These counts follow the filtered list, unlike getCompletedTaskCount and getTotalTaskCount,
     * which come straight from the repository.
     */
    private final MediatorLiveData<Integer> filteredCompletedCount = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> filteredTotalCount = new MediatorLiveData<>();
    private final Observer<List<Task>> countObserver;
    private final SharedPreferences prefs;
    private static final String PREFS_NAME = "task_filter_prefs";
    private static final String KEY_STATUS_FILTER = "status_filter";
    private static final String KEY_TIME_FILTER = "time_filter";

    public enum TaskFilter {
        ALL,            // 所有任务
        COMPLETED,      // 已完成任务
        UNCOMPLETED     // 未完成任务
    }

    public enum TaskStatusFilter {
        ALL,            // 所有任务
        COMPLETED,      // 已完成任务
        UNCOMPLETED     // 未完成任务
    }

    public enum TaskTimeFilter {
        ALL,            // 所有时间
        THIS_WEEK,        // 本周
        THIS_MONTH        // 本月
    }

    public TaskViewModel(Application application) {
        super(application);
        repository = new TaskRepository(application);
        prefs = application.getSharedPreferences(PREFS_NAME, Application.MODE_PRIVATE);
        
        // 从SharedPreferences读取保存的过滤器状态
        String savedStatusFilter = prefs.getString(KEY_STATUS_FILTER, TaskStatusFilter.ALL.name());
        String savedTimeFilter = prefs.getString(KEY_TIME_FILTER, TaskTimeFilter.ALL.name());
        
        // Enum.valueOf throws IllegalArgumentException if the stored text is not a constant name;
        // an absent key falls back to ALL.
        currentStatusFilter = new MutableLiveData<>(TaskStatusFilter.valueOf(savedStatusFilter));
        currentTimeFilter = new MutableLiveData<>(TaskTimeFilter.valueOf(savedTimeFilter));
        currentFilter = new MutableLiveData<>(TaskFilter.ALL);
        
        filteredTasks = new MediatorLiveData<>();
        
        // 初始化数据
        updateFilteredTasks();
        // Runs on its own thread and later posts refreshData back to the main thread.
        checkDailyTasks();
        
        // 观察任务列表变化
        countObserver = taskList -> {
            // A null list leaves the previous counts; otherwise, for 5 tasks with 2 completed, the
            // counts become 2 and 5.
            if (taskList != null) {
                int completed = (int) taskList.stream().filter(Task::isCompleted).count();
                int total = taskList.size();
                filteredCompletedCount.setValue(completed);
                filteredTotalCount.setValue(total);
            }
        };
        // observeForever keeps the mediator active without any lifecycle owner, so sources feed it
        // even when no screen is observing.
        filteredTasks.observeForever(countObserver);
    }

    @Override
    protected void onCleared() {
        // An observeForever registration is not tied to a lifecycle, so it has to be removed by
        // hand here.
        filteredTasks.removeObserver(countObserver);
    }

    private void updateFilteredTasks() {
        // 更新数据源
        if (currentSource != null) {
            // Removing first keeps one source at a time; MediatorLiveData.addSource throws if the
            // same LiveData is added again with a different observer.
            filteredTasks.removeSource(currentSource);
        }
        currentSource = repository.getNonUrgentTasks();
        filteredTasks.addSource(currentSource, tasks -> {
            // filterTasks returns a new ArrayList, so the sort below reorders a copy, not the list
            // emitted by the repository.
            List<Task> filteredList = filterTasks(tasks);
            // 排序：未完成在前，已完成在后
            Collections.sort(filteredList, (a, b) -> {
                // 首先按完成状态排序
                if (a.isCompleted() != b.isCompleted()) {
                    // Example: uncompleted A (sortOrder 2), uncompleted B (sortOrder 1), completed
                    // C (created 100), completed D (created 200) end up as B, A, D, C.
                    return a.isCompleted() ? 1 : -1;
                }
                // 如果都是已完成的任务，按创建时间排序（从新到旧）
                if (a.isCompleted()) {
                    return -Long.compare(a.getCreatedAt(), b.getCreatedAt());
                }
                // 如果都是未完成的任务，按照 sortOrder 排序
                return Integer.compare(a.getSortOrder(), b.getSortOrder());
            });
            // The ranges in filterTasks are recomputed from the current time on each emission.
            filteredTasks.setValue(filteredList);
        });
    }

    public LiveData<List<Task>> getFilteredTasks() {
        return filteredTasks;
    }

    public LiveData<Integer> getCompletedTaskCount() {
        return repository.getCompletedTaskCount();
    }

    public LiveData<Integer> getTotalTaskCount() {
        return repository.getTotalTaskCount();
    }

    /**
     * Each TaskFilter maps to the TaskStatusFilter of the same name, so every call also persists
     * the status and rebuilds the source.
     */
    public void setFilter(TaskFilter filter) {
        currentFilter.setValue(filter);
        // 更新状态过滤器
        switch (filter) {
            case COMPLETED:
                setStatusFilter(TaskStatusFilter.COMPLETED);
                break;
            case UNCOMPLETED:
                setStatusFilter(TaskStatusFilter.UNCOMPLETED);
                break;
            case ALL:
            default:
                setStatusFilter(TaskStatusFilter.ALL);
                break;
        }
    }

    /**
     * The new task gets the current maximum plus one (max 4 gives 5), so among uncompleted tasks
     * it sorts last.
     */
    public void addTask(Task task) {
        // 获取当前最大的 sortOrder
        repository.getMaxSortOrderAsync(maxOrder -> {
            // 设置新任务的 sortOrder 为最大值 + 1
            task.setSortOrder(maxOrder + 1);
            repository.insert(task);
            // 强制更新过滤后的任务列表
            updateFilteredTasks();
        });
    }

    public void updateTask(Task task) {
        repository.update(task);
        // refreshData ends by rebuilding the filtered source, so the list is re-filtered with the
        // current filters.
        refreshData();
    }

    public void deleteTask(Task task) {
        // No rebuild here; the filtered list changes only when currentSource emits again.
        repository.delete(task);
    }

    public void updateTaskOrder(Task task, int newPosition) {
        // 更新任务的排序值
        task.setSortOrder(newPosition);
        repository.update(task);
        // 强制更新过滤后的任务列表
        updateFilteredTasks();
    }

    public LiveData<List<Task>> getUrgentTasks() {
        return repository.getUrgentTasks();
    }

    public LiveData<List<Task>> getNonUrgentTasks() {
        return repository.getNonUrgentTasks();
    }

    public void scheduleTaskReset(Task task) {
        // Only completed daily tasks are scheduled. The delay runs to the next local midnight: at
        // 22:30 it is 5,400,000 ms.
        if (task.isDaily() && task.isCompleted()) {
            // 计算到明天的时间
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            tomorrow.set(Calendar.HOUR_OF_DAY, 0);
            tomorrow.set(Calendar.MINUTE, 0);
            tomorrow.set(Calendar.SECOND, 0);
            tomorrow.set(Calendar.MILLISECOND, 0);

            // 计算延迟时间
            long delay = tomorrow.getTimeInMillis() - System.currentTimeMillis();

            // 创建Handler来调度任务重置
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The runnable runs on the main looper and holds both the task and this view model
                // until it fires.
                task.setCompleted(false);
                updateTask(task);
                // 重新调度下一次重置
                scheduleTaskReset(task);
            }, delay);
        }
    }

    public LiveData<List<Task>> getAllTasksForExport() {
        return repository.getAllTasksForExport();
    }

    public void importTasks(List<Task> tasks) {
        for (Task task : tasks) {
            // Tasks are inserted as they are, without the sortOrder that addTask assigns.
            repository.insert(task);
        }
    }

    public List<Task> getTasksForExportSync() {
        return repository.getTasksForExportSync();
    }

    /**
     * Whatever the repository getters return, the last step rebuilds the filtered source so
     * filterTasks runs again with the current filter values.
     */
    public void refreshData() {
        repository.getCompletedTaskCount();
        repository.getTotalTaskCount();
        repository.getUrgentTasks();
        repository.getNonUrgentTasks();
        // 更新过滤后的任务列表
        updateFilteredTasks();
    }

    private void checkDailyTasks() {
        // A separate thread is used because getTasksForExportSync returns its list directly;
        // afterwards refreshData is posted to the main looper, where MediatorLiveData sources must
        // be changed.
        new Thread(() -> {
            List<Task> tasks = repository.getTasksForExportSync();
            Calendar today = Calendar.getInstance();
            clearTimeFields(today);

            for (Task task : tasks) {
                if (task.isDaily()) {
                    Calendar lastCompleted = Calendar.getInstance();
                    lastCompleted.setTimeInMillis(task.getLastCompletedDate());
                    clearTimeFields(lastCompleted);

                    // Both dates are cut to local midnight. A task completed yesterday at 23:50
                    // compares as yesterday 00:00, earlier than today, so it is unchecked; one
                    // completed today compares equal and stays checked.
                    if (task.isCompleted() && today.getTimeInMillis() > lastCompleted.getTimeInMillis()) {
                        task.setCompleted(false);
                        repository.update(task);
                    }
                }
            }

            // 在主线程更新UI
            new Handler(Looper.getMainLooper()).post(this::refreshData);
        }).start();
    }

    public void updateTaskCompletion(Task task, boolean isCompleted) {
        // 首先更新重复任务的连续完成天数
        if (task.isDaily()) {
            Calendar today = Calendar.getInstance();
            clearTimeFields(today);
            
            // Unchecking a task leaves the streak and last-completed day untouched.
            if (isCompleted) {  // 当任务被完成时
                Calendar lastCompleted = Calendar.getInstance();
                lastCompleted.setTimeInMillis(task.getLastCompletedDate());
                clearTimeFields(lastCompleted);

                // 如果是今天第一次完成
                if (today.getTimeInMillis() > lastCompleted.getTimeInMillis()) {
                    // 检查是否是昨天完成的
                    // A calendar day later, whether that day had 23, 24 or 25 hours.
                    lastCompleted.add(Calendar.DAY_OF_YEAR, 1);
                    // Last completed Monday and completing on Tuesday: Monday plus one day equals
                    // today, so the streak grows; completing on Wednesday is after that day, so
                    // the streak restarts at 1.
                    if (!today.after(lastCompleted)) {
                        task.setDailyStreak(task.getDailyStreak() + 1);
                    } else {
                        task.setDailyStreak(1);
                    }
                    // Stores today's midnight, not the moment of completion, so later comparisons
                    // work by whole days.
                    task.setLastCompletedDate(today.getTimeInMillis());
                }
            }
        }
        
        // 然后更新任务完成状态
        task.setCompleted(isCompleted);
        updateTask(task);
    }

    /**
     * Moves the calendar to local midnight of the same day.
     */
    private void clearTimeFields(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private List<Task> filterTasks(List<Task> tasks) {
        // The copy lets removeIf run without changing the caller's list.
        List<Task> filteredList = new ArrayList<>(tasks);
        
        // 根据状态过滤
        switch (currentStatusFilter.getValue()) {
            case COMPLETED:
                filteredList.removeIf(task -> !task.isCompleted());
                break;
            case UNCOMPLETED:
                filteredList.removeIf(Task::isCompleted);
                break;
            case ALL:
            default:
                break;
        }

        // 根据时间过滤
        switch (currentTimeFilter.getValue()) {
            case THIS_WEEK:
                // 获取本周的开始和结束时间
                Calendar weekStart = Calendar.getInstance();
                // The range is Monday 00:00 to the following Sunday 23:59:59.999, and both ends
                // are inclusive, whatever day the locale starts its weeks on.
                weekStart.setFirstDayOfWeek(Calendar.MONDAY);
                // With Monday as the first day, this picks the Monday of the current week; on a
                // Sunday that is six days earlier.
                weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                clearTimeFields(weekStart);
                
                Calendar weekEnd = (Calendar) weekStart.clone();
                // Adding 6 days of the week gives the Sunday that ends the same week.
                weekEnd.add(Calendar.DAY_OF_WEEK, 6);
                clearTimeFields(weekEnd);
                weekEnd.set(Calendar.HOUR_OF_DAY, 23);
                weekEnd.set(Calendar.MINUTE, 59);
                weekEnd.set(Calendar.SECOND, 59);
                weekEnd.set(Calendar.MILLISECOND, 999);
                
                // Each removeIf lambda reads the range fixed once for this call.
                filteredList.removeIf(task -> 
                    task.getDueDate() < weekStart.getTimeInMillis() ||
                    task.getDueDate() > weekEnd.getTimeInMillis()
                );
                break;
                
            case THIS_MONTH:
                // 获取本月的开始和结束时间
                Calendar monthStart = Calendar.getInstance();
                // Day 1 of the current month at midnight.
                monthStart.set(Calendar.DAY_OF_MONTH, 1);
                clearTimeFields(monthStart);
                
                Calendar monthEnd = (Calendar) monthStart.clone();
                // getActualMaximum follows the month's real length: 30 for April, 29 for February
                // in a leap year.
                monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
                monthEnd.set(Calendar.HOUR_OF_DAY, 23);
                monthEnd.set(Calendar.MINUTE, 59);
                monthEnd.set(Calendar.SECOND, 59);
                monthEnd.set(Calendar.MILLISECOND, 999);
                
                filteredList.removeIf(task -> 
                    task.getDueDate() < monthStart.getTimeInMillis() ||
                    task.getDueDate() > monthEnd.getTimeInMillis()
                );
                break;

            default:
                break;
        }
        
        return filteredList;
    }

    public void setTimeFilter(TaskTimeFilter filter) {
        currentTimeFilter.setValue(filter);
        // apply writes to SharedPreferences in the background; the rebuild then applies the new
        // filter at once.
        prefs.edit().putString(KEY_TIME_FILTER, filter.name()).apply();
        updateFilteredTasks();
    }

    public void setStatusFilter(TaskStatusFilter filter) {
        currentStatusFilter.setValue(filter);
        prefs.edit().putString(KEY_STATUS_FILTER, filter.name()).apply();
        updateFilteredTasks();
    }

    public TaskStatusFilter getCurrentStatusFilter() {
        return currentStatusFilter.getValue();
    }

    public TaskTimeFilter getCurrentTimeFilter() {
        return currentTimeFilter.getValue();
    }

    public LiveData<Integer> getFilteredCompletedCount() {
        return filteredCompletedCount;
    }

    public LiveData<Integer> getFilteredTotalCount() {
        return filteredTotalCount;
    }

    /**
     * 获取所有提醒时间尚未到达的任务
     * 对于按天提醒的任务，提醒时间为截止当天早上九点
     */
    public List<Task> getTasksWithReminders() {
        // getAllTasksSync returns a plain list, so this method works on the repository's result
        // directly.
        List<Task> allTasks = repository.getAllTasksSync();
        List<Task> tasksWithReminders = new ArrayList<>();
        
        long currentTimeMillis = System.currentTimeMillis();

        for (Task task : allTasks) {
            // 只处理有提醒的任务
            if (task.hasReminder()) {
                // 如果是按天提醒类型，将其设置为当天早上九点
                if (task.getReminderType() == 1) {
                    // Reminder type 1 fires at 9:00 local time on the due date's day; a task due
                    // today at 15:00 is left out after 9:00, even though it is not yet due.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(task.getDueDate());
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    if (calendar.getTimeInMillis() > currentTimeMillis) {
                        tasksWithReminders.add(task);
                    }
                } 
                // 如果是按时间提醒类型，检查提醒时间是否尚未到达
                else if (task.getReminderType() == 2 && task.getReminderTime() > currentTimeMillis) {
                    tasksWithReminders.add(task);
                }
            }
        }
        
        return tasksWithReminders;
    }
}
