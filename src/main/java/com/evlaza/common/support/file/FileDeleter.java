package com.evlaza.common.support.file;

import java.io.File;

/**
 * Deletes files and whole directory trees.
 */
public final class FileDeleter {

    private FileDeleter() {
    }

    /**
     * Deletes the file, or the directory with everything in it. True when nothing is left
     * (also when it did not exist).
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
