/*
 * Contract for a list of PlaylistItems with a current position: reading, inserting, removing,
 * moving and reordering items, plus a PlaylistIndexer for navigation. setIndex comes in two
 * overloads, one with a boolean flag and one without.
 */
package com.naver.vibe.playlist;

import java.util.Comparator;
import java.util.List;

public interface Playlist {

    List<PlaylistItem> getItems();

    List<PlaylistItem> queryForList(Comparator<PlaylistItem> comparator);

    PlaylistItem getItem(int index);

    int getItemCount();

    boolean addItems(List<PlaylistItem> items, int position, boolean isInstantPlay);

    boolean addItems(int position, List<PlaylistItem> items, int target, boolean isInstantPlay);

    boolean removeItems(List<PlaylistItem> items, boolean isInstantPlay);

    void clear(boolean isInstantPlay);

    void setIndex(int index, boolean isInstantPlay);

    int getIndex();

    void setIndex(int index);

    PlaylistItem getCurrentItem();

    void movePlaylistItem(int from, int to);

    void resetItemOrder(boolean shuffled, boolean modeChange);

    void rearrangeItems(int playlistType);

    PlaylistIndexer getIndexer();
}
