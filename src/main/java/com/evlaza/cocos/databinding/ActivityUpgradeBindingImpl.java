/*
 * Binds the upgrade activity's layout. The static table maps ten view ids to binding slots, and
 * the constructor collects the views through mapBindings and passes them to the base class. The
 * dirty flags track whether a rebind is due. No expression reads the view model, so
 * executeBindings only clears the flags.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root (root_view) takes slot 0 through its layout tag; the ten views below take
        // slots 1 to 10, so mapBindings gets eleven slots.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.app_size, 3);
        sViewsWithIds.put(R.id.version, 4);
        sViewsWithIds.put(R.id.version_info, 5);
        sViewsWithIds.put(R.id.has_download, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.later, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.upgrade, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base constructor in its own field order, not by slot: bindings[3]
        // (app_size) first, then button_layout, divider and so on. The 0 is the number of observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's layout tag is cleared once the views are mapped, and setRootTag then links
        // the root view to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit and schedules a rebind; executeBindings later resets the
                // flags to 0.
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
        // Only variable id 4 is taken, as the view model. Any other id returns false, and the
        // value is dropped.
        if (4 == variableId) {
            setViewmodel((com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel Viewmodel) {
        // Stored without marking anything dirty, because no binding expression uses it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never asks for a rebind.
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
