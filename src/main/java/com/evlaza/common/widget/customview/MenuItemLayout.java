/*
 * Builds a horizontal row of two TextViews in code: the title takes the spare width, the value
 * sits at the end, and only the value changes after construction, through setContentText.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: the title (android:text) on the left, a value on the right.
 */
public class MenuItemLayout extends LinearLayout {

    private final TextView mTitleView;
    private final TextView mContentView;

    public MenuItemLayout(Context context) {
        this(context, null);
    }

    public MenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitleView = new TextView(context);
        mContentView = new TextView(context);
        mContentView.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the title fill whatever the value's wrapped width leaves,
        // which pushes the value to the right edge.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Reads android:text from the layout attributes; a row built without attrs gets a null, so
        // its title is empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitleView.setText(a.getText(0));
        a.recycle();
    }

    public void setContentText(String text) {
        mContentView.setText(text);
    }
}
