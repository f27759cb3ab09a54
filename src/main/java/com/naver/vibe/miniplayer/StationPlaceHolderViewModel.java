/*
 * Maps a playlist item to its source: when a source thumbnail exists it shows the source title and
 * thumbnail with no subtitle; otherwise title, subtitle and image are all set to null.
 */
package com.naver.vibe.miniplayer;

import com.naver.vibe.playlist.PlaylistItem;

public class StationPlaceHolderViewModel extends BasePlaceholderViewModel {

    @Override
    public void setPlaylistItem(PlaylistItem item, boolean animate) {
        if (item.getSourceThumbnail() != null) {
            setTitle(item.getSourceTitle(), animate);
            setSubtitle(null, animate);
            setImageUrl(item.getSourceThumbnail(), animate);
        } else {
            setTitle(null, animate);
            setSubtitle(null, animate);
            setImageUrl(null, animate);
        }
    }
}
