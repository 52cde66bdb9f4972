/*
 * Full-screen gift-bag dialog that offers a rewarded video for extra game chances; its behavior
 * splits on the type argument and the injected level. For type UNITY_GIFT_BAG with level -1, open
 * just dismisses and the chances bubble is hidden. Every other case shows the remaining-chances
 * bubble and plays the reward ad through the hosting CocosGameActivity. Close only responds once a
 * four-tick countdown has emptied its text, and that tap sets mIsDirectClose. After dismissal, for
 * the unity type under CocosGameActivity, mIsDirectClose and the level decide between calling
 * getNewbieReward and the daily reset plus interstitial.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.FragmentGameGiftBagBinding;
import com.evlaza.cocos.utils.DailyRecordUtils;
import com.evlaza.cocos.widget.ad.RewardAdHelper;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.display.ScreenMetrics;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.AdScreenReward;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/plugin_float/game_gift_bag_fragment")
public class GameGiftBagDialog extends BaseDialogFragment<CocosGameViewModel, FragmentGameGiftBagBinding> {

    /**
     * Any value other than UNITY_GIFT_BAG, including null, takes the splash path.
     */
    @Autowired
    String type;

    public static final String UNITY_GIFT_BAG = "unity_gift_bag";

    /**
     * Only -1 is special: for the unity type it removes the ad offer and turns open into a plain
     * dismissal.
     */
    @Autowired(name = "game_level")
    int mGameLevel;
    /**
     * True only after a close tap once the countdown has finished. handleTypeUnityGift reads it
     * after dismissal.
     */
    private boolean mIsDirectClose;
    private AdScreenReward mAdScreenReward;

    @Override
    protected int getLayoutRes() {
        return com.happy.hen.golden.R.layout.fragment_game_gift_bag;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Uses full screen height with MATCH_PARENT width. With both cancel options off below,
        // back presses and outside taps do not close it.
        return ScreenMetrics.getScreenHeight();
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        // Supplies the app-wide factory used to obtain the CocosGameViewModel type parameter.
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Exposes the view model to the layout's binding expressions.
        mDataBinding.setViewmodel(mViewModel);
    }

    private void adaptViewByRegion() {
        // Region "IN" plays the in_ animation; any other region, including null, plays the us_
        // one.
        if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
            mDataBinding.lottiePlus.setAnimation("lottie/in_game_reward_package.json");
        } else {
            mDataBinding.lottiePlus.setAnimation("lottie/us_game_reward_package.json");
        }
    }

    @Override
    protected void bindViews(View rootView) {
        adaptViewByRegion();
        // Started while binding, so close stays inert until the countdown clears its text.
        delayShowClose();
        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            // Taps made while the countdown text is showing fall through with no effect.
            if (TextUtils.isEmpty(mDataBinding.close.getText())){
                // Set before dismissing so the later onDismiss handling sees a direct close.
                mIsDirectClose = true;
                safeDismiss();
            }
        });

        listenOnClick(mDataBinding.open, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            // For the unity type at level -1, open dismisses without an ad. mIsDirectClose stays
            // false, so handleTypeUnityGift calls getNewbieReward.
            if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
                if (mGameLevel != -1) {
                    showRewardAd();
                } else {
                    safeDismiss();
                }
            } else {
                showRewardAd();
            }
        });

        // Follows the same rule as the open button. At unity level -1 no ad will play, so the
        // bubble is hidden and the button's compound drawables are removed.
        if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
            if (mGameLevel != -1) {
                showAdBubble();
            } else {
                mDataBinding.openLeft.setVisibility(View.GONE);
                mDataBinding.open.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            showAdBubble();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by close, open at level -1, or a reward.
        behindDismissAction();
    }

    private void behindDismissAction() {
        // Both checks are needed: the casts in handleTypeUnityGift require a CocosGameActivity
        // host, and the non-unity type has no post-dismiss action.
        if (getActivity() instanceof CocosGameActivity && TextUtils.equals(type,UNITY_GIFT_BAG)){
            handleTypeUnityGift();
        }
    }

    private void handleTypeUnityGift() {
        // There are three outcomes. Without a direct close, level -1 calls getNewbieReward and any
        // other level does nothing more. A direct close runs the daily reset and may show an
        // interstitial.
        if (!mIsDirectClose){
            if (mGameLevel == -1){
                ((CocosGameActivity)getActivity()).getNewbieReward();
            }
        }else {
            // The first direct close of a day marks the day and resets close_earn_dialog_count to
            // 0. Later direct closes that day skip the reset.
            if (!DailyRecordUtils.isSavedToday("reset_close_earn_dialog")){
                DailyRecordUtils.markShownNow("reset_close_earn_dialog");
                LocalPrefs.putLong("close_earn_dialog_count",0L);
            }
            // The interstitial depends on the reward-ad readiness check and is shown with no
            // callback.
            if (RewardAdHelper.isRewardReady()){
                ((CocosGameActivity)getActivity()).showInterstitial("web_play_interstitial",null);
            }
        }
    }

    // Counts down 3..0 on the close button, then shows the close icon
    private void delayShowClose() {
        // interval(0, 1s) emits 0 immediately and then one tick per second, and take(4) ends after
        // tick 3, so the icon appears about three seconds in. observeOn moves the ticks from
        // RxJava's background scheduler to the main thread so the view can be touched.
        addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // tick 0, 1, 2 shows "3", "2", "1". At 3 the "0" is replaced by null text and
                    // the close icon, and that empty text is what lets close work.
                    mDataBinding.close.setText(String.valueOf(3 - tick));
                    if (tick == 3) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(R.drawable.ic_dialog_close);
                    }
                }, ErrorConsumer.INSTANCE));
    }

    /**
     * Without a CocosGameActivity host, the open tap does nothing.
     */
    private void showRewardAd() {
        if (getActivity() instanceof CocosGameActivity){
            String placement;
            // Uses "cocos_treasure_box" for the unity type and "splash_treasure_box" otherwise,
            // the same labels the impression event uses.
            if (TextUtils.equals(type, UNITY_GIFT_BAG)){
                placement = "cocos_treasure_box";
            }else {
                placement = "splash_treasure_box";
            }
            AnalyticsHelper.logEvent("custom_dialog_video_button_click", placement);
            ((CocosGameActivity) getActivity()).showRewardVideoAd("extra_game_chances", placement, adRewardInfo -> {
                // A failed ad leaves the dialog open.
                if (!adRewardInfo.isError()) {
                    showAdSuccess();
                }
            });
        }
    }

    private void showAdSuccess() {
        // Only the unity type records the shown reward and dismisses. For any other type, a
        // successful ad leaves the dialog open.
        if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
            RewardAdHelper.onRewardShown();
            // This dismissal leaves mIsDirectClose false. Here the level is not -1, so
            // handleTypeUnityGift does nothing more.
            safeDismiss();
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        int chances;

        if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
            // The unity and splash types read separate remaining-chance counters.
            chances = RewardAdHelper.getUnityRemainingChances();
        } else {
            chances = RewardAdHelper.getRemainingChances();
        }
        // Zero or below hides the bubble. For example, 2 shows the hint formatted with 2.
        if (chances <= 0) {
            mDataBinding.openLeft.setVisibility(View.GONE);
        } else {
            mDataBinding.openLeft.setVisibility(View.VISIBLE);
            // The hint text is set only under a CocosGameActivity host. Elsewhere the bubble
            // becomes visible with its layout text.
            if (getActivity() instanceof CocosGameActivity) {
                mDataBinding.openLeft.setText(getActivity().getString(com.happy.hen.golden.R.string.plugin_game_gift_bag_open_hint, chances));
            }
        }
    }


    @Override
    public void firebaseStatisticImpression() {
        // Uses the same type-based label as the reward ad placement.
        AnalyticsHelper.logEvent("custom_dialog_impressions", TextUtils.equals(type, UNITY_GIFT_BAG) ? "cocos_treasure_box" : "splash_treasure_box");
    }

    @Override
    protected void unbindViews() {
    }
}
