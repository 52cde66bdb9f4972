package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (not served): an
 * androidx Fragment with the support callbacks (onLazyInitView once the view is first shown,
 * onSupportVisible / onSupportInvisible on resume, pause and hide), start() and pop().
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    @Nullable
    private Bundle mSavedInstanceState;
    private boolean mLazyInitDone;
    private boolean mSupportVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view is lazily initialised again.
        mLazyInitDone = false;
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    /** Called once, when the view is first shown. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** Default: the activity's animator. */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ISupportActivity) {
            return ((ISupportActivity) activity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return onCreateFragmentAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Adds the fragment above this one in the same container. */
    public void start(ISupportFragment toFragment) {
        SupportHelper.add(getParentFragmentManager(), getId(), toFragment, this,
                toFragment.getFragmentAnimator(), true);
    }

    /** Pops the top entry of this fragment's back stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }
}
