package com.evlaza.common.utils.net;

/**
 * Posted on the app's bus when a request finds no network connection.
 */
public class NoNetworkEvent {
}
