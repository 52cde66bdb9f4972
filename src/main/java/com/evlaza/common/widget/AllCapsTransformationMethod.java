package com.evlaza.common.widget;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows an input's letters in upper case while the text itself keeps what was typed.
 */
public class AllCapsTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
