/*
 * Offers static debug entry points whose bodies are all empty, so calling initialize or any of the
 * start methods here has no effect.
 */
package com.naver.vibe;

import android.app.Application;
import android.content.Context;

public class DebugComponent {

    public static void initialize(Application application) {
    }

    public static void startDebugActivity(Context context) {
    }

    public static void startDebugSettingsActivity(Context context) {
    }

    public static void startDebugThemeActivity(Context context) {
    }

    public static void startDebugApiSelectorActivity(Context context) {
    }
}
