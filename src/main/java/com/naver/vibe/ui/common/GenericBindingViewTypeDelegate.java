/*
 * Chooses a view type for each item in place of the class-based lookup.
 */
package com.naver.vibe.ui.common;

public interface GenericBindingViewTypeDelegate<T> {
    int determineViewType(T item);
}
