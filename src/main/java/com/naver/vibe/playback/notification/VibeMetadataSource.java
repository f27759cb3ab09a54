/*
 * Presents a NotificationSource as a MetadataSource by passing its title, artist name, album
 * title, and thumbnail URL to the parent. The full source is kept for getSource().
 */
package com.naver.vibe.playback.notification;

import com.naver.playback.MetadataSource;

public class VibeMetadataSource extends MetadataSource {

    private NotificationSource source;

    public VibeMetadataSource(NotificationSource source) {
        super(source.getTitle(),
                source.getArtistName(),
                source.getAlbumTitle(),
                source.getThumbnailUrl(), null);
        this.source = source;
    }

    public NotificationSource getSource() {
        return source;
    }
}
