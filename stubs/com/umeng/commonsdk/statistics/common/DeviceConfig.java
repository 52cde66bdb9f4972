package com.umeng.commonsdk.statistics.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * Stand-in for Umeng's com.umeng.commonsdk.statistics.common.DeviceConfig (not served; plain
 * stand-in): the device id is the Android id, the MAC the Wi-Fi connection's.
 */
public class DeviceConfig {

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }
}
