package com.naver.vibe.repository.album;

/**
 * Album orders the server knows; getValue is what is sent as the sort parameter.
 */
public enum AlbumSort {
    NEWRELEASE("NEWRELEASE");

    private final String value;

    AlbumSort(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
