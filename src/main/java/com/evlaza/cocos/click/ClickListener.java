package com.evlaza.cocos.click;

import android.view.View;

/**
 * Click listener that data-binding classes hand to their views: it calls the binding back with
 * the id of the bound expression, so one binding serves several click handlers.
 */
public final class ClickListener implements View.OnClickListener {

    final ClickCallback mListener;
    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
