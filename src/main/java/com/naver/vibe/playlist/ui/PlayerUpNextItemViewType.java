/*
 * Row view types: item rows use small values, while header rows set the top bit, so they are
 * negative and never clash.
 */
package com.naver.vibe.playlist.ui;

public interface PlayerUpNextItemViewType {
    int DEFAULT_ITEM = 0x00000000;
    int STATION_ITEM = 0x00000001;
    int STATION_TITLE = 0x00000002;
    int AUTOPLAY_TITLE = 0x00000003;

    int PLAYER = 0x80000000;
    int TOOLBAR = 0x80000001;
    int TOOLBAR_ANCHOR = 0x80000002;
    int TOOLBAR_ANCHOR_FULLSCREEN = 0x80000003;
}
