/*
 * Concrete binding for activity_cocos_game that maps the inflated views into the base class fields
 * and tracks pending rebinds. The constructor maps two slots: slot 0 is the root RelativeLayout,
 * and slot 1 is the ad container found by its id. No expression reads the view model, so
 * executeBindings only clears the dirty flags, and setting the view model never triggers a rebind.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.model.R;

public class ActivityCocosGameBindingImpl extends ActivityCocosGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot in the bindings array where mapBindings puts the ad container; slot
        // 0 is kept for the root.
        sViewsWithIds.put(R.id.ad_container, 1);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCocosGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCocosGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root is the parent view; its tag is cleared after mapping, and setRootTag then ties
        // the root view to this binding.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is handled; any other id returns false, so the caller knows nothing
        // was set.
        if (4 == variableId) {
            setViewmodel((com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
