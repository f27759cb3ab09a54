/*
 * Wraps a SortablePlaylist built from the given items, forwards every Playlist call to it, and
 * relays every change event to an optional outer listener. It registers itself as the sortable
 * list's event callback, so events flow from the SortablePlaylist through this class to the
 * listener, and each relay is skipped when the listener is null. Construction arranges the items
 * once, moves the index to the playing item's id, and then fires onSwitched(false) and
 * onInitialized. rearrangeByMode later re-sorts the items while keeping the same item current.
 */
package com.naver.vibe.playlist;

import java.util.Comparator;
import java.util.List;

public class PlaylistDelegate implements Playlist, PlaylistItemChangeListener {

    /**
     * May be null; every relay checks it before calling.
     */
    private PlaylistItemChangeListener listener;
    /**
     * Always a SortablePlaylist; the casts in this class depend on that.
     */
    private Playlist playlist;

    PlaylistDelegate(PlaylistItemChangeListener callback, List<PlaylistItem> items, long playingItemId, boolean aidj, boolean shuffled) {
        this.listener = callback;

        this.playlist = new SortablePlaylist(items, playingItemId);

        // Items are shuffled at construction only when aidj and shuffled are both true: a playing
        // id of 0 selects SHUFFLED_ALL, and any other id selects SHUFFLED. In every other case
        // PlaylistType.ORDERED is passed to rearrangeItems as the policy.
        int initialStrategy = PlaylistConstants.PlaylistType.ORDERED;
        if (aidj && shuffled) {
            if (playingItemId == 0L) {
                initialStrategy = SortablePlaylist.SortPolicy.SHUFFLED_ALL;
            } else {
                initialStrategy = SortablePlaylist.SortPolicy.SHUFFLED;
            }
        }

        ((SortablePlaylist) playlist).setEventCallback(this);
        ((SortablePlaylist) playlist).rearrangeItems(initialStrategy);
        ((SortablePlaylist) playlist).setIndexByItemId(playingItemId);

        // Runs after rearrangeItems and setIndexByItemId, so the listener sees the final
        // arrangement and index; false marks the switch as not manual.
        if (listener != null) {
            listener.onSwitched(false);
        }

        // Goes through this class's own relay, which reaches the listener only when it is not
        // null.
        onInitialized(playlist.getItems(), playlist.getCurrentItem());
    }

    /**
     * ORDERED maps to SortPolicy.ORDERED and SHUFFLED to SortPolicy.SHUFFLED; any other mode does
     * nothing.
     */
    void rearrangeByMode(@PlaylistConstants.PlaylistType int mode) {
        switch (mode) {
            case PlaylistConstants.PlaylistType.ORDERED:
                rearrangeAtCurrentItemId(SortablePlaylist.SortPolicy.ORDERED);
                break;
            case PlaylistConstants.PlaylistType.SHUFFLED:
                rearrangeAtCurrentItemId(SortablePlaylist.SortPolicy.SHUFFLED);
                break;
        }
    }

    private void rearrangeAtCurrentItemId(int type) {
        // With no current item, nothing is rearranged and no onSwitched is sent.
        final PlaylistItem item = playlist.getCurrentItem();
        if (item == null) {
            return;
        }
        // The id is captured before sorting so the same item stays current after its position
        // changes; e.g. if it moves from position 2 to 5, the index follows it to 5.
        long playingItemId = item.getItemId();

        ((SortablePlaylist) playlist).rearrangeItems(type);
        ((SortablePlaylist) playlist).setIndexByItemId(playingItemId);

        // true marks this switch as manual, unlike the one sent from the constructor.
        if (listener != null) {
            listener.onSwitched(true);
        }
    }

    @Override
    public List<PlaylistItem> getItems() {
        return playlist.getItems();
    }

    @Override
    public List<PlaylistItem> queryForList(Comparator<PlaylistItem> comparator) {
        return playlist.queryForList(comparator);
    }

    @Override
    public PlaylistItem getItem(int index) {
        return playlist.getItem(index);
    }

    @Override
    public int getItemCount() {
        return playlist.getItemCount();
    }

    @Override
    public boolean addItems(List<PlaylistItem> items, int position, boolean playNow) {
        return playlist.addItems(items, position, playNow);
    }

    @Override
    public boolean addItems(int itemId, List<PlaylistItem> items, int order, boolean playNow) {
        return playlist.addItems(itemId, items, order, playNow);
    }

    @Override
    public boolean removeItems(List<PlaylistItem> items, boolean playNow) {
        return playlist.removeItems(items, playNow);
    }

    @Override
    public void clear(boolean playNow) {
        playlist.clear(playNow);
    }

    @Override
    public void setIndex(int index, boolean playNow) {
        playlist.setIndex(index, playNow);
    }

    @Override
    public int getIndex() {
        return playlist.getIndex();
    }

    @Override
    public void setIndex(int index) {
        playlist.setIndex(index);
    }

    @Override
    public PlaylistItem getCurrentItem() {
        return playlist.getCurrentItem();
    }

    @Override
    public void movePlaylistItem(int from, int to) {
        playlist.movePlaylistItem(from, to);
    }

    @Override
    public void resetItemOrder(boolean shuffled, boolean isInstantPlay) {
        playlist.resetItemOrder(shuffled, isInstantPlay);
    }

    @Override
    public void rearrangeItems(int mode) {
        playlist.rearrangeItems(mode);
    }

    @Override
    public PlaylistIndexer getIndexer() {
        return playlist.getIndexer();
    }

    @Override
    public void onInitialized(List<PlaylistItem> items, PlaylistItem currentItem) {
        // Each relay below follows the same rule: forward the event unchanged when a listener
        // exists, and drop it otherwise.
        if (listener != null) {
            listener.onInitialized(items, currentItem);
        }
    }

    @Override
    public void onAdded(List<PlaylistItem> items, List<PlaylistItem> addedItems, int position, boolean manual) {
        if (listener != null) {
            listener.onAdded(items, addedItems, position, manual);
        }
    }

    @Override
    public void onRemoved(List<PlaylistItem> items, List<PlaylistItem> removedItems, boolean manual) {
        if (listener != null) {
            listener.onRemoved(items, removedItems, manual);
        }
    }

    @Override
    public void onCleared(List<PlaylistItem> items, List<PlaylistItem> removedItems, boolean manual) {
        if (listener != null) {
            listener.onCleared(items, removedItems, manual);
        }
    }

    @Override
    public void onIndexChanged(PlaylistItem currentItem, int currentIndex, boolean manual) {
        if (listener != null) {
            listener.onIndexChanged(currentItem, currentIndex, manual);
        }
    }

    @Override
    public void onSwitched(boolean manual) {
        if (listener != null) {
            listener.onSwitched(manual);
        }
    }

    @Override
    public void onResetOrdering(List<PlaylistItem> items, boolean manual) {
        if (listener != null) {
            listener.onResetOrdering(items, manual);
        }
    }
}
