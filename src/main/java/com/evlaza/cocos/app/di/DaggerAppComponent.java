/*
 * Builds the application's dependency graph. The Builder requires the app and config modules and
 * creates every other module with its no-argument constructor. Then initialize links providers
 * from the context, formatter and HTTP client up through Retrofit, the API endpoints, repositories
 * and view-model factories. Injecting App gives the application one dispatching injector per
 * Android type, keyed by concrete class, plus a ViewModelFactory and lazy handles to shared
 * services. Each activity, fragment, dialog or service is injected later by looking up its class,
 * getting a new nested builder, seeding it with the instance and building a subcomponent whose
 * inject method copies component-level instances into its fields.
 */
package com.evlaza.cocos.app.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.app.BaseCocosApplication_MembersInjector;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivityMembersInjector;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragmentMembersInjector;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialogMembersInjector;
import com.evlaza.cocos.controller.cocos_game.injection.CocosGameActivitySubcomponent;
import com.evlaza.cocos.controller.cocos_game.injection.GameGiftBagDialogSubcomponent;
import com.evlaza.cocos.controller.cocos_game.injection.LoginFragmentSubcomponent;
import com.evlaza.cocos.controller.cocos_game.injection.RateUsDialogSubcomponent;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModelFactory;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivityMembersInjector;
import com.evlaza.cocos.controller.game_loading.di.GameLoadingActivitySubcomponent;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel_Factory;
import com.evlaza.cocos.controller.game_options.GameOptionsActivity;
import com.evlaza.cocos.controller.game_options.GameOptionsActivityMembersInjector;
import com.evlaza.cocos.controller.game_options.di.GameOptionsActivitySubcomponent;
import com.evlaza.cocos.controller.game_options.di.GameOptionsFragmentSubcomponent;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragmentMembersInjector;
import com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel;
import com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel_Factory;
import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.cocos.controller.god_view.GodViewActivityMembersInjector;
import com.evlaza.cocos.controller.god_view.di.GodViewActivitySubcomponent;
import com.evlaza.cocos.controller.god_view.di.GodViewFragmentSubcomponent;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment_MembersInjector;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModelFactory;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.invite.InviteActivityMembersInjector;
import com.evlaza.cocos.controller.invite.di.InviteActivitySubcomponent;
import com.evlaza.cocos.controller.invite.di.InviteCodeFragmentSubcomponent;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragmentMembersInjector;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModelFactory;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.slot.SlotActivityMembersInjector;
import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.cocos.controller.slot.fragment.SlotFragmentMembersInjector;
import com.evlaza.cocos.controller.slot.injection.SlotActivitySubcomponent;
import com.evlaza.cocos.controller.slot.injection.SlotFragmentSubcomponent;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModelFactory;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.cocos.controller.splash.SplashActivityMembersInjector;
import com.evlaza.cocos.controller.splash.SplashViewModel;
import com.evlaza.cocos.controller.splash.SplashViewModelFactory;
import com.evlaza.cocos.controller.splash.di.SplashSubcomponent;
import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.cocos.controller.upgrade.UpgradeActivity_MembersInjector;
import com.evlaza.cocos.controller.upgrade.di.UpgradeSubcomponent;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel_Factory;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.cocos.controller.web_view.WebViewActivityMembersInjector;
import com.evlaza.cocos.controller.web_view.di.WebViewActivitySubcomponent;
import com.evlaza.cocos.controller.web_view.di.WebViewFragmentSubcomponent;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragmentMembersInjector;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModelFactory;
import com.evlaza.cocos.push.MyFirebaseMessagingService;
import com.evlaza.cocos.push.MyFirebaseMessagingService_MembersInjector;
import com.evlaza.cocos.push.di.MessagingServiceSubcomponent;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.cocos.utils.CocosGameDownloader_Factory;
import com.evlaza.cocos.utils.ShareHelper;
import com.evlaza.cocos.utils.ShareHelper_Factory;
import com.evlaza.cocos.utils.UserSessionManager;
import com.evlaza.cocos.utils.UserSessionManagerFactory;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.cocos.widget.ad.AdRewardRepository_Factory;
import com.evlaza.common.di.provider.ApiClientFactory;
import com.evlaza.common.di.provider.GsonProviderFactory;
import com.evlaza.common.di.provider.NetClientFactory;
import com.evlaza.common.di.provider.ProviderModule;
import com.evlaza.common.di.provider.RetrofitFactory;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.di.provider.ViewModelFactory_Factory;
import com.evlaza.common.di.provider.config.ApiService;
import com.evlaza.common.di.provider.config.CacheConfig;
import com.evlaza.common.di.provider.config.DateAdapter;
import com.evlaza.common.utils.net.NetClient;
import com.evlaza.common.utils.net.NetworkChecker;
import com.evlaza.common.utils.net.NetworkChecker_Factory;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.module.AdRewardApiModule;
import com.evlaza.model.ad.module.AdRewardApiModule_ProvideAdRewardApiFactory;
import com.evlaza.model.auth.AuthRepository_Factory;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.auth.module.TokenApiModule_ProvideTokenApiFactory;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.cash.module.CashApiModule_ProvideCashApiFactory;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.module.CommonApiModule;
import com.evlaza.model.common.module.CommonApiModule_ProvideCommonApiFactory;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.invite.module.InviteApiModule;
import com.evlaza.model.invite.module.InviteApiModule_ProvideInviteApiFactory;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.joy.module.JoyApiModule_ProvideJoyApiFactory;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule_ProvidePluginGameApiFactory;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideDatabaseHelperFactory;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideUserDaoFactory;
import com.evlaza.model.slot.module.SlotApiModule;
import com.evlaza.model.slot.module.SlotApiModule_ProvideSlotApiFactory;
import com.evlaza.model.user_info.UserInfoApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.UserRepository_Factory;
import com.evlaza.model.user_info.module.UserInfoModule;
import com.evlaza.model.user_info.module.UserInfoModule_ProvideUserInfoApiFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/** Application-wide Dagger component wiring the network, model and screen injectors. */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized application context from the app module. The cache config, database helper, network
   * checker, session manager, share helper and the web-view and upgrade view-model factories are
   * all built from it.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized, so one EventBus exists per component. Every activity, fragment, service and view
   * model below that takes a bus gets this same instance.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Formatter from the model config module. Its only consumer here is the date adapter.
   */
  private Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Produced by GsonFactory from the event-bus module and the formatter, and consumed only by the
   * Gson provider.
   */
  private Provider<DateAdapter> dateAdapterProvider;

  /**
   * Memoized Gson configured with the date adapter. It is shared by Retrofit, the web-view, Cocos
   * game, slot and splash view models, and the screens and service that take Gson directly.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Single OkHttpClient from the provider module. Retrofit uses it, and the application receives
   * it only as a Lazy.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Cache configuration derived from the config module and the context. Both NetClient and
   * Retrofit read it.
   */
  private Provider<CacheConfig> cacheProvider;

  /**
   * NetClient built on the cache configuration. It is passed to Retrofit and lazily to the
   * application.
   */
  private Provider<NetClient> networkClientProvider;

  /**
   * ApiService from the config module, one of the five inputs Retrofit waits on.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * The one Retrofit that every API provider below builds on. Because it is memoized, all endpoint
   * interfaces share the same client, converter and configuration.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Not memoized, so each get() asks the invite module again for an API object. It feeds three
   * view-model factories: invite, Cocos game and game options.
   */
  private InviteApiModule_ProvideInviteApiFactory inviteApiProvider;

  /**
   * Builds invite view models from the bus and the invite API. It is registered in the view-model
   * map.
   */
  private InviteViewModelFactory inviteViewModelFactory;

  /**
   * Memoized user-info API, used only to build the user repository.
   */
  private Provider<UserInfoApi> userInfoApiProvider;

  /**
   * Database helper opened from the application context. The DAO depends on it, and through the
   * DAO so do the user repository and the session manager.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Memoized DAO from the helper. The user repository and the session manager therefore hold the
   * same DAO object.
   */
  private Provider<UserDao> userDaoProvider;

  /**
   * One UserRepository combining the remote user-info API with the local DAO. It goes to the
   * web-view and Cocos game view models and to the messaging service.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Web-view view models need the bus, user repository, context and Gson.
   */
  private WebViewViewModelFactory webViewViewModelFactory;

  /**
   * God-view view models need only the bus.
   */
  private GodViewViewModelFactory godViewViewModelFactory;

  /**
   * Upgrade view models need the bus and the context.
   */
  private UpgradeViewModel_Factory upgradeViewModelProvider;

  /**
   * Cash API, not memoized and consumed only by the Cocos game view-model factory.
   */
  private CashApiModule_ProvideCashApiFactory provideCashApiProvider;

  /**
   * Joy API, not memoized and likewise consumed only by the Cocos game view-model factory.
   */
  private JoyApiModule_ProvideJoyApiFactory provideJoyApiProvider;

  /**
   * Memoized common API, shared by the Cocos game, game options and splash view models and by the
   * share helper.
   */
  private Provider<CommonApi> commonApiProvider;

  /**
   * Plugin-game API, not memoized and used only by the Cocos game view-model factory.
   */
  private PluginGameApiModule_ProvidePluginGameApiFactory providePluginGameApiProvider;

  /**
   * Memoized token API whose only consumer is the auth repository factory.
   */
  private Provider<TokenApi> tokenApiProvider;

  /**
   * Not memoized, so each get() may build a new auth repository over the one token API.
   */
  private AuthRepository_Factory authRepositoryProvider;

  /**
   * Memoized ad-reward API, feeding only the ad-reward repository.
   */
  private Provider<AdRewardApi> provideAdRewardApiProvider;

  /**
   * One ad-reward repository per component. The Cocos game activity, web-view fragment, slot
   * fragment and Cocos game view model all receive this instance.
   */
  private Provider<AdRewardRepository> adRewardRepositoryProvider;

  /**
   * The widest view-model factory here, taking ten providers.
   */
  private CocosGameViewModelFactory cocosGameViewModelFactory;

  /**
   * Slot API, not memoized, used only by the slot view-model factory.
   */
  private SlotApiModule_ProvideSlotApiFactory provideSlotApiProvider;

  /**
   * Slot view models need the bus, the slot API and Gson.
   */
  private SlotViewModelFactory slotViewModelFactory;

  /**
   * Game options view models need the bus, the auth repository, the common API and the invite API.
   */
  private GameOptionsViewModel_Factory gameOptionsViewModelFactory;

  /**
   * Memoized network checker built from the context. Only the downloader uses it.
   */
  private Provider<NetworkChecker> networkCheckerProvider;

  /**
   * One downloader per component. The splash view model, splash activity and game-loading activity
   * share it.
   */
  private Provider<CocosGameDownloader> cocosGameDownloaderProvider;

  /**
   * Splash view models need the bus, common API, Gson and the shared downloader.
   */
  private SplashViewModelFactory splashViewModelFactory;

  /**
   * Game-loading view models need only the bus.
   */
  private GameLoadingViewModel_Factory gameLoadingViewModelFactory;

  /**
   * Provider of a map from view-model class to that view model's provider, nine entries in all.
   * ViewModelFactory looks up a requested class here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      getMapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized ViewModelFactory over that map. The application receives it eagerly during injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Session manager from the DAO and context. The application receives it only lazily, and no
   * screen here gets it.
   */
  private Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Share helper from the common API and context. It is injected into the Cocos game activity and
   * the web-view fragment.
   */
  private Provider<ShareHelper> shareHelperProvider;

  /**
   * Each numbered builder provider hands out a new subcomponent builder on every get(). Providers
   * 1 to 9 key the activity map.
   */
  private Provider<InviteActivitySubcomponent.Builder> builderProvider;

  private Provider<WebViewActivitySubcomponent.Builder> builderProvider2;

  private Provider<GodViewActivitySubcomponent.Builder> builderProvider3;

  private Provider<UpgradeSubcomponent.Builder> builderProvider4;

  private Provider<CocosGameActivitySubcomponent.Builder> builderProvider5;

  private Provider<SlotActivitySubcomponent.Builder> builderProvider6;

  private Provider<GameOptionsActivitySubcomponent.Builder> builderProvider7;

  private Provider<SplashSubcomponent.Builder> builderProvider8;

  private Provider<GameLoadingActivitySubcomponent.Builder> builderProvider9;

  /**
   * The only service entry, keyed to the messaging service in the service map.
   */
  private Provider<MessagingServiceSubcomponent.Builder> builderProvider10;

  /**
   * Providers 11 to 18 fill the support-fragment map, which includes the two dialogs.
   */
  private Provider<InviteCodeFragmentSubcomponent.Builder> builderProvider11;

  private Provider<WebViewFragmentSubcomponent.Builder> builderProvider12;

  private Provider<GodViewFragmentSubcomponent.Builder> builderProvider13;

  private Provider<LoginFragmentSubcomponent.Builder> builderProvider14;

  private Provider<RateUsDialogSubcomponent.Builder> builderProvider15;

  private Provider<GameGiftBagDialogSubcomponent.Builder> builderProvider16;

  private Provider<SlotFragmentSubcomponent.Builder> builderProvider17;

  private Provider<GameOptionsFragmentSubcomponent.Builder> builderProvider18;

  /**
   * Private, so instances come only from Builder.build(). That method has resolved every module
   * before initialize reads them from the builder.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with no modules set. appModule and configModule must be supplied before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatcher on every call from the nine-entry activity map. The only caller is
   * injectApp, so the application holds the one instance that is made.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf0());
  }

  /**
   * The map is empty, so this dispatcher has a factory for no receiver class. By dagger.android's
   * contract, an inject request for any receiver finds no factory and fails.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.<Class<? extends BroadcastReceiver>,
                Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
            of());
  }

  /**
   * Empty for the same reason as the receiver dispatcher: no content provider class has an
   * injector in this component.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.<Class<? extends ContentProvider>,
                Provider<AndroidInjector.Factory<? extends ContentProvider>>>
            of());
  }

  /**
   * Empty map for platform fragments. Besides the application, every activity except
   * CocosGameActivity receives one, so those activities can only inject support fragments through
   * the other dispatcher.
   */
  private DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.<Class<? extends android.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
            of());
  }

  /**
   * Dispatcher over the eight-entry support-fragment map. A new one is built for App and for each
   * injected activity, CocosGameActivity excepted.
   */
  private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Dispatcher over the single-entry service map, so only the messaging service can be injected
   * through the application's service injector.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf1());
  }

  /**
   * Reads the builder-provider fields at call time, so it relies on initialize having run, which
   * the constructor guarantees. A repeated key would make ImmutableMap's build() throw
   * IllegalArgumentException.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf0() {
    // Presized for the nine activities put below.
    ImmutableMap.Builder<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
        mapBuilder = ImmutableMap.builderWithExpectedSize(9);
    // The raw cast is needed because Java generics are invariant.
    // Provider<InviteActivitySubcomponent.Builder> is not a Provider<AndroidInjector.Factory<?
    // extends Activity>>, even though the builder itself is such a factory.
    mapBuilder.put(InviteActivity.class, (Provider) builderProvider);
    mapBuilder.put(WebViewActivity.class, (Provider) builderProvider2);
    mapBuilder.put(GodViewActivity.class, (Provider) builderProvider3);
    mapBuilder.put(UpgradeActivity.class, (Provider) builderProvider4);
    mapBuilder.put(CocosGameActivity.class, (Provider) builderProvider5);
    mapBuilder.put(SlotActivity.class, (Provider) builderProvider6);
    mapBuilder.put(GameOptionsActivity.class, (Provider) builderProvider7);
    mapBuilder.put(SplashActivity.class, (Provider) builderProvider8);
    mapBuilder.put(GameLoadingActivity.class, (Provider) builderProvider9);
    return mapBuilder.build();
  }

  /**
   * Same construction as the activity map, here for support fragments and dialogs, eight keys in
   * all.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Presized for the eight fragment and dialog classes below.
    ImmutableMap.Builder<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        mapBuilder = ImmutableMap.builderWithExpectedSize(8);
    mapBuilder.put(InviteCodeFragment.class, (Provider) builderProvider11);
    mapBuilder.put(WebViewFragment.class, (Provider) builderProvider12);
    mapBuilder.put(GodViewFragment.class, (Provider) builderProvider13);
    mapBuilder.put(LoginFragment.class, (Provider) builderProvider14);
    // The map's key type is Class<? extends Fragment>, so RateUsDialog and GameGiftBagDialog must
    // be support Fragment subclasses for this to compile.
    mapBuilder.put(RateUsDialog.class, (Provider) builderProvider15);
    mapBuilder.put(GameGiftBagDialog.class, (Provider) builderProvider16);
    mapBuilder.put(SlotFragment.class, (Provider) builderProvider17);
    mapBuilder.put(GameOptionsFragment.class, (Provider) builderProvider18);
    return mapBuilder.build();
  }

  /**
   * With one entry, ImmutableMap.of replaces a builder. The raw cast has the same reason as in the
   * activity map.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf1() {
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
        of(MyFirebaseMessagingService.class, (Provider) builderProvider10);
  }

  /**
   * Assigns every field once, in dependency order. A factory keeps the provider reference it is
   * given, so each provider must be assigned before any later create() receives it. Moving
   * cacheProvider above contextProvider, for example, would pass CommonConfigFactory a null.
   */
  private void initialize(final Builder builder) {
    // The builder providers come first, but they are dereferenced only when the dispatch maps are
    // built during injection. Returning a new builder from each get() keeps one injection's seeded
    // instance out of the next.
    this.builderProvider =
        new Provider<InviteActivitySubcomponent.Builder>() {
          @Override
          public InviteActivitySubcomponent.Builder get() {
            return new InviteActivitySubcomponentBuilder();
          }
        };

    this.builderProvider2 =
        new Provider<WebViewActivitySubcomponent.Builder>() {
          @Override
          public WebViewActivitySubcomponent.Builder get() {
            return new WebViewActivitySubcomponentBuilder();
          }
        };

    this.builderProvider3 =
        new Provider<GodViewActivitySubcomponent.Builder>() {
          @Override
          public GodViewActivitySubcomponent.Builder get() {
            return new GodViewActivitySubcomponentBuilder();
          }
        };

    this.builderProvider4 =
        new Provider<UpgradeSubcomponent.Builder>() {
          @Override
          public UpgradeSubcomponent.Builder get() {
            return new UpgradeActivitySubcomponentBuilder();
          }
        };

    this.builderProvider5 =
        new Provider<CocosGameActivitySubcomponent.Builder>() {
          @Override
          public CocosGameActivitySubcomponent.Builder get() {
            return new CocosGameActivitySubcomponentBuilder();
          }
        };

    this.builderProvider6 =
        new Provider<SlotActivitySubcomponent.Builder>() {
          @Override
          public SlotActivitySubcomponent.Builder get() {
            return new SlotActivitySubcomponentBuilder();
          }
        };

    this.builderProvider7 =
        new Provider<GameOptionsActivitySubcomponent.Builder>() {
          @Override
          public GameOptionsActivitySubcomponent.Builder get() {
            return new GameOptionsActivitySubcomponentBuilder();
          }
        };

    this.builderProvider8 =
        new Provider<SplashSubcomponent.Builder>() {
          @Override
          public SplashSubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };

    this.builderProvider9 =
        new Provider<GameLoadingActivitySubcomponent.Builder>() {
          @Override
          public GameLoadingActivitySubcomponent.Builder get() {
            return new GameLoadingActivitySubcomponentBuilder();
          }
        };

    this.builderProvider10 =
        new Provider<MessagingServiceSubcomponent.Builder>() {
          @Override
          public MessagingServiceSubcomponent.Builder get() {
            return new MessagingServiceSubcomponentBuilder();
          }
        };

    this.builderProvider11 =
        new Provider<InviteCodeFragmentSubcomponent.Builder>() {
          @Override
          public InviteCodeFragmentSubcomponent.Builder get() {
            return new InviteCodeFragmentSubcomponentBuilder();
          }
        };

    this.builderProvider12 =
        new Provider<WebViewFragmentSubcomponent.Builder>() {
          @Override
          public WebViewFragmentSubcomponent.Builder get() {
            return new WebViewFragmentSubcomponentBuilder();
          }
        };

    this.builderProvider13 =
        new Provider<GodViewFragmentSubcomponent.Builder>() {
          @Override
          public GodViewFragmentSubcomponent.Builder get() {
            return new GodViewFragmentSubcomponentBuilder();
          }
        };

    this.builderProvider14 =
        new Provider<LoginFragmentSubcomponent.Builder>() {
          @Override
          public LoginFragmentSubcomponent.Builder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };

    this.builderProvider15 =
        new Provider<RateUsDialogSubcomponent.Builder>() {
          @Override
          public RateUsDialogSubcomponent.Builder get() {
            return new RateUsDialogSubcomponentBuilder();
          }
        };

    this.builderProvider16 =
        new Provider<GameGiftBagDialogSubcomponent.Builder>() {
          @Override
          public GameGiftBagDialogSubcomponent.Builder get() {
            return new GameGiftBagDialogSubcomponentBuilder();
          }
        };

    this.builderProvider17 =
        new Provider<SlotFragmentSubcomponent.Builder>() {
          @Override
          public SlotFragmentSubcomponent.Builder get() {
            return new SlotFragmentBuilder();
          }
        };

    this.builderProvider18 =
        new Provider<GameOptionsFragmentSubcomponent.Builder>() {
          @Override
          public GameOptionsFragmentSubcomponent.Builder get() {
            return new GameOptionsFragmentSubcomponentBuilder();
          }
        };

    // DoubleCheck.provider memoizes the factory with double-checked locking. The first get()
    // creates the bus and later calls on this component return the same one, even when first calls
    // race.
    this.eventBusProvider =
        DoubleCheck.provider(EventBusFactory.create(builder.eventBusModule));

    // The HTTP client depends on nothing else in the graph, so it can be wired before the context.
    this.okHttpClientProvider =
        DoubleCheck.provider(ApiClientFactory.create(builder.providerModule));

    // Assigned before the cache, database, network-checker and view-model factories that capture
    // it.
    this.contextProvider =
        DoubleCheck.provider(AppContextFactory.create(builder.appModule));

    // Captures contextProvider, which must already be assigned on the line above.
    this.cacheProvider =
        DoubleCheck.provider(
            CommonConfigFactory.create(builder.configModule, contextProvider));

    // Captures cacheProvider from the previous step. It must come after it.
    this.networkClientProvider =
        DoubleCheck.provider(
            NetClientFactory.create(builder.providerModule, cacheProvider));

    // Has no graph inputs and is placed ahead of the date adapter that needs it.
    this.dateTimeFormatterProvider =
        DoubleCheck.provider(
            ModelConfigModule_ProvideDateTimeFormatterFactory.create(
                builder.modelConfigModule));

    // The date adapter comes from GsonFactory applied to the event-bus module instance, with the
    // formatter as its input.
    this.dateAdapterProvider =
        DoubleCheck.provider(
            GsonFactory.create(builder.eventBusModule, dateTimeFormatterProvider));

    // Gson must follow the date adapter, which it receives as its second argument.
    this.gsonProvider =
        DoubleCheck.provider(
            GsonProviderFactory.create(builder.providerModule, dateAdapterProvider));

    // Depends only on the required config module.
    this.apiServiceProvider =
        DoubleCheck.provider(
            ApiServiceFactory.create(builder.configModule));

    // Retrofit is the join point. It captures five providers, all assigned above, and nothing is
    // instantiated until the first API provider calls get().
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                builder.providerModule,
                okHttpClientProvider,
                networkClientProvider,
                gsonProvider,
                apiServiceProvider,
                cacheProvider));

    // Left unmemoized, like the cash, joy, plugin-game and slot APIs. Every get() calls the invite
    // module's provide method again, while Retrofit stays the shared instance.
    this.inviteApiProvider =
        InviteApiModule_ProvideInviteApiFactory.create(
            builder.inviteApiModule,
            retrofitProvider);

    // Needs inviteApiProvider assigned first. The same field also goes into the Cocos game and
    // game options factories below.
    this.inviteViewModelFactory =
        InviteViewModelFactory.create(eventBusProvider, inviteApiProvider);

    // Memoized, unlike the invite API, so the user repository always receives one user-info API.
    this.userInfoApiProvider =
        DoubleCheck.provider(
            UserInfoModule_ProvideUserInfoApiFactory.create(
                builder.userInfoModule,
                retrofitProvider));

    // The helper is built from the context on first use, not here.
    this.databaseHelperProvider =
        DoubleCheck.provider(
            ModelDatabaseModule_ProvideDatabaseHelperFactory.create(
                builder.modelDatabaseModule,
                contextProvider));

    // Captures the helper provider assigned just above.
    this.userDaoProvider =
        DoubleCheck.provider(
            ModelDatabaseModule_ProvideUserDaoFactory.create(
                builder.modelDatabaseModule,
                databaseHelperProvider));

    // Combines the remote API and DAO providers, so it has to follow both.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(userInfoApiProvider, userDaoProvider));

    // Its four inputs are all memoized, so every web-view view model sees the same bus,
    // repository, context and Gson.
    this.webViewViewModelFactory =
        WebViewViewModelFactory.create(
            eventBusProvider, userRepositoryProvider, contextProvider, gsonProvider);

    // Depends on the bus alone.
    this.godViewViewModelFactory =
        GodViewViewModelFactory.create(eventBusProvider);

    // Uses the bus and the application context.
    this.upgradeViewModelProvider =
        UpgradeViewModel_Factory.create(eventBusProvider, contextProvider);

    // Unmemoized API consumed only by the Cocos game view-model factory.
    this.provideCashApiProvider =
        CashApiModule_ProvideCashApiFactory.create(
            builder.cashApiModule,
            retrofitProvider);

    // Same pattern as the cash API: a module method behind Retrofit, not memoized.
    this.provideJoyApiProvider =
        JoyApiModule_ProvideJoyApiFactory.create(
            builder.joyApiModule,
            retrofitProvider);

    // Memoized because several view models and the share helper depend on it.
    this.commonApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideCommonApiFactory.create(
                builder.commonApiModule,
                retrofitProvider));

    // Another unmemoized API that only the Cocos game factory consumes.
    this.providePluginGameApiProvider =
        PluginGameApiModule_ProvidePluginGameApiFactory.create(
            builder.pluginGameApiModule,
            retrofitProvider);

    // Memoized token API that the auth repository factory wraps.
    this.tokenApiProvider =
        DoubleCheck.provider(
            TokenApiModule_ProvideTokenApiFactory.create(
                builder.tokenApiModule,
                retrofitProvider));

    // Only the token API is memoized. The Cocos game and game options view-model factories can
    // therefore receive different repositories over the same token API.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(tokenApiProvider);

    // Memoized so the ad-reward repository always works against one API object.
    this.provideAdRewardApiProvider =
        DoubleCheck.provider(
            AdRewardApiModule_ProvideAdRewardApiFactory.create(
                builder.adRewardApiModule,
                retrofitProvider));

    // Uses the bus too. Being memoized, the repository is one object across the view model and the
    // three injected screens.
    this.adRewardRepositoryProvider =
        DoubleCheck.provider(
            AdRewardRepository_Factory.create(
                provideAdRewardApiProvider, eventBusProvider));

    // Ten providers in total. The bus, Gson, common API, user repository and ad-reward repository
    // are memoized, while the cash, joy, plugin-game and invite APIs and the auth repository are
    // not.
    this.cocosGameViewModelFactory =
        CocosGameViewModelFactory.create(
            eventBusProvider,
            provideCashApiProvider,
            provideJoyApiProvider,
            gsonProvider,
            commonApiProvider,
            providePluginGameApiProvider,
            authRepositoryProvider,
            userRepositoryProvider,
            inviteApiProvider,
            adRewardRepositoryProvider);

    // Unmemoized and consumed only by the slot view-model factory below.
    this.provideSlotApiProvider =
        SlotApiModule_ProvideSlotApiFactory.create(
            builder.slotApiModule,
            retrofitProvider);

    // Needs the slot API provider from the previous step, plus the bus and Gson.
    this.slotViewModelFactory =
        SlotViewModelFactory.create(eventBusProvider, provideSlotApiProvider, gsonProvider);

    // Shares the auth repository factory and invite API provider with the Cocos game factory,
    // neither of them memoized.
    this.gameOptionsViewModelFactory =
        GameOptionsViewModel_Factory.create(
            eventBusProvider, authRepositoryProvider, commonApiProvider, inviteApiProvider);

    // Memoized checker over the context. It must precede the downloader that captures it.
    this.networkCheckerProvider =
        DoubleCheck.provider(NetworkChecker_Factory.create(contextProvider));

    // Memoized so the splash view model and the two loading screens share one downloader.
    this.cocosGameDownloaderProvider =
        DoubleCheck.provider(CocosGameDownloader_Factory.create(networkCheckerProvider));

    // The last of its inputs, the downloader, is assigned just above.
    this.splashViewModelFactory =
        SplashViewModelFactory.create(
            eventBusProvider, commonApiProvider, gsonProvider, cocosGameDownloaderProvider);

    // Takes only the bus, so its position depends only on eventBusProvider.
    this.gameLoadingViewModelFactory =
        GameLoadingViewModel_Factory.create(eventBusProvider);

    // builder(9) presizes for the nine view models, and each raw cast lets a concrete factory fit
    // the Provider<ViewModel> value type. The result supplies a map of providers, so a view model
    // is built only when ViewModelFactory asks for its class, not when the map is made.
    this.getMapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
            .put(InviteViewModel.class, (Provider) inviteViewModelFactory)
            .put(WebViewViewModel.class, (Provider) webViewViewModelFactory)
            .put(GodViewViewModel.class, (Provider) godViewViewModelFactory)
            .put(UpgradeViewModel.class, (Provider) upgradeViewModelProvider)
            .put(CocosGameViewModel.class, (Provider) cocosGameViewModelFactory)
            .put(SlotViewModel.class, (Provider) slotViewModelFactory)
            .put(GameOptionsViewModel.class, (Provider) gameOptionsViewModelFactory)
            .put(SplashViewModel.class, (Provider) splashViewModelFactory)
            .put(GameLoadingViewModel.class, (Provider) gameLoadingViewModelFactory)
            .build();

    // Memoized, so every ViewModelFactory.get() on this component returns one factory over the
    // same map provider.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(getMapOfClassOfAndProviderOfViewModelProvider));

    // Built from the DAO and context. It is reached only through the application's Lazy.
    this.userSessionManagerProvider =
        DoubleCheck.provider(
            UserSessionManagerFactory.create(userDaoProvider, contextProvider));

    // Needs the common API and context, both assigned earlier in this method.
    this.shareHelperProvider =
        DoubleCheck.provider(ShareHelper_Factory.create(commonApiProvider, contextProvider));
  }

  /**
   * Entry point for the application instance. It delegates to injectApp, whose return value is not
   * needed here.
   */
  @Override
  public void inject(App arg0) {
    injectApp(arg0);
  }

  /**
   * Sets the dagger.android dispatchers and injected flag first, then the support-fragment
   * dispatcher, then the BaseCocosApplication fields.
   */
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // Fresh dispatcher over the nine activity builders. The activities later look it up through
    // the application.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, frameworkFragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjector());
    // Records that members injection happened. DaggerApplication reads this flag so it does not
    // inject a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the support package's members injector has the same simple name as
    // the one imported above.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjector());
    // The only eager value. get() creates the ViewModelFactory and its map provider now, but no
    // individual view model.
    BaseCocosApplication_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy reuses a provider that is already a DoubleCheck, so this Lazy yields the
    // same bus every other injection site sees, created on first use.
    BaseCocosApplication_MembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
    // The HTTP client is not built during application injection. It is built when the application,
    // or Retrofit, first asks for it.
    BaseCocosApplication_MembersInjector.injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClientProvider));
    BaseCocosApplication_MembersInjector.injectNetClient(instance, DoubleCheck.lazy(networkClientProvider));
    BaseCocosApplication_MembersInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    // The session manager and its DAO and database helper are created only on the Lazy's first
    // get().
    BaseCocosApplication_MembersInjector.injectUserSessionManager(instance, DoubleCheck.lazy(userSessionManagerProvider));
    return instance;
  }

  /**
   * dagger.android's builder contract calls seedInstance with the activity and then build(). The
   * dispatcher runs both steps in one create() call.
   */
  private final class InviteActivitySubcomponentBuilder
      extends InviteActivitySubcomponent.Builder {
    /**
     * Kept only so build() can confirm an instance was seeded. The subcomponent implementation
     * never reads it.
     */
    private InviteActivity seedActivity;

    @Override
    public InviteActivitySubcomponent build() {
      // Reached when build() runs without seedInstance. The message names the activity's canonical
      // class name.
      if (seedActivity == null) {
        throw new IllegalStateException(InviteActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteActivity activity) {
      // checkNotNull throws NullPointerException on null, so the field is either unset or
      // non-null.
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no state. The constructor ignores the builder, and all values come from the enclosing
   * component's providers.
   */
  private final class InviteActivitySubcomponentImpl implements InviteActivitySubcomponent {
    private InviteActivitySubcomponentImpl(InviteActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(InviteActivity arg0) {
      injectInviteActivity(arg0);
    }

    @CanIgnoreReturnValue
    private InviteActivity injectInviteActivity(InviteActivity instance) {
      // The activity gets its own support-fragment dispatcher, so fragments it hosts are injected
      // through the eight-entry map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      // The component's memoized bus, the same instance every other injection site receives.
      InviteActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the invite builder, only for WebViewActivity.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedActivity;

    @Override
    public WebViewActivitySubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Gives the web-view activity the support-fragment map, which includes the web-view fragment
      // it may host.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      // Only the bus is injected directly. Other web-view state comes through its view model.
      WebViewActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, seeded with a GodViewActivity.
   */
  private final class GodViewActivitySubcomponentBuilder
      extends GodViewActivitySubcomponent.Builder {
    private GodViewActivity seedActivity;

    @Override
    public GodViewActivitySubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(GodViewActivity.class.getCanonicalName() + " must be set");
      }
      return new GodViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class GodViewActivitySubcomponentImpl implements GodViewActivitySubcomponent {
    private GodViewActivitySubcomponentImpl(GodViewActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GodViewActivity arg0) {
      injectGodViewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private GodViewActivity injectGodViewActivity(GodViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      // The god-view activity receives just the dispatchers and the shared bus.
      GodViewActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Builder behind the Upgrade subcomponent. A missing seed fails build() the same way as the
   * other builders.
   */
  private final class UpgradeActivitySubcomponentBuilder extends UpgradeSubcomponent.Builder {
    private UpgradeActivity seedActivity;

    @Override
    public UpgradeSubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(UpgradeActivity.class.getCanonicalName() + " must be set");
      }
      return new UpgradeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class UpgradeActivitySubcomponentImpl implements UpgradeSubcomponent {
    private UpgradeActivitySubcomponentImpl(UpgradeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UpgradeActivity arg0) {
      injectUpgradeActivity(arg0);
    }

    @CanIgnoreReturnValue
    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      // Besides the two dispatchers, only the bus is injected into the upgrade screen.
      UpgradeActivity_MembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for CocosGameActivity.
   */
  private final class CocosGameActivitySubcomponentBuilder
      extends CocosGameActivitySubcomponent.Builder {
    private CocosGameActivity seedActivity;

    @Override
    public CocosGameActivitySubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(CocosGameActivity.class.getCanonicalName() + " must be set");
      }
      return new CocosGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CocosGameActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the other eight activities, no fragment dispatchers are injected here, only four
   * service fields.
   */
  private final class CocosGameActivitySubcomponentImpl implements CocosGameActivitySubcomponent {
    private CocosGameActivitySubcomponentImpl(CocosGameActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CocosGameActivity arg0) {
      injectCocosGameActivity(arg0);
    }

    @CanIgnoreReturnValue
    private CocosGameActivity injectCocosGameActivity(CocosGameActivity instance) {
      CocosGameActivityMembersInjector.injectBus(instance, eventBusProvider.get());
      CocosGameActivityMembersInjector.injectGson(instance, gsonProvider.get());
      // The share helper is memoized, so this activity and the web-view fragment hold the same
      // one.
      CocosGameActivityMembersInjector.injectShareUtils(instance, shareHelperProvider.get());
      // The same ad-reward repository the Cocos game view model and the slot and web-view
      // fragments receive.
      CocosGameActivityMembersInjector.injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for SlotActivity.
   */
  private final class SlotActivitySubcomponentBuilder
      extends SlotActivitySubcomponent.Builder {
    private SlotActivity seedActivity;

    @Override
    public SlotActivitySubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(SlotActivity.class.getCanonicalName() + " must be set");
      }
      return new SlotActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SlotActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class SlotActivitySubcomponentImpl implements SlotActivitySubcomponent {
    private SlotActivitySubcomponentImpl(SlotActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SlotActivity arg0) {
      injectSlotActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SlotActivity injectSlotActivity(SlotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      // The slot activity gets the two dispatchers and the bus. The slot fragment it can host has
      // its own entry in the fragment map.
      SlotActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for GameOptionsActivity.
   */
  private final class GameOptionsActivitySubcomponentBuilder
      extends GameOptionsActivitySubcomponent.Builder {
    private GameOptionsActivity seedActivity;

    @Override
    public GameOptionsActivitySubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(GameOptionsActivity.class.getCanonicalName() + " must be set");
      }
      return new GameOptionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameOptionsActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class GameOptionsActivitySubcomponentImpl implements GameOptionsActivitySubcomponent {
    private GameOptionsActivitySubcomponentImpl(GameOptionsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GameOptionsActivity arg0) {
      injectGameOptionsActivity(arg0);
    }

    @CanIgnoreReturnValue
    private GameOptionsActivity injectGameOptionsActivity(GameOptionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      // Only the bus is injected beyond the two dispatchers.
      GameOptionsActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Builder behind the Splash subcomponent, following the same seed-then-build contract.
   */
  private final class SplashActivitySubcomponentBuilder extends SplashSubcomponent.Builder {
    private SplashActivity seedActivity;

    @Override
    public SplashSubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashSubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Besides the dispatchers and bus, the splash screen gets Gson and the memoized downloader
     * that the game-loading activity and splash view model also receive.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      SplashActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      SplashActivityMembersInjector.injectMGson(instance, gsonProvider.get());
      SplashActivityMembersInjector.injectMCocosDownloader(instance, cocosGameDownloaderProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for GameLoadingActivity.
   */
  private final class GameLoadingActivitySubcomponentBuilder
      extends GameLoadingActivitySubcomponent.Builder {
    private GameLoadingActivity seedActivity;

    @Override
    public GameLoadingActivitySubcomponent build() {
      if (seedActivity == null) {
        throw new IllegalStateException(GameLoadingActivity.class.getCanonicalName() + " must be set");
      }
      return new GameLoadingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameLoadingActivity activity) {
      this.seedActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class GameLoadingActivitySubcomponentImpl implements GameLoadingActivitySubcomponent {
    private GameLoadingActivitySubcomponentImpl(GameLoadingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GameLoadingActivity arg0) {
      injectGameLoadingActivity(arg0);
    }

    /**
     * Receives the dispatchers, the bus and the shared downloader, but no Gson, unlike the splash
     * screen.
     */
    @CanIgnoreReturnValue
    private GameLoadingActivity injectGameLoadingActivity(GameLoadingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, frameworkFragmentInjector());
      GameLoadingActivityMembersInjector.injectMBus(instance, eventBusProvider.get());
      GameLoadingActivityMembersInjector.injectMCocosDownloader(instance, cocosGameDownloaderProvider.get());
      return instance;
    }
  }

  /**
   * Seeded with the messaging service instead of an activity. A null seed or a missing one fails
   * as in the other builders.
   */
  private final class MessagingServiceSubcomponentBuilder
      extends MessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedService;

    @Override
    public MessagingServiceSubcomponent build() {
      if (seedService == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFirebaseMessagingService service) {
      this.seedService = Preconditions.checkNotNull(service);
    }
  }

  private final class MessagingServiceSubcomponentImpl implements MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    /**
     * A service hosts no fragments, so only the bus, Gson and the memoized user repository are
     * injected.
     */
    @CanIgnoreReturnValue
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectMBus(instance, eventBusProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectMGson(instance, gsonProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectMUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment builders keep the same seed-then-build contract. The fragment map calls seedInstance
   * and then build().
   */
  private final class InviteCodeFragmentSubcomponentBuilder
      extends InviteCodeFragmentSubcomponent.Builder {
    private InviteCodeFragment seedFragment;

    @Override
    public InviteCodeFragmentSubcomponent build() {
      if (seedFragment == null) {
        throw new IllegalStateException(InviteCodeFragment.class.getCanonicalName() + " must be set");
      }
      return new InviteCodeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteCodeFragment fragment) {
      this.seedFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class InviteCodeFragmentSubcomponentImpl implements InviteCodeFragmentSubcomponent {
    private InviteCodeFragmentSubcomponentImpl(InviteCodeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InviteCodeFragment arg0) {
      injectInviteCodeFragment(arg0);
    }

    /**
     * Fragment injections set only the fragment's own fields, with no nested dispatchers. Here
     * that is just the bus.
     */
    @CanIgnoreReturnValue
    private InviteCodeFragment injectInviteCodeFragment(InviteCodeFragment instance) {
      InviteCodeFragmentMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, seeded with a WebViewFragment.
   */
  private final class WebViewFragmentSubcomponentBuilder
      extends WebViewFragmentSubcomponent.Builder {
    private WebViewFragment seedFragment;

    @Override
    public WebViewFragmentSubcomponent build() {
      if (seedFragment == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewFragment fragment) {
      this.seedFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    /**
     * The fullest fragment injection: bus, Gson, share helper and ad-reward repository, all
     * memoized and shared with other screens.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragmentMembersInjector.injectMBus(instance, eventBusProvider.get());
      WebViewFragmentMembersInjector.injectMGson(instance, gsonProvider.get());
      WebViewFragmentMembersInjector.injectMShareHelper(instance, shareHelperProvider.get());
      WebViewFragmentMembersInjector.injectMAdRewardRepository(instance, adRewardRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for GodViewFragment.
   */
  private final class GodViewFragmentSubcomponentBuilder
      extends GodViewFragmentSubcomponent.Builder {
    private GodViewFragment seedFragment;

    @Override
    public GodViewFragmentSubcomponent build() {
      if (seedFragment == null) {
        throw new IllegalStateException(GodViewFragment.class.getCanonicalName() + " must be set");
      }
      return new GodViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewFragment fragment) {
      this.seedFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class GodViewFragmentSubcomponentImpl implements GodViewFragmentSubcomponent {
    private GodViewFragmentSubcomponentImpl(GodViewFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(GodViewFragment arg0) {
      injectGodViewFragment(arg0);
    }

    @CanIgnoreReturnValue
    private GodViewFragment injectGodViewFragment(GodViewFragment instance) {
      // This members injector's class name uses an underscore, unlike most fragment injectors
      // here, but it sets the bus the same way.
      GodViewFragment_MembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for LoginFragment.
   */
  private final class LoginFragmentSubcomponentBuilder
      extends LoginFragmentSubcomponent.Builder {
    private LoginFragment seedFragment;

    @Override
    public LoginFragmentSubcomponent build() {
      if (seedFragment == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment fragment) {
      this.seedFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Login receives only the shared bus.
      LoginFragmentMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Dialog builder, seeded through the support-fragment map like the fragments.
   */
  private final class RateUsDialogSubcomponentBuilder
      extends RateUsDialogSubcomponent.Builder {
    private RateUsDialog seedDialog;

    @Override
    public RateUsDialogSubcomponent build() {
      if (seedDialog == null) {
        throw new IllegalStateException(RateUsDialog.class.getCanonicalName() + " must be set");
      }
      return new RateUsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateUsDialog dialog) {
      this.seedDialog = Preconditions.checkNotNull(dialog);
    }
  }

  private final class RateUsDialogSubcomponentImpl implements RateUsDialogSubcomponent {
    private RateUsDialogSubcomponentImpl(RateUsDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(RateUsDialog arg0) {
      injectRateUsDialog(arg0);
    }

    @CanIgnoreReturnValue
    private RateUsDialog injectRateUsDialog(RateUsDialog instance) {
      // The rating dialog receives only the shared bus.
      RateUsDialogMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Seeded like the other dialog. build() still rejects a missing dialog.
   */
  private final class GameGiftBagDialogSubcomponentBuilder
      extends GameGiftBagDialogSubcomponent.Builder {
    private GameGiftBagDialog seedDialog;

    @Override
    public GameGiftBagDialogSubcomponent build() {
      if (seedDialog == null) {
        throw new IllegalStateException(GameGiftBagDialog.class.getCanonicalName() + " must be set");
      }
      return new GameGiftBagDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameGiftBagDialog dialog) {
      this.seedDialog = Preconditions.checkNotNull(dialog);
    }
  }

  private final class GameGiftBagDialogSubcomponentImpl implements GameGiftBagDialogSubcomponent {
    private GameGiftBagDialogSubcomponentImpl(GameGiftBagDialogSubcomponentBuilder builder) {}

    /**
     * Sets no field. A dispatch for this class builds the subcomponent, checks the seed and leaves
     * the dialog unchanged.
     */
    @Override
    public void inject(GameGiftBagDialog arg0) {
    }
  }

  /**
   * Builder for slot fragments. Despite its shorter class name, it follows the same contract as
   * the other fragment builders.
   */
  private final class SlotFragmentBuilder extends SlotFragmentSubcomponent.Builder {
    private SlotFragment seedFragment;

    @Override
    public SlotFragmentSubcomponent build() {
      if (seedFragment == null) {
        throw new IllegalStateException(SlotFragment.class.getCanonicalName() + " must be set");
      }
      return new SlotFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SlotFragment fragment) {
      this.seedFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class SlotFragmentSubcomponentImpl implements SlotFragmentSubcomponent {
    private SlotFragmentSubcomponentImpl(SlotFragmentBuilder builder) {}

    @Override
    public void inject(SlotFragment arg0) {
      injectSlotFragment(arg0);
    }

    /**
     * Besides the bus, the slot fragment gets the memoized ad-reward repository.
     */
    @CanIgnoreReturnValue
    private SlotFragment injectSlotFragment(SlotFragment instance) {
      SlotFragmentMembersInjector.injectMBus(instance, eventBusProvider.get());
      SlotFragmentMembersInjector.injectMAdRewardRepository(instance, adRewardRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for GameOptionsFragment.
   */
  private final class GameOptionsFragmentSubcomponentBuilder
      extends GameOptionsFragmentSubcomponent.Builder {
    private GameOptionsFragment seedFragment;

    @Override
    public GameOptionsFragmentSubcomponent build() {
      if (seedFragment == null) {
        throw new IllegalStateException(GameOptionsFragment.class.getCanonicalName() + " must be set");
      }
      return new GameOptionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameOptionsFragment fragment) {
      this.seedFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class GameOptionsFragmentSubcomponentImpl
      implements GameOptionsFragmentSubcomponent {
    private GameOptionsFragmentSubcomponentImpl(GameOptionsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(GameOptionsFragment arg0) {
      injectGameOptionsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private GameOptionsFragment injectGameOptionsFragment(GameOptionsFragment instance) {
      // The game options fragment receives only the bus.
      GameOptionsFragmentMembersInjector.injectMBus(instance, eventBusProvider.get());
      return instance;
    }
  }

  /**
   * Only appModule and configModule can be supplied. Every other module has no setter here,
   * so build() always creates it with its no-argument constructor.
   */
  public static final class Builder {
    /**
     * Created by build(). The same instance serves both the event-bus factory and the date-adapter
     * factory.
     */
    private EventBusModule eventBusModule;

    /**
     * Required module, the source of the application context.
     */
    private AppModule appModule;

    /**
     * Required module that supplies the cache configuration and ApiService.
     */
    private ConfigModule configModule;

    /**
     * Defaulted module that supplies the OkHttpClient, NetClient, Gson and Retrofit providers.
     */
    private ProviderModule providerModule;

    /**
     * Defaulted module for the date-time formatter.
     */
    private ModelConfigModule modelConfigModule;

    private InviteApiModule inviteApiModule;

    private UserInfoModule userInfoModule;

    /**
     * Defaulted module for the database helper and the user DAO.
     */
    private ModelDatabaseModule modelDatabaseModule;

    private CashApiModule cashApiModule;

    private JoyApiModule joyApiModule;

    private CommonApiModule commonApiModule;

    private PluginGameApiModule pluginGameApiModule;

    private TokenApiModule tokenApiModule;

    private AdRewardApiModule adRewardApiModule;

    private SlotApiModule slotApiModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Rejects null with NullPointerException. A second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check as appModule. The last module supplied is the one build() uses.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * A missing appModule or configModule makes build() throw IllegalStateException, and the
     * other modules fall back to defaults. Calling build() twice gives two independent components
     * with separate memoized instances that share the same module objects.
     */
    public AppComponent build() {
      // The required modules are checked between the defaults. A missing appModule therefore
      // throws after eventBusModule and providerModule have already been set on this builder.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      // A missing app module stops the build here, before any of the model modules are defaulted.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A missing config module also throws IllegalStateException, after the app module check has
      // passed.
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (modelConfigModule == null) {
        this.modelConfigModule = new ModelConfigModule();
      }
      if (inviteApiModule == null) {
        this.inviteApiModule = new InviteApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (modelDatabaseModule == null) {
        this.modelDatabaseModule = new ModelDatabaseModule();
      }
      if (cashApiModule == null) {
        this.cashApiModule = new CashApiModule();
      }
      if (joyApiModule == null) {
        this.joyApiModule = new JoyApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (pluginGameApiModule == null) {
        this.pluginGameApiModule = new PluginGameApiModule();
      }
      if (tokenApiModule == null) {
        this.tokenApiModule = new TokenApiModule();
      }
      if (adRewardApiModule == null) {
        this.adRewardApiModule = new AdRewardApiModule();
      }
      if (slotApiModule == null) {
        this.slotApiModule = new SlotApiModule();
      }
      // The constructor runs initialize at once, but no memoized dependency is instantiated until
      // something calls get().
      return new DaggerAppComponent(this);
    }
  }
}
