/*
 * Pairs a moved item's from and to positions; the getters unbox, so null positions throw.
 */
package com.naver.vibe.view.recyclerview.touch;

import android.util.Pair;

public class TouchItemMoveEvent extends Pair<Integer, Integer> {
    public TouchItemMoveEvent(Integer from, Integer to) {
        super(from, to);
    }

    public int getFrom() {
        return first;
    }

    public int getTo() {
        return second;
    }
}
