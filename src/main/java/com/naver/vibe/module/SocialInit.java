/*
 * Module initializer that starts the Facebook SDK through the app's facade.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.social.FacebookSdkFacade;

public class SocialInit implements ModuleInitializer {

    @Override
    public void initialize(Application application) {
        FacebookSdkFacade.initialize();
    }
}
