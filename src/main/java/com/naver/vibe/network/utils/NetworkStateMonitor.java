/*
 * Defines the contract for connectivity monitors, the State values they report, the change
 * callback, and static helpers. Utils.getActiveNetworkState maps the ConnectivityManager's active
 * NetworkInfo to one State, and the boolean helpers build on that mapping. The helpers query the
 * system on each call instead of reading any monitor's cached state. A null context or null
 * monitor makes the helpers return a fallback value or do nothing instead of throwing.
 */
package com.naver.vibe.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;

public interface NetworkStateMonitor {
    /**
     * Log tag shared by implementations.
     */
    String TAG = "NetworkStateMonitor";

    void register();

    void unregister();

    /**
     * NONE, DISCONNECTED and INACTIVATED are the not-connected values; isNetworkConnected counts
     * every other value as connected, so a new not-connected constant must also be added there.
     */
    enum State {
        CONNECTED_WIFI,
        CONNECTED_MOBILE,
        CONNECTED_ETHERNET,
        CONNECTED_OTHER,
        DISCONNECTED,
        INACTIVATED,
        NONE,
    }

    class Utils {
        /**
         * Null-tolerant wrappers, so callers can hold an absent monitor and still call these
         * unconditionally.
         */
        public static void register(NetworkStateMonitor monitor) {
            if (monitor != null) {
                monitor.register();
            }
        }

        public static void unregister(NetworkStateMonitor monitor) {
            if (monitor != null) {
                monitor.unregister();
            }
        }

        /**
         * Checks run in order: no service gives NONE, no active network gives INACTIVATED, a
         * network neither connected nor connecting gives DISCONNECTED, otherwise the type decides.
         * A network that is still connecting already counts as connected.
         */
        public static NetworkStateMonitor.State getActiveNetworkState(Context context) {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            if (connectivityManager == null) {
                return State.NONE;
            }

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return State.INACTIVATED;
            }

            if (!networkInfo.isConnectedOrConnecting()) {
                return State.DISCONNECTED;
            }

            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    return State.CONNECTED_MOBILE;
                case ConnectivityManager.TYPE_ETHERNET:
                    return State.CONNECTED_ETHERNET;
                case ConnectivityManager.TYPE_WIFI:
                // WiMAX is reported as WIFI, so isWifiConnected is also true for it.
                case ConnectivityManager.TYPE_WIMAX:
                    return State.CONNECTED_WIFI;
                default:
                    break;
            }

            // Types not listed above, for example TYPE_BLUETOOTH or TYPE_VPN, end up here.
            return State.CONNECTED_OTHER;
        }

        private static ConnectivityManager getConnectivityManager(Context context) {
            if (context == null) {
                return null;
            }

            // Goes through the application context.
            return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        public static int getRestrictBackgroundStatus(Context context) {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            if (connectivityManager == null) {
                // Returns 0 when no manager is available, a value distinct from the statuses
                // ConnectivityManagerCompat reports.
                return 0;
            }

            return ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager);
        }

        public static boolean isNetworkConnected(NetworkStateMonitor.State networkState) {
            // A null argument throws NullPointerException here, because switching on a null enum
            // does.
            switch (networkState) {
                case NONE:
                case DISCONNECTED:
                case INACTIVATED:
                    return false;
                default:
                    return true;
            }
        }

        public static boolean isConnected(Context context) {
            return isNetworkConnected(getActiveNetworkState(context));
        }

        public static boolean isWifiConnected(Context context) {
            return getActiveNetworkState(context) == State.CONNECTED_WIFI;
        }

        public static boolean isMobileConnected(Context context) {
            return getActiveNetworkState(context) == State.CONNECTED_MOBILE;
        }
    }

    /**
     * Called only when the state changes, with the new state.
     */
    interface OnConnectivityChangeListener {
        void onConnectivityChanged(NetworkStateMonitor.State state);
    }
}
