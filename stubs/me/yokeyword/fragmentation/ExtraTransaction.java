package me.yokeyword.fragmentation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.ExtraTransaction (not served): a
 * transaction with its own animations, from the activity's top fragment.
 */
public class ExtraTransaction {
    private final FragmentManager mFragmentManager;
    @Nullable
    private final Fragment mFrom;
    @Nullable
    private FragmentAnimator mAnimator;

    ExtraTransaction(FragmentManager fragmentManager, @Nullable Fragment from) {
        mFragmentManager = fragmentManager;
        mFrom = from;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mAnimator = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.add(mFragmentManager, containerId, toFragment, null, mAnimator, true);
    }

    /** Starts the fragment above the top fragment, in its container. */
    public void start(ISupportFragment toFragment) {
        SupportHelper.add(mFragmentManager, mFrom.getId(), toFragment, mFrom, mAnimator, true);
    }
}
