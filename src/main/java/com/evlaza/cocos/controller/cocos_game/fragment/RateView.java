package com.evlaza.cocos.controller.cocos_game.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.happy.hen.golden.R;

/**
 * Row of five stars for the rate-us dialog. setUserRating lights the first stars; a tap on the row
 * goes to the view's click listener.
 */
public class RateView extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.ic_rate_star);
            addView(star);
        }
        setUserRating(0);
    }

    public void setUserRating(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i < rating ? 1f : 0.3f);
        }
    }

    /** Drops the stars and the click listener once the dialog is done with the view. */
    public void release() {
        setOnClickListener(null);
        removeAllViews();
    }
}
