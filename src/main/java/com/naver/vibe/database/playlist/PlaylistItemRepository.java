/*
 * Declares the playlist storage operations: reading all items as a Maybe, and inserting or
 * deleting items in bulk or by channel id.
 */
package com.naver.vibe.database.playlist;

import com.naver.vibe.playlist.PlaylistItem;

import io.reactivex.Maybe;

import java.util.List;

public interface PlaylistItemRepository {

    Maybe<List<PlaylistItem>> getPlaylistItems();

    void insertPlaylistItems(List<PlaylistItem> items);

    void deletePlaylistItemsByChannelId(String channelId);

    void deleteGarbagePlaylistItems();

    void deletePlaylistItems(List<PlaylistItem> items);
}
