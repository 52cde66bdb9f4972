/*
 * Shows a full-screen loading screen while a Cocos game downloads, then opens the game screen.
 * bindView hides the virtual buttons and starts the download. The downloader's single progress
 * callback has three outcomes: on -1 it shows an error toast and closes, on 100 it navigates to
 * "/cocos_game/activity", and on any other value it updates the progress bar and label. The game
 * info and optional push content come from intent extras. onDestroy cancels the downloader, which
 * covers both the error exit and the exit after a successful hand-off.
 */
package com.evlaza.cocos.controller.game_loading;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;
import com.evlaza.cocos.databinding.ActivityGameLoadingBinding;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.model.R;
import com.evlaza.model.common.types.CocosGameInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/game_loading/activity")
public class GameLoadingActivity extends BaseViewModelActivity<GameLoadingViewModel, ActivityGameLoadingBinding> {

  @Inject EventBus mBus;
  @Inject CocosGameDownloader mCocosDownloader;

  /**
   * Filled from the "cocos_game_info" extra. If that extra is absent the field stays null, and
   * downloadCocosGame then hands null to the downloader.
   */
  @Autowired(name = "cocos_game_info", required = true)
  CocosGameInfo mCocosGameInfo;

  @Autowired(name = "push_content")
  CustomPushContent mPushContent;

  @Override
  protected boolean adaptFullScreen() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return com.happy.hen.golden.R.layout.activity_game_loading;
  }

  @Override
  protected void bindView() {
    hideVirtualButton();
    downloadCocosGame();
  }

  @Override
  public void finish() {
    super.finish();
    // Turns off the exit animation; the hand-off to the game finishes past this, keeping its fade.
    overridePendingTransition(0, 0);
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  public void onBackPressedSupport() {
    super.onBackPressedSupport();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    mCocosDownloader.cancel();
  }

  private void downloadCocosGame() {
    // -1 means the download failed, 100 means it is complete; anything else is the progress
    mCocosDownloader.setProgressCallback(
        progress -> {
          if (progress == -1) {
            // The toast and finish are wrapped in runOnUiThread because the callback is not
            // assumed to arrive on the main thread.
            runOnUiThread(
                () -> {
                  ToastUtils.show(R.string.error_default);
                  finish();
                });
          } else if (progress == 100) {
            // Navigation starts straight from the callback, on whichever thread delivered the
            // value 100.
            startCocosGameImpl();
          } else {
            // View updates are posted through the label. For example, progress 42 sets the bar to
            // 42 and the text to the loading string followed by " 42%".
            mDataBinding
                .loading
                .post(
                    () -> {
                      mDataBinding.downloadProgress.setProgress(progress);
                      mDataBinding.loading.setText(
                          getString(com.happy.hen.golden.R.string.text_loading) + " " + progress + "%");
                    });
          }
        });

    // The callback is registered before start, so the first progress report already has a
    // listener.
    mCocosDownloader.start(mCocosGameInfo);
  }

  private void startCocosGameImpl() {
    // Passes the push content, the game's xxtea key and the downloaded game directory as extras.
    // greenChannel skips route interceptors, and the fade pair is used as the launch transition.
    ARouter.getInstance()
        .build("/cocos_game/activity")
        .withTransition(R.anim.fade_in, R.anim.fade_out)
        .withParcelable("push_content", mPushContent)
        .withString("xxtea_key", mCocosGameInfo.xxTeaKey())
        .withString("search_path", mCocosDownloader.getGameDir(mCocosGameInfo))
        .greenChannel()
        .navigation(
            this,
            new NavCallback() {
              @Override
              public void onArrival(Postcard postcard) {
                // The loading screen closes only after the game screen has arrived, so it stays
                // visible until the hand-off.
                GameLoadingActivity.super.finish();
              }
            });
  }
}
