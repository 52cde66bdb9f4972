package com.evlaza.cocos.controller.slot.injection;

import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * One graph per SlotActivity under the PerActivity scope, built through its Builder.
 */
@PerActivity
@Subcomponent
public interface SlotActivitySubcomponent extends AndroidInjector<SlotActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SlotActivity> {}
}
