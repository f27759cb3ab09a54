/*
 * Lists app packages, each paired with a version code or the -1 wildcard, and reports which of
 * them are installed. Utils.getInstallingBlackListApps goes through every constant and looks up
 * its package with PackageManager. It keeps a constant when the installed version code matches
 * exactly or when the constant uses the wildcard.
 */
package com.naver.playback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public enum BlackListApp {

    /**
     * This entry matches only when the installed version code is exactly 1143. Version 1144 would
     * not match.
     */
    BMW_CLASSIC_APP("com.bmwgroup.connected.bmw", 1143),
    /**
     * -1 equals VERSION_WILDCARD, so any installed version of this package matches.
     */
    PODS_MASTER("org.android.kunulee.podsmaster", -1);

    private static final int VERSION_WILDCARD = -1;

    private final String pkgName;
    private final int versionCode;

    BlackListApp(String pkgName, int versionCode) {
        this.pkgName = pkgName;
        this.versionCode = versionCode;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String toString() {
        return "BlackListApp{" +
                "pkgName='" + pkgName + '\'' +
                ", versionCode=" + versionCode +
                '}';
    }

    public static class Utils {
        public static List<BlackListApp> getInstallingBlackListApps(Context context) {
            List<BlackListApp> apps = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            for (BlackListApp app : BlackListApp.values()) {
                try {
                    // A package that is not installed makes getPackageInfo throw
                    // NameNotFoundException. That constant is skipped.
                    PackageInfo pkgInfo = pm.getPackageInfo(app.pkgName, 0);
                    if (pkgInfo != null) {
                        if (app.versionCode == pkgInfo.versionCode
                                || app.versionCode == VERSION_WILDCARD) {
                            apps.add(app);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // do nothing
                }
            }

            // Returns an empty list when no entry matches. Matches keep the declaration order of
            // values().
            return apps;
        }
    }
}
