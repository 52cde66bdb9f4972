/*
 * Runs the game screen on top of BaseCocosGameActivity, handing it the game's path and key and
 * answering every request from the game through callNative. Startup either sends the user to the
 * splash when no game path was routed, or sets up the ad observer, the Facebook callback manager,
 * the login overlay, any push link and the version checks. Facebook and Google logins both end in
 * loginWithToken, which picks a login or bind request on the view model and shows progress around
 * it. EventBus handlers react to logout, login success, routed links, the offer wall and
 * interstitial requests. Links that need a login are held in mPendingLink until LoginSuccessEvent
 * arrives.
 */
package com.evlaza.cocos.controller.cocos_game;

import ads.mediation.sdk.core.event.FyberOfferWallEvent;
import ads.mediation.sdk.core.event.InterstitialEvent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.base.RewardDialogFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.BigBonusDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.CocosExitDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LuckyBagRuleDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.controller.cocos_game.types.CocosLogEvent;
import com.evlaza.cocos.controller.cocos_game.types.CocosParams;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.cocos.databinding.ActivityCocosGameBinding;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.cocos.utils.RemoteConfigHelper;
import com.evlaza.cocos.utils.ShareHelper;
import com.evlaza.cocos.utils.state.StatusFlag;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.function.ExitCallback;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.helper.toast.ToastUtils;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.utils.function.BooleanCallback;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.base.types.SchemeInfo;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The game screen: hosts the Cocos game unpacked at search_path, answers the game's native calls,
 * opens login, options and the game's dialogs, and shows the ads the dialogs ask for.
 */
@Route(path = "/cocos_game/activity")
public class CocosGameActivity extends BaseCocosGameActivity<CocosGameViewModel, ActivityCocosGameBinding> {

    /**
     * Distinct request codes let onActivityResult tell the options screen and Google sign-in apart
     * from results it forwards to the Facebook callback manager.
     */
    private static final int REQUEST_GAME_OPTIONS = 100;
    private static final int REQUEST_GOOGLE_SIGN_IN = 101;

    @Inject EventBus mBus;
    @Inject Gson mGson;
    @Inject ShareHelper mShareUtils;
    @Inject AdRewardRepository mAdRewardRepository;

    /**
     * Filled from the intent by the generated Autowired injector and handed to the base class
     * through getXXTeaKey.
     */
    @Autowired
    String xxtea_key;
    @Autowired
    String search_path;
    /**
     * A push handed on from the splash; handlePush prefers a "custom" JSON extra over it.
     */
    @Autowired
    CustomPushContent push_content;
    /**
     * Set by LoginInterceptor when it sends a user who is not logged in here.
     */
    @Autowired
    boolean login_interceptor;

    /**
     * Created in onCreate only when a game path exists, and registered as a lifecycle observer;
     * every ad call goes through it.
     */
    private AdLifecycleObserver mAdLifecycleObserver;
    /**
     * Receives Facebook login results forwarded from onActivityResult for request codes other than
     * the two above.
     */
    private CallbackManager mCallbackManager;
    /**
     * A Google sign-in waits for onActivityResult, so its bind flag and callback are kept here.
     */
    private boolean mGoogleBind;
    private ExitCallback mGoogleDone;
    /**
     * A deep link that needs a login waits here until LoginSuccessEvent.
     */
    private String mPendingLink;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cocos_game;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected String getSearchPath() {
        return search_path;
    }

    @Override
    protected String getXXTeaKey() {
        return xxtea_key;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (search_path == null) {
            // Opened with no game (a notification while the app was not running): the splash finds
            // the installed game and opens it with the push.
            ARouter.getInstance().build("/splash/activity")
                    .withString("custom", getIntent().getStringExtra("custom"))
                    .greenChannel()
                    .navigation(this);
            // finish plus return stops the rest of onCreate, so this instance sets up no observer,
            // callback manager or subscriptions.
            finish();
            return;
        }
        mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
        addLifecycleObserver(mAdLifecycleObserver);
        mCallbackManager = CallbackManager.Factory.create();

        // Either the redirect flag or a missing login puts the login overlay up; the push below is
        // routed in both cases.
        if (login_interceptor || !App.getInstance().isLoggedIn()) {
            showLoginFragment();
        }
        // Uses the routed push_content unless the intent carries a non-empty "custom" JSON.
        handlePush(push_content, getIntent());
        // Caches the latest game info, so the next start runs (or first downloads) that version.
        addDisposable(mViewModel.getCocosGameInfo()
                .subscribe(info -> Timber.d("latest cocos game %s", info), ErrorConsumer.INSTANCE));
        checkLatestVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running game keeps its search_path and key; only the login redirect and a push are
        // read from the new intent.
        if (intent.getBooleanExtra("login_interceptor", false)) {
            showLoginFragment();
        }
        // Unlike onCreate, the push is read straight from the new intent rather than from the
        // injected field.
        handlePush(intent.getParcelableExtra("push_content"), intent);
    }

    /**
     * A push opened from the splash (push_content) or from the notification ("custom" JSON): its
     * link is routed.
     */
    private void handlePush(CustomPushContent content, Intent intent) {
        String custom = intent.getStringExtra("custom");
        // An empty or missing "custom" keeps the passed content, and unparsable JSON is logged and
        // also keeps it.
        if (!TextUtils.isEmpty(custom)) {
            try {
                content = mGson.fromJson(custom, CustomPushContent.class);
            } catch (Exception e) {
                Timber.e(e, "bad push content %s", custom);
            }
        }
        // With neither source present, nothing is routed.
        if (content != null) {
            DeepLinkRouter.route(content.getLink());
        }
    }

    /**
     * Opens the upgrade screen when the server has a newer app version.
     */
    private void checkLatestVersion() {
        addDisposable(mViewModel.latestVersion().subscribe(versionInfo -> {
            // The installed build number is compared with the server's. Example: latest 42 against
            // installed 41 opens the upgrade screen, while 41 against 41 does nothing.
            long versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (versionInfo.latest_version_code() > versionCode) {
                ARouter.getInstance().build("/upgrade/activity")
                        .withParcelable("version_info", versionInfo)
                        .navigation(this);
            }
        }, ErrorConsumer.INSTANCE));
    }

    @Override
    public void onBackPressedSupport() {
        // Back on the game asks before leaving it.
        CocosExitDialog dialog = (CocosExitDialog) ARouter.getInstance()
                .build("/cocos_game/exit_dialog").navigation();
        // Nothing closes unless the dialog runs its exit action, which finishes this activity.
        dialog.setExitAction(this::finish);
        showDialog(dialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GAME_OPTIONS) {
            // A cancel or missing data does nothing, and an absent "type" reads as 0.
            if (resultCode == Activity.RESULT_OK && data != null) {
                int type = data.getIntExtra("type", 0);
                // LOGOUT brings back the login overlay, and LOGIN_BIND opens the login dialog for
                // binding an account.
                if (type == GameOptionsFragment.LOGOUT) {
                    showLoginFragment();
                } else if (type == GameOptionsFragment.LOGIN_BIND) {
                    showDialog((LoginDialog) ARouter.getInstance()
                            .build("/cocos_game/login_dialog").navigation());
                }
            }
        } else if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; then only a
                // toast shows and the stored callback is not run.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException.class);
                // Uses the bind flag and callback saved by handleGoogleLogin, since the result
                // arrives in a separate call.
                loginWithToken(mGoogleBind, false, account.getIdToken(), mGoogleDone);
            } catch (ApiException e) {
                Timber.e(e, "google sign in failed");
                ToastUtils.show(com.evlaza.model.R.string.error_default);
            }
        } else {
            // Every other request code goes to the Facebook SDK, which completes the callback
            // registered in handleFacebookLogin.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*********************** login **************/

    private void showLoginFragment() {
        // Flushing pending transactions lets findFragment also see a LoginFragment whose add is
        // still queued, so only one overlay is added.
        getSupportFragmentManager().executePendingTransactions();
        if (findFragment(LoginFragment.class) == null) {
            // Loaded over the whole content area, on top of the game.
            loadRootFragment(android.R.id.content, (LoginFragment) ARouter.getInstance()
                    .build("/cocos_game/login_fragment").navigation());
        }
    }

    /**
     * @param bind true binds Facebook to the current (guest) account, false logs in with it
     * @param done called once the login or bind succeeded
     */
    public void handleFacebookLogin(boolean bind, ExitCallback done) {
        // A cancel only logs and an error shows a toast; neither one calls done.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginWithToken(bind, true, loginResult.getAccessToken().getToken(), done);
            }

            @Override
            public void onCancel() {
                Timber.d("facebook login cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error, "facebook login failed");
                ToastUtils.show(com.evlaza.model.R.string.error_default);
            }
        });
        // Starts the login; its result returns through onActivityResult into mCallbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * Same as handleFacebookLogin with Google sign-in; the token comes back in onActivityResult.
     */
    public void handleGoogleLogin(boolean bind, ExitCallback done) {
        // Stored because the result arrives later in onActivityResult; a second call before then
        // overwrites both.
        mGoogleBind = bind;
        mGoogleDone = done;
        // Requesting an ID token with the server client id makes the returned account carry the
        // token that loginWithToken sends.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, gso).getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
    }

    /**
     * Chooses one of four requests: a bind with uid and token, or a login with the token only,
     * each for Facebook or Google. For example, bind true and facebook false calls bindGoogle(uid,
     * token). Progress shows until it ends; done runs only on success, and errors go to
     * ErrorConsumer.requestError.
     */
    private void loginWithToken(boolean bind, boolean facebook, String token, ExitCallback done) {
        Observable<Self> login;
        // Read for every call but used only by the bind requests.
        long uid = App.getInstance().getUid();
        if (bind) {
            login = facebook ? mViewModel.bindFacebook(uid, token) : mViewModel.bindGoogle(uid, token);
        } else {
            login = facebook ? mViewModel.loginWithFacebook(token) : mViewModel.loginWithGoogle(token);
        }
        showProgress();
        // The returned Self is not used here; only completion matters.
        addDisposable(login.subscribe(self -> {
            hideProgress();
            if (done != null) {
                done.call();
            }
        }, e -> {
            hideProgress();
            ErrorConsumer.requestError.accept(e);
        }));
    }

    /*********************** ads and rewards **************/

    public void showRewardVideoAd(String channel, String placement, Consumer<AdRewardInfo> callback) {
        // Delegates to the observer created in onCreate.
        mAdLifecycleObserver.showRewardVideoAd(channel, placement, callback);
    }

    public void showInterstitial(String placement, @Nullable BooleanCallback<Boolean> callback) {
        mAdLifecycleObserver.showInterstitialAd(placement, callback);
    }

    /**
     * The newbie reward of the game: balances are updated by the view model, then the reward is
     * shown.
     */
    public void getNewbieReward() {
        addDisposable(mViewModel.specialNewbReward().subscribe(reward -> {
            // joyAmount is cast to int, so 120.7 joy becomes 120; cash is passed as it is.
            ReceiveRewardDialog dialog = receiveRewardDialog(
                    RewardInfo.create((int) reward.joyAmount(), reward.cashAmount(), 0), "newbie_reward");
            // The ad button hands on the amount to claim (close hands on -1): a reward video claims it.
            dialog.setAdObtainAction(amount -> {
                // A zero or negative amount skips the video.
                if (amount > 0) {
                    mAdLifecycleObserver.showRewardVideoAd("direct_joy", "newbie_reward", amount,
                            AdLifecycleObserver.rewardConsumer());
                }
            });
            showDialog(dialog);
        }, ErrorConsumer.requestError));
    }

    private static ReceiveRewardDialog receiveRewardDialog(RewardInfo reward, String source) {
        // Each call looks up a new dialog through the router, carrying the reward and a source
        // label.
        return (ReceiveRewardDialog) ARouter.getInstance()
                .build("/receive_reward/dialog")
                .withParcelable("reward_info", reward)
                .withString("source", source)
                .navigation();
    }

    /**
     * Opens the lucky bag on the server; a joy bag is then received. What it gave is shown as the
     * newbie reward is.
     */
    private void openLuckyBag(int id) {
        // A non-joy bag skips the second request and shows what the open returned. Example: a joy
        // bag of 50 shows RewardInfo(50, 0, 0), and a cash bag of 1.5 shows RewardInfo(0, 1.5, 0).
        addDisposable(mViewModel.luckyBagOpen(id)
                .flatMap(bag -> TextUtils.equals("joy", bag.rewardType())
                        ? mViewModel.luckyBagReceiveReward() : Observable.just(bag))
                .subscribe(bag -> showDialog(receiveRewardDialog(TextUtils.equals("joy", bag.rewardType())
                        ? RewardInfo.create((int) bag.rewardAmount(), 0, 0)
                        : RewardInfo.create(0, bag.rewardAmount(), 0), "lucky_bag")),
                        ErrorConsumer.requestError));
    }

    /**
     * A reward dialog's button: a reward video on the call's channel when the call's action for
     * it is "reward_video"; the dialog closes itself either way.
     */
    private View.OnClickListener rewardDialogButton(String params, String action) {
        // params are read only when the button is clicked; any action other than "reward_video",
        // or none at all, shows no ad.
        return v -> {
            if (TextUtils.equals("reward_video", param(params, action))) {
                showRewardVideoAd(param(params, "channel"), param(params, "placement"),
                        AdLifecycleObserver.rewardConsumer());
            }
        };
    }

    /*********************** bus **************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Any logout puts the login overlay back over the game.
        showLoginFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Routes a held link once, then clears it so a later login does not route it again.
        if (mPendingLink != null) {
            DeepLinkRouter.route(mPendingLink);
            mPendingLink = null;
        }
    }

    /**
     * A Branch link opened the app: its path is routed, after a login when the link asks for one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBranchLinkEvent(StatusFlag flag) {
        // Removing the sticky event first keeps it from being delivered again on a later
        // registration.
        mBus.removeStickyEvent(flag);
        // getEnabled marks a link that needs a login. Example: enabled and logged out holds the
        // link and shows login, while logged in routes it at once.
        if (flag.getEnabled() && !App.getInstance().isLoggedIn()) {
            mPendingLink = flag.getText();
            showLoginFragment();
        } else {
            DeepLinkRouter.route(flag.getText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFyberOfferWallEvent(FyberOfferWallEvent event) {
        // Any offer wall event is routed to the offer wall screen.
        DeepLinkRouter.route("goldenhen://offer_wall");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterstitialEvent(InterstitialEvent event) {
        // Shows an interstitial with a fixed placement and no result callback.
        showInterstitial("web_play_interstitial", null);
    }

    /*********************** the game's native calls **************/

    /**
     * Calls from the game: method names a call, params is its JSON. Calls that touch the screen
     * run on the UI thread; a value asked for is returned as JSON.
     */
    @Override
    public String callNative(String method, String params) {
        Timber.d("cocos call native %s %s", method, params);
        // Values are taken from params before posting, so the posted work uses fixed values. Each
        // branch returns null unless it answers with JSON.
        switch (method) {
            case "getCocosParams":
                // Returns the default parameters, serialized with CocosParams's own Gson type
                // adapter.
                return CocosParams.typeAdapter(mGson).toJson(CocosParams.defaultCocosParams());
            case "getUserInfo":
                // Serialized with the injected Gson; if no user is set, the answer is the JSON
                // text null.
                return mGson.toJson(App.getInstance().getSelf());
            case "logEvent": {
                // Runs on the calling thread; when data is absent, only the key is logged.
                CocosLogEvent event = CocosLogEvent.typeAdapter(mGson).fromJsonTree(JsonParser.parseString(params));
                if (event.data() == null) {
                    AnalyticsHelper.logEvent(event.key());
                } else {
                    AnalyticsHelper.logEvent(event.key(), event.data());
                }
                return null;
            }
            case "openScheme": {
                // Parsed into SchemeInfo through a type token; only its scheme is routed.
                SchemeInfo schemeInfo = mGson.fromJson(params, new SchemeInfoTypeToken().getType());
                runOnUiThread(() -> DeepLinkRouter.route(schemeInfo.scheme()));
                return null;
            }
            case "share": {
                String text = param(params, "text");
                runOnUiThread(() -> mShareUtils.shareText(text));
                return null;
            }
            case "doOnLogin":
                runOnUiThread(() -> mViewModel.doOnLogin());
                return null;
            case "getNewbieReward":
                runOnUiThread(this::getNewbieReward);
                return null;
            case "showGiftBag": {
                // A missing game_level is sent as -1; for example, "7" is sent as 7.
                String level = param(params, "game_level");
                runOnUiThread(() -> showDialog((GameGiftBagDialog) ARouter.getInstance()
                        .build("/plugin_float/game_gift_bag_fragment")
                        .withString("type", "unity_gift_bag")
                        .withInt("game_level", level == null ? -1 : Integer.parseInt(level))
                        .navigation()));
                return null;
            }
            case "showBigBonus":
                runOnUiThread(() -> showDialog((BigBonusDialog) ARouter.getInstance()
                        .build("/cocos_game/big_bonus_dialog").navigation()));
                return null;
            case "showLuckyBag": {
                // id must be a decimal string; it is parsed on the calling thread before posting.
                int id = Integer.parseInt(param(params, "id"));
                runOnUiThread(() -> {
                    LuckyBagDialog dialog = (LuckyBagDialog) ARouter.getInstance()
                            .build("/main/lucky_bag_dialog").navigation();
                    // The bag opens only when the dialog's open action runs, through openLuckyBag.
                    dialog.setOpenAction(() -> openLuckyBag(id));
                    showDialog(dialog);
                });
                return null;
            }
            case "showLuckyBagRule": {
                // The game reports the bag's progress; the rule shows the steps left.
                LocalPrefs.putInt("lucky_bag_progress", Integer.parseInt(param(params, "progress")));
                // max_progress comes from RemoteConfigHelper at the moment the dialog is built.
                runOnUiThread(() -> showDialog((LuckyBagRuleDialog) ARouter.getInstance()
                        .build("/main/lucky_bag_rule_dialog")
                        .withInt("max_progress", RemoteConfigHelper.getLuckyBagMaxProgress())
                        .navigation()));
                return null;
            }
            case "showRateUs":
                runOnUiThread(() -> showDialog((RateUsDialog) ARouter.getInstance()
                        .build("/dialog/rate_us").navigation()));
                return null;
            case "showRewardDialog":
                runOnUiThread(() -> {
                    RewardDialogFragment dialog = (RewardDialogFragment) ARouter.getInstance()
                            .build("/reward/fragment").with(arguments(params)).navigation();
                    dialog.setButtonClickListener(rewardDialogButton(params, "button_action"));
                    dialog.setSubButtonClickListener(rewardDialogButton(params, "sub_button_action"));
                    showDialog(dialog);
                });
                return null;
            case "showInterstitial": {
                String placement = param(params, "placement");
                runOnUiThread(() -> showInterstitial(placement, null));
                return null;
            }
            case "showRewardVideo": {
                String channel = param(params, "channel");
                String placement = param(params, "placement");
                runOnUiThread(() -> showRewardVideoAd(channel, placement,
                        AdLifecycleObserver.rewardConsumer()));
                return null;
            }
            case "openOptions":
                // Started for a result so onActivityResult receives the logout or bind choice.
                runOnUiThread(() -> ARouter.getInstance().build("/game_options/activity")
                        .navigation(this, REQUEST_GAME_OPTIONS));
                return null;
            case "login":
                runOnUiThread(this::showLoginFragment);
                return null;
            case "exit":
                // Exit goes through the same confirm dialog as the back button.
                runOnUiThread(this::onBackPressedSupport);
                return null;
            default:
                // Unknown methods are logged and answered with null.
                Timber.w("unknown native call %s", method);
                return null;
        }
    }

    /**
     * A call's JSON params as a dialog's arguments under the same names: booleans, whole numbers
     * and strings, with "icon" as a Uri.
     */
    private static Bundle arguments(String params) {
        // Example: {"title":"Gift","amount":50,"closable":true} gives a string title, an int
        // amount of 50 and a boolean closable of true. Each value must be a JSON primitive, and
        // "icon" is always parsed as a Uri whatever its type.
        Bundle arguments = new Bundle();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(params).getAsJsonObject().entrySet()) {
            JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
            if (entry.getKey().equals("icon")) {
                arguments.putParcelable("icon", Uri.parse(value.getAsString()));
            } else if (value.isBoolean()) {
                arguments.putBoolean(entry.getKey(), value.getAsBoolean());
            } else if (value.isNumber()) {
                // Numbers are stored as int, so only whole values keep their exact value.
                arguments.putInt(entry.getKey(), value.getAsInt());
            } else {
                arguments.putString(entry.getKey(), value.getAsString());
            }
        }
        return arguments;
    }

    /**
     * One string member of a call's JSON params, null when absent.
     */
    @Nullable
    private static String param(String params, String name) {
        // Null or empty params give null for every name.
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        JsonObject object = JsonParser.parseString(params).getAsJsonObject();
        // Example: {"channel":"x"} asked for "placement" gives null; a number comes back as text,
        // so 3 becomes "3".
        return object.has(name) ? object.get(name).getAsString() : null;
    }
}
