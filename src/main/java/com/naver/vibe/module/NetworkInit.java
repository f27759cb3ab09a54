/*
 * Configures the network module once at start-up. It sets the app id, version and user agent, the
 * API phase read from preferences, the screen display metrics, a dispatcher for the current token
 * and device id, and the API client factory.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.NetworkModule;
import com.naver.vibe.network.NetworkModuleConfiguration;
import com.naver.vibe.network.api.ApiPhase;
import com.naver.vibe.network.api.RuntimeUserDataDispatcher;
import com.naver.vibe.network.api.client.LineMusicApiClientFactory;
import com.naver.vibe.network.utils.UserAgent;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.util.EnumUtils;

public class NetworkInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        // The stored phase name is matched against ApiPhase values, with ApiPhase.REAL passed as
        // the fallback.
        NetworkModule.init(new NetworkModuleConfiguration.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppVersionName("1.7.1")
                .setUserAgent(UserAgent.getUserAgent("LineMusic/aOS/%s (%s)", "1.7.1"))
                .setApiPhase(EnumUtils.findByName(ApiPhase.values(), PreferenceManager.getInstance().getApiPhaseName(), ApiPhase.REAL))
                .setDisplayMetrics(application.getResources().getDisplayMetrics())
                .setRuntimeUserDataDispatcher(new RuntimeUserDataDispatcher() {
                    // Read on each call rather than captured once, so requests use the token of
                    // the current login.
                    @Override
                    public String getToken() {
                        return LoginManager.getInstance().getAuthenticationToken();
                    }

                    @Override
                    public String getDeviceId() {
                        return PreferenceManager.getInstance().getDeviceId("");
                    }
                })
                .setApiClientFactory(new LineMusicApiClientFactory())
        );
    }
}
