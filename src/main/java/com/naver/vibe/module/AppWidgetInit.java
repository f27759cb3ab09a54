/*
 * Start-up step that initializes the shared app widget controller injector singleton; it does not
 * use the application argument.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.widget.common.AppWidgetControllerInjector;

public class AppWidgetInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        AppWidgetControllerInjector.getInstance().initialize();
    }
}
