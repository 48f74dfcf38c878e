package com.talviria.qadx.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size and clearing of a cache directory.
 */
public final class CleanDataUtils {

    /**
     * Total size of all files under path, formatted for display, e.g. "1.20 MB".
     */
    public static String getTotalSize(Context context, String path) {
        return Formatter.formatFileSize(context, getSize(new File(path)));
    }

    /**
     * Deletes everything inside path; the directory itself is kept.
     */
    public static void clearDir(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
        }
    }

    private static long getSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
