/*
 * Int constants for the search page's three modes, also usable as an annotation on int parameters,
 * with static helpers that test a mode value.
 */
package com.naver.vibe.ui.search;

public @interface SearchMode {

    int NORMAL = 0;
    int ASSISTANT = 1;
    int RESULT = 2;

    class Utils {

        public static boolean isNormal(@SearchMode int searchMode) {
            return searchMode == SearchMode.NORMAL;
        }

        public static boolean isAssistant(@SearchMode int searchMode) {
            return searchMode == SearchMode.ASSISTANT;
        }

        public static boolean isResult(@SearchMode int searchMode) {
            return searchMode == SearchMode.RESULT;
        }

        /**
         * True for ASSISTANT and RESULT alike, since both are above NORMAL.
         */
        public static boolean isSearching(@SearchMode int searchMode) {
            return searchMode > SearchMode.NORMAL;
        }
    }
}
