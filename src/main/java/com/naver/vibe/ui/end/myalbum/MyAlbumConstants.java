/*
 * Caps the number of tracks requested when a my album is loaded for editing.
 */
package com.naver.vibe.ui.end.myalbum;

public class MyAlbumConstants {
    public static final int MAX_TRACK_COUNT = 1000;
}
