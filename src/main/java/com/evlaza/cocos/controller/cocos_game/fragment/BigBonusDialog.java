/*
 * Shows a cancelable, 320dp-wide bonus dialog. Its description embeds a cash amount that depends
 * on the region, styled bold and red, and its tip shows the highest finished match-3 level stored
 * in local preferences. The overridden getters give the base dialog its layout, size and cancel
 * rules, and bindViews fills in the two texts.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.DialogBigBonusBinding;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.core.display.ScreenMetrics;

import org.jetbrains.annotations.NotNull;

@Route(path = "/cocos_game/big_bonus_dialog")
public class BigBonusDialog extends BaseDialogFragment<NoViewModel, DialogBigBonusBinding> {

    @NotNull
    private String getCashString() {
        // Region "IN" gives 550 and any other region, including null, gives 110. For example,
        // symbol "$" with region "US" passes ("$", 110) to the formatter.
        String currencySymbol = App.getInstance().getCurrencySymbol();
        int amount = TextUtils.equals(App.getInstance().getRegion(), "IN") ? 550 : 110;
        return getString(R.string.cash_formatter, currencySymbol, amount);
    }

    private int getFinishedMaxLevel() {
        // Returns 0 when the key has never been written, so the tip then shows level 0.
        return LocalPrefs.getInt("match_3_finished_max_level", 0);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_big_bonus;
    }

    @Override
    protected int getWidth() {
        return ScreenMetrics.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    @Override
    protected void bindViews(View rootView) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());
        mDataBinding.desc.setText(getString(R.string.big_bonus_desc, getCashString()));
        // The link text must match the substring placed into desc exactly. It does, because both
        // come from getCashString, so LinkBuilder can find and style it.
        Link link = new Link(getCashString());
        link.setTextColor(Color.parseColor("#FF0000"));
        link.setUnderlined(false);
        link.setBold(true);
        // Runs after setText so the styling applies to the description text already in the view.
        LinkBuilder.on(mDataBinding.desc).addLink(link).build();
        // The level is passed as a String, so the tip's format resource must take a string
        // argument.
        mDataBinding.tip.setText(getString(R.string.big_bonus_tip,String.valueOf(getFinishedMaxLevel())));
    }

    @Override
    protected void unbindViews() {
    }

    @Override
    protected void firebaseStatisticImpression() {
        // Logs one impression under this dialog's fixed label.
        AnalyticsHelper.logEvent("custom_dialog_impressions", "match_3_big_bonus_dialog");
    }
}
