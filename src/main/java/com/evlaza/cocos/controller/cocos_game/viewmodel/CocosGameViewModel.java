/*
 * View model for the Cocos game screen. It exposes cash, joy and user observables for data binding
 * and keeps them in step with the App session. The constructor registers on the event bus and
 * subscribes to App's user property stream, which is the only writer of the two balance
 * observables. Login, logout, push token and web events trigger balance fetches, push token
 * upload, invite code lookup and a delayed profile refresh. The login and bind methods return cold
 * observables that change App session state in doOnNext, so nothing happens until the caller
 * subscribes.
 */
package com.evlaza.cocos.controller.cocos_game.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableLong;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.push.PushTokenEvent;
import com.evlaza.cocos.utils.observable.ObservableUser;
import com.evlaza.cocos.utils.state.Marker;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.utils.model.JsonCache;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.UpdateSelfInfoEvent;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CocosGameViewModel extends BaseViewModel {
    private final EventBus mBus;
    private CashApi mCashApi;
    private JoyApi mJoyApi;
    private final Gson mGson;
    /**
     * Bindable joy balance; set only from observeUserProperty, never directly by getJoyBalance.
     */
    public final ObservableLong mJoyBalance;
    /**
     * Bindable cash balance; like mJoyBalance, it changes only through the user property stream.
     */
    public final ObservableLong mCashObservable;

    /**
     * Starts from App's current self and is refreshed on self-info, login and logout events.
     */
    public final ObservableUser mObservableUser;

    private final CommonApi mCommonApi;
    private final PluginGameApi mPluginGameApi;
    private final AuthRepository mAuthRepository;
    private final UserRepository mUserRepository;
    private final InviteApi mInviteApi;
    private final AdRewardRepository mAdRewardRepository;

    @Inject
    public CocosGameViewModel(EventBus bus, CashApi cashApi, JoyApi joyApi, Gson gson,
                              CommonApi commonApi, PluginGameApi pluginGameApi,
                              AuthRepository authRepository, UserRepository userRepository,
                              InviteApi inviteApi, AdRewardRepository adRewardRepository) {
        mBus = bus;
        mCashApi = cashApi;
        mJoyApi = joyApi;
        mGson = gson;
        mJoyBalance = new ObservableLong(0L);
        mCashObservable = new ObservableLong(0L);
        mObservableUser = new ObservableUser(App.getInstance().getSelf());
        mCommonApi = commonApi;
        mPluginGameApi = pluginGameApi;
        mAuthRepository = authRepository;
        mUserRepository = userRepository;
        mInviteApi = inviteApi;
        mAdRewardRepository = adRewardRepository;
        // Every field is assigned before registering, so event handlers delivered after this point
        // see initialised state.
        registerEventBus();

        observeUserProperty();
    }

    private void active() {
        // Fire-and-forget server call; errors go to ErrorConsumer.INSTANCE and nothing is stored
        // locally.
        addDisposable(mCommonApi.active().subscribe(ErrorConsumer.create(), ErrorConsumer.INSTANCE));
    }

    /**
     * Login state is checked at subscription and again after the 3 second delay, so a logout
     * during the wait discards the refreshed user. When logged out, the fake user is emitted
     * instead of calling the server.
     */
    private void delayRefreshSelfInfo() {
        addDisposable(Observable.defer(() -> {
            if (App.getInstance().isLoggedIn()) {
                return mUserRepository.refreshUser(App.getInstance().getUid());
            } else {
                return Observable.just(Self.fake());
            }
        }).delay(3, TimeUnit.SECONDS).subscribe(user -> {
            // a uid of -1 marks the fake user
            if (App.getInstance().isLoggedIn() && user.getUid() != -1L) {
                App.getInstance().updateBasicInfo(Self.createWithUser(user));
            }
        }, ErrorConsumer.INSTANCE));
    }

    /**
     * Sends the result to App rather than to mCashObservable and ignores errors, so a failed fetch
     * leaves the old balance shown.
     */
    private void getCashBalance() {
        addDisposable(mCashApi.balance().observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getInstance().updateCashBalance(result),
                        ErrorConsumer.IGNORE));
    }

    /**
     * Only result.balance() is passed to App; like getCashBalance, failures are silently ignored.
     */
    private void getJoyBalance() {
        addDisposable(mJoyApi.joyBalance().observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getInstance().updateJoy(result.balance()),
                        ErrorConsumer.IGNORE));
    }

    /**
     * Sets both balance observables from each property on the main thread, so bound views update
     * on the UI thread.
     */
    private void observeUserProperty() {
        addDisposable(App.getInstance().getUserPropertyObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(property -> {
                    mCashObservable.set(property.cash_balance().balance());
                    mJoyBalance.set(property.joy_amount());
                }, ErrorConsumer.INSTANCE));
    }

    /**
     * A null or empty token falls back to FirebaseInstanceId. If that is empty too, the filter
     * drops it and nothing uploads. The flag stays false, so the next login or token event
     * retries. A failed upload stores false for the same reason.
     */
    private void uploadPushToken(String token) {
        // Once the stored flag is true, later calls upload nothing; a new token clears it first
        // (MyFirebaseMessagingService.onNewToken).
        if (App.getInstance().isLoggedIn() && !LocalPrefs.getBoolean("fcm_message_token_upload", false)) {
            addDisposable(Observable.defer(() -> {
                if (TextUtils.isEmpty(token)) {
                    return Observable.just(FirebaseInstanceId.getInstance().getToken());
                } else {
                    return Observable.just(token);
                }
            })
                    .filter(value -> !TextUtils.isEmpty(value))
                    .flatMap(mCommonApi::uploadPushRegInfo)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> LocalPrefs.putBoolean("fcm_message_token_upload", result.isSuccess()), ErrorConsumer.INSTANCE));
        }
    }

    /**
     * A returned uid equal to the given uid means the Facebook account was linked to the current
     * user, so credentials and info are updated in place. A different uid means the server
     * returned another account: local prefs are wiped and the app logs in as that user. The side
     * effects run before the main thread switch.
     */
    public Observable<Self> bindFacebook(long uid, String token) {
        return mUserRepository.bindFacebook(uid, token)
                .doOnNext(self -> {
                    if (uid == self.getUid()) {
                        App.getInstance().updateCredentials(self);
                        App.getInstance().updateBasicInfo(self);
                        delayRefreshSelfInfo();
                    } else {
                        LocalPrefs.clear();
                        App.getInstance().login(self);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same two branches as bindFacebook, for a Google token.
     */
    public Observable<Self> bindGoogle(long uid, String token) {
        return mUserRepository.bindGoogle(uid, token)
                .doOnNext(self -> {
                    if (uid == self.getUid()) {
                        App.getInstance().updateCredentials(self);
                        App.getInstance().updateBasicInfo(self);
                        delayRefreshSelfInfo();
                    } else {
                        LocalPrefs.clear();
                        App.getInstance().login(self);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A subset of onLoginSuccessEvent's work, without the push token upload, the invite code
     * lookup or the delayed profile refresh.
     */
    public void doOnLogin() {
        getCashBalance();
        getJoyBalance();
        active();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }


    /**
     * Every emission is written as JSON to the cache key before it reaches the subscriber on the
     * main thread.
     */
    public Observable<CocosGameInfo> getCocosGameInfo() {
        return mCommonApi.getCocosGameInfo()
                .doOnNext(cocosGameInfo -> {
                    JsonCache.put("cocos_game_latest_version_info", mGson.toJson(cocosGameInfo));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cached code is used when present. Otherwise the code blocks on the invite API on the io
     * thread and stores the answer. If the fetch fails, nothing is stored and errors are ignored,
     * so a later call tries again.
     */
    public void getInviteCode() {
        addDisposable(Observable.fromCallable(() -> {
            String code = LocalPrefs.getString("pref_invite_code", "");
            if (TextUtils.isEmpty(code)) {
                code = mInviteApi.inviteCode().blockingFirst().invite_code();
                LocalPrefs.putString("pref_invite_code", code);
            }
            return code;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ErrorConsumer.create(), ErrorConsumer.IGNORE));
    }

    /**
     * If no version arrives within one second, the subscriber receives a TimeoutException instead.
     */
    public Observable<VersionInfo> latestVersion() {
        return mCommonApi.latestVersion("android", "1.1.1")
                .timeout(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * App.login runs on the emitting thread before results move to the main thread. Only an
     * account flagged new logs the guest registration event.
     */
    public Observable<Self> loginWithDeviceId(String deviceId) {
        return mAuthRepository.deviceToken(deviceId)
                .doOnNext(self -> {
                    App.getInstance().login(self);
                    if (self.isIs_new()) {
                        AnalyticsHelper.logEvent("custom_register_success_guest");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as loginWithDeviceId, logging the Facebook registration event for new accounts.
     */
    public Observable<Self> loginWithFacebook(String token) {
        return mAuthRepository.facebookLogin(token)
                .doOnNext(self -> {
                    App.getInstance().login(self);
                    if (self.isIs_new()) {
                        AnalyticsHelper.logEvent("custom_register_success_facebook");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as loginWithDeviceId, logging the Google registration event for new accounts.
     */
    public Observable<Self> loginWithGoogle(String token) {
        return mAuthRepository.googleLogin(token)
                .doOnNext(self -> {
                    App.getInstance().login(self);
                    if (self.isIs_new()) {
                        AnalyticsHelper.logEvent("custom_register_success_google");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Only a "cash" reward type pushes the bag's cash balance into App; any other type leaves
     * App's balances untouched here.
     */
    public Observable<LuckyBagInfo> luckyBagOpen(int id) {
        return mJoyApi.luckyBagOpen(id)
                .doOnNext(luckyBagInfo -> {
                    if (TextUtils.equals("cash", luckyBagInfo.rewardType())) {
                        App.getInstance().updateCashBalance(BalanceResult.create(luckyBagInfo.cashBalance()));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only a "joy" reward type updates App's joy, for example a joy reward carrying joyBalance 120
     * sets joy to 120.
     */
    public Observable<LuckyBagInfo> luckyBagReceiveReward() {
        return mJoyApi.luckyBagReceiveReward()
                .doOnNext(luckyBagInfo -> {
                    if (TextUtils.equals("joy", luckyBagInfo.rewardType())) {
                        App.getInstance().updateJoy(luckyBagInfo.joyBalance());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
    }

    /**
     * This handler uses the posting thread, which works because getCashBalance moves its result to
     * the main thread itself.
     */
    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        getCashBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
        // Passing null makes uploadPushToken fall back to the Firebase instance token.
        uploadPushToken(null);
        getCashBalance();
        getJoyBalance();
        getInviteCode();
        active();

        // Scheduled last; the refresh fires about 3 seconds later and only applies if the user is
        // still logged in.
        delayRefreshSelfInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenEvent(PushTokenEvent event) {
        uploadPushToken(event.getToken());
    }

    /**
     * Any Marker posted on the bus triggers a joy refresh, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshJoyEvent(Marker event) {
        getJoyBalance();
    }

    /**
     * 提现成功/钱包币改变
     */
    @Subscribe
    public void onWebEvent(WebEvent event) {
        // Cash flags are checked first, so an event that sets both a cash flag and the joy flag
        // refreshes only cash.
        if (event.isWithdrawalSuccess() || event.isTopUpSuccess() || event.isCashBalanceChange()) {
            getCashBalance();
        } else if (event.isJoyBalanceChange()) {
            getJoyBalance();
        }
    }

    public Observable<RewardBean> specialNewbReward() {
        // The map step writes the reward's joy and cash balances into App before the result
        // reaches the main thread.
        return mPluginGameApi.specialNewbReward("cocos.evlaza.synthesis")
                .map(SpecialNewbRewardFunction.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
