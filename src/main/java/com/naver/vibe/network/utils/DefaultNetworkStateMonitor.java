/*
 * Watches connectivity broadcasts and reports changes in the active network's State to an optional
 * listener. register() first takes a baseline reading through
 * NetworkStateMonitor.Utils.getActiveNetworkState, then subscribes a receiver on the application
 * context. Every broadcast re-reads the state and compares it with the last reading kept in
 * currentState. The listener is called only when a baseline exists and the new state differs from
 * it, so the first reading is silent. The registered flag makes repeated register or unregister
 * calls harmless.
 */
package com.naver.vibe.network.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import timber.log.Timber;

public class DefaultNetworkStateMonitor implements NetworkStateMonitor {
    /**
     * Application context, so the receiver registration is tied to the application and not to
     * whatever context the caller passed in.
     */
    private final Context appContext;
    private OnConnectivityChangeListener connectivityListener;

    /**
     * Last reading; null until the first refreshState, which is what keeps the initial reading
     * from triggering a callback.
     */
    private State currentState;
    /**
     * Prevents double registration and prevents unregisterReceiver on a receiver that is not
     * registered, which Android rejects with an exception.
     */
    private boolean registered;

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can repeat the same state; refreshState filters those out by comparing
            // with the last reading.
            refreshState();
        }
    };

    public DefaultNetworkStateMonitor(Context context) {
        this(context, null);
    }

    public DefaultNetworkStateMonitor(Context context, OnConnectivityChangeListener connectivityListener) {
        this.appContext = context.getApplicationContext();
        this.connectivityListener = connectivityListener;
    }

    // ==================================================================================
    // public method

    public void setListener(OnConnectivityChangeListener listener) {
        this.connectivityListener = listener;
    }

    // ==================================================================================
    // private method

    private void refreshState() {
        final State oldState = currentState;
        currentState = Utils.getActiveNetworkState(appContext);
        Timber.tag(TAG).i("old state : %s, new state %s", oldState, currentState);
        // Example: WIFI then WIFI gives no callback; WIFI then DISCONNECTED calls the listener
        // with DISCONNECTED.
        if (oldState != null && oldState != currentState) {
            if (connectivityListener != null) {
                connectivityListener.onConnectivityChanged(currentState);
            }
        }
    }

    // ==================================================================================
    // implement NetworkStateMonitor

    @Override
    public void register() {
        if (registered) {
            return;
        }

        // Baseline is read before subscribing, so a broadcast delivered right after registration
        // only triggers a callback if the state really differs.
        refreshState();

        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(connectivityReceiver, filter);
        registered = true;
    }

    @Override
    public void unregister() {
        if (!registered) {
            return;
        }

        appContext.unregisterReceiver(connectivityReceiver);
        // currentState is kept, so a later register() compares against it and reports any change
        // that happened while unregistered.
        registered = false;
    }

}
