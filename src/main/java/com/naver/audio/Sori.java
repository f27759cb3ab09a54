/*
 * Holds process-wide static state for the audio module and sets it up once through init. init
 * stores the application context, log report policy, configuration and extension, reads the app
 * version name, then initializes PlaybackSettings before marking the module initialized. In the
 * main process only, it also starts a local proxy web server, trying fallback ports when the
 * configured one fails. Every getter calls checkInitialized, so it throws IllegalStateException
 * until init has completed. setUserInfo stores the current user and sends clear commands to the
 * configured media service.
 */
package com.naver.audio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.naver.audio.logreport.SoriLogReportPolicy;
import com.naver.audio.webserver.LocalWebServer;
import com.naver.audio.webserver.ProxyUrlHandler;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.ProcessUtils;
import com.naver.playback.utils.ServiceUtils;

import java.io.IOException;

public class Sori {
    private static Context appContext;

    private static SoriLogReportPolicy soriLogReportPolicy;
    private static SoriConfiguration configuration;
    private static SoriExtension soriExtension;
    private static SoriUserInfo userInfo;
    private static String appVersionName;

    /**
     * Set only after PlaybackSettings.init returns, so if init throws before that point this stays
     * false and init can be called again.
     */
    private static boolean configurationInitialized;

    public static void init(Context context, SoriConfiguration configuration, SoriExtension soriExtension) {
        if (configurationInitialized) {
            throw new IllegalStateException("init duplicated");
        }
        // Only the application context is kept, so the static field never holds the caller's
        // possibly shorter-lived context.
        Sori.appContext = context.getApplicationContext();
        Sori.soriLogReportPolicy = new SoriLogReportPolicy(context);
        Sori.configuration = configuration;
        Sori.soriExtension = soriExtension;

        // Must follow the appContext assignment, because loadAppVersionName reads appContext
        // directly.
        loadAppVersionName();

        // Runs before the flag is set, so code that reads PlaybackSettings.getConfiguration sees a
        // configuration once hasConfigurationInit is true.
        PlaybackSettings.init(context, configuration.getPlaybackConfiguration());
        configurationInitialized = true;

        if (Sori.configuration.isDebugMode()) {
            PlaybackLogger.i("Sori AppVersionName : " + appVersionName);
            PlaybackLogger.i("Sori Configuration : " + Sori.configuration);
        }

        String processName = ProcessUtils.getProcessName(context);
        // The main process name equals the package name, so other processes of the app, or a null
        // name, never start a proxy server.
        if (processName != null && processName.equals(context.getPackageName())) {
            try {
                startProxyServer(configuration);
            } catch (IOException e) {
                startFallbackProxyServer(configuration);
            }
        }
    }

    private static LocalWebServer localWebServer;

    /**
     * A port of -1 turns the proxy off: no server is created, localWebServer stays null, and
     * getProxyUrlHandler returns null.
     */
    private static void startProxyServer(SoriConfiguration soriConfiguration) throws IOException {
        int proxyServerPortNum = soriConfiguration.getProxyServerPortNum();
        if (proxyServerPortNum == -1) {
            return;
        }
        // Assigned before start, so if start throws, the fallback can still see this instance and
        // stop it.
        localWebServer = new LocalWebServer(proxyServerPortNum);
        localWebServer.start();
    }

    private static void startFallbackProxyServer(SoriConfiguration soriConfiguration) {
        if (localWebServer != null && localWebServer.wasStarted()) {
            localWebServer.stop();
        }

        int proxyServerPortNum = soriConfiguration.getProxyServerPortNum();
        if (proxyServerPortNum == -1) {
            return;
        }

        // Tries the 1000 ports from 64536 to 65535 in order and stops at the first that starts.
        // The configuration field is replaced before each attempt, so after a success
        // getConfiguration reports the port actually in use.
        for (int i = 64536; i < 65536; i++) {
            try {
                configuration = soriConfiguration.buildUpon().setProxyServerPortNum(i).build();
                startProxyServer(configuration);
                return;
            } catch (IOException e) {
                PlaybackLogger.e(Log.getStackTraceString(e));
            }
        }
        PlaybackLogger.e("Failed to start StreamProxyServer");
    }

    public static void setUserInfo(SoriUserInfo userInfo) {
        // If PlaybackSettings is not initialized, this returns without storing userInfo.
        PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
        if (playbackConfiguration == null) {
            return;
        }

        Sori.userInfo = userInfo;
        PlaybackLogger.i("Sori.setUserInfo() : " + userInfo);

        // 사용자 정보가 없으면 쿠키 초기화 명령을, 이후 항상 프리로드 초기화 명령을 서비스에 전달
        if (userInfo == null) {
            Intent serviceIntent = new Intent(appContext, playbackConfiguration.getMediaServiceClazz());
            serviceIntent.setAction("com.naver.playback.ACTION_SERVICE");
            serviceIntent.putExtra("com.naver.playback.command", "clear_cookies");
            ServiceUtils.startServiceSafety(appContext, serviceIntent);
        }

        Intent serviceIntent = new Intent(appContext, playbackConfiguration.getMediaServiceClazz());
        serviceIntent.setAction("com.naver.playback.ACTION_SERVICE");
        serviceIntent.putExtra("com.naver.playback.command", "clear_preload");
        ServiceUtils.startServiceSafety(appContext, serviceIntent);
    }

    /**
     * If the package is not found, the exception is only logged and appVersionName keeps its
     * previous value.
     */
    private static void loadAppVersionName() {
        try {
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            PlaybackLogger.i(Log.getStackTraceString(e));
        }
    }

    public static Context getContext() {
        checkInitialized();
        return appContext;
    }

    public static String getAppVersionName() {
        checkInitialized();
        return appVersionName;
    }

    public static SoriLogReportPolicy getSoriLogReportPolicy() {
        checkInitialized();
        return soriLogReportPolicy;
    }

    public static SoriConfiguration getConfiguration() {
        checkInitialized();
        return configuration;
    }

    public static SoriExtension getSoriExtension() {
        checkInitialized();
        return soriExtension;
    }

    public static SoriUserInfo getUserInfo() {
        checkInitialized();
        return userInfo;
    }

    /**
     * The server is returned as the proxy handler. It is null when the port is -1 or when not
     * running in the main process.
     */
    public static ProxyUrlHandler getProxyUrlHandler() {
        checkInitialized();
        return localWebServer;
    }

    /**
     * Unlike the getters, this never throws, so callers can test readiness first.
     */
    public static boolean hasConfigurationInit() {
        return configurationInitialized;
    }

    /**
     * Shared guard called by every public getter above.
     */
    static void checkInitialized() {
        if (!configurationInitialized) {
            throw new IllegalStateException("Sori has not been initialized");
        }
    }
}
