/*
 * Produces a device identifier by trying sources in order: the id cached in preferences, the
 * telephony device id on pre-M devices, a name-based UUID of ANDROID_ID, the telephony id again,
 * and then the Wi-Fi MAC address. The first non-empty result is saved to preferences. If every
 * source fails, a random UUID is returned without being saved, so each call generates a new one
 * until a real source succeeds.
 */
package com.naver.vibe.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;

import java.util.UUID;

public class DeviceIdExtractor {
    public static String getDeviceModelName() {
        // For example, model X gives "Android X (" followed by the app name resource and ")".
        return String.format("Android %s (%s)", Build.MODEL, AppResources.getString(R.string.app_name));
    }

    public static String getDeviceId(final Context context) {
        String id = PreferenceManager.getInstance().getDeviceId("");

        if (!TextUtils.isEmpty(id)) {
            return id;
        }

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                id = getPhoneDeviceId(context);
            }

            if (!TextUtils.isEmpty(id)) {
                return id;
            }

            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // One specific ANDROID_ID value is excluded and falls through to the later sources. A
            // null ANDROID_ID makes getBytes throw; the catch then skips the remaining sources,
            // leading to the random-UUID fallback.
            if (!"9774d56d682e549c".equals(androidId)) {
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always maps to the
                // same UUID.
                id = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
            }

            if (TextUtils.isEmpty(id)) {
                id = getPhoneDeviceId(context);
            }

            if (TextUtils.isEmpty(id)) {
                id = getWifiMacAddress(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        } else {
            PreferenceManager.getInstance().setDeviceId(id);
        }

        return id;
    }

    private static String getPhoneDeviceId(final Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Returns null when the service is missing or READ_PHONE_STATE is not granted, so the
            // caller moves on to the next source.
            if (tm == null) {
                return null;

            } else if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String getWifiMacAddress(final Context context) {
        try {
            final WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (manager == null) {
                return null;
            }

            final WifiInfo wifiInfo = manager.getConnectionInfo();

            if (wifiInfo != null) {
                return wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
