package com.evlaza.common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.helper.ViewModelClassResolver;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Base of the app's dialogs: data-bound layout, window size and animation, cancel rules, an
 * optional view model (only when getViewModelFactory() gives a factory), Dagger injection when
 * needToInject(), ARouter arguments, and the impression logged once the dialog is created.
 */
public abstract class BaseDialogFragment<V extends BaseViewModel, D extends ViewDataBinding>
        extends DialogFragment {

    protected D mDataBinding;
    protected V mViewModel;
    private CompositeDisposable mCompositeDisposable;

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void bindViews(View view);

    protected void unbindViews() {
    }

    protected void bindViewModel() {
    }

    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 0 keeps the theme's window animation.
     */
    protected int getWindowAnimations() {
        return 0;
    }

    protected float getDimAmount() {
        return 0.6f;
    }

    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * Dialogs with @Inject fields return true; they then need an entry in the app's injector map.
     */
    protected boolean needToInject() {
        return false;
    }

    /**
     * Null (the default) means the dialog has no view model.
     */
    protected ViewModelFactory getViewModelFactory() {
        return null;
    }

    /**
     * The dialog impression for analytics, logged once per created view.
     */
    protected void firebaseStatisticImpression() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (needToInject()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ViewModelFactory factory = getViewModelFactory();
        Class viewModelClass = ViewModelClassResolver.resolve(this);
        if (factory != null && viewModelClass != null) {
            // Scoped to the host activity, so a dialog shares the screen's view model instead of
            // creating and registering a second one.
            mViewModel = (V) ViewModelProviders.of(requireActivity(), factory).get(viewModelClass);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // Back is consumed here when it may not cancel; setCancelable(false) would also block
        // the outside touch.
        dialog.setOnKeyListener((d, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && !isCanceledOnBackPressed());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBinding != null ? mDataBinding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewModel != null && mDataBinding != null) {
            bindViewModel();
        }
        bindViews(view);
        firebaseStatisticImpression();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getWidth(), getHeight());
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        if (getWindowAnimations() != 0) {
            params.windowAnimations = getWindowAnimations();
        }
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows even after the host saved its state, where show() would throw.
     */
    public void showAllowingStateLoss(@NonNull FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * Dismisses only while attached, allowing state loss.
     */
    public void safeDismiss() {
        if (isAdded() && getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Click listener that lets one click through per 500 ms; released with the view.
     */
    protected <T extends View> void listenOnClick(T view, Consumer<T> onClickListener) {
        addDisposable(
                RxView.clicks(view)
                        .map(o -> view)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onClickListener, e -> Timber.e(e, "listen click error"))
        );
    }
}
