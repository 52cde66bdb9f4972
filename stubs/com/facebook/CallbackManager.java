package com.facebook;

import android.content.Intent;

/**
 * Stand-in for Facebook's com.facebook.CallbackManager (not served; plain stand-in): the stand-in
 * login answers without an activity round trip, so no result is ever handled here.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
