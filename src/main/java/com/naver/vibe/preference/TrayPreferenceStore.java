/*
 * Tray preference store with no migration steps. The one-argument constructor uses the app package
 * name as the module at version 1, and version changes leave stored data as it is.
 */
package com.naver.vibe.preference;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

class TrayPreferenceStore extends TrayPreferences {
    public TrayPreferenceStore(Context context) {
        super(context, context.getPackageName(), 1);
    }

    public TrayPreferenceStore(Context context, String module, int version) {
        super(context, module, version);
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) { }

    @Override
    protected void onDowngrade(int oldVersion, int requestedVersion) { }
}
