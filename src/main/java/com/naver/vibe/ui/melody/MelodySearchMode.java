/*
 * The three modes of the melody search list, each shown with its own adapter.
 */
package com.naver.vibe.ui.melody;

public enum MelodySearchMode {
    SEARCH_RECENTLY,
    SEARCH_ASSISTANT,
    SEARCH_RESULT
}
