/*
 * Shared paging and display sizes; page indexes begin at 1 rather than 0.
 */
package com.naver.vibe.ui.common;

public interface DefaultPagingConstants {
    int PAGING_START_INDEX = 1;
    int PAGING_DISPLAY_MAX = 1000;
    int CARD_ITEM_DISPLAY_SIZE = 10;
    int CARD_TRACK_DISPLAY_SIZE = 5;
    int LIST_LIKE_ADJ_SIZE = 10;
    int LIST_END_INITIAL_DISPLAY_SIZE = 100;
    int LIST_END_MORE_DISPLAY_SIZE = 100;
}
