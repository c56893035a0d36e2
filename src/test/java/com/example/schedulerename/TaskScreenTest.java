/*
 * Drives the task screen from launch in a single scenario. It adds tasks through the floating
 * button's dialog, drags a row with synthetic touch events, ticks, edits, marks urgent and deletes
 * rows, and finally destroys the activity. After each step, shows waits until both RecyclerViews
 * list the expected titles and until the database, read through a new TaskRepository on a worker
 * thread, holds the expected tasks. The order of steps matters, because each expectation depends
 * on the row positions that the previous step left behind.
 */
package com.example.schedulerename;

import static com.example.schedulerename.TestSupport.await;
import static com.example.schedulerename.TestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.data.TaskRepository;
import com.example.schedulerename.viewmodel.TaskViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The task screen, driven from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreenTest {
    private MainActivity activity;

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Only laid-out children are read, so the list reflects the visible rows in screen order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.text_task_title)).getText().toString());
        }
        return titles;
    }

    /** The stored tasks as text: title, sortOrder, ✓ when completed, ! when urgent. */
    private String stored() {
        TaskRepository repository = new TaskRepository(activity.getApplication());
        try {
            // The sync query runs off the main thread, as the app runs it, and the entries are
            // sorted so that database row order does not matter; for example a task titled 读书 with
            // sortOrder 3, not completed and not urgent, gives "读书3".
            return offMain(repository::getAllTasksSync).stream()
                    .map(t -> t.getTitle() + t.getSortOrder() + (t.isCompleted() ? "✓" : "") + (t.isUrgent() ? "!" : ""))
                    .sorted().collect(Collectors.joining(" "));
        } catch (Exception e) {
            // Checked exceptions are wrapped because stored is called inside the BooleanSupplier
            // that await polls.
            throw new AssertionError(e);
        }
    }

    /** Waits until the two lists show these titles and the database holds these tasks. */
    private void shows(String stored, List<String> tasks, List<String> urgent) throws Exception {
        // All three conditions are checked again on every poll, so the wait ends only once the
        // screen and the database agree.
        await(() -> titles(list(R.id.recycler_view)).equals(tasks)
                && titles(list(R.id.recycler_view_urgent)).equals(urgent) && stored().equals(stored));
    }

    private AlertDialog open(View button, int title) {
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog title is compared with the string resource, to confirm which dialog the click
        // opened.
        assertEquals(activity.getString(title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static void confirm(AlertDialog dialog, String title) {
        ((EditText) dialog.findViewById(R.id.edit_task_title)).setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private void touch(RecyclerView list, int action, float y) {
        // The event has down time 0, the current event time, x 10 and no meta state; only y varies
        // between calls.
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    @Test
    public void addDragCheckEditMarkUrgentAndDeleteTasks() throws Exception {
        TestSupport.freshInstall();
        // The controller is kept so that the lifecycle can be driven to destroy at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        View fab = activity.findViewById(R.id.fab_add_task);
        List<String> none = Arrays.asList();
        List<String> added = new ArrayList<>();
        // The empty title is expected to add nothing, so added stays unchanged and the following
        // await still matches.
        for (String title : Arrays.asList("买菜", "", "跑步", "读书")) {
            confirm(open(fab, R.string.add_task), title);
            if (!title.isEmpty()) {
                added.add(title);
            }
            await(() -> titles(list(R.id.recycler_view)).equals(added));
        }
        // The stored orders show that each new task took the next sortOrder starting from 1: 买菜1,
        // 跑步2, 读书3.
        shows("买菜1 读书3 跑步2", added, none);

        // Long press on 买菜 and drag it below the other two, then drop it.
        RecyclerView tasks = list(R.id.recycler_view);
        View row = tasks.getChildAt(0);
        // The touch starts at the vertical centre of the first row.
        float y = row.getTop() + row.getHeight() / 2f;
        touch(tasks, MotionEvent.ACTION_DOWN, y);
        // Advancing the clock 600 ms with the finger down turns the press into a long press, which
        // starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int step = 1; step <= 12; step++) {
            // Twelve steps of a fifth of a row each move the finger 2.4 rows down, past both rows
            // below.
            touch(tasks, MotionEvent.ACTION_MOVE, y + step * row.getHeight() / 5f);
            await(() -> true);
        }
        touch(tasks, MotionEvent.ACTION_UP, y + 12 * row.getHeight() / 5f);
        // After the drop, the sortOrders are expected to be renumbered from 0 in the new order:
        // 跑步0, 读书1, 买菜2.
        shows("买菜2 读书1 跑步0", Arrays.asList("跑步", "读书", "买菜"), none);

        // Row 0 is now 跑步; once completed, it is expected to move to the end of the list.
        tasks.getChildAt(0).findViewById(R.id.checkbox_task).performClick();
        shows("买菜2 读书1 跑步0✓", Arrays.asList("读书", "买菜", "跑步"), none);
        TextView done = tasks.getChildAt(2).findViewById(R.id.text_task_title);
        // The completed task's title, now in the last row, must carry the strike-through paint
        // flag.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, done.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        // Together with the click inside open, this makes two clicks on the row, and the edit
        // dialog is expected after them.
        tasks.getChildAt(0).performClick();
        AlertDialog edit = open(tasks.getChildAt(0), R.string.edit_task);
        assertEquals("读书", ((EditText) edit.findViewById(R.id.edit_task_title)).getText().toString());
        // Only the title changes, so 读报 keeps sortOrder 1.
        confirm(edit, "读报");
        shows("买菜2 读报1 跑步0✓", Arrays.asList("读报", "买菜", "跑步"), none);

        tasks.getChildAt(1).performClick();
        // After a single click, the clock is advanced 300 ms before the urgent mark is expected,
        // so that action only fires after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // An urgent task leaves the main list and appears only in the urgent list, although its
        // stored order stays 2.
        shows("买菜2! 读报1 跑步0✓", Arrays.asList("读报", "跑步"), Arrays.asList("买菜"));

        // With 买菜 gone from the main list, row 1 is 跑步, which is the task deleted here.
        tasks.getChildAt(1).findViewById(R.id.button_delete).performClick();
        shows("买菜2! 读报1", Arrays.asList("读报"), Arrays.asList("买菜"));

        // Finishing the screen clears its view model, which stops observing the task list.
        TaskViewModel viewModel = new ViewModelProvider(activity).get(TaskViewModel.class);
        // Destroying the activity clears its ViewModelStore, which is why the view model is
        // expected to have stopped observing its filtered task list.
        controller.pause().stop().destroy();
        assertFalse(viewModel.getFilteredTasks().hasObservers());
    }
}
