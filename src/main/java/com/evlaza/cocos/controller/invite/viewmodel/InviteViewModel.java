/*
 * Supplies the invite screens with two operations backed by InviteApi. getInviteCode loads a code
 * into the bindable mInviteCodeObservable, and useInviteCode returns the server's BooleanResult
 * for a submitted code. The constructor registers with the injected EventBus, and getBus returns
 * that same bus.
 */
package com.evlaza.cocos.controller.invite.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.invite.InviteApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InviteViewModel extends BaseViewModel {
    private final EventBus mBus;

    private final InviteApi mInviteApi;

    /**
     * Holds the code delivered by getInviteCode; null until that call succeeds.
     */
    public final ObservableField<String> mInviteCodeObservable;

    @Inject
    public InviteViewModel(EventBus bus, InviteApi inviteApi) {
        mBus = bus;
        registerEventBus();

        mInviteApi = inviteApi;
        mInviteCodeObservable = new ObservableField<String>();
    }

    public void getInviteCode() {
        // The callable runs on an io thread, so the blocking request stays off the main thread;
        // the field is then set on the main thread.
        addDisposable(Observable.fromCallable(() -> {
                    String inviteCode = LocalPrefs.getString("pref_invite_code", "");
                    // The network is asked only while the cached value is empty. Once fetched, the
                    // code is stored under pref_invite_code and reused on later calls.
                    if (TextUtils.isEmpty(inviteCode)) {
                        // blockingFirst rethrows a request error. fromCallable then routes it to
                        // ErrorConsumer.requestError, and the preference is left as it was.
                        inviteCode = mInviteApi.inviteCode().blockingFirst().invite_code();
                        LocalPrefs.putString("pref_invite_code", inviteCode);
                    }

                    return inviteCode;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mInviteCodeObservable::set, ErrorConsumer.requestError)
        );
    }

    public Observable<BooleanResult> useInviteCode(String code) {
        // Only the delivery thread is set here; the subscription thread is whatever InviteApi's
        // observable already uses.
        return mInviteApi.useInviteCode(code).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
