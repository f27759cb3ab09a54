package com.naver.vibe.ui.multiselection.event;

/**
 * Payload of an item's SELECTION event: the item key and its selected state after the toggle.
 */
public class SelectionInfo<T> {
    private final T key;
    private final boolean selected;

    public SelectionInfo(T key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }

    public T getKey() {
        return key;
    }

    public boolean isSelected() {
        return selected;
    }
}
