/*
 * Null-tolerant helpers for data binding that read a playlist item's text and work out its
 * selected and play state from the facade's selected item and the player's current playback
 * source.
 */
package com.naver.vibe.playlist.ui;

import android.text.TextUtils;

import com.naver.audio.SoriPlayerManager;
import com.naver.vibe.playback.PlaybackSourceUtils;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;

/**
 * Playlist Item 에서 사용할 Binding Utility class.
 */
public class PlaylistItemBindingUtils {

    public static CharSequence getTitle(PlaylistItem playlistItem) {
        if (playlistItem != null) {
            return playlistItem.getTitle();
        }
        return null;
    }

    public static CharSequence getArtistName(PlaylistItem playlistItem) {
        if (playlistItem != null) {
            return playlistItem.getArtistName();
        }
        return null;
    }

    /**
     * Reuses the passed state or makes one, so old values survive the early returns. Example:
     * selected item id 7, itemId 7, parsed track id equal to the item's, player paused, gives
     * selected true and play state 2; with itemId 8 it becomes unselected with play state 0. When
     * nothing is selected, no track id can be parsed, or the track ids differ, the play state is
     * left as it was.
     */
    public static PlaylistItemState getItemState(PlaylistItemState itemState, long itemId) {
        if (itemState == null) {
            itemState = new PlaylistItemState();
        }
        PlaylistItem item = MultiModePlaylistFacade.getSelectedItem();

        if (item == null) {
            return itemState;
        }

        if (item.getItemId() == itemId) {
            itemState.setSelected(true);

            String playbackTrackId = PlaybackSourceUtils.parseTrackIdInPlaybackSource(
                SoriPlayerManager.INSTANCE.getPlaybackSnapshot().getPlayback().getSource()
            );

            if (playbackTrackId == null) {
                return itemState;
            }

            // 1: 재생 중, 2: 일시 정지, 0: 그 외
            if (TextUtils.equals(item.getTrackId(), playbackTrackId)) {
                if (VibePlaybackUtils.isPlaying()) {
                    itemState.setPlayState(1);
                } else if (VibePlaybackUtils.isPaused()) {
                    itemState.setPlayState(2);
                } else {
                    itemState.setPlayState(0);
                }
            }
        } else {
            itemState.setPlayState(0);
            itemState.setSelected(false);
        }

        return itemState;
    }
}
