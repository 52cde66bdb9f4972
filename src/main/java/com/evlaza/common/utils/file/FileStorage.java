package com.evlaza.common.utils.file;

import android.content.Context;

import com.evlaza.cocos.app.App;

import java.io.File;

/**
 * Where the app keeps its downloads: the app's external files directory, or its internal files
 * directory when there is no external storage.
 */
public final class FileStorage {

    private FileStorage() {
    }

    public static String getBasePath() {
        return getBaseDir(App.getInstance()).getPath();
    }

    /**
     * The named sub directory of the base directory, created when missing.
     */
    public static String getDirPath(Context context, String name) {
        File dir = new File(getBaseDir(context), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    private static File getBaseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
