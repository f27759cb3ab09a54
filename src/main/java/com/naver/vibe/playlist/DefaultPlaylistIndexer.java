/*
 * Answers navigation queries for one Playlist: where the first, last, next and previous items are,
 * plus a lookup by item id. Each get…Index method reads the playlist's item list and returns the
 * chosen item's order value, or -1 when there is none. The has… methods test that value, the load…
 * methods pass it to playlist.setIndex with true, and the get…PlayableItem methods pass it to
 * playlist.getItem. Next and previous are found relative to the id of the playlist's current item,
 * so every result depends on the playlist's state at the moment of the call.
 */
package com.naver.vibe.playlist;

import com.naver.vibe.util.ListUtils;

import java.util.List;

public class DefaultPlaylistIndexer implements PlaylistIndexer {

    /**
     * The playlist whose items and current item every query reads, and whose index the load…
     * methods move.
     */
    private Playlist playlist;

    DefaultPlaylistIndexer(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public boolean hasFirstItem() {
        return getFirstItemIndex() >= 0;
    }

    @Override
    public int getFirstItemIndex() {
        List<PlaylistItem> items = playlist.getItems();

        if (ListUtils.isEmpty(items)) {
            return -1;
        }

        // The result is the first element's order value, not list position 0; e.g. a first element
        // with order 3 gives 3.
        int firstIndex = items.get(0).getOrder();

        // 인덱스가 음수이거나 가져오기 실패인경우
        if (firstIndex < 0) {
            return -1;
        }

        return firstIndex;
    }

    @Override
    public boolean loadFirstItem() {
        // The index moves only when a first item exists; otherwise this returns false and leaves
        // the playlist unchanged.
        int index = getFirstItemIndex();

        if (index < 0) {
            return false;
        }

        playlist.setIndex(index, true);
        return true;
    }

    @Override
    public boolean hasLastItem() {
        return getLastItemIndex() >= 0;
    }

    @Override
    public int getLastItemIndex() {
        List<PlaylistItem> items = playlist.getItems();

        if (ListUtils.isEmpty(items)) {
            return -1;
        }

        // Same rule as the first item, using the last element's order value.
        int lastIndex = items.get(items.size() - 1).getOrder();

        // 인덱스가 음수이거나 가져오기 실패인경우
        if (lastIndex < 0) {
            return -1;
        }

        return lastIndex;
    }

    @Override
    public boolean loadLastItem() {
        int index = getLastItemIndex();

        if (index < 0) {
            return false;
        }

        playlist.setIndex(index, true);
        return true;
    }

    @Override
    public boolean hasNextItem() {
        return getNextItemIndex() >= 0;
    }

    @Override
    public int getNextItemIndex() {
        int index = findNextIndex();
        // findNextIndex already gives -1 when nothing follows; this also maps any other negative
        // result, such as a negative order value, to -1.
        return (index < 0) ? -1 : index;
    }

    @Override
    public boolean loadNextItem() {
        int index = getNextItemIndex();

        if (index < 0) {
            return false;
        }

        playlist.setIndex(index, true);
        return true;
    }

    @Override
    public boolean hasPrevItem() {
        return getPrevItemIndex() >= 0;
    }

    @Override
    public int getPrevItemIndex() {
        int index = findPrevIndex();
        return (index < 0) ? -1 : index;
    }

    @Override
    public boolean loadPrevItem() {
        int index = getPrevItemIndex();

        if (index < 0) {
            return false;
        }

        playlist.setIndex(index, true);
        return true;
    }

    @Override
    public PlaylistItem queryItemForItemId(long itemId) {
        // A negative id or an empty list gives null before any scan; when ids repeat, the first
        // match wins.
        if (itemId < 0) {
            return null;
        }

        List<PlaylistItem> items = playlist.getItems();
        if (ListUtils.isEmpty(items)) {
            return null;
        }

        for (PlaylistItem item : items) {
            if (item.getItemId() == itemId) {
                return item.clone();
            }
        }

        return null;
    }


    @Override
    public int findNextIndex() {
        return findNextIndex(playlist.getItems());
    }

    @Override
    public int findNextIndex(List<PlaylistItem> elements) {
        // Next is relative to the playing item's id; with no current item that id is -1, which
        // matches only an item whose id is -1.
        return findNextElementIndex(elements, getPlayingItemId());
    }

    @Override
    public int findNextElementIndex(List<PlaylistItem> elements, long currentId) {
        if (elements == null) {
            return -1;
        }

        // Scans forward, sets found at the element whose id equals currentId, and returns the
        // order of the next non-null element after it; e.g. ids [5, 7, 9] with orders [0, 1, 2]
        // and currentId 7 give 2, while currentId 9 gives -1 because there is no wraparound.
        int loopCount = elements.size();

        boolean found = false;

        for (int i = 0; i < loopCount; i++) {
            PlaylistItem item = elements.get(i);

            if (item == null) {
                continue;
            }

            // 다음 아이템이 있음
            if (found) {
                return item.getOrder();
            }

            if (item.getItemId() == currentId) {
                found = true;
            }
        }

        return -1;
    }

    @Override
    public int findPrevIndex() {
        return findPrevElementIndex(playlist.getItems(), getPlayingItemId());
    }

    @Override
    public int findPrevElementIndex(List<PlaylistItem> elements, long currentId) {
        if (elements == null) {
            return -1;
        }

        // Mirrors findNextElementIndex from the end: ids [5, 7, 9] with currentId 7 give the order
        // of 5, and currentId 5 gives -1. Null elements are skipped in both directions.
        boolean found = false;

        // 거꾸로 인덱스를 돌되, 0 에서는 멈추지 않고
        for (int i = elements.size() - 1; i >= 0; i--) {
            PlaylistItem item = elements.get(i);

            if (item == null) {
                continue;
            }

            // 이전 아이템이 있음
            if (found) {
                return item.getOrder();
            }

            if (item.getItemId() == currentId) {
                found = true;
            }
        }

        return -1;
    }

    @Override
    public long getPlayingItemId() {
        final PlaylistItem playingItem = playlist.getCurrentItem();
        if (playingItem == null) {
            // -1 is the marker for no current item, which the next and previous searches then try
            // to match.
            return -1L;
        }
        return playingItem.getItemId();
    }

    @Override
    public PlaylistItem getNextPlayableItem() {
        final int index = getNextItemIndex();
        if (index < 0) {
            return null;
        }
        // The order value from getNextItemIndex is used as the position passed to getItem.
        return playlist.getItem(index);
    }

    @Override
    public PlaylistItem getPrevPlayableItem() {
        final int index = getPrevItemIndex();
        if (index < 0) {
            return null;
        }
        return playlist.getItem(index);
    }

    @Override
    public PlaylistItem getLastPlayableItem() {
        final int index = getLastItemIndex();
        if (index < 0) {
            return null;
        }
        return playlist.getItem(index);
    }

    @Override
    public PlaylistItem getFirstPlayableItem() {
        final int index = getFirstItemIndex();
        if (index < 0) {
            return null;
        }
        return playlist.getItem(index);
    }
}
