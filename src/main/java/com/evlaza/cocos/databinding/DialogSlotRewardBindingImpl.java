/*
 * Concrete binding for dialog_slot_reward that resolves six views plus the root and binds nothing.
 * The id table fixes each view's slot in the array that mapBindings fills. The private constructor
 * reads those slots in a different order to match the base constructor's parameters. After
 * construction, only the dirty flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

public class DialogSlotRewardBindingImpl extends DialogSlotRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the six views with ids take slots 1 to 6.
        sViewsWithIds.put(R.id.lottie, 1);
        sViewsWithIds.put(R.id.top_img, 2);
        sViewsWithIds.put(R.id.reward_box_lottie, 3);
        sViewsWithIds.put(R.id.reward_amount, 4);
        sViewsWithIds.put(R.id.ad_button, 5);
        sViewsWithIds.put(R.id.button, 6);
    }
    /**
     * Starts at -1 (all bits set) when the field initializer runs. The constructor's invalidateAll
     * then narrows it to 0x1, and both nonzero values make hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no id, so it is held here privately instead of as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSlotRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0 plus the six ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSlotRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order: adButton comes from slot 5 and lottie from slot 1, as the
        // id table says. Changing one side alone would cast the wrong view; for example, slot 1
        // cast to AdButton would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.AdButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's mapping tag is cleared, the binding is recorded on the root view so a
        // lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit. It is assigned directly before a rebind is
                // requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take, so
            // it sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field id can match
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so executing only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
