/*
 * Copies a playlist item's title, artist name and thumbnail URL into the placeholder's title,
 * subtitle and image.
 */
package com.naver.vibe.miniplayer;

import com.naver.vibe.playlist.PlaylistItem;

public class TrackPlaceHolderViewModel extends BasePlaceholderViewModel {

    @Override
    public void setPlaylistItem(PlaylistItem item, boolean animate) {
        setTitle(item.getTitle(), animate);
        setSubtitle(item.getArtistName(), animate);
        setImageUrl(item.getThumbnailImageUrl(), animate);
    }
}
