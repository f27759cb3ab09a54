/*
 * Immutable set of network settings that NetworkModule reads through the NetworkConfig interface.
 * Instances come only from the nested Builder, because the constructor is private and the fields
 * have no setters. The Builder can start empty or copy every value from another NetworkConfig, and
 * it is changed through chained setters. build() copies its fields into a new instance. Only the
 * client factory is required; every other value may be left null or false.
 */
package com.naver.vibe.network;

import android.util.DisplayMetrics;

import com.naver.vibe.network.api.ApiPhase;
import com.naver.vibe.network.api.RuntimeUserDataDispatcher;
import com.naver.vibe.network.api.client.ApiClientFactory;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class NetworkModuleConfiguration implements NetworkConfig {

    // Written only by Builder.build. Nothing is checked except that build needs a client factory,
    // so getters other than getApiPhase can return null.
    private String appVersionName;
    private String appId;
    private boolean httpsDisabled;
    private String userAgent;
    private ApiPhase apiPhase;
    private DisplayMetrics displayMetrics;
    private RuntimeUserDataDispatcher runtimeDataDispatcher;
    private ApiClientFactory apiClientFactory;

    private NetworkModuleConfiguration() {
    }

    @Override
    public String getAppVersionName() {
        return appVersionName;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public boolean isHttpsDisabled() {
        return httpsDisabled;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public ApiPhase getApiPhase() {
        // Returns the configured phase, or REAL when none was set, so NetworkModule.init resolves
        // both phases from it.
        return apiPhase != null ? apiPhase : ApiPhase.REAL;
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    @Override
    public RuntimeUserDataDispatcher getRuntimeDataDispatcher() {
        return runtimeDataDispatcher;
    }

    @Override
    public ApiClientFactory getApiClientFactory() {
        return apiClientFactory;
    }

    // Mutable staging copy of the settings. Each setter returns the same builder so calls can be
    // chained, and build can be called more than once, giving a new instance each time.
    public static final class Builder {

        private String appVersionName;
        private String appId;
        private boolean httpsDisabled;
        private String userAgent;
        private ApiPhase apiPhase;
        private DisplayMetrics displayMetrics;
        private RuntimeUserDataDispatcher runtimeDataDispatcher;
        private ApiClientFactory apiClientFactory;

        public Builder() {
        }

        /**
         * Copies each value through the source's getters. Passing NetworkModule's placeholder
         * makes this throw at the first getter, so copy only a configuration that init has already
         * stored. The phase read here is already resolved, so a null phase in the source is copied
         * as REAL.
         */
        public Builder(NetworkConfig other) {
            this.appId = other.getAppId();
            this.appVersionName = other.getAppVersionName();
            this.httpsDisabled = other.isHttpsDisabled();
            this.userAgent = other.getUserAgent();
            this.apiPhase = other.getApiPhase();
            this.displayMetrics = other.getDisplayMetrics();
            this.runtimeDataDispatcher = other.getRuntimeDataDispatcher();
            this.apiClientFactory = other.getApiClientFactory();
        }

        public Builder setAppId(String value) {
            this.appId = value;
            return this;
        }

        public Builder setAppVersionName(String value) {
            this.appVersionName = value;
            return this;
        }

        public Builder setHttpsDisabled(boolean value) {
            this.httpsDisabled = value;
            return this;
        }

        public Builder setUserAgent(String value) {
            this.userAgent = value;
            return this;
        }

        public Builder setApiPhase(ApiPhase value) {
            this.apiPhase = value;
            return this;
        }

        public Builder setDisplayMetrics(DisplayMetrics value) {
            this.displayMetrics = value;
            return this;
        }

        public Builder setRuntimeUserDataDispatcher(RuntimeUserDataDispatcher value) {
            this.runtimeDataDispatcher = value;
            return this;
        }

        public Builder setApiClientFactory(ApiClientFactory value) {
            this.apiClientFactory = value;
            return this;
        }

        /**
         * Fills the new instance before validating, then throws IllegalArgumentException when the
         * client factory is null, so a half-configured instance is never returned. A builder on
         * which only setApiClientFactory was called builds fine: its phase is reported as REAL and
         * the other values are null or false.
         */
        public NetworkModuleConfiguration build() {
            NetworkModuleConfiguration result = new NetworkModuleConfiguration();
            result.appId = this.appId;
            result.appVersionName = this.appVersionName;
            result.httpsDisabled = this.httpsDisabled;
            result.userAgent = this.userAgent;
            result.apiPhase = this.apiPhase;
            result.displayMetrics = this.displayMetrics;
            result.runtimeDataDispatcher = this.runtimeDataDispatcher;
            result.apiClientFactory = this.apiClientFactory;
            if (this.apiClientFactory == null) {
                throw new IllegalArgumentException("Missing required properties : "
                        + "apiClientFactory");
            }
            return result;
        }
    }
}
