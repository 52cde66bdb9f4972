package com.evlaza.common.widget.anim;

import android.view.animation.Animation;

/**
 * View animation listener with empty callbacks; override onAnimationEnd as needed.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
