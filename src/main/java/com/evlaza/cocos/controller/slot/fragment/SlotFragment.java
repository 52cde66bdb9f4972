/*
 * Drives the lucky slot screen from server counts. bindViews attaches the ad observer, wires the
 * three buttons and loads the slot info. Every later response passes through showLeftCount, which
 * caches the ad spin count and enables each button only while its count is above zero. A spin
 * result updates the joy balance, opens the reward dialog and may show an interstitial. A watched
 * reward video asks the server for one more spin, and login and logout events reload the info.
 */
package com.evlaza.cocos.controller.slot.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.cocos.databinding.FragmentSlotBinding;
import com.evlaza.cocos.utils.RemoteConfigHelper;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.SlotLeftResult;
import com.evlaza.model.slot.types.SlotResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lucky slot: the reel's values, the spins left, a normal and a jackpot spin whose result
 * opens the reward dialog, and a reward video for one more spin.
 */
@Route(path = "/slot/fragment")
public class SlotFragment extends BaseViewModelFragment<SlotViewModel, FragmentSlotBinding> {
    @Inject
    EventBus mBus;

    @Inject
    AdRewardRepository mAdRewardRepository;

    private AdLifecycleObserver mAdLifecycleObserver;

    /**
     * Spins made on this screen; every getSlotInterstitialAdInterval()-th one shows an
     * interstitial.
     */
    private int mSpinTimes;

    /**
     * Ad spins still available today; also the key of the ad sent when one is watched.
     */
    private int mAdLeftCount;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_slot;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViews(View view) {
        // Created and registered before the click listeners are set, because onSpinResult and
        // watchAdForSpin both call it. Observing the view lifecycle ties it to this view rather
        // than to the fragment.
        mAdLifecycleObserver = new AdLifecycleObserver(mActivity, mAdRewardRepository);
        getViewLifecycleOwner().getLifecycle().addObserver(mAdLifecycleObserver);

        // Both spin buttons share onSpinResult. A failed request goes to the request error
        // consumer and leaves the shown counts as they were.
        listenOnClick(mDataBinding.spin, v -> addDisposable(
                mViewModel.startNormalLuckySlotSpin().subscribe(this::onSpinResult, ErrorConsumer.requestError)));
        listenOnClick(mDataBinding.jackpotSpin, v -> addDisposable(
                mViewModel.startJackpotLuckySlotSpin().subscribe(this::onSpinResult, ErrorConsumer.requestError)));
        listenOnClick(mDataBinding.watchAd, v -> watchAdForSpin());

        loadSlotInfo();
    }

    private void loadSlotInfo() {
        addDisposable(mViewModel.getSlotInfo().subscribe(this::showSlotInfo, ErrorConsumer.requestError));
    }

    private void showSlotInfo(LuckySlotInfo info) {
        // The rewards are joined with " | ", so [10, 20, 50] shows as "10 | 20 | 50" and an empty
        // list shows nothing.
        mDataBinding.slotRewards.setText(TextUtils.join(" | ", info.rewards()));
        showLeftCount(info.leftCount(), info.jackpotCount(), info.adLeftCount());
    }

    private void showLeftCount(int leftCount, int jackpotCount, int adLeftCount) {
        // Every count update passes through here, so mAdLeftCount stays in step with the watch-ad
        // label. A count of zero or less disables its button; for example, leftCount 0 with
        // jackpotCount 2 leaves only the jackpot spin enabled.
        mAdLeftCount = adLeftCount;
        mDataBinding.leftCount.setText(getString(R.string.slot_left_count, leftCount));
        mDataBinding.jackpotCount.setText(getString(R.string.slot_jackpot_count, jackpotCount));
        mDataBinding.watchAd.setText(getString(R.string.slot_watch_ad, adLeftCount));
        mDataBinding.spin.setEnabled(leftCount > 0);
        mDataBinding.jackpotSpin.setEnabled(jackpotCount > 0);
        mDataBinding.watchAd.setEnabled(adLeftCount > 0);
    }

    private void onSpinResult(SlotResult result) {
        App.getInstance().updateJoy(result.joyBalance());
        mDataBinding.slotResult.setText(getString(R.string.slot_result, result.resultValue()));
        // A spin result carries no ad count, so the cached mAdLeftCount is passed back and the
        // watch-ad button stays as it was.
        showLeftCount(result.leftCount(), result.jackpotCount(), mAdLeftCount);

        // The dialog's two values travel as route arguments, which its injector reads back into
        // mJackpotSlot and mResultValue.
        SlotRewardDialog dialog = (SlotRewardDialog) ARouter.getInstance().build("/slot/reward_dialog")
                .withBoolean("jackpot_slot", result.jackpot())
                .withInt("result_value", result.resultValue())
                .navigation();
        // The dialog's ad button hands on the joy a reward video multiplies.
        dialog.setAdAction(rewardJoy -> mAdLifecycleObserver.showRewardVideoAd(
                "lucky_slot", "lucky_slot_reward", rewardJoy, AdLifecycleObserver.rewardConsumer()));
        showDialog(dialog);

        // The int count is compared with the remote interval as a long. With an interval of 3,
        // spins 3, 6 and 9 show an interstitial, and an interval of 0 or below never shows one.
        mSpinTimes++;
        long interval = RemoteConfigHelper.getSlotInterstitialAdInterval();
        if (interval > 0 && mSpinTimes % interval == 0) {
            mAdLifecycleObserver.showInterstitialAd("lucky_slot_interstitial", null);
        }
    }

    /**
     * A watched reward video earns one more spin from the server.
     */
    private void watchAdForSpin() {
        mAdLifecycleObserver.showRewardVideoAd("lucky_slot", "lucky_slot_spin", adRewardInfo -> {
            // Only a video that ended without error asks the server. The current mAdLeftCount goes
            // with the request, and the reply's counts, ad count included, replace the shown ones.
            if (!adRewardInfo.isError()) {
                addDisposable(mViewModel.watchAdIncreaseSlotCount(mAdLeftCount)
                        .subscribe(this::showLeftResult, ErrorConsumer.requestError));
            }
        });
    }

    private void showLeftResult(SlotLeftResult result) {
        showLeftCount(result.leftCount(), result.jackpotCount(), result.adLeftCount());
    }

    /**
     * Login and logout both fetch the slot info again, so the counts shown are reloaded for the
     * new session state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        loadSlotInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        loadSlotInfo();
    }
}
