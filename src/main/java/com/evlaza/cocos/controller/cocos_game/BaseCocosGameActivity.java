/*
 * Base activity for the Cocos game screen that adds a fragment navigation delegate, an optional
 * ViewModel and data binding, RxJava subscription tracking, a shared progress dialog and EventBus
 * handling of network, token and ban events on top of AppActivity. onCreate injects dependencies
 * before super.onCreate, then creates the ViewModel, inflates the layout into the inherited
 * mFrameLayout, calls bindViewModel when both exist and registers on the bus from getBus.
 * onDestroy undoes this by disposing subscriptions, unregistering from the bus and removing
 * lifecycle observers. The event handlers and showProgress act only while the lifecycle is
 * CREATED, STARTED or RESUMED, and the handlers also need this class to be the tracked current
 * activity.
 */
package com.evlaza.cocos.controller.cocos_game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.common.helper.ViewModelClassResolver;
import com.evlaza.common.helper.statistics.StatisticsTracker;
import com.evlaza.common.helper.activity.ActivityTracker;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LifecycleProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.android.AndroidInjection;
import com.alibaba.android.arouter.launcher.ARouter;
import timber.log.Timber;

/**
 * V is the ViewModel type found at runtime by ViewModelClassResolver and D is the binding type
 * inflated from getLayoutId; each field stays null when its lookup returns null or zero.
 */
public abstract class BaseCocosGameActivity<V extends BaseViewModel, D extends ViewDataBinding>
        extends AppActivity
        implements
        Cocos2dxHelper.CocosCallNative,
        ISupportActivity
{

    /**
     * Disposable manager for RxJava
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * 全局的 ProgressDialog
     */
    private LifecycleProgressDialog mProgressDialog;
    /**
     * View 数据绑定与 ViewModel 数据绑定
     */
    protected D mDataBinding;
    protected V mViewModel;
    /**
     * Set once the logout dialog has been shown and cleared in onResume, so repeated token error
     * events between resumes log out and show the dialog only once.
     */
    private boolean mHasShownTokenError;
    /**
     * Holds the observers added through addLifecycleObserver so onDestroy can remove them; the
     * list is created on the first add.
     */
    private List<LifecycleObserver> mLifecycleObservers;
    /**
     * Receives the lifecycle, touch and back calls forwarded below; it is created with the field,
     * so it exists before onCreate runs.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * 用于简化RxJava View 点击事件增加close处理，防止重复点击。并且限制为 500 毫秒一次。
     *
     * @param view
     * @param onClickListener
     * @param <T>
     */
    protected <T extends View> void listenOnClick(
            T view,
            Consumer<T> onClickListener
    ) {
        // The listener is set in the Observable's subscribe step, and the cancellable clears it
        // when the subscription is disposed, either directly or by clearDisposable in onDestroy.
        // throttleFirst passes the first click and drops the others for 500 ms: clicks at 0, 200
        // and 600 ms deliver only 0 and 600.
        addDisposable(
                Observable.<T>create(e -> {
                    view.setOnClickListener(v -> {
                        e.onNext(view);
                    });
                    e.setCancellable(() -> view.setOnClickListener(null));
                })
                        // 关闭重复点击
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .share().subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onClickListener, e -> Timber.e(e, "listen click error"))
        );
    }

    /**
     * Works like the 500 ms overload, but delayMillis sets the throttle window, so clicks within
     * that many milliseconds after a delivered click are dropped.
     */
    protected <T extends View> void listenOnClick(
            T view,
            int delayMillis, Consumer<T> onClickListener
    ) {
        addDisposable(
                Observable.<T>create(e -> {
                    view.setOnClickListener(v -> {
                        e.onNext(view);
                    });
                    e.setCancellable(() -> view.setOnClickListener(null));
                })
                        // 关闭重复点击
                        .throttleFirst(delayMillis, TimeUnit.MILLISECONDS)
                        .share().subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onClickListener, e -> Timber.e(e, "listen click error"))
        );
    }


    protected void listenOnClick(Consumer<View> onClickListener, View... views) {
        addDisposable(
                Observable.create((ObservableOnSubscribe<View>) e -> {
                    // All views share one listener and so one throttle window: a click on one view
                    // blocks clicks on every other view for 500 ms.
                    View.OnClickListener clickListener = v -> e.onNext(v);
                    for (View view : views) {
                        view.setOnClickListener(clickListener);

                    }
                    e.setCancellable(() -> {
                        for (View view : views) {
                            view.setOnClickListener(null);
                        }
                    });
                })
                        // 关闭重复点击
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .share().subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onClickListener, e -> Timber.e(e, "listen click error"))
        );
    }


    /**
     * Adds the observer to this activity's lifecycle at once and records it; adding the same
     * observer twice records it twice in the list.
     */
    @MainThread
    protected void addLifecycleObserver(@NonNull LifecycleObserver lifecycleObserver) {
        if (mLifecycleObservers == null) {
            mLifecycleObservers = new ArrayList<>();
        }
        getLifecycle().addObserver(lifecycleObserver);
        mLifecycleObservers.add(lifecycleObserver);
    }

    /**
     * 绑定 ViewModel，ViewModel 与布局绑定都存在时调用
     */
    protected void bindViewModel() {

    }

    /**
     * 添加 Disposable 到 CompositeDisposable
     */
    protected void addDisposable(Disposable disposable) {
        // A null or disposed composite is replaced, because a disposed CompositeDisposable
        // disposes anything added to it instead of keeping it.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void removeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed() && mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // CompositeDisposable.remove also disposes the item it removes; an item that is
            // already disposed, or a missing composite, leaves everything unchanged.
            mCompositeDisposable.remove(disposable);
        }
    }

    private void clearDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        // Set to null so that a later addDisposable builds a new composite.
        mCompositeDisposable = null;
    }

    /**
     * 是否统计应用使用情况
     */
    protected boolean isStatisticalAppUsage() {
        // Subclasses return false to stop dispatchTouchEvent from passing touches to
        // StatisticsTracker.
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields set by Dagger and ARouter are
        // already in place when super.onCreate and everything after it run.
        AndroidInjection.inject(this);
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);

        // ViewModel
        Class viewModelClass = ViewModelClassResolver.resolve(this);
        if (viewModelClass != null) {
            // The ViewModel is built through the application's factory and scoped to this
            // activity, so the same instance comes back after a configuration change.
            mViewModel = (V) ViewModelProviders.of(this, App.getInstance().getViewModelFactory()).get(viewModelClass);
        }
        // 加载布局绑定
        if (getLayoutId() != 0) {
            // Inflates into the inherited mFrameLayout with attach set to true, so the layout is
            // added to that container right away.
            mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), mFrameLayout, true);
        }
        if (mViewModel != null && mDataBinding != null) {
            // Runs only when both a ViewModel class and a layout id were found.
            bindViewModel();
        }

        // EventBus 的注册
        if (getBus() != null && !getBus().isRegistered(this)) {
            // A failed registration is ignored, and the activity then receives no bus events.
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

    @UiThread
    public void showProgress() {
        showProgress(false);
    }

    @UiThread
    public void showProgress(boolean cancelable) {
        showProgress(getString(R.string.text_loading), cancelable);
    }

    @UiThread
    public void showProgress(@StringRes int message) {
        showProgress(getString(message), false);
    }

    @UiThread
    public void showProgress(@StringRes int message, boolean cancelable) {
        showProgress(getString(message), cancelable);
    }

    @UiThread
    public void showProgress(CharSequence message, boolean cancelable) {
        // Returns early unless the lifecycle is CREATED, STARTED or RESUMED, for example once the
        // activity is destroyed.
        if (!isBeforeOnPause()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new LifecycleProgressDialog(this);
        }
        // One dialog is reused; while it is showing, a second call returns here and its message
        // and cancelable flag are ignored.
        if (mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        // show can throw BadTokenException when no window is attached; the exception is logged
        // instead of crashing the app.
        try {
            mProgressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            Timber.e(e, "Bad window token, you cannot show a dialog before an Activity is created or after it's hidden.");
        }
    }

    public boolean isProgressShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void showDialog(@NonNull BaseDialogFragment dialogFragment) {
        // The dialog's simple class name is used as the tag, so two dialogs of the same class
        // share a tag.
        showDialog(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    protected void showDialog(@NonNull BaseDialogFragment dialogFragment, @NonNull String tag) {
        showDialog(dialogFragment, getSupportFragmentManager(), tag);
    }

    protected void showDialog(@NonNull BaseDialogFragment dialogFragment, @NonNull FragmentManager fragmentManager, @NonNull String tag) {
        if (!isFinishing()) {
            // Allowing state loss keeps a show after onSaveInstanceState from throwing; nothing is
            // shown once the activity is finishing.
            dialogFragment.showAllowingStateLoss(fragmentManager, tag);
        }
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before super.onDestroy; subscriptions, bus registration and
        // observers are released after it.
        mDelegate.onDestroy();
        super.onDestroy();
        clearDisposable();
        // EventBus 的注销
        if (getBus() != null && getBus().isRegistered(this)) {
            getBus().unregister(this);
        }
        if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
            for (LifecycleObserver lifecycleObserver : mLifecycleObservers) {
                // Removes from the lifecycle each observer that was added through
                // addLifecycleObserver.
                getLifecycle().removeObserver(lifecycleObserver);
            }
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

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public final void onBackPressed() {
        // Declared final, so subclasses cannot override it and every back press goes to the
        // delegate.
        mDelegate.onBackPressed();
    }

    public void post(final Runnable runnable) {
        mDelegate.post(runnable);
    }

    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.isStatisticalAppUsage()) {
            StatisticsTracker.getInstance().trackTouch(ev);
        }
        // The delegate gets the event first, and super handles it only when the delegate returns
        // false.
        return this.mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Skipped once the activity is finishing, so no fragment transaction starts on a closing
        // activity.
        if (!isFinishing()) {
            this.mDelegate.loadRootFragment(containerId, toFragment);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        if (!isFinishing()) {
            this.mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnim);
        }
    }

    /**
     * 获取布局 Id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Bus that onCreate registers with and onDestroy unregisters from; returning null skips both.
     */
    protected abstract EventBus getBus();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NoNetworkEvent event) {
        if (!isBeforeOnPause()) {
            return;
        }
        // When several registered activities get the event, only the one that ActivityTracker
        // reports as current shows the toast.
        if (!ActivityTracker.getInstance().isCurrent(this.getClass())) {
            return;
        }
        ToastUtils.show(com.evlaza.model.R.string.network_error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEvent(TokenErrorEvent event) {
        // The progress dialog is hidden for every token error, even when the rest of the handler
        // is skipped.
        hideProgress();
        if (isBeforeOnPause()) {
            if (!ActivityTracker.getInstance().isCurrent(this.getClass())) {
                return;
            }
            Timber.d("token error code %d", event.getCode());
            int stringId = R.string.invalid_token;
            // Code 10010 shows a dialog whose button opens the system date settings, with no
            // logout, whatever the value of mHasShownTokenError.
            if (10010 == event.getCode()) {
                LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
                builder.setMessage(R.string.invalid_time);
                builder.setPositiveButton(R.string.text_i_known);
                builder.setPositiveListener(dialog -> {
                    try {
                        // If no activity handles the date settings intent, the exception is
                        // printed and nothing else happens.
                        Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();

                    }
                });
                builder.show();
            } else {
                // Code 10009 changes the message to invalid_mac; every other code keeps
                // invalid_token.
                if (10009 == event.getCode()) {
                    stringId = R.string.invalid_mac;
                }
                // Logs out and shows the dialog only once, until the next onResume resets the
                // flag.
                if (!mHasShownTokenError) {
                    App.getInstance().logout();
                    mHasShownTokenError = true;
                    LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
                    builder.setMessage(stringId);
                    builder.setPositiveButton(R.string.text_i_known);
                    builder.setPositiveListener(dialog -> {
                        // Clears the task and opens the start screen, bypassing ARouter interceptors
                        // via greenChannel, then closes this activity.
                        ARouter.getInstance().build("/splash/activity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .greenChannel()
                                .navigation();
                        // finish runs after the navigation call, so this activity closes once the
                        // splash route has been started.
                        finish();
                    });
                    builder.show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBannedEvent(AccountBannedEvent event) {
        // Uses the same lifecycle check and current-activity check as the other handlers.
        if (isBeforeOnPause() && ActivityTracker.getInstance().isCurrent(this.getClass())) {
            ToastUtils.show(R.string.complain_must_not_app);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so a token error after returning to this screen shows the logout
        // dialog again.
        mHasShownTokenError = false;
    }

    /**
     * 当前页面处于 CREATED、STARTED 或 RESUMED 状态时返回 true。
     */
    protected boolean isBeforeOnPause() {
        // INITIALIZED and DESTROYED give false; Lifecycle.State is an enum, so compareTo returning
        // 0 means the states are equal.
        return getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) == 0
                || getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) == 0
                || getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) == 0;
    }
}
