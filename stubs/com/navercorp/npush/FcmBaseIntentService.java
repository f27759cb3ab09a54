// Stand-in for the maker's NPush SDK (com.navercorp.npush), never fetched: the app's push service
// base. Registration results from FcmMessaging arrive as onRegistered/onUnregistered; any other
// intent delivered to the service is a push message for onMessage.
package com.navercorp.npush;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class FcmBaseIntentService extends IntentService {

    public FcmBaseIntentService() {
        super("FcmBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String registrationId = intent.getStringExtra(FcmMessaging.EXTRA_REGISTRATION_ID);
        if (FcmMessaging.ACTION_REGISTERED.equals(intent.getAction())) {
            onRegistered(this, registrationId);
        } else if (FcmMessaging.ACTION_UNREGISTERED.equals(intent.getAction())) {
            onUnregistered(this, registrationId);
        } else {
            onMessage(this, intent, FcmMessaging.getDeviceId(this));
        }
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent, String deviceId);

    protected abstract void onError(Context context, String errorId, int errorCode);
}
