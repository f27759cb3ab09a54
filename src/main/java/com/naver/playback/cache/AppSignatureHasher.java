/*
 * Derives a 32-byte SHA-256 digest from the app's first signing certificate, optionally preceded
 * by a salt, so the cache code can build encryption keys bound to this app's signature.
 */
package com.naver.playback.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class AppSignatureHasher {

    /**
     * Unsalted form; the cache proxy keeps only the first 16 bytes of its result.
     */
    static byte[] getSignatureHash(Context context) {
        return getSignatureHash(context, null);
    }

    static byte[] getSignatureHash(Context context, String salt) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;

            if (signatures.length > 0) {
                Signature signature = signatures[0];

                // sign key의 해시 얻기
                MessageDigest md = MessageDigest.getInstance("SHA-256");

                // The salt is fed to the digest before the signature bytes, so each salt, such as
                // a different source id, yields a different digest for the same certificate.
                if (salt != null) {
                    md.reset();
                    md.update(salt.getBytes());
                }
                return md.digest(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached when the app has no signature or when the package or algorithm lookup fails.
        return null;
    }
}
