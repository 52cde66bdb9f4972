package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The screens' top bar: a toolbar whose navigation icon closes the screen (listener set by the
 * screen).
 */
public class TitleBar extends Toolbar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
