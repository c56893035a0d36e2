/*
 * Moves journals to and from a docx table using Apache POI. Export writes one two-column row per
 * note and returns a content Uri for sharing. Import reads every table of any docx and turns each
 * row with two or more cells back into a Journal. Both sides use the same date pattern, so an
 * exported time parses back to the same second. Each method catches every exception and returns
 * null.
 */
package com.example.schedulerename.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.example.schedulerename.model.Journal;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Journal export and import as a Word (docx) file: one table row a note, its time in the first
 * cell and its text, one paragraph a line, in the second.
 */
public class DataManager {
    /**
     * Shared by export and import so that the first cell parses back; milliseconds are not
     * written, so an imported createdAt always ends in 000.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Writes Downloads/Schedule_Notes_&lt;time&gt;.docx and returns its FileProvider Uri, or null when
     * the file cannot be written.
     */
    public static Uri exportJournalsAndShare(Context context, List<Journal> journals) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The result of mkdirs is ignored; if the folder is missing, opening the output stream
        // throws and the method returns null.
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(dir, "Schedule_Notes_" + time + ".docx");
        try (XWPFDocument document = new XWPFDocument();
             FileOutputStream out = new FileOutputStream(file)) {
            // Every row and both columns are created up front, so getRow(i), getCell(0) and
            // getCell(1) below exist for each note.
            XWPFTable table = document.createTable(journals.size(), 2);
            for (int i = 0; i < journals.size(); i++) {
                Journal journal = journals.get(i);
                XWPFTableRow row = table.getRow(i);
                row.getCell(0).setText(dateFormat.format(new Date(journal.getCreatedAt())));
                XWPFTableCell cell = row.getCell(1);
                // A limit of -1 keeps trailing empty strings, so "a\n" splits into ["a", ""] and
                // the final blank line survives as an empty paragraph.
                String[] lines = journal.getContent().split("\n", -1);
                // The cell's existing first paragraph takes the first line, and each further line
                // gets a paragraph of its own; import joins these back with "\n".
                cell.setText(lines[0]);
                for (int j = 1; j < lines.length; j++) {
                    cell.addParagraph().createRun().setText(lines[j]);
                }
            }
            document.write(out);
            // The authority is the package name plus ".fileprovider", which has to match the
            // FileProvider declared for this app.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the notes of a file written by exportJournalsAndShare. Returns null when the file
     * cannot be read; a document without such rows gives an empty list.
     */
    public static List<Journal> importJournals(Context context, Uri uri) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        List<Journal> journals = new ArrayList<>();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             XWPFDocument document = new XWPFDocument(in)) {
            for (XWPFTable table : document.getTables()) {
                for (XWPFTableRow row : table.getRows()) {
                    // Rows with fewer than two cells are skipped; all tables in the document are
                    // read, and only the first two cells of each row are used.
                    if (row.getTableCells().size() < 2) {
                        continue;
                    }
                    List<String> lines = new ArrayList<>();
                    for (XWPFParagraph paragraph : row.getCell(1).getParagraphs()) {
                        lines.add(paragraph.getText());
                    }
                    // Example: paragraphs "a" and "" join to "a\n", which reverses the split done
                    // at export.
                    Journal journal = new Journal(String.join("\n", lines));
                    try {
                        // DateFormat.parse only needs a matching prefix, so any text after the
                        // seconds in the first cell is ignored.
                        journal.setCreatedAt(dateFormat.parse(row.getCell(0).getText()).getTime());
                    } catch (ParseException e) {
                        // 时间无法识别时保留导入时间
                    }
                    journals.add(journal);
                }
            }
            return journals;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
