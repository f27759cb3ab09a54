/*
 * Read-only contract for a list row: the wrapped item, whether it is enabled, and its image URL,
 * title and subtitle.
 */
package com.naver.vibe.ui.search;

public interface Presentation<T> {

    T getItem();

    boolean isEnabled();

    String getImageUrl();

    String getTitle();

    String getSubtitle();
}
