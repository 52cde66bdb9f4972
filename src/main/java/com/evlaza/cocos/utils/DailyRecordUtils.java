package com.evlaza.cocos.utils;

import com.evlaza.cocos.app.di.ConfigModule;
import com.evlaza.common.support.TimeZones;
import com.evlaza.common.utils.model.LocalPrefs;

import org.threeten.bp.d_2;
import org.threeten.bp.s;

/**
 * Helpers for time based records stored in local prefs.
 */
public final class DailyRecordUtils {

  /**
   * A stored 0 means nothing was recorded and gives false. Otherwise the result is true only when
   * today.b(recordDate) holds and the k() values differ by less than window.
   */
  public static boolean isWithinWindow(String key, long window) {

    long recordMillis = LocalPrefs.getLong(key, 0L);
    if (recordMillis == 0L) {
      return false;
    }
    s recordDate = s.a(d_2.e(recordMillis), TimeZones.DEFAULT);

    s today = s.c(TimeZones.DEFAULT);

    boolean alreadyRecord = false;
    if (today.b(recordDate)) {
      // recorded earlier and still within the window
      if (today.k() - recordDate.k() < window) {
        alreadyRecord = true;
      }
    }
    return alreadyRecord;
  }

  public static void markShownNow(String key) {
    LocalPrefs.putLong(key, d_2.l().i());
  }

  /**
   * Writes exactly what markShownNow writes.
   */
  public static void markShownNowDup(String key) {
    LocalPrefs.putLong(key, d_2.l().i());
  }

  /**
   * Whether the record was saved today.
   */
  public static boolean isSavedToday(String key) {

    long recordMillis = LocalPrefs.getLong(key, 0L);
    if (recordMillis == 0L) {
      return false;
    }
    s recordDate = s.a(d_2.e(recordMillis), TimeZones.DEFAULT);

    s today = s.c(TimeZones.DEFAULT);

    // Outside mock or staging, u(), r() and o() must match. Mock or staging also requires equal
    // p() values and q() values in the same ten-wide band.
    if (today.b(recordDate)) {
      if (ConfigModule.mockOrStaging) {
        if (today.u() == recordDate.u() && today.r() == recordDate.r()
            && today.o() == recordDate.o()
            && today.p() == recordDate.p()
            && isSameDecade(today.q(), recordDate.q())) {
          return true;
        }
      } else if (today.u() == recordDate.u() && today.r() == recordDate.r()
          && today.o() == recordDate.o()) {
        return true;
      }
    }
    return false;
  }

  private static boolean isSameDecade(int firstDecade, int secondDecade) {
    boolean match = false;
    // Bands are below 10, 10 to 19, up to 50 to 59; e.g. 23 and 27 match, 19 and 20 do not, and
    // values of 60 or more never match.
    if ((firstDecade < 10 && secondDecade < 10)
        || (firstDecade >= 10 && firstDecade < 20 && secondDecade >= 10 && secondDecade < 20)
        || (firstDecade >= 20 && firstDecade < 30 && secondDecade >= 20 && secondDecade < 30)
        || (firstDecade >= 30 && firstDecade < 40 && secondDecade >= 30 && secondDecade < 40)
        || (firstDecade >= 40 && firstDecade < 50 && secondDecade >= 40 && secondDecade < 50)
        || (firstDecade >= 50 && firstDecade < 60 && secondDecade >= 50 && secondDecade < 60)) {
      match = true;
    }
    return match;
  }
}
