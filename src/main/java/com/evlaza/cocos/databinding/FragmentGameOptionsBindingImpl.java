/*
 * Binds the game-options screen to its view model: it keeps the cash balance, joy balance and
 * invite-code texts and the invite-code view's visibility in step with four observable fields.
 * Setting the view model or any observed field change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock. It re-reads and
 * re-registers only the observables whose group is dirty, and writes only the matching views.
 * Views without binding expressions are found by id and only held as references.
 */
package com.evlaza.cocos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.happy.hen.golden.R;
import com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel;
import com.evlaza.cocos.utils.NumberFormatUtils;

public class FragmentGameOptionsBindingImpl extends FragmentGameOptionsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed id to its slot (5 to 12) in the bindings array; slots 0 to 4 are views that
     * carry binding expressions and are located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.withdraw, 7);
        sViewsWithIds.put(R.id.joy_spin, 8);
        sViewsWithIds.put(R.id.offer_wall, 9);
        sViewsWithIds.put(R.id.scratch_card, 10);
        sViewsWithIds.put(R.id.customer, 11);
        sViewsWithIds.put(R.id.loginButton, 12);
    }

    /**
     * One bit per source: bits 0 to 3 for the four observables, bit 4 for the view model, bit 5
     * for a full invalidate. It starts at -1 until the constructor's invalidateAll narrows it to
     * 0x20. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array (0 to 12), indexed as
        // in sViewsWithIds and the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentGameOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the local field count, one listener slot per observable registered in
        // executeBindings (ids 0 to 3, matching onFieldChange). Array indices must line up with
        // the parent constructor's parameter order or the casts will fail or fields will be
        // swapped.
        super(bindingComponent, root, 4
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
                , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[11]
                , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[8]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[12]
                , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[0]
                , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[10]
                , (android.view.View) bindings[5]
                , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[7]
        );
        // Clears the tag each bound view carried so it could be found during mapping.
        this.cashBalance.setTag(null);
        this.copyCode.setTag(null);
        this.inviteCode.setTag(null);
        this.joyBalance.setTag(null);
        this.parent.setTag(null);

        // setRootTag ties the root back to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 falls inside every mask tested in executeBindings
            // (0x31, 0x32, 0x34, 0x38), so it already covers any pending bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the same id setViewmodel notifies with, is accepted; any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setViewmodel((GameOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x10 is part of all four group masks, so a new view model makes every observable
            // be fetched again and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; an unknown index returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMInviteCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMInputInviteCodeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMInviteCodeObservable(androidx.databinding.ObservableField<java.lang.String> MInviteCodeObservable, int fieldId) {
        // An observable notifies with field id 0 when its whole value changes; returning true
        // marks this group dirty and lets the base class schedule a rebind, while any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMInputInviteCodeObservable(androidx.databinding.ObservableBoolean MInputInviteCodeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong MCashObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong MJoyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMInviteCodeObservableGet = null;
        java.lang.String copyCodeJavaLangStringViewCopyCode = null;
        int inviteCodeVISIBILITYInviteCodeAndViewmodelMInputInviteCodeFalse = 0;
        com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel viewmodel = mViewmodel;
        boolean viewmodelMInputInviteCodeObservableGet = false;
        java.lang.String cashBalanceJavaLangStringViewmodelMCashObservableGetViewModelNonNullViewmodelMCashObservableGetZero = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMInviteCodeObservable = null;
        androidx.databinding.ObservableBoolean viewmodelMInputInviteCodeObservable = null;
        androidx.databinding.ObservableLong viewmodelMCashObservable = null;
        java.lang.String joyBalanceJavaLangStringViewmodelMJoyBalanceGetViewModelNonNullViewmodelMJoyBalanceGetZero = null;
        androidx.databinding.ObservableLong viewmodelMJoyBalance = null;

        // 0x3f spans bits 0 to 5, so the reads below are skipped when no source is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Invite-code text group. Example: only mInviteCodeObservable changed, dirty is 0x1;
            // 0x1 & 0x31 is nonzero but 0x1 & 0x32, 0x34 and 0x38 are zero, so only this group and
            // the copyCode write run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mInviteCodeObservable
                        viewmodelMInviteCodeObservable = viewmodel.getMInviteCodeObservable();
                    }
                    // Swaps the listener in slot 0 to the current field, or drops it when the
                    // field is null, so changes from a replaced field stop arriving.
                    updateRegistration(0, viewmodelMInviteCodeObservable);


                    // With no view model or field the format argument stays null.
                    if (viewmodelMInviteCodeObservable != null) {
                        // read viewmodel.mInviteCodeObservable.get()
                        viewmodelMInviteCodeObservableGet = viewmodelMInviteCodeObservable.get();
                    }


                    // read copy_invite_code(viewmodel.mInviteCodeObservable.get())
                    copyCodeJavaLangStringViewCopyCode = copyCode.getResources().getString(R.string.copy_invite_code, viewmodelMInviteCodeObservableGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mInputInviteCodeObservable
                        viewmodelMInputInviteCodeObservable = viewmodel.getMInputInviteCodeObservable();
                    }
                    updateRegistration(1, viewmodelMInputInviteCodeObservable);


                    // True hides inviteCode with GONE; false, or no view model or field, shows it
                    // with VISIBLE.
                    if (viewmodelMInputInviteCodeObservable != null) {
                        // read viewmodel.mInputInviteCodeObservable.get()
                        viewmodelMInputInviteCodeObservableGet = viewmodelMInputInviteCodeObservable.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelMInputInviteCodeObservableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.mInputInviteCodeObservable.get() ? View.GONE : View.VISIBLE
                    inviteCodeVISIBILITYInviteCodeAndViewmodelMInputInviteCodeFalse = ((viewmodelMInputInviteCodeObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A missing view model or field formats 0L, so the cash text is never left unset by
            // this pass.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mCashObservable
                        viewmodelMCashObservable = viewmodel.getMCashObservable();
                    }
                    updateRegistration(2, viewmodelMCashObservable);


                    // read NumberFormatUtils.formatAmountWithSuffix(viewmodel.mCashObservable.get())
                    cashBalanceJavaLangStringViewmodelMCashObservableGetViewModelNonNullViewmodelMCashObservableGetZero = NumberFormatUtils.formatAmountWithSuffix(((viewmodelMCashObservable != null) ? (viewmodelMCashObservable.get()) : (0L)));
            }
            // Same pattern for the joy balance, also falling back to 0L.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mJoyBalance
                        viewmodelMJoyBalance = viewmodel.getMJoyBalance();
                    }
                    updateRegistration(3, viewmodelMJoyBalance);


                    // read NumberFormatUtils.formatJoyBalance(viewmodel.mJoyBalance.get())
                    joyBalanceJavaLangStringViewmodelMJoyBalanceGetViewModelNonNullViewmodelMJoyBalanceGetZero = NumberFormatUtils.formatJoyBalance(((viewmodelMJoyBalance != null) ? (viewmodelMJoyBalance.get()) : (0L)));
            }
        }
        // Writes views only for groups whose bits were dirty, using values computed above; a
        // cash-only change (0x4) updates cashBalance and nothing else.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBalance, cashBalanceJavaLangStringViewmodelMCashObservableGetViewModelNonNullViewmodelMCashObservableGetZero);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyCode, copyCodeJavaLangStringViewCopyCode);
        }
        // Matches the 0x32 group above, which is the only place the visibility value is computed.
        if ((dirtyFlags & 0x32L) != 0) {

            this.inviteCode.setVisibility(inviteCodeVISIBILITYInviteCodeAndViewmodelMInputInviteCodeFalse);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joyBalance, joyBalanceJavaLangStringViewmodelMJoyBalanceGetViewModelNonNullViewmodelMJoyBalanceGetZero);
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewmodel.mInviteCodeObservable
        flag 1 (0x2L): viewmodel.mInputInviteCodeObservable
        flag 2 (0x4L): viewmodel.mCashObservable
        flag 3 (0x8L): viewmodel.mJoyBalance
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewmodel.mInputInviteCodeObservable.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.mInputInviteCodeObservable.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
