/*
 * Returns the device id and MAC address read through Umeng's DeviceConfig as one JSON text with
 * the keys device_id and mac.
 */
package com.evlaza.cocos.utils;

import android.content.Context;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

  public static String getDeviceInfo(Context context) {
    String[] device = new String[2];
    if (context != null) {
      try {
        device[0] = DeviceConfig.getDeviceIdForGeneral(context);
        device[1] = DeviceConfig.getMac(context);
      } catch (Exception e) {
        // values stay null when they cannot be read
      }
    }

    JSONObject info = new JSONObject();

    try {
      // A slot stays null when context is null or a read throws. org.json's put removes the key
      // for a null value, so if both reads fail the result is {}.
      info.put("device_id", device[0]);
      info.put("mac", device[1]);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return info.toString();
  }
}
