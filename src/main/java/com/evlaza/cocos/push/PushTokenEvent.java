package com.evlaza.cocos.push;

/**
 * Posted on the app's bus when Firebase hands out a new messaging token; CocosGameViewModel
 * uploads it.
 */
public class PushTokenEvent {
    private final String token;

    public PushTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
