/*
 * Builds a VibeMetadataSource from a PlaylistItem. It fills the item and track ids, the track
 * item's title, artist, and album fields, and the playlist item's thumbnail, source fields, and
 * transaction id, then wraps the built NotificationSource.
 */
package com.naver.vibe.playback.notification;

import com.naver.vibe.playlist.PlaylistItem;

public class VibeNotificationSourceFactory implements NotificationSourceFactory<VibeMetadataSource> {

    private PlaylistItem playlistItem;

    public VibeNotificationSourceFactory(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    @Override
    public VibeMetadataSource create() {
        NotificationSource.Builder builder = NotificationSource.builder()
                .setItemId(playlistItem.getItemId())
                .setTrackId(playlistItem.getTrackId())
                .setTitle(playlistItem.getTrackItem().getTitle())
                .setArtistName(playlistItem.getTrackItem().getArtistNames())
                .setAlbumTitle(playlistItem.getTrackItem().getAlbumTitle())
                .setAlbumId(playlistItem.getTrackItem().getAlbumId())
                .setArtistId(playlistItem.getTrackItem().getArtistId())
                .setThumbnailUrl(playlistItem.getThumbnailImageUrl())
                .setSourceId(playlistItem.getSourceId())
                .setSourceTitle(playlistItem.getSourceTitle())
                .setSourceType(playlistItem.getSourceType())
                .setSourceDesc(playlistItem.getSourceDesc())
                .setSourceThumbnail(playlistItem.getSourceThumbnail())
                .setTransactionId(playlistItem.getTransactionId());
        return new VibeMetadataSource(builder.build());
    }
}
