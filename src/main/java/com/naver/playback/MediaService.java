/*
 * Reports warnings for the playback service through PlaybackLogger.reportWarning, each as a
 * DefaultPlaybackWarning tagged with a fixed code string. On creation it reports when ProcessUtils
 * says the process is background-restricted, and when
 * BlackListApp.Utils.getInstallingBlackListApps returns any entries. On the more severe
 * trim-memory levels it reports device memory figures, per-process memory use and the
 * developer-options setting. Subclasses supply the player id, the media session token and the way
 * notifications are posted.
 */
package com.naver.playback;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.os.Debug;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.naver.playback.logging.DefaultPlaybackWarning;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.ProcessUtils;

import java.util.List;

public abstract class MediaService extends Service {

    public abstract String getPlayerId();

    public abstract MediaSessionCompat.Token getMediaSessionToken();

    public abstract void notifyNotification(int id, String tag, Notification notification);

    @Override
    public void onCreate() {
        super.onCreate();

        // The two checks are independent, so one service creation can raise both warnings.
        reportStartupWarnings();
    }

    private void reportStartupWarnings() {
        boolean isBackgroundRestricted = ProcessUtils.isBackgroundRestricted(this);
        if (isBackgroundRestricted) {
            DefaultPlaybackWarning warning = new DefaultPlaybackWarning(
                    "BACKGROUND_RESTRICT_WARNING", toString()
            );
            PlaybackLogger.reportWarning(warning);
        }

        List<BlackListApp> installingBlackListApps = BlackListApp.Utils.getInstallingBlackListApps(this);
        // An empty list raises nothing; otherwise the list's toString becomes the warning detail.
        if (installingBlackListApps.size() > 0) {
            DefaultPlaybackWarning warning = new DefaultPlaybackWarning(
                    "BLACK_LIST_APP_INSTALLED_WARNING",
                    installingBlackListApps.toString()
            );
            PlaybackLogger.reportWarning(warning);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only these three levels trigger a report; any other level, such as
        // TRIM_MEMORY_UI_HIDDEN, only reaches the superclass.
        if (level == TRIM_MEMORY_RUNNING_LOW
                || level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_COMPLETE) {

            reportLowMemory(level);
        }
    }

    /**
     * 메모리가 부족할 경우, 현재 실행되고 있는 앱 목록들과 각각의 메모리 사용량을 출력하여 하여 이슈 판단에 필요한
     * 데이터를 수집한다.
     *
     * @param level trimLevel
     */
    private void reportLowMemory(int level) {
        // Any exception while gathering or formatting is caught and logged as an error stack
        // trace, so a failed report never propagates out of onTrimMemory.
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // If getSystemService returns null, only a plain warning log is written and no report
            // is built.
            if (activityManager != null) {
                StringBuilder builder = new StringBuilder();

                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                long availMem = memoryInfo.availMem;
                long totalMem = memoryInfo.totalMem;
                long threshold = memoryInfo.threshold;
                // The cast comes before the division so long division does not truncate the ratio.
                // For example, 1,000,000,000 available of 4,000,000,000 total gives 0.25 * 100 =
                // 25.0, and a zero total yields Infinity or NaN rather than an exception.
                float thresholdPer = (float) availMem / totalMem * 100f;
                boolean lowMemory = memoryInfo.lowMemory;

                builder.append(this)
                        .append("\n Memory is too low or too many bg-services! - [trimLevel : ")
                        .append(level).append("")
                        .append(", ").append(availMem).append("")
                        .append("/").append(totalMem)
                        .append(", ").append(thresholdPer).append("%")
                        .append(", ").append(threshold).append("(").append(lowMemory).append(")");

                // Running App List...
                List<ActivityManager.RunningAppProcessInfo> runningAppList
                        = activityManager.getRunningAppProcesses();
                Debug.MemoryInfo[] processesMemoryInfo = null;
                // The pids are collected in list order, and getProcessMemoryInfo returns one entry
                // per pid in that same order. The loop below relies on this to pair each entry
                // with its process name.
                if (runningAppList != null && runningAppList.size() > 0) {
                    int[] pids = new int[runningAppList.size()];
                    for (int i = 0; i < runningAppList.size(); i++) {
                        pids[i] = runningAppList.get(i).pid;
                    }

                    processesMemoryInfo = activityManager.getProcessMemoryInfo(pids);
                }

                // This array is non-null only when the running list was non-empty, so
                // runningAppList.get(i) below never runs on a null list.
                if (processesMemoryInfo != null) {
                    for (int i = 0; i < processesMemoryInfo.length; i++) {
                        Debug.MemoryInfo pid_mi = processesMemoryInfo[i];

                        builder.append("\n")
                                .append("[").append(runningAppList.get(i).processName).append("]")
                                .append(" Total Pss : ").append(pid_mi.getTotalPss());
                    }
                }

                builder.append("\n").append("[Develop Option] : ")
                        .append(isDeveloperOptionsEnabled()).append("\n");

                DefaultPlaybackWarning warning = new DefaultPlaybackWarning(
                        "LOW_MEMORY_OR_TOO_MANY_BG_SERVICES_WARNING",
                        builder.toString()
                );
                PlaybackLogger.reportWarning(warning);

            } else {
                PlaybackLogger.w("activityManager == null");
            }
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isDeveloperOptionsEnabled() {
        // A missing setting defaults to 0, which is reported as disabled; any non-zero value
        // counts as enabled.
        int developmentSettings = Settings.Secure.getInt(
                getApplicationContext().getContentResolver(),
                Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED,
                0
        );

        return (developmentSettings != 0);
    }
}
