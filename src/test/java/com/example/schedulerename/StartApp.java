package com.example.schedulerename;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would (mvn -B -q test -Dtest=StartApp) and prints the journal
 * screen: the toolbar, the pinned note and the notes listed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_journal);
        TestSupport.await(() -> list.getAdapter() != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        EditText pinned = activity.findViewById(R.id.edit_pinned_note);
        System.out.println("工具栏: " + toolbar.getTitle() + "  菜单: " + toolbar.getMenu().size() + " 项");
        System.out.println("置顶笔记: " + pinned.getText() + " (提示: " + pinned.getHint() + ")");
        System.out.println("笔记列表: " + list.getAdapter().getItemCount() + " 条");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.text_content);
            TextView date = list.getChildAt(i).findViewById(R.id.text_date);
            System.out.println("  " + date.getText() + "  " + content.getText());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
