/*
 * Declares the navigation queries a playlist exposes: locating previous, next, first and last
 * items and indexes, checking and loading them, and finding items by id. PlaylistImpl obtains one
 * from createPlaylistIndexer, which by default builds a DefaultPlaylistIndexer around the
 * playlist.
 */
package com.naver.vibe.playlist;

import androidx.annotation.WorkerThread;

import java.util.List;

public interface PlaylistIndexer {

    int findNextIndex();

    int findNextIndex(List<PlaylistItem> items);

    int findPrevIndex();

    PlaylistItem getFirstPlayableItem();

    PlaylistItem getLastPlayableItem();

    PlaylistItem queryItemForItemId(long playItemId);

    int getPrevItemIndex();

    PlaylistItem getPrevPlayableItem();

    int getNextItemIndex();

    PlaylistItem getNextPlayableItem();

    /**
     * Marked for calls off the main thread.
     */
    @WorkerThread
    int getLastItemIndex();

    int getFirstItemIndex();

    int findPrevElementIndex(List<PlaylistItem> seedPlaylist, long itemId);

    boolean loadPrevItem();

    boolean loadNextItem();

    boolean loadFirstItem();

    boolean loadLastItem();

    boolean hasPrevItem();

    boolean hasNextItem();

    boolean hasLastItem();

    boolean hasFirstItem();

    int findNextElementIndex(List<PlaylistItem> seedPlaylist, long playingItemId);

    long getPlayingItemId();
}
