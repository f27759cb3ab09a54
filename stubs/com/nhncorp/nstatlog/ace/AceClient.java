// Stand-in for the maker's nstatlog/ACE statistics SDK (com.nhncorp.nstatlog), never fetched: page
// views and events are written to android.util.Log instead of a collector; the last event time is
// kept in the app's preferences.
package com.nhncorp.nstatlog.ace;

import android.content.Context;
import android.util.Log;

public class AceClient {
    private static final String TAG = "ACE";

    private final Context context;
    private final String serviceId;
    private final String collectorUrl;

    public AceClient(Context context, String serviceId, String collectorUrl) {
        this.context = context;
        this.serviceId = serviceId;
        this.collectorUrl = collectorUrl;
    }

    public void site(String screenName) {
        Log.i(TAG, serviceId + " site " + screenName + " -> " + collectorUrl);
    }

    public void event(String screenName, String category, String action, String value) {
        Log.i(TAG, serviceId + " event " + screenName + " " + category + "/" + action + "/" + value + " -> " + collectorUrl);
    }

    public void saveLastEventTime() {
        context.getSharedPreferences("ace_" + serviceId, Context.MODE_PRIVATE)
                .edit().putLong("lastEventTime", System.currentTimeMillis()).apply();
    }
}
