package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportActivity (not served): the
 * activity side of the contract; the activity must be a FragmentActivity that forwards to its
 * SupportActivityDelegate.
 */
public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    /** Default animator of the fragments this activity starts. */
    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    /** Back press that no fragment consumed. */
    void onBackPressedSupport();
}
