package com.example.schedulerename.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An exported file as listed in the file history: its name, size in bytes and creation time.
 */
public class FileRecord {
    private final String fileName;
    private final long fileSize;
    private final long createTime;

    public FileRecord(String fileName, long fileSize, long createTime) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.createTime = createTime;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * 1023 B, 1.5 KB, 2.0 MB: bytes below 1 KB, kilobytes below 1 MB, else megabytes.
     */
    public String getFormattedFileSize() {
        if (fileSize < 1024) {
            return fileSize + " B";
        } else if (fileSize < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f KB", fileSize / 1024.0);
        }
        return String.format(Locale.getDefault(), "%.1f MB", fileSize / (1024.0 * 1024.0));
    }

    /**
     * The creation time as "yyyy-MM-dd HH:mm:ss".
     */
    public String getCreateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(createTime));
    }
}
