/*
 * Turns a playlist item into a playable TrackItem. It dispatches on the item's content type to the
 * streaming, download or local-media factory and returns whatever that factory creates, including
 * its TrackException.
 */
package com.naver.vibe.playback;

import com.naver.playback.TrackItem;
import com.naver.vibe.playback.exception.TrackException;
import com.naver.vibe.playback.source.LineMusicDrmTrackItemFactory;
import com.naver.vibe.playback.source.LineMusicStreamingTrackItemFactory;
import com.naver.vibe.playback.source.LocalMediaTrackItemFactory;
import com.naver.vibe.playback.source.TrackItemFactory;
import com.naver.vibe.playlist.PlaylistItem;

public class MediaTrackItemFactory implements TrackItemFactory {

    private final PlaylistItem playlistItem;

    public MediaTrackItemFactory(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    @Override
    public TrackItem create() throws TrackException {
        // A null item or a missing content type fails with TrackException before the switch is
        // reached.
        if (playlistItem == null || playlistItem.getContentType() == null) {
            throw new TrackException("source is null");
        }

        switch (playlistItem.getContentType()) {
            case STREAMING:
                return new LineMusicStreamingTrackItemFactory(playlistItem).create();
            case DOWNLOAD:
                return new LineMusicDrmTrackItemFactory(playlistItem).create();
            case LOCAL_MEDIA:
                return new LocalMediaTrackItemFactory(playlistItem).create();
            default:
                // Any content type other than the three handled ones is rejected with
                // TrackException.
                throw new TrackException("unsupported content type");
        }
    }
}
