package com.evlaza.common.widget.event;

/**
 * Posted on the app's bus when a web page asks its screen to close.
 */
public class CloseReportEvent {
}
