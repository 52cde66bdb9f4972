package com.evlaza.cocos.controller.game_options.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View model of the options panel: the user's own invite code, whether an invite code was already
 * entered, and the cash and joy balances, all bound by FragmentGameOptionsBinding.
 */
public class GameOptionsViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final AuthRepository mAuthRepository;
    private final CommonApi mCommonApi;
    private final InviteApi mInviteApi;

    /**
     * Empty until the code is known, so the copy label has nothing to copy before then.
     */
    private final ObservableField<String> mInviteCodeObservable = new ObservableField<>("");
    /**
     * True once an invite code has been used; the invite code row is hidden then.
     */
    private final ObservableBoolean mInputInviteCodeObservable;
    private final ObservableLong mCashObservable = new ObservableLong(0L);
    private final ObservableLong mJoyBalance = new ObservableLong(0L);

    @Inject
    public GameOptionsViewModel(EventBus bus, AuthRepository authRepository, CommonApi commonApi, InviteApi inviteApi) {
        mBus = bus;
        mAuthRepository = authRepository;
        mCommonApi = commonApi;
        mInviteApi = inviteApi;
        // InviteCodeFragment stores this flag with the event it posts, so a panel opened later
        // still knows.
        mInputInviteCodeObservable = new ObservableBoolean(LocalPrefs.getBoolean("pref_used_invite_code", false));
        registerEventBus();

        loadInviteCode();
        observeUserProperty();
    }

    /**
     * The code cached in prefs wins; otherwise it is fetched and cached, as InviteViewModel does.
     */
    private void loadInviteCode() {
        addDisposable(Observable.fromCallable(() -> {
                    String inviteCode = LocalPrefs.getString("pref_invite_code", "");
                    if (TextUtils.isEmpty(inviteCode)) {
                        inviteCode = mInviteApi.inviteCode().blockingFirst().invite_code();
                        LocalPrefs.putString("pref_invite_code", inviteCode);
                    }
                    return inviteCode;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mInviteCodeObservable::set, ErrorConsumer.INSTANCE));
    }

    private void observeUserProperty() {
        addDisposable(App.getInstance().getUserPropertyObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(property -> {
                    mCashObservable.set(property.cash_balance().balance());
                    mJoyBalance.set(property.joy_amount());
                }, ErrorConsumer.INSTANCE));
    }

    public ObservableField<String> getMInviteCodeObservable() {
        return mInviteCodeObservable;
    }

    public ObservableBoolean getMInputInviteCodeObservable() {
        return mInputInviteCodeObservable;
    }

    public ObservableLong getMCashObservable() {
        return mCashObservable;
    }

    public ObservableLong getMJoyBalance() {
        return mJoyBalance;
    }

    /**
     * Removes this device's push registration and then the token on the server, signs the user
     * out locally and tells the other screens. Delivers on the main thread.
     */
    public Observable<BooleanResult> logout() {
        return mCommonApi.deletePushRegInfo()
                .andThen(mAuthRepository.deleteToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    App.getInstance().logout();
                    mBus.post(new LogoutEvent());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteCodeUsedEvent(InviteCodeUsedEvent event) {
        mInputInviteCodeObservable.set(true);
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
