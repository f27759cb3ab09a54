/*
 * Builds the lists bound to the player's up-next UI from items grouped by mode. setItems stores
 * the groups and flattens all of them into pageableItems. It then rebuilds selectableItems from
 * the mode-0 group, and upNextItems from that group plus, depending on displayMode, a title item
 * and a short window of another group. Selection flags from the previous selectable list carry
 * over to equal items in the new one.
 */
package com.naver.vibe.player;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.util.IntDefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerUpNextItemList {

    /**
     * Number of items shown after the title row in display modes 2, 4 and 8.
     */
    public static final int UP_NEXT_DISPLAY_COUNT = 2;
    private int displayMode = 0;
    private ObservableList<PlaylistItem> pageableItems = new ObservableArrayList<>();
    private ObservableList<PlaylistItem> upNextItems = new ObservableArrayList<>();
    private ObservableList<PlaylistItem> selectableItems = new ObservableArrayList<>();
    /**
     * Holds a copy of the key-to-list entries passed to setItems, so later changes to the caller's
     * array don't affect lookups.
     */
    private SparseArrayCompat<List<PlaylistItem>> itemsByMode = new SparseArrayCompat<>();

    public void setItems(SparseArrayCompat<List<PlaylistItem>> itemsByMode, int displayMode) {
        this.displayMode = displayMode;
        this.itemsByMode.clear();
        this.itemsByMode.putAll(itemsByMode);
        pageableItems.clear();

        // SparseArrayCompat returns values in ascending key order, so pageable items follow mode
        // order; empty groups add nothing.
        final int modeSize = itemsByMode.size();
        for (int i = 0; i < modeSize; i++) {
            final List<PlaylistItem> items = itemsByMode.valueAt(i);
            if (!items.isEmpty()) {
                pageableItems.addAll(items);
            }
        }
        rebuildUpNextItems();
    }

    public ObservableList<PlaylistItem> getPageableItems() {
        return pageableItems;
    }

    public ObservableList<PlaylistItem> getSelectableItems() {
        return selectableItems;
    }

    public ObservableList<PlaylistItem> getUpNextItems() {
        return upNextItems;
    }

    private List<PlaylistItem> getItemsForMode(int mode) {
        // 모드 2, 8은 모드 10의 항목을 함께 사용
        if (IntDefUtils.contains(mode, 2, 8)) {
            // A missing key yields a new empty list, so callers never get null.
            return itemsByMode.get(10, new ArrayList<>());
        }
        return itemsByMode.get(mode, new ArrayList<>());
    }

    private void restoreSelection(List<PlaylistItem> items) {
        List<PlaylistItem> chosen = new ArrayList<>();
        for (PlaylistItem oldItem : selectableItems) {
            if (oldItem.isSelected()) {
                chosen.add(oldItem);
            }
        }
        if (chosen.isEmpty()) {
            return;
        }

        for (PlaylistItem newItem : items) {
            // remove relies on PlaylistItem equality and consumes each old selection once, so a
            // new item is selected once for each matching old item.
            if (chosen.remove(newItem)) {
                newItem.setSelected(true);
            }
        }
    }

    private void rebuildUpNextItems() {
        // 선택 가능 항목은 항상 전체 항목.
        List<PlaylistItem> items = getItemsForMode(0);
        // Must run before selectableItems is cleared, because it reads the old selection from that
        // list.
        restoreSelection(items);
        upNextItems.clear();
        upNextItems.addAll(items);
        selectableItems.clear();
        selectableItems.addAll(items);

        // Mode 0 adds an auto title row only when autoplay is supported; modes other than 0, 2, 4
        // and 8 show just the mode-0 items.
        switch (displayMode) {
            case 0:
                if (UiFeatures.isSupportedAutoplay()) {
                    upNextItems.add(PlaylistItem.autoTitleItem());
                }
                return;
            case 2:
            case 4:
            case 8:
                break;
            default:
                return;
        }

        final boolean autoPlay = (displayMode == 8);
        // Modes 2 and 8 read the group stored under key 10, while mode 4 reads its own group.
        items = getItemsForMode(displayMode);
        if (items.isEmpty()) {
            return;
        }

        // 선택된 항목부터 UP_NEXT_DISPLAY_COUNT 개 표시
        int positionStart = 0;
        PlaylistItem selectedItem = MultiModePlaylistFacade.getSelectedItem();
        if (selectedItem != null) {
            // A selected item missing from this list gives indexOf -1, clamped to 0. Example: five
            // items with the selection at index 3 give start 3 and end min(5, 5) = 5, showing
            // items 3 and 4; at index 4 only one item shows.
            positionStart = Math.max(items.indexOf(selectedItem), 0);
        }

        int positionEnd = Math.min(positionStart + UP_NEXT_DISPLAY_COUNT, items.size());

        if (positionStart >= positionEnd) {
            return;
        }

        // Mode 8 gets the auto title row, modes 2 and 4 the station title row.
        upNextItems.add(autoPlay ?
                PlaylistItem.autoTitleItem() :
                PlaylistItem.stationTitleItem());
        upNextItems.addAll(items.subList(positionStart, positionEnd));
    }

    public int findPositionByItemInPageableItems(PlaylistItem playlistItem) {
        final List<PlaylistItem> unmodifiablePageableItems = Collections.unmodifiableList(getPageableItems());
        // Gives -1 for an empty list and, through indexOf, for an item that is not present.
        if (unmodifiablePageableItems.isEmpty()) {
            return -1;
        }
        return unmodifiablePageableItems.indexOf(playlistItem);
    }

    @Nullable
    public PlaylistItem findItemByPositionInPageableItems(int position) {
        final List<PlaylistItem> unmodifiablePageableItems = Collections.unmodifiableList(getPageableItems());
        // Only the upper bound is checked, so a negative position reaches get and throws
        // IndexOutOfBoundsException.
        if (position < unmodifiablePageableItems.size()) {
            return unmodifiablePageableItems.get(position);
        }
        return null;
    }
}
