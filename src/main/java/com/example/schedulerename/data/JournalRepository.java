/*
 * Wraps JournalDao. Reads either return the DAO's LiveData or run synchronously on the caller's
 * thread. Every write is queued on the shared single-threaded database executor, so writes run one
 * at a time in the order they were submitted.
 */
package com.example.schedulerename.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.example.schedulerename.model.Journal;

import java.util.List;

/**
 * Journal storage. The pinned note is the one row marked pinned, kept out of the journal list.
 */
public class JournalRepository {
    private final JournalDao journalDao;

    public JournalRepository(Application application) {
        journalDao = AppDatabase.getInstance(application).journalDao();
    }

    public LiveData<List<Journal>> getAllJournals() {
        return journalDao.getAllJournals();
    }

    public LiveData<Journal> getPinnedNote() {
        return journalDao.getPinnedNote();
    }

    public LiveData<List<Journal>> getAllJournalsForExport() {
        return journalDao.getAllJournals();
    }

    public List<Journal> getJournalsForExportSync() {
        return journalDao.getAllJournalsSync();
    }

    public void insert(Journal journal) {
        // The generated row id is written back into the caller's Journal on the executor thread,
        // so a later update or delete of that same object targets the new row.
        AppDatabase.databaseWriteExecutor.execute(() -> journal.setId(journalDao.insert(journal)));
    }

    public void update(Journal journal) {
        AppDatabase.databaseWriteExecutor.execute(() -> journalDao.update(journal));
    }

    public void delete(Journal journal) {
        AppDatabase.databaseWriteExecutor.execute(() -> journalDao.delete(journal));
    }

    /**
     * Stores the pinned note's text, creating the pinned row the first time.
     */
    public void updatePinnedNote(String content) {
        AppDatabase.databaseWriteExecutor.execute(() -> {
            // The lookup and the write run inside one executor task, so no other queued write can
            // run between them on the single writer thread.
            Journal pinned = journalDao.getPinnedNoteSync();
            if (pinned == null) {
                pinned = new Journal(content);
                pinned.setPinned(true);
                journalDao.insert(pinned);
            } else {
                pinned.setContent(content);
                journalDao.update(pinned);
            }
        });
    }
}
