/*
 * Reports whether cast playback can be used on this device, by checking the Cast framework and
 * then Google Play services.
 */
package com.naver.audio.chromecast;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.naver.playback.logging.PlaybackLogger;

public class ChromeCastUtils {

    /**
     * Returns false when getting the shared CastContext throws or yields null, or when Google Play
     * services does not report SUCCESS, logging each failure. Availability is only queried after
     * the CastContext check passes.
     */
    public static boolean isChromeCastPlayerSupported(final Context context) {
        try {
            CastContext castContext = CastContext.getSharedInstance(context);
            if (castContext == null) {
                PlaybackLogger.e("isChromeCastPlayerSupported() : castContext == null");
                return false;
            }
        } catch (Exception ignored) {
            PlaybackLogger.w(Log.getStackTraceString(ignored));
            return false;
        }

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int code = availability.isGooglePlayServicesAvailable(context);
        if (code != ConnectionResult.SUCCESS) {
            PlaybackLogger.e("isChromeCastPlayerSupported() : code != ConnectionResult.SUCCESS");
            return false;
        }

        return true;
    }
}
