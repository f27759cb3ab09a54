/*
 * Creates a new ItemList each time it is called.
 */
package com.naver.vibe.ui.common;

public interface ItemListFactory<T> {
    ItemList<T> create();
}
