/*
 * Builds a plain-text snapshot of device state as key-value entries in one LogMessage. The
 * snapshot covers the build fingerprint, charger type, power and doze flags, Wi-Fi and network
 * status, proxy settings, background-data restriction, and the running processes with an
 * importance label. Callers get an instance from newInstance, may add their own entries with
 * append, call appendAll to add the sections in a fixed order separated by dividers, and read the
 * result through toString. Every section reads the app-wide context from
 * VibeApplication.getContext. A section whose system service or data is missing adds nothing.
 */
package com.naver.vibe.log;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.logger.LogMessage;

import java.util.ArrayList;
import java.util.List;

public class PlaybackReportLog {

    /**
     * Accumulates every entry and is never reset, so calling appendAll twice on one instance
     * writes each section twice.
     */
    private LogMessage log = new LogMessage();

    private PlaybackReportLog() {}

    public static PlaybackReportLog newInstance() {
        return new PlaybackReportLog();
    }

    /**
     * Both append overloads forward to the same LogMessage and return this so calls chain, as the
     * section helpers below rely on.
     */
    public PlaybackReportLog append(Object obj) {
        log.append(obj);
        return this;
    }

    public PlaybackReportLog append(String key, Object value) {
        log.append(key, value);
        return this;
    }

    private void addDivider() {
        log.divide();
    }

    private PlaybackReportLog appendChargingState() {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast registers
        // nothing and returns its last Intent, or null when none exists; in that case the charging
        // entry is left out.
        Intent batteryStatus = VibeApplication.getContext().registerReceiver(
            null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus == null) {
            return this;
        }
        // A missing extra reads as -1. AC, USB and wireless get names; any other value, such as 0
        // when running on battery, or -1, is logged as its number, e.g. "0".
        int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        String stateName = String.valueOf(plugged);
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                stateName = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                stateName = "USB";
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                stateName = "WIRELESS";
                break;
        }
        append("Power plugged", stateName);
        return this;
    }

    private PlaybackReportLog appendPowerState() {
        Context context = VibeApplication.getContext();
        PowerManager powerManager = (PowerManager) context.getSystemService(
            Context.POWER_SERVICE);
        if (powerManager == null) {
            return this;
        }

        // The idle-mode and battery-optimization queries exist only from API 23, so older devices
        // skip these three entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean deviceIdleMode = powerManager.isDeviceIdleMode();
            boolean ignoringBatteryOptimizations =
                powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            append("Device Idle Mode", deviceIdleMode);
            append("Ignoring Battery Optimizations", ignoringBatteryOptimizations);
            // Doze is reported only when the device is idle and the app isn't exempt: idle true
            // with ignoring true logs false.
            append("Doze Mode", deviceIdleMode && !ignoringBatteryOptimizations);
        }

        boolean powerSaveMode = powerManager.isPowerSaveMode();
        boolean interactive = powerManager.isInteractive();
        append("Power Save Mode", powerSaveMode);
        append("Interactive Mode", interactive);

        // samsung
        final String KEY_DATA_RESTRICT_ON = "low_power_back_data_off";
        // The global setting is read only on API 23+ devices whose manufacturer matches "samsung"
        // case-insensitively. When the key is absent, the default 1 makes the entry log true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.MANUFACTURER.equalsIgnoreCase(
            "samsung")) {
            boolean enabled = Settings.Global.getInt(context.getContentResolver(),
                KEY_DATA_RESTRICT_ON, 1) == 1;
            append("Data Restrict by Samsung", enabled);
        }
        return this;
    }

    private PlaybackReportLog appendNetworkState() {
        Context context = VibeApplication.getContext();

        // An unset policy reads as -1. The three known constants are logged by name, and anything
        // else, -1 included, is logged as its number.
        int wifiSleepPolicy = Settings.Global.getInt(context.getContentResolver(),
            Settings.Global.WIFI_SLEEP_POLICY, -1);
        String policyName;
        switch (wifiSleepPolicy) {
            case Settings.Global.WIFI_SLEEP_POLICY_DEFAULT:
                policyName = "WIFI_SLEEP_POLICY_DEFAULT";
                break;
            case Settings.Global.WIFI_SLEEP_POLICY_NEVER_WHILE_PLUGGED:
                policyName = "WIFI_SLEEP_POLICY_NEVER_WHILE_PLUGGED";
                break;
            case Settings.Global.WIFI_SLEEP_POLICY_NEVER:
                policyName = "WIFI_SLEEP_POLICY_NEVER";
                break;
            default:
                policyName = String.valueOf(wifiSleepPolicy);
                break;
        }
        append("Wifi Sleep Policy", policyName);

        append("Wifi-connected", NetworkStateMonitor.Utils.isWifiConnected(context));
        append("Network-connected", NetworkStateMonitor.Utils.isConnected(context));
        append("Network-state", NetworkStateMonitor.Utils.getActiveNetworkState(context));

        // Proxy entries come from JVM system properties and are written only when non-empty, so a
        // device without a proxy adds neither line.
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        if (!TextUtils.isEmpty(proxyHost)) {
            append("Proxy Host", proxyHost);
        }
        if (!TextUtils.isEmpty(proxyPort)) {
            append("Proxy Port", proxyPort);
        }
        int restrictBackgroundStatus = NetworkStateMonitor.Utils.getRestrictBackgroundStatus(
            VibeApplication.getContext());
        String statusName;
        // Known restrict-background states are named; any other return value is logged as its
        // number.
        switch (restrictBackgroundStatus) {
            case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED:
                statusName = "DISABLED";
                break;
            case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED:
                statusName = "ENABLED";
                break;
            case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED:
                statusName = "WHITELISTED";
                break;
            default:
                statusName = String.valueOf(restrictBackgroundStatus);
                break;
        }
        append("Restrict Background Status", statusName);
        return this;
    }

    private PlaybackReportLog appendProcessList() {
        ActivityManager activityManager = (ActivityManager) VibeApplication.getContext()
            .getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager yields an empty list, so the check below ends the section with
        // no entries.
        List<ActivityManager.RunningAppProcessInfo> processInfos =
            activityManager != null ? activityManager.getRunningAppProcesses() : new ArrayList<>();
        if (ListUtils.isEmpty(processInfos)) {
            return this;
        }

        // Each process adds its own entry under the same key, formatted as name plus importance
        // label; importance 400 gives "proc (IMPORTANCE_CACHED)".
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            append("Process Name",
                String.format("%s (%s)", processInfo.processName, importanceName(
                    processInfo.importance)));
        }
        return this;
    }

    /**
     * Dividers are written between sections even when the following section adds nothing.
     */
    public PlaybackReportLog appendAll() {
        append("Device's fingerprint", Build.FINGERPRINT);
        addDivider();
        appendChargingState();
        addDivider();
        appendPowerState();
        addDivider();
        appendNetworkState();
        addDivider();
        appendProcessList();
        return this;
    }

    @Override
    public String toString() {
        return log.toString();
    }

    /**
     * Walks ascending thresholds and returns the first label whose bound is at least importance,
     * so values between constants fall into the next band up. For example, 130 gives
     * IMPORTANCE_TOP_SLEEPING, 250 gives IMPORTANCE_CANT_SAVE_STATE, and anything over 1000 gives
     * IMPORTANCE_ETC. Reordering the branches would make later ones unreachable.
     */
    private static String importanceName(int importance) {
        if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) { //100
            return "IMPORTANCE_FOREGROUND";
        } else if (importance
            <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) { //125
            return "IMPORTANCE_FOREGROUND_SERVICE";
        } else if (importance <= 150) {
            return "IMPORTANCE_TOP_SLEEPING";
        } else if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) { //200
            return "IMPORTANCE_VISIBLE";
        } else if (importance
            <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) { //230
            return "IMPORTANCE_PERCEPTIBLE";
        } else if (importance <= 270) {
            return "IMPORTANCE_CANT_SAVE_STATE";
        } else if (importance
            <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) { //300
            return "IMPORTANCE_SERVICE";
        } else if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED) { //400
            return "IMPORTANCE_CACHED";
        } else if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE) { //1000
            return "IMPORTANCE_GONE";
        } else {
            return "IMPORTANCE_ETC";
        }
    }
}
