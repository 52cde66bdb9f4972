package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "watch an ad" button of the reward dialogs: a label next to the ad icon the layout gives it.
 */
public class AdButton extends AppCompatTextView {

    public AdButton(Context context) {
        super(context);
    }

    public AdButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonText(CharSequence text) {
        setText(text);
    }
}
