/*
 * Decides where the app goes after launch, then closes itself. On each start it reads the launch
 * intent. A "custom" push extra is parsed into push content and navigation starts at once; a data
 * URI makes it wait for the Branch session callback; any other launch navigates at once. Every
 * path starts a Branch session. The callback stores an invite code and posts any deep-link path as
 * a sticky StatusFlag. Navigation loads the game info and opens the game directly when its files
 * are extracted, otherwise the loading screen, and finishes once the target arrives.
 */
package com.evlaza.cocos.controller.splash;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.databinding.ActivitySplashBinding;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.cocos.utils.state.StatusFlag;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.model.R;
import com.evlaza.model.common.types.CocosGameInfo;

import timber.log.Timber;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/splash/activity")
public class SplashActivity extends BaseViewModelActivity<SplashViewModel,
        ActivitySplashBinding> implements Branch.BranchUniversalReferralInitListener {

    @Inject EventBus mBus;

    @Inject Gson mGson;
    @Inject CocosGameDownloader mCocosDownloader;

    /**
     * Set only for a link launch in handleRouter, and cleared after the first Branch callback
     * navigates, so that callback opens the next screen exactly once.
     */
    private boolean mNeedWaitDeepLink;

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected int getLayoutId() {
        return com.happy.hen.golden.R.layout.activity_splash;
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Binds the view model to the layout's viewmodel variable after the base class has done
        // its own binding.
        mDataBinding.setViewmodel(mViewModel);
    }


    /*********************** branch **************/


    @Override
    public void onInitFinished(@Nullable BranchUniversalObject branchUniversalObject,
            @Nullable LinkProperties linkProperties, @Nullable BranchError branchError) {
        Timber.d("BRANCH SDK onInitFinished");
        if (branchError == null) {
            if (branchUniversalObject != null) {
                try {
                    Timber.d("BRANCH BranchUniversalObject - %s", mGson.toJson(branchUniversalObject));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                @Nullable
                String deeplink = branchUniversalObject.getContentMetadata().getCustomMetadata().get("$android_deeplink_path");
                String loginCheckString = branchUniversalObject.getContentMetadata().getCustomMetadata().get("deeplink_login_check");
                String inviteCodeString = branchUniversalObject.getContentMetadata().getCustomMetadata().get("invite_code");
                if (inviteCodeString != null && !TextUtils.isEmpty(inviteCodeString)) {
                    // Saved only when non-empty, so an absent or empty value never overwrites a
                    // code already stored.
                    LocalPrefs.putString("pref_be_invited_code", inviteCodeString);
                }
                if (!TextUtils.isEmpty(deeplink)) {
                    // The event is sticky, so a subscriber that registers after this post still
                    // receives the last StatusFlag. parseBoolean gives true only for "true" in any
                    // letter case; a missing login check, which is null, gives false.
                    mBus.postSticky(
                            new StatusFlag(deeplink, Boolean.parseBoolean(loginCheckString), inviteCodeString));
                }

            } else {
                Timber.d("BRANCH onInitFinished UniversalObject is null");
            }
            if (linkProperties != null) {
                Timber.d("BRANCH LinkProperties - %s", mGson.toJson(linkProperties));
            }
        } else {
            Timber.e("BRANCH SDK BranchError-- %s  --- %s", branchError.getMessage(), branchError.getErrorCode());
        }
        // Runs even when Branch reported an error, so a link launch still leaves the splash
        // screen. The isFinishing check stops an activity that is already finishing from
        // navigating again.
        if (mNeedWaitDeepLink && !isFinishing()) {
            goToMain(null);
            mNeedWaitDeepLink = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls read the new launch data, not
        // the original data.
        setIntent(intent);
        Branch.getInstance().reInitSession(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getIntent().getExtras() != null) {
            Timber.d("BRANCH SDK Intent Extras : %s",
                    getIntent().getExtras().toString());
        }
        if (getIntent().getData() != null) {
            Timber.d("BRANCH SDK Intent Uri : %s",
                    getIntent().getData().toString());
        }
        // Routing runs on every onStart and uses whatever intent is current at that moment.
        handleRouter();
    }

    @Override
    public void onBackPressedSupport() {
        // prevent back
    }

    private void handleRouter() {
        // A non-empty JSON string under the custom extra marks a notification launch; a null or
        // empty one falls through to the link branch or the plain branch.
        String customString = getIntent().getStringExtra("custom");
        if (!TextUtils.isEmpty(customString)) { // opened from a push notification
            Branch.getInstance().initSession(this, getIntent().getData(), this);
            Timber.d("FCM : %s", customString);
            CustomPushContent customPushContent;
            // A malformed payload is caught and turned into null, so the app still navigates, only
            // without push content.
            try {
                customPushContent = mGson.fromJson(
                        customString,
                        new TypeToken<CustomPushContent>() {
                        }.getType()
                );
            } catch (Exception e) {
                customPushContent = null;
                e.printStackTrace();
            }
            goToMain(customPushContent);
        } else if (getIntent().getData() != null) {// opened through a link: wait for the Branch callback
            // The flag is set before initSession so that a callback delivered during or right
            // after the call already finds it set.
            mNeedWaitDeepLink = true;
            Branch.getInstance().initSession(this, getIntent().getData(), this);
        } else {// regular launch
            Branch.getInstance().initSession(this, getIntent().getData(), this);
            goToMain(null);
        }
    }

    private void goToMain(CustomPushContent customPushContent) {
        // The game info arrives on the main thread and the subscription is held through
        // addDisposable. A failure goes to ErrorConsumer and no navigation happens.
        addDisposable(mViewModel.getLocalCocosGameInfo().subscribe(info -> {
                    Timber.d("cocos game info is %s", info);
                    // An extracted game is launched directly; otherwise the full game info is
                    // handed to the loading screen.
                    if (mCocosDownloader.isGameExtracted(info)) {
                        Timber.d("cocos go run");
                        startCocosGameImpl(info, customPushContent);
                    } else {
                        Timber.d("cocos go download");
                        startCocosGameLoading(info, customPushContent);
                    }
                },
                ErrorConsumer.INSTANCE));

    }

    /**
     * Opens the game screen with the push content, the game's xxtea_key and its directory as
     * search_path. greenChannel skips the router's interceptors, and finish in onArrival removes
     * the splash only after the target has been reached.
     */
    private void startCocosGameImpl(CocosGameInfo gameInfo, CustomPushContent content) {
        ARouter
                .getInstance()
                .build("/cocos_game/activity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("push_content", content)
                .withString("xxtea_key", gameInfo.xxTeaKey())
                .withString("search_path", mCocosDownloader.getGameDir(gameInfo))
                .greenChannel()
                .navigation(
                        this,
                        new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
    }

    /**
     * Unlike the direct launch, this passes the whole CocosGameInfo instead of a key and a
     * directory. It sets a fade-in and hold animation through activity options, and it also
     * finishes on arrival.
     */
    private void startCocosGameLoading(CocosGameInfo gameInfo, CustomPushContent content) {
        ARouter
                .getInstance()
                .build("/game_loading/activity")
                .withParcelable("cocos_game_info", gameInfo)
                .withParcelable("push_content", content)
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in,
                        R.anim.base_hold))
                .greenChannel()
                .navigation(this,
                        new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
    }
}
