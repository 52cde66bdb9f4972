/*
 * Wires fragment_slot's root and seven views with ids into the binding. The constructor gathers
 * them into an eight-slot array, passes them to FragmentSlotBinding and requests an initial
 * rebind. The layout has no variables and no expressions, so the only state is the dirty bit,
 * which invalidateAll sets and executeBindings clears under the instance lock. hasPendingBindings
 * reports whether that bit is still set.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

public class FragmentSlotBindingImpl extends FragmentSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the seven views with ids take slots 1 to 7.
        sViewsWithIds.put(R.id.slot_rewards, 1);
        sViewsWithIds.put(R.id.left_count, 2);
        sViewsWithIds.put(R.id.jackpot_count, 3);
        sViewsWithIds.put(R.id.slot_result, 4);
        sViewsWithIds.put(R.id.spin, 5);
        sViewsWithIds.put(R.id.jackpot_spin, 6);
        sViewsWithIds.put(R.id.watch_ad, 7);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this value with 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no id, so it is held here privately instead of as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The largest slot in sViewsWithIds, 7, must stay below this count of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, so slot 3 (jackpotCount) comes first and
        // slot 1 (slotRewards) fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to give bits to.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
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
        // No observed fields exist, so every field change is reported as not handled.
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
