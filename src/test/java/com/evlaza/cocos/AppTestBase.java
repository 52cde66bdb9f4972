package com.evlaza.cocos;

import android.app.Activity;
import android.content.Intent;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.helper.activity.ActivityTracker;
import com.evlaza.model.user_info.types.Self;
import gameserver.GameServer;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.MainThreadSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app under Robolectric against the stand-in game server (one per test JVM). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final GameServer SERVER = startServer();
    protected ActivityController<CocosGameActivity> mGame;

    private static GameServer startServer() {
        GameServer server = new GameServer();
        try {
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", server.url() + "/");
        return server;
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (work on Rx io threads included). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A guest (device) login through the game view model, as the login screen does. */
    protected static Self loginAsGuest(String deviceId) {
        CocosGameViewModel viewModel = app().getViewModelFactory().create(CocosGameViewModel.class);
        Self[] self = new Self[1];
        viewModel.loginWithDeviceId(deviceId).subscribe(s -> self[0] = s);
        waitFor("login", () -> self[0] != null && app().isLoggedIn());
        return self[0];
    }

    /** Starts the activity that the app started last, as Android would. */
    protected static <T extends Activity> ActivityController<T> startNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** Waits for the activity a routed navigation starts (interceptors run off the main thread), then starts it. */
    protected static <T extends Activity> ActivityController<T> startRouted(Class<T> expected) {
        waitFor("a started activity", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext(expected);
    }

    /** The game screen as the splash opens it: with the game's folder (a bundle there or not). */
    protected CocosGameActivity game() {
        Intent intent = new Intent(app(), CocosGameActivity.class).putExtra("search_path", app().getFilesDir().getPath());
        mGame = Robolectric.buildActivity(CocosGameActivity.class, intent).setup();
        return mGame.get();
    }

    @After
    public void destroyGame() {
        if (mGame != null) mGame.pause().stop().destroy();
    }

    /** Rx timers a test leaves (the login's delayed profile refresh) must not reach the next test's app. */
    @After
    public void dropRxTimers() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Waits until an activity of this class was started; others started meanwhile (the upgrade screen) are passed over. */
    protected static Intent waitForStarted(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        waitFor(expected.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(expected.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Once-per-process singletons that Robolectric's new app per test would leave on the old one. */
    @Before
    public void bindSingletonsToThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
    }

    /**
     * The app's bus lives once per JVM: drop the subscribers a test left behind, and its main-thread
     * poster, which stays marked active when a test ends with a delivery pending.
     */
    @After
    public void clearBus() throws Exception {
        Field lazy = com.evlaza.cocos.app.BaseCocosApplication.class.getDeclaredField("eventBus");
        lazy.setAccessible(true);
        EventBus bus = ((dagger.Lazy<EventBus>) lazy.get(app())).get();
        for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            Field f = EventBus.class.getDeclaredField(name);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(bus)).clear();
        }
        Field support = EventBus.class.getDeclaredField("mainThreadSupport");
        support.setAccessible(true);
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        poster.set(bus, ((MainThreadSupport) support.get(bus)).createPoster(bus));
    }

    /** The activity tracker is once per process too: the next test's app starts its own. */
    @After
    public void dropActivityTracker() throws Exception {
        Field tracker = ActivityTracker.class.getDeclaredField("sInstance");
        tracker.setAccessible(true);
        tracker.set(null, null);
    }
}
