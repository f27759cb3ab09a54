/*
 * Answers three notice questions from LineNoticeConfig's context: whether an app task is running,
 * whether an app process is in the foreground, and whether a saved time is still within a cache
 * period.
 */
package jp.quatenex.common.android.notice.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

import jp.quatenex.common.android.notice.LineNoticeConfig;

public class NoticeUtils {
    /**
     * Scans up to 100 tasks, matching on each task's top-activity package; below API 28 a match
     * also needs numRunning above zero.
     */
    public static boolean isRunningTask() {
        ActivityManager am = (ActivityManager) LineNoticeConfig.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> taskList = am.getRunningTasks(100);
        String pkgName = LineNoticeConfig.getContext().getPackageName();
        for (RunningTaskInfo runningTaskInfo : taskList) {
            String packageName = runningTaskInfo.topActivity.getPackageName();
            if (packageName.equals(pkgName)) {
                int num = runningTaskInfo.numRunning;
                if (num > 0) {
                    return true;
                }
                if (!isBelowApi28()) {
                    // From API 28 on, a task of this package counts as running regardless of numRunning.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * P is API level 28.
     */
    private static boolean isBelowApi28() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    public static boolean isForegroundPackage() {
        ActivityManager manager = (ActivityManager) LineNoticeConfig.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        String pkgName = LineNoticeConfig.getContext().getPackageName();
        if (processList != null) {
            for (final RunningAppProcessInfo rapi : processList) {
                // Prefix match, so a process named like the package plus a colon suffix also
                // counts; a null list yields false.
                if (rapi.processName.startsWith(pkgName)) {
                    if (rapi.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * saveTime is epoch milliseconds and cachePeriod is minutes: saveTime 1,000,000 with
     * cachePeriod 5 stays valid while the clock is below 1,300,000.
     */
    public static boolean isValidCacheTime(long saveTime, long cachePeriod) {
        return System.currentTimeMillis() < (saveTime + (cachePeriod * 1000 * 60));
    }
}
