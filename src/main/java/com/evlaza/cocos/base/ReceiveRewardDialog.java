/*
 * Shows a full-screen reward dialog with the joy and cash amounts from a RewardInfo, an ad slot,
 * and a button that claims the reward through a callback. Arguments arrive through ARouter
 * injection into the @Autowired fields. bindViews then fills the layout, wires the clicks and
 * starts a three-second countdown before the close button works. Both buttons report to the
 * callback set by setAdObtainAction and then dismiss the dialog. On dismiss, the main reward type
 * picked in bindViews decides whether a RewardCollectView animation follows, and unbindViews
 * releases the banner and drops the callback.
 */
package com.evlaza.cocos.base;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.DialogReceiveRewardBinding;
import com.evlaza.cocos.reward.collect.RewardCollectView;
import com.evlaza.cocos.utils.AdEventTracker;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.cocos.utils.RemoteConfigHelper;
import com.evlaza.cocos.widget.ad.BannerAdCompat;
import com.evlaza.cocos.widget.ad.RewardAdHelper;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.utils.function.BooleanCallback;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.core.display.ScreenMetrics;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.widget.listener.AnimatorEndListener;
import com.evlaza.minijoyad.AdManager;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.RewardInfo;
import com.mopub.mobileads.MoPubView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/receive_reward/dialog")
public class ReceiveRewardDialog extends BaseDialogFragment<NoViewModel, DialogReceiveRewardBinding> {

    @Autowired(name = "title")
    String mTitle;
    /**
     * Must be non-null by the time bindViews runs, which reads its amounts directly.
     */
    @Autowired(name = "reward_info", required = true)
    RewardInfo mRewardInfo;
    @Autowired(name = "source", required = true)
    String mSource;
    @Autowired(name = "extra_content")
    String mExtraContent;
    @Autowired(name = "ad_reward_button")
    String mAdRewardButton;
    @Autowired(name = "header_image_res")
    int mHeaderImageRes;
    @Autowired(name = "collect_animator_hide")
    boolean mCollectAnimatorHide;

    /**
     * 0 means no positive amount, 1 joy, 2 cash. It is set in bindViews, where cash is checked
     * second and so wins when both amounts are positive, and it is read after dismiss.
     */
    private int mMainRewardType;
    /**
     * Receives the claimed amount from the ad button, or -1 from the close button; it is cleared
     * in unbindViews.
     */
    private BooleanCallback<Integer> mObtainAction;
    private BannerAdCompat mAdBannerCompat;

    @Override
    protected int getLayoutRes() {
        return com.happy.hen.golden.R.layout.dialog_receive_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Uses the full screen height rather than MATCH_PARENT, and both cancel paths below are
        // disabled, so the user can only close the dialog with its own buttons.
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
    protected void firebaseStatisticImpression() {
        AnalyticsHelper.trackEvent("custom_dialog_impressions", mSource);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        behindDismissAction();
    }

    /**
     * Skipped when the caller hid the animation, the fragment is detached, or no amount was
     * positive; for example, rewardJoy 0 and rewardCash 0 leave the type at 0.
     */
    private void behindDismissAction() {
        if (mCollectAnimatorHide
                || getActivity() == null
                || mMainRewardType == 0) {
            return;
        }
        new RewardCollectView(getActivity(), mMainRewardType).show();
    }

    @Override
    protected void bindViews(View view) {
        // Ads load only in portrait; landscape hides the container so no banner is requested.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            initAd();
        } else {
            mDataBinding.adContainer.setVisibility(View.GONE);
        }

        if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
            mDataBinding.rewardBoxLottie.setAnimation("lottie/in_reward_box.json");
        } else {
            mDataBinding.rewardBoxLottie.setAnimation("lottie/us_reward_box.json");
        }

        if (!TextUtils.isEmpty(mTitle)) {
            mDataBinding.title.setText(mTitle);
        }

        // Joy is checked before cash, so with joy 100 and cash 2 both labels show and
        // mMainRewardType ends at 2.
        if (mRewardInfo.rewardJoy() > 0) {
            mMainRewardType = 1;
            mDataBinding.joyReward.setText(NumberFormatUtils.formatCountWithSuffix(mRewardInfo.rewardJoy()));
            mDataBinding.joyReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.joyReward.setVisibility(View.GONE);
        }

        if (mRewardInfo.rewardCash() > 0) {
            mMainRewardType = 2;
            mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    TextUtils.equals(App.getInstance().getRegion(), "IN") ? R.drawable.ic_icon_cash_in_96_96 : R.drawable.ic_icon_cash_us_96_96, 0, 0, 0);
            mDataBinding.cashReward.setText(NumberFormatUtils.formatAmountWithSuffix(mRewardInfo.rewardCash()));
            mDataBinding.cashReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cashReward.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mExtraContent)) {
            mDataBinding.extraContent.setVisibility(View.VISIBLE);
            mDataBinding.extraContent.setText(mExtraContent);
        }

        if (mHeaderImageRes != 0) {
            mDataBinding.header.setImageResource(mHeaderImageRes);
        }

        setRewardButton();
        showAdBubble();

        listenOnClick(mDataBinding.adReward, this::onWatchAdClick);

        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            // The text is empty only after the countdown in delayShowClose finishes, so taps
            // during the countdown do nothing.
            if (TextUtils.isEmpty(mDataBinding.close.getText())) {
                if (mObtainAction != null) {
                    mObtainAction.onResult(-1);
                }
                safeDismiss();
            }
        });

        delayShowClose();

        // Hides the lottie view once its animation ends; unbindViews removes this listener again.
        mDataBinding.lottie.addAnimatorListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });
    }

    // Counts down from 3 on the close button, then turns it into the close icon
    private void delayShowClose() {
        mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);
        // interval(0, 1s).take(4) emits l = 0, 1, 2, 3 one second apart, showing "3", "2" and "1".
        // At l = 3 the text "0" is replaced by null and the close icon, which unlocks the close
        // handler. The subscription is registered through addDisposable.
        addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mDataBinding.close.setText(String.valueOf(3 - l));
                    if (l == 3) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(R.drawable.ic_dialog_close);
                    }
                }, ErrorConsumer.INSTANCE));
    }

    private void onWatchAdClick(View v) {
        AnalyticsHelper.trackEvent("custom_dialog_video_button_click", mSource);
        SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
        if (mObtainAction != null) {
            // rewardPoints is used when positive; otherwise the fallback amount below is used. The
            // claim is recorded only when a callback exists, but the dialog is dismissed either
            // way.
            if (mRewardInfo.rewardPoints() > 0) {
                mObtainAction.onResult(mRewardInfo.rewardPoints());
            } else {
                mObtainAction.onResult(getAdRewardJoyAmount());
            }
            RewardAdHelper.onRewardClaimed();
        }
        safeDismiss();
    }

    private int getAdRewardJoyAmount() {
        // Uses the joy amount only for a joy-only reward; any positive cash, or no positive joy,
        // yields 50. For example, cash 0 and joy 120 give 120, while cash 3 and joy 120 give 50.
        if (mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0) {
            return mRewardInfo.rewardJoy();
        } else {
            return 50;
        }
    }

    private void initAd() {
        int style = RemoteConfigHelper.getRewardDialogAdStyle();
        // Style 0 tries the ad manager's banner view first and falls back to a 250-high banner
        // when none comes back; any other style goes straight to a 50-high banner.
        if (style == 0) {
            AdManager.getInstance().loadBanner(getContext(), view -> {
                if (view == null) {
                    initAdBanner(MoPubView.MoPubAdSize.HEIGHT_250);
                } else {
                    AdEventTracker.trackMrecAd(mSource);
                    AdEventTracker.trackMrecNativeAd(mSource);
                    mDataBinding.adContainer.setBannerAdSize(2);
                    mDataBinding.adContainer.prepareContainer();
                    // The loaded view fills the prepared container and is centered in it.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(view, layoutParams);
                }
            });
        } else {
            mDataBinding.adContainer.setBannerAdSize(0);
            initAdBanner(MoPubView.MoPubAdSize.HEIGHT_50);
        }
    }

    @SuppressLint("StringFormatMatches")
    private void setRewardButton() {
        if (TextUtils.isEmpty(mAdRewardButton)) {
            // Without a caller-supplied label, shows an approximate amount: the integer from
            // RandomUtils.nextInt(5, 10) divided by 10, so 7 shows as 0.7 next to the currency
            // symbol.
            mDataBinding.adRewardButton
                    .setText(getString(com.happy.hen.golden.R.string.treasure_box_approximate_amount,
                            App.getInstance().getCurrencySymbol(), String.valueOf(RandomUtils.nextInt(5, 10) / 10f)));
        } else {
            mDataBinding.adRewardButton.setText(mAdRewardButton);
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        int adLeft = RewardAdHelper.getAdBubbleCount();
        // A count of zero or less hides the bubble.
        if (adLeft <= 0) {
            mDataBinding.adLeft.setVisibility(View.GONE);
        } else {
            mDataBinding.adLeft.setVisibility(View.VISIBLE);
            mDataBinding.adLeft.setText(
                    getString(com.happy.hen.golden.R.string.plugin_game_gift_bag_open_hint, adLeft));
        }
    }

    private void initAdBanner(MoPubView.MoPubAdSize adSize) {
        // Needs an attached activity. When detached, no banner is created and mAdBannerCompat
        // stays null, which releaseAdBanner allows.
        if (getActivity() != null) {
            mAdBannerCompat = new BannerAdCompat(getActivity());
            mAdBannerCompat.loadBanner(mDataBinding.adContainer, adSize, mSource);
        }
    }

    private void releaseAdBanner() {
        if (mAdBannerCompat != null) {
            mAdBannerCompat.destroy();
            // Nulling the field means a second release call does nothing.
            mAdBannerCompat = null;
        }
    }

    @Override
    protected void unbindViews() {
        // Undoes what bindViews attached: the banner, the lottie listeners, the callback and any
        // view added to the ad container.
        releaseAdBanner();
        mDataBinding.lottie.removeAllAnimatorListeners();
        mObtainAction = null;
        mDataBinding.adContainer.removeAllViews();
    }

    /**
     * Set this before the user can tap. Without it, both buttons still dismiss but report no
     * amount and record no claim.
     */
    public void setAdObtainAction(BooleanCallback<Integer> obtainAction) {
        this.mObtainAction = obtainAction;
    }

}
