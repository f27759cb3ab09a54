/*
 * Broadcast receiver that runs the supplied callback for every received broadcast, ignoring the
 * intent's contents; createIntentFilter gives the volume-change filter it is meant to be
 * registered with.
 */
package com.naver.vibe.ui.config.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class VolumeChangedBroadcastReceiver extends BroadcastReceiver {

    private Runnable callback;

    public VolumeChangedBroadcastReceiver(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.run();
    }

    public static IntentFilter createIntentFilter() {
        return new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
    }
}
