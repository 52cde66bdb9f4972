/*
 * Declares an injection graph for SlotFragment under the PerActivity scope, built through its
 * nested Builder, which receives the fragment instance.
 */
package com.evlaza.cocos.controller.slot.injection;

import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SlotFragmentSubcomponent extends AndroidInjector<SlotFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SlotFragment> {}
}
