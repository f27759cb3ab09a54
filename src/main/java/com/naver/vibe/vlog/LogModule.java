/*
 * Global entry point holding the active logging configuration: before init, a placeholder answers
 * with no clients and throws when the dispatcher is requested; init swaps in the built
 * configuration and runs each client's setup hook, which for the service clients registers their
 * message pools.
 */
package com.naver.vibe.vlog;

import android.app.Application;

import androidx.collection.SparseArrayCompat;

import com.naver.vibe.network.api.RuntimeUserDataDispatcher;

public class LogModule {

    private static volatile LogConfigProvider configuration;
    private static boolean initialized;

    static {
        configuration = new UninitializedLogConfiguration();
    }

    public static void init(Application context, LogConfiguration.Builder builder) {
        configuration = builder.build();

        // Clients are visited in ascending sender-type order, as SparseArrayCompat keeps its keys
        // sorted.
        SparseArrayCompat<LogClient> clients = configuration.getLogClients();
        int count = clients.size();
        for (int i = 0; i < count; i++) {
            clients.valueAt(i).initialized(context);
            // The flag turns true only after the last client's hook returns, so a configuration
            // without clients leaves it false.
            if (i == count - 1) {
                initialized = true;
            }
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static LogClient determineLogClient(int clientType) {
        // The default EmptyLogClient is built on every call, found or not; an unknown or
        // unconfigured type gets a client whose sender completes empty.
        return configuration.getLogClients().get(clientType, new EmptyLogClient());
    }

    public static RuntimeUserDataDispatcher getRuntimeDataDispatcher() {
        return configuration.getRuntimeDataDispatcher();
    }

    private static class UninitializedLogConfiguration implements LogConfigProvider {

        @Override
        public RuntimeUserDataDispatcher getRuntimeDataDispatcher() {
            throw new IllegalStateException("VibeLog configuration need to be initialized");
        }

        @Override
        public SparseArrayCompat<LogClient> getLogClients() {
            return new SparseArrayCompat<>();
        }
    }
}
