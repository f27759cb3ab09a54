/*
 * Builds a VibeMetadataSource from a PlaylistItem using only the track id plus the track item's
 * title, artist names, and image URL. Album, source, and transaction properties are left unset.
 */
package com.naver.vibe.playback.notification;

import com.naver.vibe.playlist.PlaylistItem;

public class LocalMediaNotificationSourceFactory implements NotificationSourceFactory<VibeMetadataSource> {

    /**
     * The playlist item is fixed at construction, and each create() call reads it again.
     */
    private final PlaylistItem playlistItem;

    public LocalMediaNotificationSourceFactory(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    @Override
    public VibeMetadataSource create() {
        NotificationSource.Builder builder = NotificationSource.builder()
                .setTrackId(playlistItem.getTrackId())
                .setTitle(playlistItem.getTrackItem().getTitle())
                .setArtistName(playlistItem.getTrackItem().getArtistNames())
                .setThumbnailUrl(playlistItem.getTrackItem().getImageUrl());
        return new VibeMetadataSource(builder.build());
    }

}
