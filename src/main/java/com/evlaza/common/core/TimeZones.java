package com.evlaza.common.core;

import org.threeten.bp.ZoneId;

/**
 * Time zone used for the app's day records and event times: the device's own.
 */
public final class TimeZones {

    private TimeZones() {
    }

    public static final ZoneId DEFAULT = ZoneId.systemDefault();
}
