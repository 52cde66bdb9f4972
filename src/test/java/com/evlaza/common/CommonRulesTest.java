/*
 * Checks shared helpers through the running app. It covers which ErrorConsumer variants show a
 * toast, and LifecycleDialog's positive listener and its dismissal when its screen is destroyed.
 * It also checks which store logout clears, and ZipUtils and ApkVerifier on real and missing
 * files.
 */
package com.evlaza.common;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.support.file.ZipUtils;
import com.evlaza.common.utils.file.ApkVerifier;
import com.evlaza.common.utils.model.JsonCache;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.widget.LifecycleDialog;
import com.happy.hen.golden.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonRulesTest extends AppTestBase {

    @Test
    public void onlyRequestErrorsToast() throws Exception {
        // INSTANCE and IGNORE must show no toast, while requestError shows the default error text.
        ErrorConsumer.INSTANCE.accept(new IOException("logged"));
        ErrorConsumer.IGNORE.accept(new IOException("dropped"));
        assertNull(ShadowToast.getTextOfLatestToast());
        ErrorConsumer.requestError.accept(new IOException("failed"));
        assertEquals(app().getString(com.evlaza.model.R.string.error_default), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogRunsPositiveListenerAndClosesWithItsScreen() {
        // InviteActivity is built here without a route and serves only as the dialog's host
        // screen.
        ActivityController<InviteActivity> screen = Robolectric.buildActivity(InviteActivity.class).setup();
        AtomicBoolean ran = new AtomicBoolean();
        LifecycleDialog dialog = new LifecycleDialog.Builder(screen.get())
                .setMessage(R.string.invalid_token)
                .setPositiveButton(R.string.text_i_known)
                .setPositiveListener(d -> ran.set(true))
                .show();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.invalid_token), String.valueOf(shadowOf(shown).getMessage()));
        assertEquals(app().getString(R.string.text_i_known), shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The listener runs from the click's posted work, so the looper is idled before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(ran.get());

        // Showing the same dialog again and then destroying its host screen checks that the dialog
        // closes with the screen.
        dialog.show();
        screen.destroy();
        assertFalse("dismissed with its screen", dialog.isShowing());
    }

    @Test
    public void logoutClearsLocalPrefsButKeepsJsonCache() {
        LocalPrefs.putString("pref_invite_code", "ABC123");
        LocalPrefs.putBoolean("pref_used_invite_code", true);
        JsonCache.put("cocos_game_latest_version_info", "{\"v\":1}");
        assertEquals("ABC123", LocalPrefs.getString("pref_invite_code", ""));
        assertTrue(LocalPrefs.getBoolean("pref_used_invite_code", false));
        // After logout both LocalPrefs keys fall back to their defaults, while the JsonCache entry
        // is kept.
        app().logout();
        assertEquals("", LocalPrefs.getString("pref_invite_code", ""));
        assertFalse(LocalPrefs.getBoolean("pref_used_invite_code", false));
        assertEquals("{\"v\":1}", JsonCache.get("cocos_game_latest_version_info", null));
    }

    @Test
    public void unzipsNestedEntriesAndChecksApks() throws Exception {
        File zip = new File(app().getCacheDir(), "game.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A nested entry path checks that unzip creates the folders it needs.
            out.putNextEntry(new ZipEntry("src/main.js"));
            out.write("cc.game.run();".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File dir = new File(app().getFilesDir(), "game");
        assertTrue(ZipUtils.unzip(zip, dir));
        assertEquals("cc.game.run();", new String(Files.readAllBytes(new File(dir, "src/main.js").toPath()), StandardCharsets.UTF_8));
        // A missing archive must return false and must not throw.
        assertFalse(ZipUtils.unzip(new File(dir, "missing.zip"), dir));

        // A packaged resources file from the build output must pass, while the plain zip and a
        // missing path must both fail.
        assertTrue(ApkVerifier.isValid(app(), new File("target/android/resources.ap_").getAbsolutePath()));
        assertFalse(ApkVerifier.isValid(app(), zip.getPath()));
        assertFalse(ApkVerifier.isValid(app(), new File(dir, "missing.apk").getPath()));
    }
}
