/*
 * The two selection-mode states, each paired with the display label that getString returns.
 */
package com.naver.vibe.ui.multiselection;

public enum SelectionModeState {
    SELECT_MODE_ON("곡선택"),
    SELECT_MODE_OFF("취소");

    private String string;

    SelectionModeState(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
