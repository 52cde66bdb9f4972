/*
 * A fixed-width dialog, opened by its route path, that explains the lucky bag rule. It combines
 * the routed maximum with the progress stored in LocalPrefs under "lucky_bag_progress" to fill the
 * title and body text. The close button is its only action.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.databinding.DialogLuckyBagRuleBinding;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.display.ScreenMetrics;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.utils.model.LocalPrefs;

@Route(path = "/main/lucky_bag_rule_dialog")
public class LuckyBagRuleDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagRuleBinding> {

    /**
     * Set by ARouter injection from the "max_progress" argument; it stays 0 if the caller passes
     * none.
     */
    @Autowired(name = "max_progress")
    int mMaxProgress;

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsHelper.logEvent("custom_dialog_impressions", "lucky_bag_rule_dialog");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_lucky_bag_rule;
    }

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());

        int progress = LocalPrefs.getInt("lucky_bag_progress", 0);

        // Shows the steps left to the reward: with a max of 10 and a stored progress of 3 the
        // title reads 7, and nothing clamps the value, so progress above the max yields a negative
        // count.
        mDataBinding.title.setText(getString(R.string.lucky_bag_reward_title, String.valueOf(mMaxProgress - progress)));
        mDataBinding.content.setText(getString(R.string.lucky_bag_rule, String.valueOf(mMaxProgress)));
    }

    @Override
    protected int getWidth() {
        // 320 dp converted to pixels for the current screen density, while the height wraps the
        // content.
        return ScreenMetrics.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void unbindViews() {

    }
}
