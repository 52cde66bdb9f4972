/*
 * Cancelable 320dp dialog with one Facebook login button. The button hands off to the hosting
 * CocosGameActivity and passes this dialog's safeDismiss as the completion callback.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.databinding.DialogLoginBinding;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.display.ScreenMetrics;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;

@Route(path = "/cocos_game/login_dialog")
public class LoginDialog extends BaseDialogFragment<NoViewModel, DialogLoginBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_login;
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
        listenOnClick(mDataBinding.dialogFacebookLogin, v -> loginWithFacebook());
    }

    private void loginWithFacebook() {
        // Outside a CocosGameActivity, the tap does nothing and the dialog stays open. Because
        // safeDismiss is passed as a method reference, the activity decides when the dialog
        // closes. This passes true where LoginFragment passes false.
        if (getActivity() instanceof CocosGameActivity) {
            ((CocosGameActivity) getActivity()).handleFacebookLogin(true, this::safeDismiss);
        }
    }

    @Override
    protected void unbindViews() {
    }

    @Override
    protected void firebaseStatisticImpression() {
        // Logs one impression under "login_dialog".
        AnalyticsHelper.logEvent("custom_dialog_impressions", "login_dialog");
    }
}
