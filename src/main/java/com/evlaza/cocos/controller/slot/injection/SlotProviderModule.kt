/*
 * Empty Dagger module for the slot feature; it provides no objects.
 */
package com.evlaza.cocos.controller.slot.injection

import dagger.Module

@Module
abstract class SlotProviderModule {

}
