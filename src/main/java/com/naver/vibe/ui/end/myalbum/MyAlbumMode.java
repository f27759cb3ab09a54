/*
 * Lists the end screen's three modes: creating, editing and showing an album.
 */
package com.naver.vibe.ui.end.myalbum;

public enum MyAlbumMode {
    CREATE, EDIT, SHOW
}
