/*
 * Handles FCM token refresh: after the base class's own handling, it reads the current device ID
 * and passes it to PushSettingManager as the new token.
 */
package com.naver.vibe;

import com.naver.vibe.push.PushSettingManager;
import com.navercorp.npush.FcmMessaging;
import com.navercorp.npush.fcm.FcmInstanceIDService;

public class VibeFcmInstanceIdService extends FcmInstanceIDService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String registrationId = FcmMessaging.getDeviceId(this);
        PushSettingManager.getInstance().onFcmTokenChanged(this, registrationId);
    }
}
