package com.evlaza.cocos.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.evlaza.cocos.app.App;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.ViewModelClassResolver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * BaseActivity with a data-bound layout and a view model: V comes from the app's
 * ViewModelFactory, D from getLayoutId(). After both, bindViewModel() and then bindView() run.
 */
public abstract class BaseViewModelActivity<V extends BaseViewModel, D extends ViewDataBinding>
        extends BaseActivity {

    protected D mDataBinding;
    protected V mViewModel;
    private CompositeDisposable mCompositeDisposable;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Sets up the views; runs once at the end of onCreate.
     */
    protected abstract void bindView();

    /**
     * Binds the view model to the layout; runs only when both exist.
     */
    protected void bindViewModel() {
    }

    /**
     * True lays the screen out over the whole display, status bar and display cutout included.
     */
    protected boolean adaptFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (adaptFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(params);
            }
        }
        super.onCreate(savedInstanceState);

        Class viewModelClass = ViewModelClassResolver.resolve(this);
        if (viewModelClass != null) {
            mViewModel = (V) ViewModelProviders.of(this, App.getInstance().getViewModelFactory()).get(viewModelClass);
        }
        if (getLayoutId() != 0) {
            mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        if (mViewModel != null && mDataBinding != null) {
            bindViewModel();
        }
        bindView();
    }

    /**
     * Hides the navigation bar until the user swipes it back in.
     */
    protected void hideVirtualButton() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
