/*
 * Binds the god-view debug screen: on a full invalidate it fills the user id, uid and
 * device-country rows from App's single instance. It attaches two click listeners that route by
 * source id into the view model. No observables are registered, so the only rebind source that
 * writes views is invalidateAll. A new view model sets a bit that no branch tests. Clicks read
 * mViewmodel at click time, so a swapped model takes effect without rebinding. Views with no
 * expressions are only found by id and exposed through the parent's fields.
 */
package com.evlaza.cocos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.cocos.app.App;
import com.evlaza.cocos.click.ClickListener;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.model.R;

public class FragmentGodViewBindingImpl extends FragmentGodViewBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 6 to 22; slots 0 to 5 (the root and the five expression-bound rows) are
     * found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id is taken from com.evlaza.model.R while all others come from
        // com.happy.hen.golden.R. Each must resolve to the id used in fragment_god_view.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.happy.hen.golden.R.id.push_token, 7);
        sViewsWithIds.put(com.happy.hen.golden.R.id.version_info, 8);
        sViewsWithIds.put(com.happy.hen.golden.R.id.aaid, 9);
        sViewsWithIds.put(com.happy.hen.golden.R.id.umeng_device, 10);
        sViewsWithIds.put(com.happy.hen.golden.R.id.dokit, 11);
        sViewsWithIds.put(com.happy.hen.golden.R.id.cpu, 12);
        sViewsWithIds.put(com.happy.hen.golden.R.id.share_app_log, 13);
        sViewsWithIds.put(com.happy.hen.golden.R.id.instance_id, 14);
        sViewsWithIds.put(com.happy.hen.golden.R.id.clear_app_data, 15);

        sViewsWithIds.put(com.happy.hen.golden.R.id.banner_test, 16);
        sViewsWithIds.put(com.happy.hen.golden.R.id.rewarded_video_test, 17);
        sViewsWithIds.put(com.happy.hen.golden.R.id.interstitial_test, 18);
        sViewsWithIds.put(com.happy.hen.golden.R.id.mrec_test, 19);
        sViewsWithIds.put(com.happy.hen.golden.R.id.native_banner_test, 20);
        sViewsWithIds.put(com.happy.hen.golden.R.id.native_mrec_test, 21);

        sViewsWithIds.put(com.happy.hen.golden.R.id.adContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0 marks a new view model, bit 1 a full invalidate; -1 only until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 23 slots: indices 0 to 22 covering tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never asks for a rebind.
        super(bindingComponent, root, 0
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[9]
                , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[22]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[15]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[12]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[11]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[14]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[18]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[19]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[20]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[21]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[7]
                , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[3]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[13]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[5]
                , (com.evlaza.common.widget.customview.TitleBar) bindings[6]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[1]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[10]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[2]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[8]
                , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[4]
        );
        // The root and the rows given expressions lose the tag used to find them during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schemeTest.setTag(null);
        this.testDeviceCountry.setTag(null);
        this.uid.setTag(null);
        this.userId.setTag(null);
        this.webTest.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this is what makes the rows and
            // listeners get written.
            mDirtyFlags = 0x2L;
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
        // Accepts only variable id 4; any other id returns false.
        if (4 == variableId) {
            setViewmodel((GodViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GodViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so the requested pass writes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appGetInstanceGetSelfGetIdJavaLangStringViewuserId = null;
        java.lang.String appGetInstanceGetUidJavaLangStringViewuid = null;
        java.lang.String appGetInstanceGetRegionJavaLangStringViewtestDeviceCountry = null;

        // The App values are read only on a full invalidate; later changes in App show only after
        // another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                    // read java.lang.String.valueOf(App.getInstance().getSelf().getId())
                    appGetInstanceGetSelfGetIdJavaLangStringViewuserId = java.lang.String.valueOf(App.getInstance().getSelf().getId());
                    // read java.lang.String.valueOf(App.getInstance().getUid())
                    appGetInstanceGetUidJavaLangStringViewuid = java.lang.String.valueOf(App.getInstance().getUid());
                    // read App.getInstance().getRegion()
                    appGetInstanceGetRegionJavaLangStringViewtestDeviceCountry = App.getInstance().getRegion();
        }
        // Listeners and row texts are set together in the same full-invalidate pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.schemeTest.setOnClickListener(mCallback1);
            this.testDeviceCountry.setContentText(appGetInstanceGetRegionJavaLangStringViewtestDeviceCountry);
            this.uid.setContentText(appGetInstanceGetUidJavaLangStringViewuid);
            this.userId.setContentText(appGetInstanceGetSelfGetIdJavaLangStringViewuserId);
            this.webTest.setOnClickListener(mCallback2);
        }
    }

    /**
     * Dispatches by the ClickListener source id: 1 (schemeTest row) calls schemeTest, 2 (webTest
     * row) calls webApiTest; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        GodViewViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 2: {
                    // A null view model turns the click into a no-op instead of failing.
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.webApiTest();
                }
                break;
            }
            case 1: {
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.schemeTest();
                }
                break;
            }
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
