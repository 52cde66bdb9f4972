package com.evlaza.common.widget.event;

/**
 * Posted on the app's bus when the signed-in user's profile changed in App.
 */
public class UpdateSelfInfoEvent {
}
