/*
 * A rate-us dialog that neither back presses nor outside taps can cancel. It shows a rating view
 * preset to five stars, and it makes its close button visible only three seconds after binding.
 * Tapping the rating view opens the app's store page only when the app channel equals one fixed
 * value, and it closes the dialog in every case. The store launch first targets the Play Store
 * package and falls back to a web store URL when nothing can handle the market link. The EventBus
 * field is filled by member injection because needToInject returns true.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.DialogRateUsBinding;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dialog/rate_us")
public class RateUsDialog extends BaseDialogFragment<CocosGameViewModel, DialogRateUsBinding> {
    @Inject
    EventBus mBus;

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsHelper.logEvent("custom_dialog_impressions", "rate_us_dialog");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rate_us;
    }

    @Override
    protected void bindViews(View view) {
        // The close button is made visible only once 3000 ms have passed after binding.
        mDataBinding.close.postDelayed(() -> mDataBinding.close.setVisibility(View.VISIBLE), 3000);
        mDataBinding.rateTitle.setText(getResources().getString(R.string.rate_us_cocos_game));
        // Only the tap on the view matters; the preset rating is not read back before goGp runs.
        mDataBinding.rateView.setUserRating(5);
        listenOnClick(mDataBinding.close, v -> safeDismiss());
        listenOnClick(mDataBinding.rateView, v -> goGp());
    }

    private void goGp() {
        // Any other channel skips the store launch and simply dismisses.
        if (TextUtils.equals(App.getInstance().getChannel(), "googleplay_lite_us_happyhen")) {
            launchGooglePlayAppDetail(App.getInstance().getPackageName(), "com.android.vending");
        }

        safeDismiss();
    }

    private void launchGooglePlayAppDetail(String packageName, String marketPackage) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }

            // NEW_TASK lets the store or browser activity start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PackageManager packageManager = getActivity().getPackageManager();
            // resolveActivity returns null when no installed activity, limited to the given store
            // package, handles the market URI.
            if (intent.resolveActivity(packageManager) != null) { // 可以接受
                startActivity(intent);
            } else { // 没有应用市场，我们通过浏览器跳转到Google Play
                // Switches to the https store page and clears the package so any browser may take
                // it; if nothing handles this either, the exception lands in the catch below.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.setPackage(null);
                startActivity(intent);
            }
        } catch (Exception | NoClassDefFoundError e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void unbindViews() {
        // Releases the rating view when the views unbind.
        mDataBinding.rateView.release();
    }
}
