/*
 * Watches system settings and, whenever the music stream volume differs from the last value seen,
 * pushes the matching ElEQ gain to the processor. The constructor records the starting volume,
 * onChange compares against it, and getGainForVolume maps a volume step to dB through a fixed
 * 16-entry table.
 */
package com.naver.audio.eq;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.naver.playback.logging.PlaybackLogger;

/**
 * Observe device volume change for applying in ElEQ rendering type.
 */
class DeviceVolumeObserver extends ContentObserver {

    // gain in dB for each music stream volume step.
    private static final float[] volumeGains = {
            0.f, -30.f, -30.f, -30.f, -29.f,
            -27.f, -25.f, -23.f, -21.f, -19.f,
            -16.f, -13.f, -10.f, -7.f, -4.f, 0.f
    };

    private SolMusicOneProcessor processor;
    /**
     * Last music stream volume seen. It stays 0 if no AudioManager was available in the
     * constructor.
     */
    private int lastVolume;
    private Context context;

    public DeviceVolumeObserver(Context context, Handler handler, SolMusicOneProcessor processor) {
        super(handler);
        this.context = context;
        this.processor = processor;

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) return;
        int volume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The settings URI fires for any system setting, so only an actual change in music volume
        // reaches the processor.
        if (volume != lastVolume) {
            PlaybackLogger.v("SolDeviceVolumeObserver.onChange() : " + volume);
            lastVolume = volume;
            processor.setEleqVolume(getGainForVolume(volume));
        }
    }

    public float getGainDb() {
        return getGainForVolume(lastVolume);
    }

    public float getGainForVolume(int volume) {
        // Indexes outside 0..15 give 0 dB. For example, volume 10 gives -16 dB and volume 1 gives
        // -30 dB.
        if (volume < 0 || volume > 15) return 0;
        return volumeGains[volume];
    }
}
