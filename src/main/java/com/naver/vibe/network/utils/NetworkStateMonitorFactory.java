/*
 * Picks a NetworkStateMonitor based on whether the app holds ACCESS_NETWORK_STATE. With the
 * permission it returns a DefaultNetworkStateMonitor wired to the listener. Without it, it returns
 * a monitor whose register and unregister do nothing. Callers therefore always get a non-null
 * monitor and can register it unconditionally.
 */
package com.naver.vibe.network.utils;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Context;

public class NetworkStateMonitorFactory {

    public NetworkStateMonitor build(Context context) {
        return build(context, null);
    }

    public NetworkStateMonitor build(Context context, NetworkStateMonitor.OnConnectivityChangeListener listener) {
        NetworkStateMonitor monitor = null;

        // ConnectivityManager's network queries require this permission and throw
        // SecurityException without it.
        boolean hasAccessNetworkStatePermission = (context.checkCallingOrSelfPermission(ACCESS_NETWORK_STATE) == PERMISSION_GRANTED);

        if (hasAccessNetworkStatePermission) {
            monitor = new DefaultNetworkStateMonitor(context, listener);
        }

        if (monitor == null) {
            monitor = new NoOpNetworkStateMonitor();
        }

        return monitor;
    }

    /**
     * Used without the permission; the listener is dropped, so it is never notified.
     */
    private static class NoOpNetworkStateMonitor implements NetworkStateMonitor {
        @Override
        public void register() {
            ; /* no op. */
        }

        @Override
        public void unregister() {
            ; /* no op. */
        }
    }
}
