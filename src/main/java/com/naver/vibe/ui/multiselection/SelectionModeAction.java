/*
 * Actions offered while selection mode is on, each carrying the display label that getString
 * returns.
 */
package com.naver.vibe.ui.multiselection;

public enum SelectionModeAction {
    ALL_SELECT("전체 선택"),
    ALL_UNSELECT("전체 취소"),
    COMPLETE("완료");

    private String string;

    SelectionModeAction(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
