package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

/** Stand-in for youth banner's com.youth.banner.Transformer (not served): the page transformers. */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
