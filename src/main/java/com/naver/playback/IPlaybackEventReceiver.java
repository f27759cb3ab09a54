package com.naver.playback;

import android.content.BroadcastReceiver;

/**
 * Receiver class the configuration names for the playback broadcasts of the library.
 */
public abstract class IPlaybackEventReceiver extends BroadcastReceiver {
}
