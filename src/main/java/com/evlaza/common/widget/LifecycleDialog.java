/*
 * Wraps an AlertDialog so that it closes when the screen that owns it is destroyed. Builder
 * collects texts, buttons, items and listeners. build() applies the positive button and the
 * single-choice list to the AlertDialog.Builder, creates the dialog and hands it to the private
 * constructor, which observes the context's lifecycle when the context is a LifecycleOwner. On
 * ON_DESTROY the dialog is dismissed and the observer removed.
 */
package com.evlaza.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * An alert dialog tied to the lifecycle of the screen that shows it: it is dismissed when that
 * screen is destroyed, so it never leaks the window. Built with {@link Builder}.
 */
public class LifecycleDialog implements LifecycleObserver {

    /**
     * Positive button callback that needs only the dialog.
     */
    public interface OnPositiveListener {
        void onClick(DialogInterface dialog);
    }

    /**
     * A list item was chosen; returning true closes the dialog.
     */
    public interface ItemCallback {
        boolean onSelection(DialogInterface dialog, View itemView, int index, CharSequence item);
    }

    private final AlertDialog mDialog;
    /**
     * Stays null when the context was not a LifecycleOwner. Then no observer is added,
     * onOwnerDestroy is never called, and dismissal is left to the caller.
     */
    private Lifecycle mLifecycle;

    private LifecycleDialog(Context context, AlertDialog dialog) {
        mDialog = dialog;
        if (context instanceof LifecycleOwner) {
            mLifecycle = ((LifecycleOwner) context).getLifecycle();
            mLifecycle.addObserver(this);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Only a showing dialog is dismissed, so onOwnerDestroy can call this even after the user
        // has closed the dialog.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public AlertDialog getDialog() {
        return mDialog;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onOwnerDestroy() {
        dismiss();
        // The observer is removed after dismissing, so the destroyed lifecycle keeps no reference
        // to this wrapper.
        mLifecycle.removeObserver(this);
    }

    public static class Builder {
        private final Context mContext;
        private final AlertDialog.Builder mBuilder;
        private CharSequence mPositiveText;
        private DialogInterface.OnClickListener mPositiveListener;
        /**
         * Defaults to true. It is applied to the created dialog in build() because it is a Dialog
         * setting, not a builder one.
         */
        private boolean mCanceledOnTouchOutside = true;
        private DialogInterface.OnDismissListener mDismissListener;
        private CharSequence[] mItems;
        /**
         * -1 means no item is checked when the list first shows.
         */
        private int mSelectedIndex = -1;
        private ItemCallback mItemCallback;

        public Builder(Context context) {
            mContext = context;
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder setMessage(@StringRes int messageId) {
            mBuilder.setMessage(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId) {
            // The text is only stored here. The button and its listener are attached together in
            // build(), so this and setPositiveListener may be called in either order, and a
            // listener without this text is never used.
            mPositiveText = mContext.getText(textId);
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId) {
            // A null listener means the negative button only closes the dialog.
            mBuilder.setNegativeButton(textId, null);
            return this;
        }

        public Builder setPositiveListener(OnPositiveListener listener) {
            // Adapts the one-argument callback to OnClickListener by dropping the button index.
            mPositiveListener = (dialog, which) -> listener.onClick(dialog);
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mBuilder.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mDismissListener = listener;
            return this;
        }

        public Builder setItems(@ArrayRes int itemsId) {
            mItems = mContext.getResources().getTextArray(itemsId);
            return this;
        }

        /**
         * Single choice among the items, selectedIndex checked first.
         */
        public Builder setItemClickListener(int selectedIndex, ItemCallback callback) {
            mSelectedIndex = selectedIndex;
            mItemCallback = callback;
            return this;
        }

        public LifecycleDialog build() {
            if (mPositiveText != null) {
                mBuilder.setPositiveButton(mPositiveText, mPositiveListener);
            }
            if (mItems != null) {
                CharSequence[] items = mItems;
                mBuilder.setSingleChoiceItems(items, mSelectedIndex, (dialog, which) -> {
                    // With no callback, a tap only moves the check mark and the dialog stays open.
                    if (mItemCallback == null) {
                        return;
                    }
                    ListView listView = ((AlertDialog) dialog).getListView();
                    // Converts the adapter position into a visible child index; e.g. which 7 with
                    // first visible position 5 gives child 2, the row that was tapped.
                    View itemView = listView.getChildAt(which - listView.getFirstVisiblePosition());
                    // Returning false leaves the dialog open with the new item checked.
                    if (mItemCallback.onSelection(dialog, itemView, which, items[which])) {
                        dialog.dismiss();
                    }
                });
            }
            AlertDialog dialog = mBuilder.create();
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            LifecycleDialog lifecycleDialog = new LifecycleDialog(mContext, dialog);
            dialog.setOnDismissListener(mDismissListener);
            return lifecycleDialog;
        }

        public LifecycleDialog show() {
            LifecycleDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
