package com.evlaza.cocos.app;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.utils.UserSessionManager;
import com.evlaza.common.helper.activity.ActivityTracker;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.utils.model.UserSessionCache;
import com.evlaza.common.utils.net.NetClient;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.UpdateSelfInfoEvent;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;

import dagger.Lazy;
import dagger.android.support.DaggerApplication;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's session: the signed-in user (kept across starts), the balances, and the libraries
 * started once per process. Nobody signed in: getSelf() is a fake user with uid -1.
 */
public abstract class BaseCocosApplication extends DaggerApplication {
    private static final String KEY_SELF = "self";
    /** Self's fields that updateCredentials takes; updateBasicInfo takes all the others. */
    private static final List<String> CREDENTIALS = Arrays.asList("token", "facebook_id", "google_id");

    /** OkDownload keeps one instance per process. */
    private static boolean sOkDownloadReady;

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Lazy<EventBus> eventBus;
    @Inject
    Lazy<OkHttpClient> okHttpClient;
    @Inject
    Lazy<NetClient> netClient;
    @Inject
    Lazy<Gson> gson;
    @Inject
    Lazy<UserSessionManager> userSessionManager;

    protected String processName;

    private Self mSelf;
    private final BehaviorSubject<UserProperty> mUserProperty =
            BehaviorSubject.createDefault(new UserProperty(0L, BalanceResult.create(0L)));

    @Override
    public void onCreate() {
        // DaggerApplication injects the fields here.
        super.onCreate();
        processName = currentProcessName();
        initComponents();
    }

    protected void initComponents() {
        ARouter.init(this);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryTrimmableRegistry(NoOpMemoryTrimmable.INSTANCE)
                .build());
        initOkDownload();
        // The screens' bus handlers ask the tracker which screen is in front, whichever comes first.
        ActivityTracker.getInstance();

        String json = UserSessionCache.getString(KEY_SELF);
        if (json != null) {
            mSelf = gson.get().fromJson(json, Self.class);
            netClient.get().setToken(mSelf.getToken());
        }
    }

    private String currentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getProcessName();
        }
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    /** Downloads (game bundle, APK) go through the app's OkHttp client. */
    public void initOkDownload() {
        synchronized (BaseCocosApplication.class) {
            if (!sOkDownloadReady) {
                OkDownload.setSingletonInstance(new OkDownload.Builder(this)
                        .connectionFactory(new DownloadOkHttp3Connection.Factory()
                                .setBuilder(okHttpClient.get().newBuilder()))
                        .build());
                sOkDownloadReady = true;
            }
        }
    }

    /** Stores the user as signed in, then tells the app (LoginSuccessEvent). */
    public void login(Self self) {
        saveSelf(self);
        eventBus.get().post(new LoginSuccessEvent());
    }

    /** Ends the session: third-party sign-in, prefs and stored user, then the in-memory state. */
    public void logout() {
        userSessionManager.get().logout();
        mSelf = null;
        netClient.get().setToken(null);
        mUserProperty.onNext(new UserProperty(0L, BalanceResult.create(0L)));
    }

    public boolean isLoggedIn() {
        return mSelf != null;
    }

    /** A guest has linked neither Facebook nor Google. */
    public boolean isGuest() {
        Self self = getSelf();
        return isEmpty(self.getFacebook_id()) && isEmpty(self.getGoogle_id());
    }

    public Self getSelf() {
        return mSelf != null ? mSelf : Self.fake();
    }

    public long getUid() {
        return getSelf().getUid();
    }

    /** The token and linked accounts of self replace the stored ones. */
    public void updateCredentials(Self self) {
        if (mSelf != null) {
            saveSelf(merge(self, true));
        }
    }

    /** The profile of self replaces the stored one; UpdateSelfInfoEvent tells the app. */
    public void updateBasicInfo(Self self) {
        if (mSelf != null) {
            saveSelf(merge(self, false));
            eventBus.get().post(new UpdateSelfInfoEvent());
        }
    }

    public void updateJoy(long joy) {
        mUserProperty.onNext(new UserProperty(joy, getUserProperty().cash_balance()));
    }

    public void updateCashBalance(BalanceResult balance) {
        mUserProperty.onNext(new UserProperty(getUserProperty().joy_amount(), balance));
    }

    public UserProperty getUserProperty() {
        return mUserProperty.getValue();
    }

    /** Emits the current balances at once, then each change. */
    public Observable<UserProperty> getUserPropertyObservable() {
        return mUserProperty;
    }

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    /** The test region chosen in the god view, else the device's country, e.g. "IN" or "US". */
    public String getRegion() {
        String region = LocalPrefs.getString("dev_set_region", "");
        return region.isEmpty() ? getLocale().getCountry() : region;
    }

    /** The store channel the build was made for (manifest meta-data UMENG_CHANNEL); "" if none. */
    public String getChannel() {
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void saveSelf(Self self) {
        mSelf = self;
        UserSessionCache.putString(KEY_SELF, gson.get().toJson(self));
        netClient.get().setToken(self.getToken());
    }

    /** The stored user with either the credential fields or the profile fields of from. */
    private Self merge(Self from, boolean credentials) {
        JsonObject target = gson.get().toJsonTree(mSelf).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : gson.get().toJsonTree(from).getAsJsonObject().entrySet()) {
            if (CREDENTIALS.contains(entry.getKey()) == credentials) {
                target.add(entry.getKey(), entry.getValue());
            }
        }
        return gson.get().fromJson(target, Self.class);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
