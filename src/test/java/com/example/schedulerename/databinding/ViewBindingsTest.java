/*
 * Checks the binding classes in this package by reflection, one FileRecordAdapter list end to end,
 * and ThemeColorBarView's minimum height. Each test uses a fresh Robolectric AppCompatActivity
 * from setUp. The reflection test derives class names from the source files, so adding or removing
 * a binding source changes the expected count.
 */
package com.example.schedulerename.databinding;

import static com.example.schedulerename.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.schedulerename.R;
import com.example.schedulerename.adapter.FileRecordAdapter;
import com.example.schedulerename.model.FileRecord;
import com.example.schedulerename.view.ThemeColorBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() throws Exception {
        // The path is relative to the working directory of the test run; each file name minus
        // ".java" is loaded as a class in this test's package.
        String[] sources = new File("src/main/java/com/example/schedulerename/databinding").list();
        assertEquals(22, sources.length);
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String source : sources) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + "."
                    + source.replace(".java", ""));
            // The one-argument inflate is static, so it is invoked with a null receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(source, binding.getRoot());
            // getFields returns only public fields; every public instance field, meaning each
            // bound view, must be non-null after inflating.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(source + "." + field.getName(), field.get(binding));
                }
            }
            // The three-argument inflate with attachToParent true must make the given parent the
            // root's parent.
            FrameLayout parent = new FrameLayout(activity);
            ViewBinding attached = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                    android.view.ViewGroup.class, boolean.class).invoke(null, inflater, parent, true);
            assertSame(source, parent, attached.getRoot().getParent());
        }
    }

    @Test
    public void fileRecordRowsShowNameSizeAndTimeAndReportClicks() throws Exception {
        long time = 1700000000000L;
        FileRecordAdapter adapter = new FileRecordAdapter();
        adapter.setFileRecords(Arrays.asList(new FileRecord("笔记.docx", 1536, time),
                new FileRecord("小.txt", 12, time)));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        await(() -> recyclerView.getChildCount() == 2);

        View row = recyclerView.getChildAt(0);
        // The expected minute is formatted with the same pattern in the default locale and zone,
        // so the assertion does not depend on where the test runs.
        String minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
        assertEquals("笔记.docx", ((TextView) row.findViewById(R.id.text_file_name)).getText().toString());
        // 1536 bytes is 1536 / 1024 = 1.5, shown as "1.5 KB", while 12 bytes stays "12 B"; size
        // and time are joined by " • ".
        assertEquals("1.5 KB • " + minute, ((TextView) row.findViewById(R.id.text_file_info)).getText().toString());
        assertEquals("12 B • " + minute,
                ((TextView) recyclerView.getChildAt(1).findViewById(R.id.text_file_info)).getText().toString());

        // A click before any listener is set must not throw and is not recorded; only the click
        // after setOnItemClickListener appears in clicked.
        row.performClick();
        List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(record -> clicked.add(record.getFileName()));
        row.performClick();
        assertEquals(Arrays.asList("笔记.docx"), clicked);
    }

    @Test
    public void themeColorBarIsNeverShorterThanFourDp() {
        ThemeColorBarView bar = DialogThemePickerBinding.inflate(activity.getLayoutInflater()).themeColorBar;
        // Four dp in pixels, truncated by the int cast.
        int fourDp = (int) (4 * activity.getResources().getDisplayMetrics().density);
        // An exact height of 0 still measures to four dp, while an exact 40 is kept as given.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        assertEquals(fourDp, bar.getMeasuredHeight());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(40, bar.getMeasuredHeight());
    }
}
