package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment (not served),
 * implemented by androidx Fragments (see SupportFragment).
 */
public interface ISupportFragment {

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    /**
     * @return true when the fragment consumed the back press
     */
    boolean onBackPressedSupport();
}
