/*
 * Callbacks that PlaylistImpl fires while holding its lock after changing its items, ordering or
 * current index. The list callbacks pass a fresh snapshot and a from-user flag. onInitialized and
 * onSwitched are never called from PlaylistImpl.
 */
package com.naver.vibe.playlist;

import java.util.List;

public interface PlaylistItemChangeListener {

    void onInitialized(List<PlaylistItem> items, PlaylistItem currentItem);

    void onAdded(List<PlaylistItem> items, List<PlaylistItem> newItems,
                 int mergePolicy, boolean fromUser);

    void onRemoved(List<PlaylistItem> items, List<PlaylistItem> newItems, boolean fromUser);

    void onCleared(List<PlaylistItem> items, List<PlaylistItem> newItems, boolean fromUser);

    void onResetOrdering(List<PlaylistItem> newItems, boolean fromUser);

    void onIndexChanged(PlaylistItem item, int index, boolean fromUser);

    void onSwitched(boolean fromUser);
}
