/*
 * Measures and empties two folders: the app's internal cache dir and its external cache dir.
 * getTotalCacheSize walks both trees, adds up file lengths and turns the byte count into a short
 * text in 1024-based units. clearAllCache recursively deletes what is inside both folders but
 * keeps the folders themselves.
 */
package com.tellaro.smartdoor.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's cache folders: the internal cache dir and the external one.
 */
public class CleanDataUtils {

    /**
     * Total size of both cache folders, formatted for the settings screen, e.g. "0M", "512.00K",
     * "3.25M", "1.20G".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts a null folder as 0 bytes.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied before its own delete because File.delete fails on a
            // non-empty directory; failed deletes are ignored, so such files simply stay.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long bytes) {
        // An empty cache reads "0M", not "0B".
        if (bytes <= 0) {
            return "0M";
        }
        // Example: 1536 bytes is 1.5 K, so "1.50K"; 3407872 bytes is 3328 K, then 3.25 M, so
        // "3.25M"; under 1024 bytes the raw count shows, e.g. "512B".
        double kiloByte = bytes / 1024d;
        if (kiloByte < 1) {
            return bytes + "B";
        }
        double megaByte = kiloByte / 1024d;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024d;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
