/*
 * Picks the slice of a playlist to expose as a queue. The slice starts at the item
 * MultiModePlaylistFacade reports as selected, and its length depends on the channel mode.
 * getSubItems copies the input, resets all state and recomputes the slice. It returns this
 * instance's own subItems list, which the next call clears and refills, so a caller that keeps the
 * reference sees it change.
 */
package com.naver.vibe.auto;

import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaBrowserQueueItems {

    private int mode = 0x00;

    // end index
    private int windowEnd;

    private List<PlaylistItem> items = new ArrayList<>();

    private List<PlaylistItem> subItems = new ArrayList<>();

    public List<PlaylistItem> getSubItems(final List<PlaylistItem> _items, int _mode) {
        this.mode = _mode;
        this.windowEnd = 0;

        this.items.clear();
        this.subItems.clear();

        if (!ListUtils.isEmpty(_items)) {
            this.items.addAll(_items);
        }
        computeSubItems();
        return this.subItems;
    }

    private void computeSubItems() {
        if (items.isEmpty()) {
            return;
        }

        // With no selected item the result stays empty, even if the playlist has items.
        PlaylistItem selectedItem = MultiModePlaylistFacade.getSelectedItem();
        if (selectedItem == null) {
            return;
        }

        List<PlaylistItem> tmpItems = Collections.unmodifiableList(items);
        // indexOf compares with equals. A selected item missing from the list gives -1, which is
        // clamped to 0, so the slice then starts at the first item. For example, in AI_DJ mode
        // with 10 items and the selection at index 3, windowEnd is 5 and the slice is items 3 and
        // 4. With the selection at index 9, windowEnd is min(11, 10) = 10, so the slice holds one
        // item.
        int windowStart = Math.max(tmpItems.indexOf(selectedItem), 0);
        // mode 0 takes everything from the selected item on; the others take a window of up to two items
        switch (mode) {
            case Channel.Type.DEFAULT:
                windowEnd = tmpItems.size();
                break;
            case Channel.Type.AI_DJ:
                windowEnd = Math.min(windowStart + 2, tmpItems.size());
                break;
            case Channel.Type.STATION:
                windowEnd = Math.max(Math.min(windowStart + 2, tmpItems.size()), windowEnd);
                break;
            case Channel.Type.AUTOPLAY:
                windowEnd = Math.max(Math.min(windowStart + 2, tmpItems.size()), windowEnd);
                break;
            default:
                windowEnd = 0;
                break;
        }

        // Stops an unknown mode, whose windowEnd is 0, from reaching subList with an end before
        // the start. The result then stays empty.
        if (windowStart >= windowEnd) {
            return;
        }

        subItems.clear();
        subItems.addAll(tmpItems.subList(windowStart, windowEnd));
    }

}
