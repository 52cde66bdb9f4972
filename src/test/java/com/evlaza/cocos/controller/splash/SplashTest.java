/*
 * Launches the splash screen as the launcher would and follows the activities it starts. With no
 * cached version info it opens the game screen on the bundled game, unpacked to the folder passed
 * in the "search_path" extra. With cached info naming the server's game build, it goes through the
 * loading screen, which downloads and unpacks that zip first. A deep-link launch must store its
 * invite code and post a sticky StatusFlag.
 */
package com.evlaza.cocos.controller.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.cocos.utils.state.StatusFlag;
import com.evlaza.common.utils.model.JsonCache;
import com.evlaza.common.utils.model.LocalPrefs;
import gameserver.GameServer;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {

    /**
     * Builds the splash from the package's launch intent with its data set to the given URI, or
     * cleared when it is null. setup runs the activity through create, start and resume.
     */
    private static ActivityController<SplashActivity> launch(Uri data) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent.setData(data)).setup();
    }

    /**
     * Peeks without consuming the intent, so startNext can still take it afterwards.
     */
    private static boolean started() {
        return shadowOf(app()).peekNextStartedActivity() != null;
    }

    /** The engine stand-in's game view in mFrameLayout. */
    private static TextView gameView(Activity game) {
        ArrayList<View> views = new ArrayList<>();
        game.getWindow().getDecorView().findViewsWithText(views, "cocos_game_view",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException if no view with that content description is in the
        // window.
        return (TextView) views.get(0);
    }

    @Test
    public void firstLaunchUnpacksBundledGameAndOpensGame() {
        ActivityController<SplashActivity> splash = launch(null);
        waitFor("game screen", SplashTest::started);
        CocosGameActivity game = startNext(CocosGameActivity.class).get();
        String dir = game.getIntent().getStringExtra("search_path");
        assertTrue(new File(dir, "project.json").isFile());
        // The game view's text names the folder it loaded, which ties what is rendered to the
        // search_path extra.
        assertEquals("Cocos game: " + dir, gameView(game).getText().toString());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void cachedNewerGameDownloadsThroughLoading() throws Exception {
        // The cached info points at the test server's zip for the current game version, which
        // sends the splash through the loading screen.
        String url = SERVER.url() + "/download/synthesis_" + GameServer.GAME_VERSION + ".zip";
        JsonCache.put("cocos_game_latest_version_info", "{\"latest_version\":\"" + GameServer.GAME_VERSION
                + "\",\"zip_url\":\"" + url + "\",\"xx_tea_key\":\"key\"}");
        launch(null);
        waitFor("loading screen", SplashTest::started);
        GameLoadingActivity loading = startNext(GameLoadingActivity.class).get();
        // The same check works for the second start because startNext has already consumed the
        // loading screen's intent.
        waitFor("download and unpack", SplashTest::started);
        CocosGameActivity game = startNext(CocosGameActivity.class).get();
        String dir = game.getIntent().getStringExtra("search_path");
        // project.json must mention the server's game version, which shows the files came from the
        // downloaded zip and not the bundle.
        assertTrue(new String(Files.readAllBytes(new File(dir, "project.json").toPath()), "UTF-8")
                .contains(GameServer.GAME_VERSION));
        assertEquals("Cocos game: " + dir, gameView(game).getText().toString());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void deepLinkStoresInviteCodeAndPostsStickyFlag() {
        // The link carries an invite code, a deep-link path and a login-check flag. The path
        // "invite" is expected back as the flag's text.
        launch(Uri.parse("goldenhen://open?invite_code=ABC123&$android_deeplink_path=invite&deeplink_login_check=true"));
        waitFor("game screen after the link", SplashTest::started);
        assertEquals("ABC123", LocalPrefs.getString("pref_be_invited_code", ""));
        StatusFlag flag = EventBus.getDefault().getStickyEvent(StatusFlag.class);
        assertEquals("invite", flag.getText());
        assertTrue(flag.getEnabled());
    }
}
