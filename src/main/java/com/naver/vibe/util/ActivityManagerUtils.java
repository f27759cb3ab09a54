/*
 * Answers two questions through ActivityManager: whether any process of this package is in the
 * foreground, computed by an RxJava chain that collapses to one Boolean, and whether the current
 * process is the main one, found by looking up this pid in the running process list and comparing
 * its name against a fixed name. Errors and missing data give false for the first question and the
 * fixed name for the second.
 */
package com.naver.vibe.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

public class ActivityManagerUtils {
    /**
     * 현재 app의 process name 반환
     */
    private static String getCurrentProcessName(final Context context) {
        // Returns the fixed main process name whenever the service, the process list or a pid
        // match is missing, or when an exception is thrown, so isMainAppProcess reports true in
        // each of those cases.
        try {
            final int pid = android.os.Process.myPid();
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return "com.linecorp.tw.linemusic";
            }

            final List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
            if (procInfos == null) {
                return "com.linecorp.tw.linemusic";
            }

            for (final ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        } catch (final Exception e) {
            Timber.e(e);
        }

        return "com.linecorp.tw.linemusic";
    }

    private static ActivityManager getActivityManager(Context context) throws Exception {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * A null ActivityManager gives an empty Maybe, and a null process list makes map fail, which
     * onErrorReturnItem turns into false. The first process that passes both filters maps to true;
     * when none passes, defaultIfEmpty supplies false.
     */
    public static Single<Boolean> isForeground(Context context) {
        return Maybe.fromCallable(() -> getActivityManager(context))
                .map(ActivityManager::getRunningAppProcesses)
                .flatMapObservable(Observable::fromIterable)
                .filter(info -> isProcessOfPackage(context, info))
                .filter(ActivityManagerUtils::isForegroundProcess)
                .map(ActivityManagerUtils::alwaysTrue)
                .defaultIfEmpty(Boolean.FALSE)
                .onErrorReturnItem(Boolean.FALSE)
                .first(Boolean.FALSE)
                ;
    }

    private static boolean isProcessOfPackage(Context context, ActivityManager.RunningAppProcessInfo info) throws Exception {
        // This is a prefix test, so processes named with the package plus a suffix, such as a
        // ":remote" process, also count.
        return info.processName.startsWith(context.getPackageName());
    }

    private static boolean isForegroundProcess(ActivityManager.RunningAppProcessInfo info) throws Exception {
        // IMPORTANCE_FOREGROUND_SERVICE counts only on API 23 and above.
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
    }

    private static Boolean alwaysTrue(ActivityManager.RunningAppProcessInfo info) throws Exception {
        return Boolean.TRUE;
    }

    public static boolean isForegroundRunning(Context context) {
        // No scheduler is applied anywhere in the chain, so the whole lookup runs synchronously on
        // the calling thread before the Boolean is unboxed.
        return (boolean) isForeground(context).blockingGet();
    }

    public static boolean isMainAppProcess(Context context) {
        return TextUtils.equals(getCurrentProcessName(context), "com.linecorp.tw.linemusic");
    }
}
