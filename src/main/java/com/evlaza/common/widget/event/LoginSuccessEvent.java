package com.evlaza.common.widget.event;

/**
 * Posted on the app's bus when a user has logged in (App already holds the new user).
 */
public class LoginSuccessEvent {
}
