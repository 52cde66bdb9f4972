/*
 * Plays a reward collection overlay over an activity's window. show checks the reward type,
 * inflates the layout, picks a Lottie file and an icon by type and region, fills the balance text
 * from the user's property and posts a collected notification. It then adds the view over the
 * decor view, starts the Lottie and slides the balance in. When the Lottie ends, the balance
 * slides out, the view is removed and reset drops the activity and container references; an
 * invalid type goes straight to reset.
 */
package com.evlaza.cocos.reward.collect;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.UiRewardCollectBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.common.widget.anim.AnimationEndListener;
import com.evlaza.common.widget.listener.AnimatorEndListener;
import com.evlaza.common.widget.event.EventBusRegistry;

import java.util.Arrays;

public class RewardCollectView {
    private FrameLayout container;
    private Activity activity;
    private int rewardType;

    public RewardCollectView(Activity activity, int rewardType) {
        this.rewardType = rewardType;
        this.activity = activity;
    }

    // 1: Joy 奖励，2: 现金奖励
    private boolean isValidRewardType(int rewardType) {
        // The argument is autoboxed and looked up in the list, so only 1 or 2 is accepted, while
        // 0, negative numbers or 3 lead to reset.
        return Arrays.asList(1, 2).contains(rewardType);
    }

    public void show() {
        if (isValidRewardType(rewardType)) {
            String lottiePath = "";
            // Inflated with no parent and not attached; it is added to the decor view below once
            // it is filled.
            UiRewardCollectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.ui_reward_collect, null, false);

            switch (rewardType) {
                case 1:
                    lottiePath = "lottie/joy_collect.json";
                    binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.evlaza.model.R.drawable.ic_icon_joy_60_60,
                            0,
                            0,
                            0);
                    binding.selfProperty.setText((NumberFormatUtils.formatWithGrouping(App.getInstance().getUserProperty().joy_amount())));
                    // The collected notification is posted when the overlay starts, not when the
                    // animation ends.
                    EventBusRegistry.getInstance().notifyJoyCollected();
                    break;
                case 2:
                    // The region string "IN" selects the India Lottie file and cash icon; any
                    // other region, including null, uses the US set.
                    boolean isIndia = TextUtils.equals(App.getInstance().getRegion(), "IN");
                    lottiePath = isIndia ? "lottie/cash_collect_in.json" : "lottie/cash_collect_us.json";
                    binding.selfProperty.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            isIndia ? com.evlaza.model.R.drawable.ic_icon_cash_in_60_60 : com.evlaza.model.R.drawable.ic_icon_cash_us_60_60,
                            0,
                            0,
                            0);
                    // Cash is formatted without a suffix from balance(), while the joy branch
                    // formats with grouping separators.
                    binding.selfProperty.setText(NumberFormatUtils.formatAmountNoSuffix(App.getInstance().getUserProperty().cash_balance().balance()));
                    EventBusRegistry.getInstance().notifyCashCollected();
                    break;
                default:
                    break;
            }

            binding.rewardLottie.setAnimation(lottiePath);
            binding.rewardLottie.setRepeatCount(0);
            // The decor view of an Android window is a FrameLayout, so MATCH_PARENT makes the
            // overlay cover the whole window above the content.
            container = (FrameLayout) activity.getWindow().getDecorView();
            container.addView(binding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            binding.rewardLottie.addAnimatorListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The listeners are removed so the end handling runs only once, even if the
                    // animation plays again.
                    binding.rewardLottie.removeAllAnimatorListeners();
                    binding.rewardLottie.setVisibility(View.GONE);
                    slideOutAndRemove(binding);
                }
            });
            // The Lottie and the slide-in start together; the 1000 ms slide ends on its own
            // timing, whatever the length of the Lottie.
            binding.rewardLottie.playAnimation();
            slideIn(binding);
        } else {
            reset();
        }
    }

    private void slideIn(UiRewardCollectBinding binding) {
        binding.selfProperty.setVisibility(View.VISIBLE);
        // X moves from one parent width to 0: with a 1080 px parent, the label starts 1080 px to
        // the right and ends at its layout position, and Y stays at 0.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        anim.setDuration(1000);
        anim.setInterpolator(new FastOutSlowInInterpolator());
        binding.selfProperty.startAnimation(anim);
    }

    private void slideOutAndRemove(UiRewardCollectBinding binding) {
        // The reverse of slideIn: the label accelerates from 0 to one parent width to the right,
        // so it leaves the screen.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        anim.setDuration(1000);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                binding.selfProperty.setVisibility(View.GONE);
                // The view is not removed while the activity is finishing; reset runs in both
                // cases.
                if (!activity.isFinishing()) {
                    container.removeView(binding.getRoot());
                }
                reset();
            }
        });
        binding.selfProperty.startAnimation(anim);
    }

    private void reset() {
        // Clearing these references lets the activity be garbage-collected after the overlay ends.
        activity = null;
        container = null;
    }
}
