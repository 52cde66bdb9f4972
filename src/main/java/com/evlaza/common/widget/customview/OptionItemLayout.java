/*
 * Builds a horizontal options row in code: a wrapped title TextView filled from android:text,
 * followed by an ImageView whose image is only set later through setEndDrawableTop. The title view
 * is not kept in a field, so this class offers no way to change the title after construction.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * An options row: the title (android:text) and, at its end, an optional label image set from
 * code.
 */
public class OptionItemLayout extends LinearLayout {

    private final ImageView mEndView;

    public OptionItemLayout(Context context) {
        this(context, null);
    }

    public OptionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView titleView = new TextView(context);
        mEndView = new ImageView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams endParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Gravity.TOP overrides the row's centre-vertical gravity for this child alone, so the
        // image lines up with the title's top instead of its middle.
        endParams.gravity = Gravity.TOP;
        addView(mEndView, endParams);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
    }

    /**
     * The label image after the title, aligned to its top.
     */
    public void setEndDrawableTop(@DrawableRes int resId) {
        mEndView.setImageResource(resId);
    }
}
