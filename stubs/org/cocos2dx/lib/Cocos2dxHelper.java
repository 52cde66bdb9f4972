package org.cocos2dx.lib;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Stand-in for the Cocos engine's org.cocos2dx.lib.Cocos2dxHelper (engine not rebuilt): holds the
 * game activity and passes the game's native calls to it through CocosCallNative.
 */
public class Cocos2dxHelper {

    /**
     * The game's calls into native code. {@code method} names the call, {@code params} is its
     * JSON payload (may be null); the returned string (may be null) goes back to the game.
     */
    public interface CocosCallNative {
        String callNative(String method, String params);
    }

    @Nullable
    private static CocosCallNative sCocosCallNative;

    /** Called by the engine's activity on create: an activity implementing the contract receives the calls. */
    public static void init(Activity activity) {
        if (activity instanceof CocosCallNative) {
            sCocosCallNative = (CocosCallNative) activity;
        }
    }

    public static void setCocosCallNative(@Nullable CocosCallNative cocosCallNative) {
        sCocosCallNative = cocosCallNative;
    }

    @Nullable
    public static CocosCallNative getCocosCallNative() {
        return sCocosCallNative;
    }

    /**
     * Entry point of a call from the game; null when no receiver is set.
     */
    @Nullable
    public static String callNative(String method, @Nullable String params) {
        CocosCallNative receiver = sCocosCallNative;
        return receiver != null ? receiver.callNative(method, params) : null;
    }
}
