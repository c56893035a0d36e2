package com.example.schedulerename.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One journal note. The pinned note is the single row with pinned set; the journal list leaves
 * it out.
 */
@Entity(tableName = "journals")
public class Journal {
    /**
     * Left at 0 on a new note so that Room assigns the key on insert; the repository then stores
     * that key back through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String content;
    private long createdAt;
    private boolean pinned;

    public Journal(String content) {
        this.content = content;
        this.createdAt = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
