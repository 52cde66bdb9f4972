package me.yokeyword.fragmentation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportHelper (not served): fragment
 * look-ups and the transactions the delegates run, over androidx FragmentManager.
 */
public class SupportHelper {

    /**
     * The added fragment of exactly this class, the most recently added first; null if none.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * The top shown support fragment of this manager, descending into its children.
     */
    @Nullable
    static ISupportFragment getActiveFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                ISupportFragment child = getActiveFragment(fragment.getChildFragmentManager());
                return child != null ? child : (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Offers the back press to the fragment, then to each parent support fragment in turn.
     */
    static boolean dispatchBackPressed(@Nullable ISupportFragment fragment) {
        while (fragment != null) {
            if (fragment.onBackPressedSupport()) {
                return true;
            }
            Fragment parent = ((Fragment) fragment).getParentFragment();
            fragment = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }

    /**
     * Adds the fragment to the container (tagged with its class name), hiding {@code from} if
     * given; back-stack entries are popped by pop() / back.
     */
    static void add(FragmentManager fragmentManager, int containerId, ISupportFragment to,
            @Nullable Fragment from, @Nullable FragmentAnimator animator, boolean addToBackStack) {
        Fragment fragment = (Fragment) to;
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
        transaction.add(containerId, fragment, tag);
        if (from != null) {
            transaction.hide(from);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
