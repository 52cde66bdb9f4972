/*
 * Gives subclasses a fragment lifecycle that does the shared setup in a fixed order: dependency
 * injection in onAttach; routed arguments, the view model and bus registration in onCreate; the
 * data-bound layout in onCreateView; then bindViewModel and bindViews in onViewCreated. Teardown
 * mirrors this. onDestroyView unbinds views, hides the progress dialog and disposes the Rx
 * subscriptions, and onDestroy leaves the bus. Subscriptions added through addDisposable last only
 * as long as the current view, while the view model is keyed to the host activity.
 */
package com.evlaza.cocos.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.app.App;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.ViewModelClassResolver;
import com.evlaza.common.widget.LifecycleProgressDialog;
import com.happy.hen.golden.R;
import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.concurrent.TimeUnit;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.yokeyword.fragmentation.SupportFragment;
import timber.log.Timber;

/**
 * Base of the app's fragments (Fragmentation SupportFragment): Dagger injection, ARouter
 * arguments, a data-bound layout, the view model from the app's ViewModelFactory (shared with
 * the host activity), the EventBus from getBus(), Rx subscriptions and a progress dialog.
 */
public abstract class BaseViewModelFragment<V extends BaseViewModel, D extends ViewDataBinding>
        extends SupportFragment {

    protected AppCompatActivity mActivity;
    protected D mDataBinding;
    /**
     * Stays null when ViewModelClassResolver finds no class for this fragment; bindViewModel is
     * then skipped.
     */
    protected V mViewModel;
    /**
     * Created lazily by addDisposable and dropped in onDestroyView, so each new view gets a fresh
     * container.
     */
    private CompositeDisposable mCompositeDisposable;
    private LifecycleProgressDialog mProgressDialog;

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract EventBus getBus();

    protected abstract void bindViews(View view);

    protected void unbindViews() {
    }

    /**
     * Binds the view model to the layout; runs only when both exist.
     */
    protected void bindViewModel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injects before super.onAttach, so injected fields such as the bus are ready before any
        // later lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Runs after onAttach has set mActivity, which the provider below needs for its scope.
        Class viewModelClass = ViewModelClassResolver.resolve(this);
        if (viewModelClass != null) {
            // Scoped to the host activity, so a fragment and its screen share one view model.
            mViewModel = (V) ViewModelProviders.of(mActivity, App.getInstance().getViewModelFactory()).get(viewModelClass);
        }
        // The isRegistered check keeps EventBus from failing on a second register of the same
        // object.
        if (getBus() != null && !getBus().isRegistered(this)) {
            try {
                // EventBus throws EventBusException for a subscriber with no @Subscribe methods;
                // ignoring it lets fragments without handlers still return a non-null bus.
                getBus().register(this);
            } catch (EventBusException ignore) {
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBinding != null ? mDataBinding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound before bindViews, so subclass view code finds it already in the
        // layout.
        if (mViewModel != null && mDataBinding != null) {
            bindViewModel();
        }
        bindViews(view);
    }

    @Override
    public void onDestroyView() {
        // Subclass unbinding runs first, while the binding and subscriptions still exist.
        unbindViews();
        hideProgress();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Nulling lets addDisposable build a new container if the view is created again.
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the view is gone but the fragment
        // lives, for example on the back stack.
        if (getBus() != null && getBus().isRegistered(this)) {
            getBus().unregister(this);
        }
    }

    protected void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable would dispose anything added to it at once, so a new one
        // replaces it.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Click listener that lets one click through per 500 ms; released with the view.
     */
    protected <T extends View> void listenOnClick(T view, Consumer<T> onClickListener) {
        // map hands the typed view to the consumer, and observeOn brings delivery back to the main
        // thread after throttleFirst's timer. Example: taps at 0, 200 and 600 ms deliver the ones
        // at 0 and 600.
        addDisposable(
                RxView.clicks(view)
                        .map(o -> view)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onClickListener, e -> Timber.e(e, "listen click error"))
        );
    }

    /**
     * A not cancelable "loading" dialog; shown once even when called again.
     */
    public void showProgress() {
        // Built once and reused; hideProgress only dismisses it and does nothing when none exists.
        if (mProgressDialog == null) {
            mProgressDialog = new LifecycleProgressDialog(mActivity);
            mProgressDialog.setMessage(getString(R.string.text_loading));
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showDialog(@NonNull BaseDialogFragment dialogFragment) {
        // Skipped when the fragment is not attached; showAllowingStateLoss still shows it after
        // state was saved, tagged with the dialog's class name.
        if (isAdded()) {
            dialogFragment.showAllowingStateLoss(getChildFragmentManager(),
                    dialogFragment.getClass().getSimpleName());
        }
    }
}
