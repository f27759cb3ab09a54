/*
 * Plants two Timber trees so each log call reaches both: a DebugTree built with Log.ERROR, and a
 * NeloTree built with a fixed tag list and Log.INFO.
 */
package com.naver.vibe.module;

import android.app.Application;
import android.util.Log;

import com.naver.vibe.util.logger.DebugTree;
import com.naver.vibe.util.logger.NeloTree;

import java.util.Arrays;

import timber.log.Timber;

public class LocalLoggerInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        Timber.plant(new DebugTree(Log.ERROR));

        Timber.plant(new NeloTree(Arrays.asList("API_ERROR", "API_EXCEPTION", "PLAYBACK_USER_BLOCK", "DRM_EXCEPTION", "DEBUG"), Log.INFO));
    }
}
