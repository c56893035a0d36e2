/*
 * Binds task rows through TaskAdapter on a Robolectric RecyclerView and checks how each row
 * renders: the urgent background tint, the daily streak label and the date tag text. setUp fixes
 * the default locale, builds an activity and attaches a RecyclerView with a linear layout manager.
 * show gives the tasks ids, submits them and waits until the rows are bound. dateTag wraps show
 * for one task and reads its date tag.
 */
package com.example.schedulerename.adapter;

import static com.example.schedulerename.TestSupport.at;
import static com.example.schedulerename.TestSupport.await;
import static com.example.schedulerename.TestSupport.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.R;
import com.example.schedulerename.TestSupport;
import com.example.schedulerename.model.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Locale;

/** Task rows on a RecyclerView in a Theme.Schedule activity; weeks start on Monday. */
@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {
    private RecyclerView recyclerView;
    private TaskAdapter adapter;
    /**
     * Counter shared by every show call in a test, so no two tasks submitted within one test share
     * an id.
     */
    private long nextId = 1;

    @Before
    public void setUp() {
        // UK is set before any row is bound, so formatting and week start come from a fixed locale
        // whose weeks begin on Monday.
        Locale.setDefault(Locale.UK);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, rows are not kept around for change animations, so getChildCount
        // matches the submitted list.
        recyclerView.setItemAnimator(null);
        // These rows are only bound here; MainActivity's own listener is driven in TaskScreenTest.
        adapter = new TaskAdapter(null);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
    }

    /**
     * submitList diffs and binds asynchronously, so show waits on both the row count and the first
     * row's title. Waiting on the count alone is not enough: two dateTag calls in a row each show
     * one task, so the count stays 1 while the old row may still be bound.
     */
    private View show(Task... tasks) throws InterruptedException {
        for (Task task : tasks) {
            task.setId(nextId++);
        }
        adapter.submitList(Arrays.asList(tasks));
        await(() -> recyclerView.getChildCount() == tasks.length && tasks[0].getTitle().equals(
                ((TextView) recyclerView.getChildAt(0).findViewById(R.id.text_task_title)).getText().toString()));
        return recyclerView.getChildAt(0);
    }

    private String dateTag(Task task) throws InterruptedException {
        return ((TextView) show(task).findViewById(R.id.text_date_tag)).getText().toString();
    }

    @Test
    public void urgentRowsAreTintedFromTheTheme() throws Exception {
        Task urgent = task("急", false, at(0, 20));
        urgent.setUrgent(true);
        View row = show(urgent, task("缓", false, at(0, 20)));
        // The urgent row's tint must be exactly the urgent_task_background colour resolved from
        // the row's own context.
        assertEquals(row.getContext().getColor(R.color.urgent_task_background),
                row.getBackgroundTintList().getDefaultColor());
        // The second, non-urgent row must carry no tint list at all, not a neutral one.
        assertNull(recyclerView.getChildAt(1).getBackgroundTintList());
    }

    @Test
    public void dailyRowsShowTheStreakWhileDueIsAheadElseDaysDone() throws Exception {
        // A daily task due an hour from now with streak 3 hides the plain date tag, shows the
        // daily container and reads "连续3天".
        Task ahead = task("跑步", false, System.currentTimeMillis() + 3_600_000);
        ahead.setDaily(true);
        ahead.setDailyStreak(3);
        View row = show(ahead);
        assertEquals(View.GONE, row.findViewById(R.id.text_date_tag).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.daily_tag_container).getVisibility());
        assertEquals("连续3天", ((TextView) row.findViewById(R.id.text_daily_streak)).getText().toString());

        // The same kind of task due an hour ago switches the wording to "完成4天" for streak 4.
        Task past = task("读书", false, System.currentTimeMillis() - 3_600_000);
        past.setDaily(true);
        past.setDailyStreak(4);
        row = show(past);
        assertEquals("完成4天", ((TextView) row.findViewById(R.id.text_daily_streak)).getText().toString());

        // A task that is not daily but has a streak of 2 shows "完成2天" in the date tag itself
        // rather than in the daily container.
        Task plainWithDays = task("普通", false, at(1, 9));
        plainWithDays.setDailyStreak(2);
        assertEquals("完成2天", dateTag(plainWithDays));
    }

    @Test
    public void dateTagsLabelOverdueTodayTomorrowWeekdayElseMonthDay() throws Exception {
        // An uncompleted task due in the past reads "超时了", while a completed one ten days back
        // falls through to its MM/dd date.
        assertEquals("超时了", dateTag(task("逾期", false, at(-1, 9))));
        Task donePast = task("已完成", true, at(-10, 9));
        assertEquals(LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("MM/dd")), dateTag(donePast));
        assertEquals("今日", dateTag(task("今天", false, at(0, 1))));
        assertEquals("明天", dateTag(task("明天", false, at(1, 9))));

        // sunday is this week's Sunday, or today if today is Sunday. For offsets 2 to 9, dates up
        // to sunday expect a weekday name indexed by getValue() - 1 (Monday is 1, giving "周一"),
        // and later dates expect MM/dd. For example, if today is Friday, offset 2 is Sunday and
        // expects "周日", while offset 3 is Monday and expects MM/dd.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // The week is Monday to Sunday whatever day the locale starts its weeks on.
        for (Locale locale : Arrays.asList(Locale.UK, TestSupport.weekStartsToday())) {
            Locale.setDefault(locale);
            for (int day = 2; day <= 9; day++) {
                LocalDate date = LocalDate.now().plusDays(day);
                String expected = date.isAfter(sunday) ? date.format(DateTimeFormatter.ofPattern("MM/dd"))
                        : weekDays[date.getDayOfWeek().getValue() - 1];
                // Each title carries its day offset, so the title check in show tells one bound
                // row from the one before.
                assertEquals(expected, dateTag(task("第" + day + "天", false, at(day, 9))));
            }
        }
    }
}
