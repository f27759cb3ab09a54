/*
 * Tells whether Build.MANUFACTURER is "LGE", ignoring case.
 */
package com.naver.playback.utils;

import android.os.Build;

public class DeviceInfoUtil {

    public static boolean isDeviceMadeByLGE() {
        return "LGE".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
