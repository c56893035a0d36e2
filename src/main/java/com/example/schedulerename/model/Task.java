package com.example.schedulerename.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One task row. Urgent tasks form their own list; the others are filtered and sorted by
 * TaskViewModel. Daily tasks keep a streak and the day they were last completed.
 */
@Entity(tableName = "tasks")
public class Task {
    /**
     * Left at 0 on a new task so that Room assigns the key; insert then writes that key back
     * through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private boolean completed;
    /**
     * Decides which of the two sortOrder-ordered queries returns the row: the urgent one or the
     * non-urgent one.
     */
    private boolean urgent;
    private boolean important;
    private boolean daily;
    private int dailyStreak;
    private long lastCompletedDate;
    private long dueDate;
    /**
     * The initializer runs on every construction, including when Room builds a row; Room then
     * overwrites it with the stored value.
     */
    private long createdAt = System.currentTimeMillis();
    /**
     * MainActivity compares this value with a row's list index after a drag to decide which rows
     * to save again.
     */
    private int sortOrder;
    // 0 无提醒, 1 截止当天早上九点, 2 指定时间 reminderTime
    private int reminderType;
    private long reminderTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public boolean isDaily() {
        return daily;
    }

    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public int getDailyStreak() {
        return dailyStreak;
    }

    public void setDailyStreak(int dailyStreak) {
        this.dailyStreak = dailyStreak;
    }

    public long getLastCompletedDate() {
        return lastCompletedDate;
    }

    public void setLastCompletedDate(long lastCompletedDate) {
        this.lastCompletedDate = lastCompletedDate;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    /**
     * True for both reminder kinds, 1 and 2, and also for any other non-zero value.
     */
    public boolean hasReminder() {
        return reminderType != 0;
    }
}
