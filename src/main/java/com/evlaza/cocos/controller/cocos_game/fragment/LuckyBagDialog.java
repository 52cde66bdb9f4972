/*
 * Full-screen lucky-bag dialog that back presses and outside taps do not close. It offers one
 * rewarded video through the hosting CocosGameActivity. A successful ad runs the callback set
 * through setOpenAction and then dismisses; close dismisses without running it. A bubble shows the
 * unity remaining-chances count when it is positive. unbindViews clears the callback.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.databinding.DialogLuckyBagBinding;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.ad.RewardAdHelper;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.display.ScreenMetrics;
import com.evlaza.common.core.function.ExitCallback;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;

@Route(path = "/main/lucky_bag_dialog")
public class LuckyBagDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_lucky_bag;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ScreenMetrics.getScreenHeight();
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected void bindViews(View rootView) {
        adaptViewByRegion();
        listenOnClick(mDataBinding.close, v -> safeDismiss());
        listenOnClick(mDataBinding.open, v -> {
            showAd();
        });
        showAdBubble();
    }

    private void adaptViewByRegion() {
        if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
            mDataBinding.lottiePlus.setAnimation("lottie/in_lucky_bag_large.json");
        } else {
            mDataBinding.lottiePlus.setAnimation("lottie/us_lucky_bag_large.json");
        }
    }

    /**
     * Optional. When it is null, a successful ad still dismisses the dialog.
     */
    private ExitCallback mOpenAction;

    public void setOpenAction(ExitCallback openAction) {
        this.mOpenAction = openAction;
    }

    private void showAd() {
        // Without a CocosGameActivity host, the open tap does nothing.
        if (getActivity() instanceof CocosGameActivity) {
            // Logged before the ad request, so it counts attempts, not completed views.
            AnalyticsHelper.logEvent("custom_dialog_video_button_click", "lucky_bag");
            ((CocosGameActivity) getActivity()).showRewardVideoAd("extra_game_chances", "lucky_bag_open", adRewardInfo -> {
                // On error the dialog stays open; AdLifecycleObserver has already shown the
                // no-ad toast for this channel.
                if (!adRewardInfo.isError()) {
                    if (mOpenAction != null) {
                        // The callback runs before safeDismiss, while the dialog is still
                        // attached.
                        mOpenAction.call();
                    }
                    safeDismiss();
                }
            });
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        // Reads the same unity counter as GameGiftBagDialog's unity type, so both show the same
        // remaining count.
        int chances = RewardAdHelper.getUnityRemainingChances();
        // Zero or below hides the bubble. For example, 3 formats the hint with 3.
        if (chances <= 0) {
            mDataBinding.adLeft.setVisibility(View.GONE);
        } else {
            mDataBinding.adLeft.setVisibility(View.VISIBLE);
            mDataBinding.adLeft.setText(getString(R.string.plugin_game_gift_bag_open_hint, chances));
        }
    }

    @Override
    protected void unbindViews() {
        // Dropping the reference releases whatever the callback captured.
        mOpenAction = null;
    }

    @Override
    protected void firebaseStatisticImpression() {
        // Logs one impression under "lucky_bag", the same label used for its ad click.
        AnalyticsHelper.logEvent("custom_dialog_impressions", "lucky_bag");
    }
}
