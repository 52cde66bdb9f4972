/*
 * Binds the login layout. The constructor collects the root and five views with ids into a
 * six-slot array, passes the views to FragmentLoginBinding in its parameter order and schedules an
 * initial rebind. Pending work is a bit set in mDirtyFlags, guarded by the instance lock; per the
 * flag mapping at the end, bit 0 belongs to the view model and bit 1 to a full invalidate.
 * setViewmodel stores the model without setting a bit, and executeBindings only clears the set.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.hen.golden.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the views with ids take slots 1 to 5.
        sViewsWithIds.put(R.id.facebook_login, 1);
        sViewsWithIds.put(R.id.gift_lottie, 2);
        sViewsWithIds.put(R.id.google_login, 3);
        sViewsWithIds.put(R.id.help, 4);
        sViewsWithIds.put(R.id.user_agreement, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the ids mapped to 1 through 5; moving an id past slot 5
        // would require growing this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base parameters as 1 facebookLogin, 2 giftLottie, 3 googleLogin, 4 help
        // and 5 userAgreement; the zero means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag used to find the root during mapping, then setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this, so the all-ones start value from the
                // declaration below is replaced by bit 1 alone; hasPendingBindings stays true
                // until executeBindings runs.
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
        // Variable id 4 routes to the view model; a wrong object type throws ClassCastException,
        // while null is accepted.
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
        // Only stores; flag 0 is never raised here, so changing the model schedules no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a bit set by another thread
            // after this point survives to the next pass.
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
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
