/*
 * Answers two questions about the calling app process. The name comes from the API 28 call when it
 * is available; otherwise the process's own pid is looked up in the running-process list. The
 * background-restriction check always gives false below API 28.
 */
package com.naver.playback.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public class ProcessUtils {

    /**
     * @return the name of the calling process (e.g. "pkg" or "pkg:playback"), or null if unknown.
     */
    public static String getProcessName(Context context) {
        // Application.getProcessName() exists only from API 28. A null result falls through to the
        // older lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }

        // A null service, a null process list or a pid that is not listed all end in null.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * @return true if the user restricted the app's background work (API 28 and above).
     */
    public static boolean isBackgroundRestricted(Context context) {
        // The restriction setting only exists from API 28, so older devices count as unrestricted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }
}
