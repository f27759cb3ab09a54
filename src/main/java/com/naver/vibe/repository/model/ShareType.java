/*
 * String constants naming the content kinds that can be shared, grouped inside an annotation type.
 */
package com.naver.vibe.repository.model;

public @interface ShareType {
    String TRACK = "track";
    String ALBUM = "album";
    String VIDEO = "video";
    String ARTIST = "artist";
    String GENRE = "genre";
    String MAGAZINES = "magazines";
    String CHART = "chart";
    String PLAYLIST = "playlist";
}
