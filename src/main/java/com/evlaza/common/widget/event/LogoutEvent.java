package com.evlaza.common.widget.event;

/**
 * Posted on the app's bus when the user has logged out.
 */
public class LogoutEvent {
}
