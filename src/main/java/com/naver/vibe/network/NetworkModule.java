/*
 * Holds the process-wide network configuration behind static accessors. init builds the
 * configuration from a builder and derives the gateway and web phases from its ApiPhase by name,
 * and the other getters read the stored configuration. Until init succeeds, the stored
 * configuration is a placeholder whose getters, apart from the phase, throw an
 * IllegalStateException subclass. toConfigurationBuilder lets callers copy the current settings,
 * change some and pass them back to init.
 */
package com.naver.vibe.network;

import android.util.DisplayMetrics;

import com.naver.vibe.network.api.ApiGwPhase;
import com.naver.vibe.network.api.ApiPhase;
import com.naver.vibe.network.api.ApiWebPhase;
import com.naver.vibe.network.api.RuntimeUserDataDispatcher;
import com.naver.vibe.network.api.client.ApiClientFactory;
import com.naver.vibe.util.EnumUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NetworkModule {

    // Starts as the placeholder, so reads before init fail at once instead of returning nulls;
    // volatile so a configuration set on one thread is visible to others.
    private static volatile NetworkConfig configuration = new NetworkConfigDummy();

    // Both phases default to REAL and are replaced only inside init.
    private static volatile ApiGwPhase apiGwPhase = ApiGwPhase.REAL;
    private static volatile ApiWebPhase apiWebPhase = ApiWebPhase.REAL;

    public static void init(NetworkModuleConfiguration.Builder configuration) {
        // build() throws when apiClientFactory is missing, and in that case neither the
        // configuration nor the phases change.
        NetworkModule.configuration = configuration.build();
        // ApiPhase, ApiGwPhase and ApiWebPhase all declare REAL, STAGE and DEV, so the name
        // carries over, with REAL passed as the fallback. For example, STAGE leads to the gateway
        // host prefix stg and the web prefix stage.
        String name = NetworkModule.configuration.getApiPhase().name();
        apiGwPhase = EnumUtils.findByName(ApiGwPhase.values(), name, ApiGwPhase.REAL);
        apiWebPhase = EnumUtils.findByName(ApiWebPhase.values(), name, ApiWebPhase.REAL);
    }

    /**
     * Convert current configuration to a builder.
     *
     */
    public static NetworkModuleConfiguration.Builder toConfigurationBuilder() {
        // Before init this throws, because the builder's copy constructor calls the placeholder's
        // getAppId first.
        return new NetworkModuleConfiguration.Builder(configuration);
    }

    public static String getAppVersionName() {
        return configuration.getAppVersionName();
    }

    public static String getAppId() {
        return configuration.getAppId();
    }

    public static boolean isHttpsDisabled() {
        return configuration.isHttpsDisabled();
    }

    public static String getUserAgent() {
        return configuration.getUserAgent();
    }

    public static ApiGwPhase getApiGwPhase() {
        return apiGwPhase;
    }

    public static ApiWebPhase getApiWebPhase() {
        return apiWebPhase;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return configuration.getDisplayMetrics();
    }

    public static RuntimeUserDataDispatcher getRuntimeDataDispatcher() {
        return configuration.getRuntimeDataDispatcher();
    }

    public static String getDevicePixels() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Puts the shorter side first so the result does not depend on rotation: 1080 by 1920 in
        // portrait and 1920 by 1080 in landscape both give 1080x1920.
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) + "x" + Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static ApiClientFactory getApiClientFactory() {
        return configuration.getApiClientFactory();
    }

    // Placeholder used until init. Each getter throws NetworkConfigurationNotInitializedException,
    // except getApiPhase, which reports REAL.
    private static class NetworkConfigDummy implements NetworkConfig {

        @Override
        public String getAppId() {
            throw new NetworkConfigurationNotInitializedException();
        }

        @Override
        public String getAppVersionName() {
            throw new NetworkConfigurationNotInitializedException();
        }

        @Override
        public boolean isHttpsDisabled() {
            throw new NetworkConfigurationNotInitializedException();
        }

        @Override
        public String getUserAgent() {
            throw new NetworkConfigurationNotInitializedException();
        }

        @Override
        public ApiPhase getApiPhase() {
            return ApiPhase.REAL;
        }

        @Override
        public DisplayMetrics getDisplayMetrics() {
            throw new NetworkConfigurationNotInitializedException();
        }

        @Override
        public RuntimeUserDataDispatcher getRuntimeDataDispatcher() {
            throw new NetworkConfigurationNotInitializedException();
        }

        @Override
        public ApiClientFactory getApiClientFactory() {
            throw new NetworkConfigurationNotInitializedException();
        }

        /* package */ static class NetworkConfigurationNotInitializedException extends IllegalStateException {
            public NetworkConfigurationNotInitializedException() {
                super("Network configuration need to be initialized");
            }
        }
    }
}
