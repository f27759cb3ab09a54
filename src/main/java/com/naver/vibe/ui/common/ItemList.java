/*
 * List contract that adapters use to read, add, replace and clear items.
 */
package com.naver.vibe.ui.common;

import java.util.List;

public interface ItemList<T> {

    /**
     * Returns null when the list is empty; otherwise returns the item at index count minus one.
     */
    default T getLastItem() {
        if (isEmpty()) {
            return null;
        }
        return getItem(getItemCount() - 1);
    }

    void addItems(List<T> items);

    void addItems(List<T> items, int index);

    void replaceItems(List<T> items);

    T getItem(int position);

    List<T> getItems();

    void clear();

    int getItemCount();

    boolean isEmpty();
}
