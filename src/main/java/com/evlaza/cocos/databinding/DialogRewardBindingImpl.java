/*
 * Concrete binding for dialog_reward that maps its views once and evaluates no expressions. The
 * static id table tells mapBindings which array slot each view fills. The private constructor then
 * casts those slots into the base fields. The only state after construction is the dirty flag,
 * which the constructor sets and executeBindings clears.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the views with ids take slots 1 to 11.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.button_content, 2);
        sViewsWithIds.put(R.id.button_layout, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.dash_line, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.joy_ratio, 9);
        sViewsWithIds.put(R.id.light_anim, 10);
        sViewsWithIds.put(R.id.sub_button, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root and slots 1 through 11 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base that no observable fields are tracked. Each cast index must match
        // sViewsWithIds; for example, slot 6 is dash_line and is only cast to View, while slot 4,
        // close, must be an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag now that the views are resolved. setRootTag then stores
        // this binding on the root view so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning everything is invalid. requestRebind then
                // schedules a pending bind through the base.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is always false: no variable id is accepted for this layout.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the same lock that invalidateAll uses, so an
        // invalidation racing with this run is either consumed here or left pending. There are no
        // bound expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
