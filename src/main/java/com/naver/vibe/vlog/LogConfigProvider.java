/*
 * Read-only view of the logging setup that LogModule reads: the runtime user data dispatcher and
 * the log clients keyed by sender type.
 */
package com.naver.vibe.vlog;

import androidx.collection.SparseArrayCompat;

import com.naver.vibe.network.api.RuntimeUserDataDispatcher;

interface LogConfigProvider {

    RuntimeUserDataDispatcher getRuntimeDataDispatcher();

    SparseArrayCompat<LogClient> getLogClients();
}
