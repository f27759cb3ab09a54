/*
 * Reads a Parceler-wrapped value stored under a key in a Bundle, returning null when the Bundle
 * itself is null.
 */
package com.naver.vibe.util;

import android.os.Bundle;

import org.parceler.Parcels;

public class ParcelsUtils {
    public static <T> T unwrap(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        return Parcels.unwrap(bundle.getParcelable(key));
    }
}
