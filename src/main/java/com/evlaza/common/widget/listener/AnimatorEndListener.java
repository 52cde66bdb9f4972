package com.evlaza.common.widget.listener;

import android.animation.Animator;

/**
 * Animator listener with empty callbacks; override onAnimationEnd (or any other) as needed.
 */
public class AnimatorEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
