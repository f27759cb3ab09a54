/*
 * Common view of an item: an identifier and an image URL.
 */
package com.naver.vibe.repository.model.common;

public interface ContentItem {
    String getContentItemId();

    String getImageUrl();
}
