/*
 * Reads every <public> entry from src/main/res/values/public.xml. It checks that each pinned id
 * equals the matching field in the generated R class and that the resource table resolves the id
 * back to that type and name.
 */
package com.example.schedulerename;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every pinned id in public.xml is R.java's id and names that resource in the compiled table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void publicIdsMatchRJavaAndTheCompiledTable() throws Exception {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        Matcher entry = Pattern.compile("type=\"(\\w+)\" name=\"([^\"]+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        while (entry.find()) {
            String type = entry.group(1);
            String name = entry.group(2);
            // The hex is parsed as a long and then narrowed, so an id such as 7f010000 becomes
            // 2130771968 while ids with the top bit set still parse.
            int id = (int) Long.parseLong(entry.group(3), 16);
            Class<?> rType = Class.forName("com.example.schedulerename.R$" + type);
            // Resource names may contain dots, which become underscores in R field names.
            assertEquals(type + "/" + name, id, rType.getField(name.replace('.', '_')).getInt(null));
            assertEquals("com.example.schedulerename:" + type + "/" + name, resources.getResourceName(id));
            count++;
        }
        // Each "<public " occurrence must have been matched by the pattern, so an entry whose
        // attributes are in another order, or whose hex is uppercase, fails here instead of being
        // skipped.
        assertEquals(xml.split("<public ").length - 1, count);
    }
}
