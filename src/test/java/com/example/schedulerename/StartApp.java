/*
 * Launches MainActivity and prints what the task screen shows: the toolbar title and menu, then
 * the date tag and title of each row in the tasks and urgent lists. It then picks the journal menu
 * item and prints the journal fragment's toolbar, its pinned note with its hint, and its note
 * rows. Nothing is asserted.
 */
package com.example.schedulerename;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would (mvn -B -q test -Dtest=StartApp) and prints the task screen:
 * the toolbar, the tasks and the urgent tasks listed. Then it chooses menu_journal and prints the
 * journal screen: the toolbar, the pinned note and the notes listed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sleep lets background loads finish, and await(() -> true) then runs the main looper
        // once so that their posted results reach the lists.
        Thread.sleep(200);
        TestSupport.await(() -> true);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        print(toolbar);
        print("任务", activity.findViewById(R.id.recycler_view), R.id.text_date_tag, R.id.text_task_title);
        print("紧急任务", activity.findViewById(R.id.recycler_view_urgent), R.id.text_date_tag, R.id.text_task_title);

        // The menu item is triggered as a tap would trigger it, which swaps the fragment in
        // fragment_container.
        toolbar.getMenu().performIdentifierAction(R.id.menu_journal, 0);
        Thread.sleep(200);
        TestSupport.await(() -> true);
        // requireView throws if the fragment in the container has no view yet.
        View journal = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        print(journal.findViewById(R.id.toolbar));
        EditText pinned = journal.findViewById(R.id.edit_pinned_note);
        System.out.println("置顶笔记: " + pinned.getText() + " (提示: " + pinned.getHint() + ")");
        print("笔记", journal.findViewById(R.id.recycler_view_journal), R.id.text_date, R.id.text_content);
    }

    private static void print(Toolbar toolbar) {
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            menu.append(' ').append(toolbar.getMenu().getItem(i).getTitle());
        }
        System.out.println("工具栏: " + toolbar.getTitle() + "  菜单:" + menu);
    }

    private static void print(String name, RecyclerView list, int dateId, int textId) {
        // The count comes from the adapter, but only rows that are laid out are printed, so there
        // may be fewer printed lines than the count.
        System.out.println(name + ": " + list.getAdapter().getItemCount() + " 条");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(dateId);
            TextView text = list.getChildAt(i).findViewById(textId);
            System.out.println("  " + date.getText() + "  " + text.getText());
        }
    }
}
