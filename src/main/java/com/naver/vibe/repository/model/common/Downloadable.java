/*
 * A model reports through isDownloadable whether it can be downloaded.
 */
package com.naver.vibe.repository.model.common;

public interface Downloadable {
    boolean isDownloadable();
}
