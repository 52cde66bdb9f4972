/*
 * Paints the text view on a GradientDrawable with an 8 dp corner radius; a background set in XML
 * wins at construction, but setColor always swaps the shape in.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button drawn on a rounded, solid shape whose colour is set from code.
 */
public class ShapeTextView extends AppCompatTextView {

    private final GradientDrawable mShape = new GradientDrawable();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density converts dp to pixels: at density 2.0 the radius is 16 px.
        mShape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            setBackground(mShape);
        }
    }

    public void setColor(int color) {
        mShape.setColor(color);
        setBackground(mShape);
    }
}
