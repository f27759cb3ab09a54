/*
 * Builds a User-Agent header value from a caller's format string. The first placeholder gets the
 * application name. The second gets "Android OS <release>;" followed by the manufacturer and
 * model, with header-unsafe characters removed from the device name.
 */
package com.naver.vibe.network.utils;

import android.os.Build;

public class UserAgent {
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getUserAgent(String userAgentFormat, String applicationName) {
        StringBuilder appendInfo = new StringBuilder();
        appendInfo.append("Android OS ");
        appendInfo.append(Build.VERSION.RELEASE);
        appendInfo.append(";");

        String deviceName = getDeviceName();
        if(RequestHeaderUtils.checkValue(deviceName)) {
            appendInfo.append(deviceName);
        } else {
            appendInfo.append(RequestHeaderUtils.removeInvalidChar(deviceName));
        }
        // The format must take two string arguments in this order; for example "%s (%s)" with
        // "App" gives "App (Android OS <release>;<maker> <model>)".
        return String.format(userAgentFormat, applicationName,appendInfo);
    }
}
