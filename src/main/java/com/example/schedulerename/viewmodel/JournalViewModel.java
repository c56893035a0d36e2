/*
 * Exposes journal data to the UI by forwarding each read and write to a JournalRepository built
 * from the application. The all-journals and pinned-note LiveData are fetched once in the
 * constructor, and the same instances are handed out on every call. The export getters instead ask
 * the repository again each time they are called.
 */
package com.example.schedulerename.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.schedulerename.data.JournalRepository;
import com.example.schedulerename.model.Journal;

import java.util.List;

public class JournalViewModel extends AndroidViewModel {
    private final JournalRepository repository;
    private final LiveData<List<Journal>> allJournals;
    private final LiveData<Journal> pinnedNote;

    public JournalViewModel(Application application) {
        super(application);
        repository = new JournalRepository(application);
        allJournals = repository.getAllJournals();
        pinnedNote = repository.getPinnedNote();
    }

    public LiveData<List<Journal>> getAllJournals() {
        return allJournals;
    }

    public LiveData<Journal> getPinnedNote() {
        return pinnedNote;
    }

    public void insert(Journal journal) {
        repository.insert(journal);
    }

    public void update(Journal journal) {
        repository.update(journal);
    }

    public void delete(Journal journal) {
        repository.delete(journal);
    }

    public void updatePinnedNote(String content) {
        repository.updatePinnedNote(content);
    }

    public LiveData<List<Journal>> getAllJournalsForExport() {
        return repository.getAllJournalsForExport();
    }

    /**
     * Inserts the journals one at a time in list order through the repository; an empty list makes
     * no calls.
     */
    public void importJournals(List<Journal> journals) {
        for (Journal journal : journals) {
            repository.insert(journal);
        }
    }

    /**
     * Returns a plain List rather than LiveData, so the caller receives the repository's result
     * directly.
     */
    public List<Journal> getJournalsForExportSync() {
        return repository.getJournalsForExportSync();
    }
}
