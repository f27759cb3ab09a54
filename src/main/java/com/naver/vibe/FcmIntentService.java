/*
 * Receives the push library's FCM callbacks. A new registration ID is logged and handed to
 * PushSettingManager, and an unregistration is only logged. Each incoming message intent is
 * wrapped by PushMessageHandler and shown. Errors are written to the log as one pipe-separated
 * line.
 */
package com.naver.vibe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.naver.vibe.push.PushMessageHandler;
import com.naver.vibe.push.PushSettingManager;
import com.navercorp.npush.FcmBaseIntentService;
import com.navercorp.npush.FcmMessaging;

import timber.log.Timber;

public class FcmIntentService extends FcmBaseIntentService {
    @Override
    protected void onRegistered(Context context, String registrationId) {
        Timber.tag("FcmIntentService").d("onRegistered(): %s", registrationId);
        PushSettingManager.getInstance().onFcmRegistered(context, registrationId);
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        Timber.tag("FcmIntentService").d("onUnregistered(): %s", registrationId);
    }

    @Override
    protected void onMessage(Context context, Intent intent, String deviceId) {
        PushMessageHandler.of(intent).show(context);
    }

    @Override
    protected void onError(Context context, String errorId, int errorCode) {
        // The error line is the code, then the errorId if non-empty, then a pipe, then the device
        // ID if there is one; e.g. code 5, id X, device d1 gives 5|X|d1, and with both strings
        // empty it is just 5|.
        StringBuilder sb = new StringBuilder().append(errorCode);

        if (!TextUtils.isEmpty(errorId)) {
            sb.append('|').append(errorId);
        }

        sb.append('|');

        String deviceId = FcmMessaging.getDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            Timber.tag("FcmIntentService").e(sb.toString());
        } else {
            Timber.tag("FcmIntentService").e(sb.append(deviceId).toString());
        }
    }
}
