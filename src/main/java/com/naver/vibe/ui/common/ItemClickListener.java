/*
 * Receives click and long-click events for an item of type T.
 */
package com.naver.vibe.ui.common;

public interface ItemClickListener<T> {

    void onItemClicked(T item);

    boolean onItemLongClicked(T item);

}
