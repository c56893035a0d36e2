/*
 * Drives TaskViewModel against the real TaskRepository and Room database. Rows are written with
 * store and read back through LiveData with awaitValue, or directly from the database with stored.
 * The tests cover the filtered list's order and counts and filters kept across a new view model,
 * week and month filters at their exact millisecond edges, and daily streaks on completion,
 * including a day lengthened by a clock change. They also cover resetting daily tasks done on an
 * earlier day, reminders still ahead, and export and import lists.
 */
package com.example.schedulerename.viewmodel;

import static com.example.schedulerename.TestSupport.at;
import static com.example.schedulerename.TestSupport.await;
import static com.example.schedulerename.TestSupport.awaitValue;
import static com.example.schedulerename.TestSupport.offMain;
import static com.example.schedulerename.TestSupport.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.schedulerename.TestSupport;
import com.example.schedulerename.data.TaskRepository;
import com.example.schedulerename.model.Journal;
import com.example.schedulerename.model.Task;
import com.example.schedulerename.viewmodel.TaskViewModel.TaskFilter;
import com.example.schedulerename.viewmodel.TaskViewModel.TaskStatusFilter;
import com.example.schedulerename.viewmodel.TaskViewModel.TaskTimeFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * TaskViewModel on the real repository and Room database. The code's week runs Monday to
 * Sunday, so the locale is one whose weeks start on Monday.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskViewModelTest {
    private Application app;
    private TaskRepository repository;
    private TaskViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Locale.setDefault(Locale.UK);
        TestSupport.freshInstall();
        app = RuntimeEnvironment.getApplication();
        repository = new TaskRepository(app);
        viewModel = new TaskViewModel(app);
    }

    /**
     * Local midnight of date in the system default zone, as epoch milliseconds; boundary tasks sit
     * at this value and one millisecond before it.
     */
    static long startOf(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * insert is asynchronous, so store waits until the same Task object gets a non-zero id before
     * returning it.
     */
    private Task store(Task task) throws InterruptedException {
        repository.insert(task);
        await(() -> task.getId() != 0);
        return task;
    }

    private List<String> titles(List<Task> tasks) {
        return tasks.stream().map(Task::getTitle).collect(Collectors.toList());
    }

    /**
     * Waits until the filtered list has exactly size entries, so it also acts as a barrier after a
     * run of stores.
     */
    private List<String> filteredTitles(int size) throws InterruptedException {
        return titles(awaitValue(viewModel.getFilteredTasks(), tasks -> tasks.size() == size));
    }

    /**
     * Reads every task off the main thread and picks the one with the same id; get() throws when
     * the row is absent, which the await loops catch and retry.
     */
    private Task stored(Task task) throws Exception {
        return offMain(repository::getAllTasksSync).stream()
                .filter(t -> t.getId() == task.getId()).findFirst().get();
    }

    @Test
    public void listSortsFiltersCountsAndKeepsItsFilters() throws Exception {
        Task late = task("后做", false, at(0, 12));
        late.setSortOrder(2);
        Task early = task("先做", false, at(0, 12));
        early.setSortOrder(1);
        Task oldDone = task("早完成", true, at(0, 12));
        oldDone.setCreatedAt(1000);
        Task newDone = task("晚完成", true, at(0, 12));
        newDone.setCreatedAt(2000);
        Task urgent = task("紧急", false, at(0, 12));
        urgent.setUrgent(true);
        for (Task t : Arrays.asList(late, early, oldDone, newDone, urgent)) {
            store(t);
        }

        // The urgent task is left out of the filtered list. Uncompleted tasks come first by
        // ascending sortOrder (1, then 2), and completed ones follow with the newest createdAt
        // first (2000, then 1000). The overall total still counts all 5 tasks.
        assertEquals(Arrays.asList("先做", "后做", "晚完成", "早完成"), filteredTitles(4));
        awaitValue(viewModel.getFilteredCompletedCount(), count -> count == 2);
        awaitValue(viewModel.getFilteredTotalCount(), count -> count == 4);
        awaitValue(viewModel.getCompletedTaskCount(), count -> count == 2);
        awaitValue(viewModel.getTotalTaskCount(), count -> count == 5);
        assertEquals(Arrays.asList("紧急"), titles(awaitValue(viewModel.getUrgentTasks(), t -> t.size() == 1)));
        awaitValue(viewModel.getNonUrgentTasks(), t -> t.size() == 4);

        // UNCOMPLETED drops both completed tasks, and then the COMPLETED status filter combined
        // with THIS_MONTH keeps only them.
        viewModel.setFilter(TaskFilter.UNCOMPLETED);
        assertEquals(Arrays.asList("先做", "后做"), filteredTitles(2));
        awaitValue(viewModel.getFilteredCompletedCount(), count -> count == 0);
        viewModel.setStatusFilter(TaskStatusFilter.COMPLETED);
        viewModel.setTimeFilter(TaskTimeFilter.THIS_MONTH);
        assertEquals(Arrays.asList("晚完成", "早完成"), filteredTitles(2));

        // A new view model must read back the status and time filters set on the previous one and
        // filter with them at once.
        TaskViewModel restarted = new TaskViewModel(app);
        assertEquals(TaskStatusFilter.COMPLETED, restarted.getCurrentStatusFilter());
        assertEquals(TaskTimeFilter.THIS_MONTH, restarted.getCurrentTimeFilter());
        awaitValue(restarted.getFilteredTasks(), tasks -> tasks.size() == 2);
    }

    @Test
    public void timeFiltersKeepThisWeekMondayToSundayAndThisMonth() throws Exception {
        // monday is this week's Monday, or today if today is Monday. Each edge pair places a task
        // at the first and last millisecond inside the range and one just outside each end; for
        // example, "周日末" is next Monday's midnight minus 1 ms.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate firstOfMonth = LocalDate.now().withDayOfMonth(1);
        store(task("周一零点", false, startOf(monday)));
        store(task("周日末", false, startOf(monday.plusDays(7)) - 1));
        store(task("上周日末", false, startOf(monday) - 1));
        store(task("下周一", false, startOf(monday.plusDays(7))));
        store(task("月初", false, startOf(firstOfMonth)));
        store(task("月末", false, startOf(firstOfMonth.plusMonths(1)) - 1));
        store(task("上月末", false, startOf(firstOfMonth) - 1));
        store(task("下月初", false, startOf(firstOfMonth.plusMonths(1))));
        // Waits for all 8 rows under the initial filter before any time filter is set.
        filteredTitles(8);

        // The week is Monday to Sunday whatever day the locale starts its weeks on.
        for (Locale locale : Arrays.asList(Locale.UK, TestSupport.weekStartsToday())) {
            Locale.setDefault(locale);
            viewModel.setTimeFilter(TaskTimeFilter.THIS_WEEK);
            // The value is read right after setTimeFilter, without waiting, so the test relies on
            // the filtered list being recomputed before the call returns.
            List<String> week = titles(viewModel.getFilteredTasks().getValue());
            assertTrue(week.containsAll(Arrays.asList("周一零点", "周日末")));
            assertTrue(week.stream().noneMatch(Arrays.asList("上周日末", "下周一")::contains));
        }

        viewModel.setTimeFilter(TaskTimeFilter.THIS_MONTH);
        List<String> month = titles(viewModel.getFilteredTasks().getValue());
        assertTrue(month.containsAll(Arrays.asList("月初", "月末")));
        assertTrue(month.stream().noneMatch(Arrays.asList("上月末", "下月初")::contains));

        viewModel.setTimeFilter(TaskTimeFilter.ALL);
        assertEquals(8, viewModel.getFilteredTasks().getValue().size());
    }

    /**
     * Stores a daily task with the given last-completed time, streak and completion state.
     */
    private Task daily(long lastCompleted, int streak, boolean completed) throws InterruptedException {
        Task task = task("每日", completed, at(0, 23));
        task.setDaily(true);
        task.setLastCompletedDate(lastCompleted);
        task.setDailyStreak(streak);
        return store(task);
    }

    @Test
    public void completingADailyTaskKeepsItsStreak() throws Exception {
        // Last completed yesterday at 22:00 with streak 4, so completing now makes 5 and sets the
        // last completed date equal to at(0, 0). Undoing and redoing on the same day must leave 5,
        // not 6, and the stored row must end up completed with 5.
        Task afterYesterday = daily(at(-1, 22), 4, false);
        viewModel.updateTaskCompletion(afterYesterday, true);
        assertEquals(5, afterYesterday.getDailyStreak());
        assertEquals(at(0, 0), afterYesterday.getLastCompletedDate());
        viewModel.updateTaskCompletion(afterYesterday, false);
        viewModel.updateTaskCompletion(afterYesterday, true);
        assertEquals(5, afterYesterday.getDailyStreak());
        await(() -> {
            try {
                Task saved = stored(afterYesterday);
                return saved.isCompleted() && saved.getDailyStreak() == 5;
            } catch (Exception e) {
                return false;
            }
        });

        // Summer time ended at noon yesterday, so yesterday had 25 hours.
        Calendar yesterday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        int month = yesterday.get(Calendar.MONTH);
        Task acrossTheClockChange = daily(yesterday.getTimeInMillis(), 4, false);
        TimeZone zone = TimeZone.getDefault();
        // The zone has no raw offset; summer time starts on day 1 of the previous month ((month +
        // 11) % 12) and ends on yesterday's date at 12 * 3_600_000 ms. The default zone is swapped
        // only around the call and restored in finally. The expected 5 means yesterday still
        // counts as one day back.
        TimeZone.setDefault(new SimpleTimeZone(0, "DST", (month + 11) % 12, 1, 0, 0,
                month, yesterday.get(Calendar.DAY_OF_MONTH), 0, 12 * 3_600_000));
        try {
            viewModel.updateTaskCompletion(acrossTheClockChange, true);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals(5, acrossTheClockChange.getDailyStreak());

        // A last completion three days back breaks the run, so the streak restarts at 1.
        Task afterAGap = daily(at(-3, 8), 4, false);
        viewModel.updateTaskCompletion(afterAGap, true);
        assertEquals(1, afterAGap.getDailyStreak());

        // A task that is not daily completes normally and its streak stays 0.
        Task plain = store(task("普通", false, at(0, 23)));
        viewModel.updateTaskCompletion(plain, true);
        assertEquals(0, plain.getDailyStreak());
        assertTrue(plain.isCompleted());
    }

    @Test
    public void dailyTasksDoneOnAnEarlierDayResetOnStartAndAtMidnight() throws Exception {
        Task yesterday = daily(at(-1, 20), 2, true);
        Task today = daily(at(0, 0), 3, true);
        // Building a new view model alone must clear the daily task last done yesterday and leave
        // the one done today completed, as read from the database.
        new TaskViewModel(app);
        await(() -> {
            try {
                return !stored(yesterday).isCompleted() && stored(today).isCompleted();
            } catch (Exception e) {
                return false;
            }
        });

        // The main looper clock is advanced to one minute before the next midnight (at(1, 0) minus
        // now, floored at 0), where the task must still be completed. Two more minutes cross
        // midnight, after which the stored row must be uncompleted.
        viewModel.scheduleTaskReset(today);
        long untilMidnight = at(1, 0) - System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, untilMidnight - 60_000)));
        assertTrue(today.isCompleted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        await(() -> {
            try {
                return !stored(today).isCompleted();
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void remindersStillAheadByType() throws Exception {
        // Type 1 is judged by the due time, so tomorrow is kept and yesterday is dropped. Type 2
        // is judged by reminderTime, so an hour ahead is kept and an hour ago is dropped. Type 3
        // and a task with no reminder type are left out even though they fall in the future. The
        // comparison uses sets, so order is not checked.
        Task dueTomorrow = task("明天九点", false, at(1, 18));
        dueTomorrow.setReminderType(1);
        Task dueYesterday = task("昨天九点", false, at(-1, 18));
        dueYesterday.setReminderType(1);
        Task inAnHour = task("一小时后", false, at(0, 0));
        inAnHour.setReminderType(2);
        inAnHour.setReminderTime(System.currentTimeMillis() + 3_600_000);
        Task anHourAgo = task("一小时前", false, at(0, 0));
        anHourAgo.setReminderType(2);
        anHourAgo.setReminderTime(System.currentTimeMillis() - 3_600_000);
        Task otherType = task("其他类型", false, at(5, 0));
        otherType.setReminderType(3);
        otherType.setReminderTime(at(5, 0));
        Task none = task("无提醒", false, at(5, 0));
        for (Task t : Arrays.asList(dueTomorrow, dueYesterday, inAnHour, anHourAgo, otherType, none)) {
            store(t);
        }
        List<String> ahead = titles(offMain(viewModel::getTasksWithReminders));
        assertEquals(new HashSet<>(Arrays.asList("明天九点", "一小时后")), new HashSet<>(ahead));
    }

    @Test
    public void tasksAndJournalsExportAndImportAsLists() throws Exception {
        // The two imported tasks must come back from the synchronous export in import order.
        viewModel.importTasks(Arrays.asList(task("导入一", false, at(1, 9)), task("导入二", true, at(2, 9))));
        awaitValue(viewModel.getAllTasksForExport(), tasks -> tasks.size() == 2);
        List<Task> exported = offMain(viewModel::getTasksForExportSync);
        assertEquals(Arrays.asList("导入一", "导入二"), titles(exported));

        JournalViewModel journals = new JournalViewModel(app);
        Journal older = new Journal("旧");
        older.setCreatedAt(1000);
        // The journal with createdAt 1000 must export after the one created without a set time, so
        // the export lists newer entries first.
        journals.importJournals(new ArrayList<>(Arrays.asList(older, new Journal("新"))));
        awaitValue(journals.getAllJournalsForExport(), list -> list.size() == 2);
        List<Journal> list = offMain(journals::getJournalsForExportSync);
        assertEquals("新", list.get(0).getContent());
        assertEquals("旧", list.get(1).getContent());
    }
}
