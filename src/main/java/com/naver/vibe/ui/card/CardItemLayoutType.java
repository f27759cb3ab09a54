/*
 * Lists the child arrangements a card can use for its item list.
 */
package com.naver.vibe.ui.card;

public enum CardItemLayoutType {
    NONE,
    HORIZONTAL,
    VERTICAL,
    GRID,
    CHART,
    SOCIAL_CHART,
    HORIZONTAL_DOUBLE_ROW,
    DJ_GRID
}
