package com.evlaza.common.widget.event;

/**
 * Posted on the app's bus when the cash balance should be fetched again.
 */
public class CashAutoRefreshEvent {
}
