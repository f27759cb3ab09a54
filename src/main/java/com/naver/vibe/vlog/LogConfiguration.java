/*
 * Immutable logging setup assembled by its Builder: a user agent, a runtime user data dispatcher
 * and log clients keyed by the type their sender reports; LogModule.init builds it and queries it
 * as a LogConfigProvider.
 */
package com.naver.vibe.vlog;

import androidx.collection.SparseArrayCompat;

import com.naver.vibe.network.api.RuntimeUserDataDispatcher;

public final class LogConfiguration implements LogConfigProvider {

    private String userAgent;
    private RuntimeUserDataDispatcher runtimeDataDispatcher;
    private SparseArrayCompat<LogClient> logClients;

    private LogConfiguration() {
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public RuntimeUserDataDispatcher getRuntimeDataDispatcher() {
        return runtimeDataDispatcher;
    }

    @Override
    public SparseArrayCompat<LogClient> getLogClients() {
        // Falls back to a fresh empty map when no clients were set, so callers can iterate or look
        // up without a null check.
        return logClients == null ? new SparseArrayCompat<>() : logClients;
    }

    public static final class Builder {
        private String userAgent;
        private RuntimeUserDataDispatcher runtimeDataDispatcher;
        private SparseArrayCompat<LogClient> logClients;

        public Builder() {
            logClients = new SparseArrayCompat<>();
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setRuntimeDataDispatcher(RuntimeUserDataDispatcher dispatcher) {
            this.runtimeDataDispatcher = dispatcher;
            return this;
        }

        /**
         * The key comes from the client's sender, so a later client with the same type replaces
         * the earlier one; LineLogClient and VibeLogClient both report SVC_LOG (1), so only the
         * last of them added is kept.
         */
        public Builder addLogClient(LogClient client) {
            logClients.put(client.getSender().getLogSenderType(), client);
            return this;
        }

        public LogConfiguration build() {
            LogConfiguration config = new LogConfiguration();
            config.userAgent = userAgent;
            config.runtimeDataDispatcher = runtimeDataDispatcher;
            // The builder's map is handed over, not copied, so clients added to the builder after
            // build also change this configuration.
            config.logClients = logClients;
            return config;
        }
    }
}
