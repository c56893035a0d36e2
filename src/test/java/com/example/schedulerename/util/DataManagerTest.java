/*
 * Round-trips journals through DataManager's docx export and import, and checks import on a file
 * that is not docx and on a missing file. Export writes a file into the public Downloads directory
 * and returns a content Uri. The test passes that Uri straight to importJournals.
 */
package com.example.schedulerename.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.example.schedulerename.TestSupport;
import com.example.schedulerename.model.Journal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void exportedNotesImportBackTheSame() {
        // A two-line content and explicit creation times check that the newline and the timestamps
        // both survive the round trip.
        Journal first = new Journal("第一行\n第二行");
        first.setCreatedAt(1700000000000L);
        Journal second = new Journal("另一条");
        second.setCreatedAt(1700000100000L);

        Uri uri = DataManager.exportJournalsAndShare(context, Arrays.asList(first, second));
        // Exactly one file matching Schedule_Notes_*.docx must exist in Downloads after the
        // export.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.matches("Schedule_Notes_.+\\.docx"));
        assertEquals(1, files.length);
        assertEquals("content", uri.getScheme());

        List<Journal> imported = DataManager.importJournals(context, uri);
        assertEquals(2, imported.size());
        assertEquals("第一行\n第二行", imported.get(0).getContent());
        assertEquals(1700000000000L, imported.get(0).getCreatedAt());
        assertEquals("另一条", imported.get(1).getContent());
        assertEquals(1700000100000L, imported.get(1).getCreatedAt());
    }

    @Test
    public void importOfAFileThatIsNoDocxFails() throws Exception {
        File text = new File(context.getCacheDir(), "notes.docx");
        try (FileWriter writer = new FileWriter(text)) {
            writer.write("不是 Word 文件");
        }
        List<Journal> imported = DataManager.importJournals(context, Uri.fromFile(text));
        // For text saved under a .docx name, either null or an empty list is accepted; for a
        // missing file, only null is.
        assertTrue(imported == null || imported.isEmpty());
        assertNull(DataManager.importJournals(context, Uri.fromFile(new File(text.getParent(), "missing.docx"))));
    }
}
