// Stand-in for the maker's NPush SDK (com.navercorp.npush), never fetched: the token service. Each
// start refreshes the token: a new local registration id replaces the kept one.
package com.navercorp.npush.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.navercorp.npush.FcmMessaging;

public class FcmInstanceIDService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onTokenRefresh() {
        FcmMessaging.refresh(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
