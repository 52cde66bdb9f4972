/*
 * Builds the invite-code screen's binding from a view that is already inflated. The constructor
 * maps the root and five views with ids into a six-slot array, hands the typed views to the base
 * class and schedules a first rebind. A single long of dirty bits, guarded by the instance lock,
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. The view model can be stored, but no expression reads it, so setting it marks nothing
 * dirty.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

public class FragmentInviteCodeBindingImpl extends FragmentInviteCodeBinding {

    /**
     * Null because no included binding layouts are declared for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the five views with ids take slots 1 to 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_layout, 2);
        sViewsWithIds.put(R.id.invite_code, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.float_button, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind can run, since field initializers run before the constructor body.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no id, so it is held here privately instead of as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the largest slot in sViewsWithIds; raising any slot to 6 without
        // growing it would overflow the array while mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so
        // floatButton comes first from slot 5 and toolbar last from slot 1; the zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, and the value is nonzero, so hasPendingBindings returns true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id taken; an object of the wrong type throws
        // ClassCastException on the cast, while null is stored as is.
        if (4 == variableId) {
            setViewmodel((com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel) variable);
        }
        else {
            // False tells the caller that no variable of this layout has that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever marks the binding dirty.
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
