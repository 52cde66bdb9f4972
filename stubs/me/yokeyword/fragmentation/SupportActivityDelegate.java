/*
 * Forwards activity work to the support FragmentManager; onCreate fixes the animator once, and
 * onDestroy drops runnables queued through post.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivityDelegate (not served):
 * the work an ISupportActivity forwards, over the activity's support FragmentManager. Back goes
 * to the top shown support fragment first, then to the activity's onBackPressedSupport.
 */
public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public void onPostCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Default: no animations. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public void onBackPressed() {
        if (SupportHelper.dispatchBackPressed(SupportHelper.getActiveFragment(getFragmentManager()))) {
            return;
        }
        mSupport.onBackPressedSupport();
    }

    /**
     * Pops the back stack while it holds more than the root fragment, else finishes.
     */
    public void onBackPressedSupport() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(getFragmentManager(),
                (Fragment) SupportHelper.getActiveFragment(getFragmentManager()));
    }

    /**
     * Touches are never blocked here.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always false, unlike Fragmentation, which returns true to swallow touches while a
        // fragment transition is running.
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        SupportHelper.add(getFragmentManager(), containerId, toFragment, null,
                allowAnim ? toFragment.getFragmentAnimator() : null, addToBackStack);
    }

    private FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }
}
