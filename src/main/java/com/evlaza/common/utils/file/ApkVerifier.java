package com.evlaza.common.utils.file;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.evlaza.cocos.app.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the app ships or downloads: a downloaded APK's check, and the bundled assets (copied out
 * or read as text).
 */
public final class ApkVerifier {

    private ApkVerifier() {
    }

    /**
     * True when the file is an APK the package manager can read.
     */
    public static boolean isValid(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null;
    }

    /**
     * Copies the bundled asset to destPath; false when the asset is missing or the copy fails.
     */
    public static boolean copyAsset(String assetName, String destPath) {
        File dest = new File(destPath);
        if (dest.getParentFile() != null && !dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = App.getInstance().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            dest.delete();
            return false;
        }
    }

    /**
     * The bundled asset as UTF-8 text.
     */
    public static String readFile(String assetName) throws IOException {
        try (InputStream in = App.getInstance().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
