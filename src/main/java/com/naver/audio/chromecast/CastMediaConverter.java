/*
 * Defines how a playback source and its playback id become a Cast MediaInfo.
 */
package com.naver.audio.chromecast;

import com.google.android.gms.cast.MediaInfo;
import com.naver.playback.PlaybackSource;

public abstract class CastMediaConverter {

    public abstract MediaInfo toMediaInfo(PlaybackSource source, long playbackId);
}
