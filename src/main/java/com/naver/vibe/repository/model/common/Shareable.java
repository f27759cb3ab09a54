/*
 * Reports whether an item can be shared, and the URL to share.
 */
package com.naver.vibe.repository.model.common;

public interface Shareable {
    boolean isShareable();

    String getShareUrl();
}
