/*
 * Builds the Cast MediaInfo for a playback source: the audio URL as content id, a stream and
 * content type chosen from the source type, and music-track metadata when the source has any.
 */
package com.naver.audio.chromecast;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;

public class DefaultMediaConverter extends CastMediaConverter {

    @Override
    public MediaInfo toMediaInfo(PlaybackSource playbackSource, long playbackId) {
        MediaInfo.Builder builder = new MediaInfo.Builder(playbackSource.getAudioUrl());
        // Only PROGRESSIVE_DOWNLOAD_STREAMING is sent as a buffered audio/mpeg stream; every other
        // source type goes out as a live audio/mp4 stream.
        if (playbackSource.getType() != PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING) {
            builder
                    .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                    .setContentType("audio/mp4");
        } else {
            builder
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("audio/mpeg");
        }

        // Without a metadata source the MediaInfo carries no metadata at all.
        if (playbackSource.getMetadataSource() != null) {
            builder.setMetadata(buildMetadata(playbackSource.getMetadataSource(), playbackId));
        }

        return builder.build();
    }

    /**
     * Null or empty title and author get placeholder text. The playback id is stored as a double
     * under a custom key, so ids above 2^53 lose precision. The thumbnail becomes the only image
     * and is skipped when empty.
     */
    private MediaMetadata buildMetadata(MetadataSource metadataSource, long playbackId) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        metadata.putString(MediaMetadata.KEY_TITLE, TextUtils.isEmpty(metadataSource.getTitle()) ? "Unknown Title" : metadataSource.getTitle());
        metadata.putString(MediaMetadata.KEY_ARTIST, TextUtils.isEmpty(metadataSource.getAuthor()) ? "Unknown Subtitle" : metadataSource.getAuthor());
        metadata.putDouble("SORI_CHROME_CAST_PLAYBACK_ID", (double) playbackId);

        if (!TextUtils.isEmpty(metadataSource.getThumbnailUrl())) {
            metadata.addImage(new WebImage(Uri.parse(metadataSource.getThumbnailUrl())));
        }

        return metadata;
    }
}
