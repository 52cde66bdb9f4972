/*
 * Confirms leaving the game in a 320dp dialog. OK runs an optional exit callback and then
 * dismisses, while cancel only dismisses. The message can be replaced by the routed content
 * argument. The callback is set through setExitAction and cleared in unbindViews.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.databinding.DialogCocosExitBinding;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.display.ScreenMetrics;
import com.evlaza.common.core.function.ExitCallback;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;

@Route(path = "/cocos_game/exit_dialog")
public class CocosExitDialog extends BaseDialogFragment<NoViewModel, DialogCocosExitBinding> {

    /**
     * Filled from the "content" argument. Null or empty keeps the layout's default message.
     */
    @Autowired
    String content;

    /**
     * Set from outside. When it is null, OK just closes the dialog.
     */
    private ExitCallback mExitAction;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_cocos_exit;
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
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.ok, v -> {
            // The callback runs before dismissal, while the dialog is still showing.
            if (mExitAction != null) {
                mExitAction.call();
            }
            safeDismiss();
        });
        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }
        listenOnClick(mDataBinding.cancel, v -> {
            safeDismiss();
        });
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsHelper.logEvent("custom_dialog_impressions", "cocos_exit_dialog");
    }

    public void setExitAction(ExitCallback exitAction) {
        this.mExitAction = exitAction;
    }

    @Override
    protected void unbindViews() {
        // Dropping the reference releases whatever the callback captured.
        mExitAction = null;
    }
}
