/*
 * The three lists the search screen can show: recent keywords, keyword suggestions and track
 * results.
 */
package com.naver.vibe.ui.lineshare.selection;

public enum LineShareItemSearchMode {
    SEARCH_RECENTLY, SEARCH_ASSISTANT, SEARCH_RESULT
}
