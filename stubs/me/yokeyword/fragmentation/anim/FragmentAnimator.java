package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.anim.FragmentAnimator (not served):
 * the four anim resources of a fragment transaction (0 = no animation).
 */
public class FragmentAnimator {
    private final int mEnter;
    private final int mExit;
    private final int mPopEnter;
    private final int mPopExit;

    /** No animations. */
    public FragmentAnimator() {
        this(0, 0, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        mEnter = enter;
        mExit = exit;
        mPopEnter = popEnter;
        mPopExit = popExit;
    }

    public int getEnter() {
        return mEnter;
    }

    public int getExit() {
        return mExit;
    }

    public int getPopEnter() {
        return mPopEnter;
    }

    public int getPopExit() {
        return mPopExit;
    }
}
