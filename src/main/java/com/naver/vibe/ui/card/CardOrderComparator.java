/*
 * Orders cards by ascending card position; for example, positions 3 and 1 give 2, so the second
 * card sorts first.
 */
package com.naver.vibe.ui.card;

import java.util.Comparator;

public class CardOrderComparator implements Comparator<CardViewModel> {
    @Override
    public int compare(CardViewModel o1, CardViewModel o2) {
        return o1.getCardPosition() - o2.getCardPosition();
    }
}
