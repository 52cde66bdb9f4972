package com.youth.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for youth banner's com.youth.banner.transformer.DefaultTransformer (not served): the plain slide. */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
    }
}
