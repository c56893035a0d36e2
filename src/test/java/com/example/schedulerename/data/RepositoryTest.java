/*
 * Exercises JournalRepository and TaskRepository after TestSupport.freshInstall, reading their
 * LiveData through awaitValue and their synchronous calls through offMain. The tests check that
 * the pinned note stays apart from the ordinary journal list, that tasks split by the urgent flag,
 * and that the asynchronous max sort order is 0 on an empty table and then the largest stored
 * value.
 */
package com.example.schedulerename.data;

import static com.example.schedulerename.TestSupport.awaitValue;
import static com.example.schedulerename.TestSupport.offMain;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.example.schedulerename.TestSupport;
import com.example.schedulerename.model.Journal;
import com.example.schedulerename.model.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds an uncompleted task through TestSupport and then sets the urgent flag and sort order;
     * the sort order is what the max test reads back.
     */
    private static Task task(String title, boolean urgent, int sortOrder) {
        Task task = TestSupport.task(title, false, 0);
        task.setUrgent(urgent);
        task.setSortOrder(sortOrder);
        return task;
    }

    @Test
    public void pinnedNoteIsKeptOutOfTheListCreatedThenUpdated() throws Exception {
        JournalRepository repository = new JournalRepository(app);
        // The pinned note is written before the ordinary journal, yet getAllJournals must settle
        // at exactly one entry, the ordinary one.
        repository.updatePinnedNote("置顶");
        repository.insert(new Journal("普通"));
        assertEquals("置顶", awaitValue(repository.getPinnedNote(), note -> true).getContent());
        List<Journal> list = awaitValue(repository.getAllJournals(), journals -> journals.size() == 1);
        assertEquals("普通", list.get(0).getContent());

        repository.updatePinnedNote("改过的置顶");
        awaitValue(repository.getPinnedNote(), note -> note.getContent().equals("改过的置顶"));
        // The export count must still be 1 after the pinned note is rewritten, so the update adds
        // no second entry; the synchronous call runs through offMain.
        assertEquals(1, offMain(repository::getJournalsForExportSync).size());
    }

    @Test
    public void tasksSplitOnTheUrgentFlag() throws Exception {
        TaskRepository repository = new TaskRepository(app);
        repository.insert(task("急", true, 1));
        repository.insert(task("缓", false, 2));
        repository.insert(task("也缓", false, 3));
        List<Task> urgent = awaitValue(repository.getUrgentTasks(), tasks -> tasks.size() == 1);
        assertEquals("急", urgent.get(0).getTitle());
        awaitValue(repository.getNonUrgentTasks(), tasks -> tasks.size() == 2);
        awaitValue(repository.getTotalTaskCount(), count -> count == 3);
    }

    @Test
    public void maxSortOrderIsZeroOnAnEmptyTableThenTheLargest() throws Exception {
        TaskRepository repository = new TaskRepository(app);
        // A one-element array lets the callback write the result; starting at -1 separates "not
        // called yet" from a reported 0.
        int[] max = {-1};
        repository.getMaxSortOrderAsync(value -> max[0] = value);
        TestSupport.await(() -> max[0] == 0);

        repository.insert(task("一", false, 4));
        // The largest value, 9, belongs to an urgent row, so the max must span urgent and
        // non-urgent tasks alike.
        repository.insert(task("二", true, 9));
        repository.getMaxSortOrderAsync(value -> max[0] = value);
        TestSupport.await(() -> max[0] == 9);
    }
}
