package com.evlaza.common.utils.net;

/**
 * Posted on the app's bus when the server reported the account as banned.
 */
public class AccountBannedEvent {
}
