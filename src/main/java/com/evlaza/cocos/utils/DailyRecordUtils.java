package com.evlaza.cocos.utils;

import com.evlaza.cocos.app.di.ConfigModule;
import com.evlaza.common.core.TimeZones;
import com.evlaza.common.utils.model.LocalPrefs;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

/**
 * Helpers for time based records stored in local prefs.
 */
public final class DailyRecordUtils {

  /**
   * A stored 0 means nothing was recorded and gives false. Otherwise the result is true only when
   * today.isAfter(recordDate) holds and the epoch seconds differ by less than window.
   */
  public static boolean isWithinWindow(String key, long window) {

    long recordMillis = LocalPrefs.getLong(key, 0L);
    if (recordMillis == 0L) {
      return false;
    }
    ZonedDateTime recordDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(recordMillis), TimeZones.DEFAULT);

    ZonedDateTime today = ZonedDateTime.now(TimeZones.DEFAULT);

    boolean alreadyRecord = false;
    if (today.isAfter(recordDate)) {
      // recorded earlier and still within the window
      if (today.toEpochSecond() - recordDate.toEpochSecond() < window) {
        alreadyRecord = true;
      }
    }
    return alreadyRecord;
  }

  public static void markShownNow(String key) {
    LocalPrefs.putLong(key, Instant.now().toEpochMilli());
  }

  /**
   * Writes exactly what markShownNow writes.
   */
  public static void markShownNowDup(String key) {
    LocalPrefs.putLong(key, Instant.now().toEpochMilli());
  }

  /**
   * Whether the record was saved today.
   */
  public static boolean isSavedToday(String key) {

    long recordMillis = LocalPrefs.getLong(key, 0L);
    if (recordMillis == 0L) {
      return false;
    }
    ZonedDateTime recordDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(recordMillis), TimeZones.DEFAULT);

    ZonedDateTime today = ZonedDateTime.now(TimeZones.DEFAULT);

    // Outside mock or staging, year, month and day must match. Mock or staging also requires the
    // same hour and minutes in the same ten-wide band.
    if (today.isAfter(recordDate)) {
      if (ConfigModule.mockOrStaging) {
        if (today.getYear() == recordDate.getYear() && today.getMonthValue() == recordDate.getMonthValue()
            && today.getDayOfMonth() == recordDate.getDayOfMonth()
            && today.getHour() == recordDate.getHour()
            && isSameDecade(today.getMinute(), recordDate.getMinute())) {
          return true;
        }
      } else if (today.getYear() == recordDate.getYear() && today.getMonthValue() == recordDate.getMonthValue()
          && today.getDayOfMonth() == recordDate.getDayOfMonth()) {
        return true;
      }
    }
    return false;
  }

  private static boolean isSameDecade(int firstMinute, int secondMinute) {
    boolean match = false;
    // Bands are below 10, 10 to 19, up to 50 to 59; e.g. 23 and 27 match, 19 and 20 do not, and
    // values of 60 or more never match.
    if ((firstMinute < 10 && secondMinute < 10)
        || (firstMinute >= 10 && firstMinute < 20 && secondMinute >= 10 && secondMinute < 20)
        || (firstMinute >= 20 && firstMinute < 30 && secondMinute >= 20 && secondMinute < 30)
        || (firstMinute >= 30 && firstMinute < 40 && secondMinute >= 30 && secondMinute < 40)
        || (firstMinute >= 40 && firstMinute < 50 && secondMinute >= 40 && secondMinute < 50)
        || (firstMinute >= 50 && firstMinute < 60 && secondMinute >= 50 && secondMinute < 60)) {
      match = true;
    }
    return match;
  }
}
