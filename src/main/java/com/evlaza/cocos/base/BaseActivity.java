/*
 * Every activity that getBus() registers receives each app-wide event. Each handler then checks
 * that the lifecycle state is not INITIALIZED or DESTROYED and that the tracker reports this class
 * as current, so only the front screen reacts. Registration happens in onCreate, after Dagger and
 * ARouter injection, and is undone in onDestroy. All Fragmentation calls go through one delegate
 * that follows the activity's lifecycle callbacks.
 */
package com.evlaza.cocos.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.common.helper.activity.ActivityTracker;
import com.evlaza.common.helper.statistics.StatisticsTracker;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.LifecycleDialog;
import com.happy.hen.golden.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.android.support.DaggerAppCompatActivity;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import timber.log.Timber;

/**
 * Base of the app's plain activities: Dagger injection (DaggerAppCompatActivity), ARouter
 * arguments, the EventBus from getBus(), fragments through the Fragmentation delegate, and the
 * app-wide reactions to no network, token errors, a banned account and a push received in front.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity implements ISupportActivity {

    /**
     * Built with the activity itself. It must receive onCreate, onPostCreate and onDestroy in step
     * with the activity, and every ISupportActivity method below forwards to it.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    /**
     * Set once the token-error logout dialog has shown; further token errors are ignored until
     * the next onResume.
     */
    private boolean mHasShownTokenError;

    /**
     * May return null, in which case registration in onCreate and unregistration in onDestroy are
     * both skipped.
     */
    protected abstract EventBus getBus();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super injects the @Inject fields (DaggerAppCompatActivity).
        super.onCreate(savedInstanceState);
        // Fills @Autowired fields from the launching intent's extras after super.onCreate has done
        // Dagger injection.
        ARouter.getInstance().inject(this);
        mDelegate.onCreate(savedInstanceState);

        // isRegistered prevents a second registration of the same instance on a shared bus. Any
        // EventBusException from register is swallowed, so a failed registration never stops
        // onCreate.
        if (getBus() != null && !getBus().isRegistered(this)) {
            try {
                getBus().register(this);
            } catch (EventBusException ignore) {
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the token-error handling, so after coming back to the front a new token error
        // can log out and show the dialog again.
        mHasShownTokenError = false;
    }

    @Override
    protected void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
        // isRegistered makes this a no-op when registration in onCreate was skipped or failed.
        if (getBus() != null && getBus().isRegistered(this)) {
            getBus().unregister(this);
        }
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses change back handling through onBackPressedSupport, which the
        // delegate calls when no fragment takes the press.
        mDelegate.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        StatisticsTracker.getInstance().trackTouch(ev);
        // The normal view dispatch runs only when the delegate does not consume the touch; the
        // statistics call above sees every touch either way.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Skipped once finishing, so no root fragment is committed into a screen that is closing.
        if (!isFinishing()) {
            mDelegate.loadRootFragment(containerId, toFragment);
        }
    }

    /**
     * True while the activity is CREATED, STARTED or RESUMED.
     */
    protected boolean isBeforeOnPause() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        return state == Lifecycle.State.CREATED || state == Lifecycle.State.STARTED
                || state == Lifecycle.State.RESUMED;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NoNetworkEvent event) {
        // The tracker check keeps the toast to one screen, although every registered activity gets
        // the event.
        if (isBeforeOnPause() && ActivityTracker.getInstance().isCurrent(getClass())) {
            ToastUtils.show(com.evlaza.model.R.string.network_error);
        }
    }

    /**
     * 10010: the device time is wrong, the dialog leads to the date settings. Any other code logs
     * out once per resume: 10009 says the device changed, others that the token is invalid; OK
     * goes back to the splash in a new task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEvent(TokenErrorEvent event) {
        // Returning here leaves mHasShownTokenError untouched, so a screen that is not in front
        // never uses up the once-per-resume logout.
        if (!isBeforeOnPause() || !ActivityTracker.getInstance().isCurrent(getClass())) {
            return;
        }
        Timber.d("token error code %d", event.getCode());
        // This branch neither logs out nor sets the flag, so the time dialog can appear for every
        // such event.
        if (10010 == event.getCode()) {
            LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
            builder.setMessage(R.string.invalid_time);
            builder.setPositiveButton(R.string.text_i_known);
            builder.setPositiveListener(dialog -> {
                // The catch only logs, so a device without a date settings screen does not crash
                // when the button is tapped.
                try {
                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Timber.e(e, "no date settings");
                }
            });
            builder.show();
        } else if (!mHasShownTokenError) {
            // Set before logging out and showing the dialog, so token errors that arrive while the
            // dialog is up are ignored.
            mHasShownTokenError = true;
            // The stored user, token and balances are cleared at once, before the user answers the
            // dialog.
            App.getInstance().logout();
            LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
            builder.setMessage(10009 == event.getCode() ? R.string.invalid_mac : R.string.invalid_token);
            builder.setPositiveButton(R.string.text_i_known);
            builder.setPositiveListener(dialog -> {
                // NEW_TASK with CLEAR_TASK empties the back stack so the splash starts alone;
                // greenChannel bypasses ARouter interceptors for this navigation.
                ARouter.getInstance().build("/splash/activity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .greenChannel()
                        .navigation();
                finish();
            });
            builder.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBannedEvent(AccountBannedEvent event) {
        if (isBeforeOnPause() && ActivityTracker.getInstance().isCurrent(getClass())) {
            ToastUtils.show(R.string.complain_must_not_app);
        }
    }

    /**
     * A push tapped or received while this screen is in front: its link is routed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomPushContent(CustomPushContent content) {
        // Pushes with an empty link are ignored, and only the front screen routes, so a link opens
        // once even when several activities are registered.
        if (isBeforeOnPause() && ActivityTracker.getInstance().isCurrent(getClass())
                && !TextUtils.isEmpty(content.getLink())) {
            DeepLinkRouter.route(content.getLink());
        }
    }
}
