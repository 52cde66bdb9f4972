package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's view models: keeps their Rx subscriptions and their EventBus registration,
 * and releases both in onCleared.
 */
public abstract class BaseViewModel extends ViewModel {

    private CompositeDisposable mCompositeDisposable;

    /**
     * The bus this view model registers on; null means no bus.
     */
    protected abstract EventBus getBus();

    /**
     * Registers on getBus(). A view model without any @Subscribe method makes EventBus throw;
     * that is swallowed, the view model then simply receives no events.
     */
    protected void registerEventBus() {
        EventBus bus = getBus();
        if (bus != null && !bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException ignore) {
            }
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        EventBus bus = getBus();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }
}
