package com.naver.vibe.auto;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Decides which clients may browse the media tree of VibeMediaBrowserService: this app, the
 * system, and the known Android Auto / Wear / car mode packages of ExternalUtils. The package a
 * client names must really belong to its calling uid.
 */
public class PackageValidator {
    private static final String TAG = "PackageValidator";

    private final String ownPackage;

    public PackageValidator(Context context) {
        ownPackage = context.getPackageName();
    }

    public boolean isCallerAllowed(Context context, String callingPackage, int callingUid) {
        if (TextUtils.isEmpty(callingPackage) || !isPackageOfUid(context, callingPackage, callingUid)) {
            Timber.tag(TAG).w("caller %s does not own uid %d", callingPackage, callingUid);
            return false;
        }
        // The app's own process and the system (e.g. the media session service) are trusted.
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) {
            return true;
        }
        if (ownPackage.equals(callingPackage) || ExternalUtils.isSupportedMediaQueue(callingPackage)) {
            return true;
        }
        Timber.tag(TAG).w("caller %s (uid %d) is not allowed", callingPackage, callingUid);
        return false;
    }

    private static boolean isPackageOfUid(Context context, String callingPackage, int callingUid) {
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(callingUid);
        return packages != null && Arrays.asList(packages).contains(callingPackage);
    }
}
