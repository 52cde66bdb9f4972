package com.evlaza.common.helper.app;

import android.content.Context;

import com.evlaza.common.support.file.FileDeleter;

import java.io.File;

/**
 * App-wide helpers.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Deletes everything the app stored: the contents of its data directory (files, caches,
     * prefs, databases) and of its external files and cache directories. True when all of it is
     * gone.
     */
    public static boolean deleteAppData(Context context) {
        boolean deleted = true;
        File dataDir = context.getFilesDir().getParentFile();
        deleted &= deleteChildren(dataDir);
        deleted &= deleteChildren(context.getExternalFilesDir(null));
        deleted &= deleteChildren(context.getExternalCacheDir());
        return deleted;
    }

    private static boolean deleteChildren(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= FileDeleter.delete(child);
            }
        }
        return deleted;
    }
}
