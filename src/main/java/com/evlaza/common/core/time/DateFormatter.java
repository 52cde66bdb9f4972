package com.evlaza.common.core.time;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Formats a date-time with a pattern in a given locale.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(ZonedDateTime dateTime, String pattern, Locale locale) {
        return DateTimeFormatter.ofPattern(pattern, locale).format(dateTime);
    }
}
