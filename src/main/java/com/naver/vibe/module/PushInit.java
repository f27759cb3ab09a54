/*
 * Start-up step that calls registerFcm on the push setting manager singleton; it does not use the
 * application argument.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.push.PushSettingManager;

public class PushInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        PushSettingManager.getInstance().registerFcm();
    }
}
