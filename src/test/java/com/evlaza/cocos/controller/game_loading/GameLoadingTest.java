/*
 * Checks that GameLoadingActivity gives up on a game package it cannot download: with a URL under
 * the server's missing path, the activity finishes and toasts the default error string from the
 * model module.
 */
package com.evlaza.cocos.controller.game_loading;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.model.R;
import com.evlaza.model.common.types.CocosGameInfo;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class GameLoadingTest extends AppTestBase {

    @Test
    public void failedDownloadToastsErrorAndCloses() {
        CocosGameInfo info = CocosGameInfo.create("9.9.9", SERVER.url() + "/missing/synthesis_9.9.9.zip", "key");
        // greenChannel skips ARouter's interceptors, so the route opens without a login.
        ARouter.getInstance().build("/game_loading/activity")
                .withParcelable("cocos_game_info", info)
                .greenChannel()
                .navigation();
        GameLoadingActivity loading = startNext(GameLoadingActivity.class).get();
        waitFor("loading closes", loading::isFinishing);
        assertEquals(app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
    }
}
