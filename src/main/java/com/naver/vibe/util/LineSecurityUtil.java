/*
 * Decrypts a Base64 string with AES, using a key taken from a 33-character string, and returns the
 * plaintext or null.
 */
package com.naver.vibe.util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public final class LineSecurityUtil {

    private LineSecurityUtil() {
    }

    public static String decrypt(String str, String key) {

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Decoding happens outside the try, so malformed Base64 throws IllegalArgumentException to
        // the caller instead of returning null.
        byte[] byData = Base64.decode(str, Base64.NO_WRAP);
        byte[] keyBytes = extractKeyBytes(key);

        String result = null;

        try {
            SecretKeySpec sks = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            byte[] decrypted = cipher.doFinal(byData);
            result = new String(decrypted);
        } catch (Exception e) {
            Timber.e(e);
        }

        return result;
    }

    private static byte[] extractKeyBytes(String key) {
        // Only a 33-character key whose first character is 'u' is accepted, and the bytes of its
        // other 32 characters become the AES key. Any other key gives null, which SecretKeySpec
        // rejects inside the try, so decrypt logs the error and returns null.
        if (key.length() == 33 && key.charAt(0) == 'u') {
            return key.substring(1).getBytes();
        } else {
            return null;
        }
    }
}
