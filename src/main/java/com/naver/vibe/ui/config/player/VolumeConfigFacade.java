/*
 * Wraps AudioManager for the music stream only: reads the maximum and current volume and sets a
 * new one. The system service is fetched from the application context, so no activity is held.
 */
package com.naver.vibe.ui.config.player;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeConfigFacade {

    private AudioManager audioManager;

    public VolumeConfigFacade(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(context.AUDIO_SERVICE);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setCurrentVolume(int value) {
        // Flags of 0 mean no system volume panel or sound accompanies the change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }
}
