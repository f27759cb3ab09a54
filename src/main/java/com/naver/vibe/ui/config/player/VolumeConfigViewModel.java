/*
 * Exposes a volume item for binding and keeps it in sync with system volume changes. The
 * constructor registers a receiver on the application that refreshes the item on each volume
 * broadcast, and onCleared unregisters it.
 */
package com.naver.vibe.ui.config.player;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class VolumeConfigViewModel extends AndroidViewModel {
    private final VolumeItemViewModel mVolume;
    private final VolumeChangedBroadcastReceiver mVolumeChangedReceiver;

    public VolumeConfigViewModel(Application application) {
        super(application);

        this.mVolume = new VolumeItemViewModel(new VolumeConfigFacade(application));
        this.mVolumeChangedReceiver = new VolumeChangedBroadcastReceiver(mVolume::refreshCurrentVolume);
        // Registered on the application context, the receiver outlives any screen, so the
        // unregister in onCleared is what ends it.
        application.registerReceiver(mVolumeChangedReceiver, VolumeChangedBroadcastReceiver.createIntentFilter());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        getApplication().unregisterReceiver(mVolumeChangedReceiver);
    }


    public VolumeItemViewModel getVolume() {
        return mVolume;
    }

}
