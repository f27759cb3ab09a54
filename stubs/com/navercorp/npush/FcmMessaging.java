// Stand-in for the maker's NPush SDK (com.navercorp.npush), never fetched: registration makes a
// local registration id, keeps it, and hands it to the app's push service (the class whose name
// the app stores under "className" in the "com.nhn.android.fcm" preferences) as onRegistered.
// No push server is contacted.
package com.navercorp.npush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FcmMessaging {
    static final String PREFERENCES = "com.nhn.android.fcm";
    static final String KEY_SERVICE_CLASS = "className";
    static final String KEY_REGISTRATION_ID = "registrationId";
    static final String ACTION_REGISTERED = "com.navercorp.npush.action.REGISTERED";
    static final String ACTION_UNREGISTERED = "com.navercorp.npush.action.UNREGISTERED";
    static final String EXTRA_REGISTRATION_ID = "registrationId";

    private FcmMessaging() {
    }

    /**
     * Keeps an existing id; the sender id plays no part in a local id.
     */
    public static void register(Context context, String senderId) {
        String registrationId = getDeviceId(context);
        if (registrationId == null) {
            registrationId = refresh(context);
        }
        deliver(context, ACTION_REGISTERED, registrationId);
    }

    public static void unregister(Context context) {
        String registrationId = getDeviceId(context);
        if (registrationId == null) {
            return;
        }
        preferences(context).edit().remove(KEY_REGISTRATION_ID).apply();
        deliver(context, ACTION_UNREGISTERED, registrationId);
    }

    /**
     * Null until registered.
     */
    public static String getDeviceId(Context context) {
        return preferences(context).getString(KEY_REGISTRATION_ID, null);
    }

    /**
     * Replaces the kept id with a new one (used by the token service).
     */
    public static String refresh(Context context) {
        String registrationId = "local-" + UUID.randomUUID();
        preferences(context).edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        return registrationId;
    }

    private static void deliver(Context context, String action, String registrationId) {
        String serviceClass = preferences(context).getString(KEY_SERVICE_CLASS, null);
        if (serviceClass == null) {
            return;
        }
        context.startService(new Intent(action)
                .setClassName(context.getPackageName(), serviceClass)
                .putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
