/*
 * Reports the device's network type and a local IPv4 address. getNetworkState maps the active
 * connection's type to NetworkState, counts WiMAX as WIFI and returns DISCONNECTED when nothing is
 * active. getCurrentNetworkIPAddress reads the active network's type name, then walks every
 * interface and returns the first non-loopback IPv4 address whose interface display name starts
 * with a prefix listed for that type. If nothing matches it falls back to the local host name, and
 * a missing Context or service, or any exception, yields "localhost".
 */
package com.naver.playback.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetworkUtil {
    private static final String LOG_TAG = NetworkUtil.class.getSimpleName();
    public enum NetworkState {
        WIFI,
        MOBILE,
        ETHERNET,
        OTHER,
        DISCONNECTED,
    }

    /**
     * Prefixes used when the active type name is MOBILE; they are matched with startsWith, so
     * "rmnet" already matches "rmnet_sdio0", and "eth" also appears in the WIFI list.
     */
    private static final String MOBILE_INTERFACE_PREFIXES[]= {
            "rmnet",        // rmnet, rmnet2 ?
            "ppp",          // ppp0, ppp1?
            "pdp",          // pdp0, pdp1, pdp2?
            "pnp",          // pnp0 ?
            "rmnet_sdio",   // rmnet_sdio0 ?
            "uwbr",
            "wimax",
            "vsnet",
            "usb",
            "ccmni",
            "eth", // Actually, a wired connection should be handled explicitly.
    };

    /**
     * Prefixes used when the active type name is WIFI; "ra" matches any display name that begins
     * with those two letters.
     */
    private static final String WIFI_INTERFACE_PREFIXES[] = {
            "wlan",
            "eth",    // that's a wired one.
            "tiwlan",     // TI wl12xx-based devices.
            "athwlan",    // Atheros ar6xxx-based devices.
            "ra",         // RalinkTech rt3xxx... or Mediatek/RalinkTech MT7601
    };

    public static String getCurrentNetworkIPAddress(Context context) {
        if (context == null) {
            return "localhost";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "localhost";
        }

        // Null when nothing is active; then neither prefix list applies, and the loops run out
        // into the host-name fallback.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        try {
            Enumeration<NetworkInterface> enumerationNetworkInterface = NetworkInterface.getNetworkInterfaces();
            while (enumerationNetworkInterface.hasMoreElements()) {
                NetworkInterface networkInterface = enumerationNetworkInterface.nextElement();
                Enumeration<InetAddress> enumInetAddress = networkInterface.getInetAddresses();
                while (enumInetAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumInetAddress.nextElement();

                    // Only IPv4 addresses can be returned from the loop.
                    if (inetAddress instanceof Inet6Address) continue;

                    if (inetAddress.isLoopbackAddress()) {
                        continue;
                    }

                    // The type name is compared ignoring case, so an active "wifi" network with an
                    // address on interface wlan0 returns that address as text.
                    if (activeNetwork != null && activeNetwork.getTypeName() != null && activeNetwork.getTypeName().equalsIgnoreCase("WIFI")) {
                        for (String prefix : WIFI_INTERFACE_PREFIXES) {
                            if (networkInterface.getDisplayName().startsWith(prefix)) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    } else if (activeNetwork != null && activeNetwork.getTypeName() != null && activeNetwork.getTypeName().equalsIgnoreCase("MOBILE")) {
                        for (String prefix : MOBILE_INTERFACE_PREFIXES) {
                            if (networkInterface.getDisplayName().startsWith(prefix)) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                }
            }

            // Reached when no interface matched or the active type is neither WIFI nor MOBILE; it
            // returns a host name, not an address.
            InetAddress inetAddress = InetAddress.getLocalHost();
            return inetAddress.getHostName();
        } catch (Exception e) {
            // Failures such as a SocketException from listing interfaces or an
            // UnknownHostException from getLocalHost are logged and end in "localhost".
            Log.w(LOG_TAG, Log.getStackTraceString(e));
        }

        return "localhost";
    }

    public static NetworkState getNetworkState(Context context) {
        // The context must not be null, because this method has no null check like the one in
        // getCurrentNetworkIPAddress.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return NetworkState.DISCONNECTED;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            final int typeMatch = activeNetworkInfo.getType();
            switch (typeMatch) {
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkState.WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkState.MOBILE;
                // WiMAX is reported as WIFI, not MOBILE.
                case ConnectivityManager.TYPE_WIMAX:
                    return NetworkState.WIFI;
                case ConnectivityManager.TYPE_ETHERNET:
                    return NetworkState.ETHERNET;
                // Any other type, such as Bluetooth or VPN, maps to OTHER.
                default:
                    return NetworkState.OTHER;
            }
        }
        return NetworkState.DISCONNECTED;
    }
}
