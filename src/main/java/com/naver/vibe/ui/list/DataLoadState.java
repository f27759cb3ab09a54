package com.naver.vibe.ui.list;

/**
 * Item 로딩시의 상태를 정의함.
 */
public enum DataLoadState {
    /**
     * Emitted by AsyncItemListModel when a load begins. The other three states come from load
     * results.
     */
    DATA_LOAD_START,
    DATA_LOAD_FINISHED,
    DATA_LOAD_FAIL,
    DATA_LOAD_FINISHED_NO_DATA
}
