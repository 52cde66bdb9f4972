/*
 * Empty Dagger module for the slot feature; it adds no bindings.
 */
package com.evlaza.cocos.controller.slot.injection

import dagger.Module

@Module
internal abstract class SlotBindingModule {

}
