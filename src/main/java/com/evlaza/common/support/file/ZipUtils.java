/*
 * Extracts zip archives into a directory with java.util.zip, streaming each entry through one
 * buffer.
 */
package com.evlaza.common.support.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip archives.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Extracts every entry of the zip into dir (created when missing); false on any read or
     * write error.
     */
    public static boolean unzip(File zipFile, File dir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // File entries may arrive without their own directory entries, so each file's
                // parent folders are made here. If that fails, FileOutputStream throws and unzip
                // returns false.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    // read() returns -1 at the end of the current entry, not of the whole archive.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            // Files already written before the error stay on disk.
            return false;
        }
    }
}
