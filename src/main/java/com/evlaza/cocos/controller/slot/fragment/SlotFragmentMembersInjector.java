/*
 * Fills the EventBus and AdRewardRepository fields of a SlotFragment from two providers.
 * injectMembers pulls one value from each provider on each call and passes it to a static setter
 * that assigns the field directly. Either setter can also be called alone to set just that one
 * field.
 */
package com.evlaza.cocos.controller.slot.fragment;

import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotFragmentMembersInjector implements MembersInjector<SlotFragment> {
    private final Provider<EventBus> mBusProvider;

    private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

    public SlotFragmentMembersInjector(Provider<EventBus> mBusProvider, Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
        this.mBusProvider = mBusProvider;
        this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
    }

    public static MembersInjector<SlotFragment> create(Provider<EventBus> mBusProvider, Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
        return new SlotFragmentMembersInjector(mBusProvider, mAdRewardRepositoryProvider);
    }

    @Override
    public void injectMembers(SlotFragment instance) {
        // The bus is set before the repository. Each call asks the providers afresh, so whether
        // the same instances come back depends on how the providers are bound.
        injectMBus(instance, mBusProvider.get());
        injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
    }

    public static void injectMBus(SlotFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMAdRewardRepository(
            SlotFragment instance, AdRewardRepository mAdRewardRepository) {
        instance.mAdRewardRepository = mAdRewardRepository;
    }
}
