/*
 * Supplies one shared string comparator that orders text alphabetically without regard to case
 * and, on a tie, by exact character order, so only identical strings compare as equal.
 */
package com.naver.audio.utils;

import java.util.Comparator;

public class StringComparators {

    private static final class AlphabeticalOrderComparator implements Comparator<String> {
        // Case-insensitive order first, exact order to break ties
        int compareAlphabetically(String o1, String o2) {
            int result = String.CASE_INSENSITIVE_ORDER.compare(o1, o2);
            // For "apple" against "Apple" the case-insensitive compare gives 0, so compareTo
            // decides and "Apple" sorts first because 'A' (65) is below 'a' (97).
            return result == 0 ? o1.compareTo(o2) : result;
        }

        @Override
        public int compare(String o, String t1) {
            return compareAlphabetically(o, t1);
        }
    }

    public static final Comparator<String> ALPHABETICAL_ORDER = new AlphabeticalOrderComparator();
}
