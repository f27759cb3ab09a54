package com.naver.vibe.playlist;

import androidx.annotation.IntDef;

/**
 * 플레이리스트 관련 상수 모음.
 */
public class PlaylistConstants {

    public static final int MAX_ITEM_COUNT = 1000;

    /**
     * 재생목록 전략.
     */
    @IntDef(value = {PlaylistType.ORDERED, PlaylistType.SHUFFLED})
    public @interface PlaylistType {
        int ORDERED = 0;
        int SHUFFLED = 1;
    }

    /**
     * 다음 재생 방식.
     */
    @IntDef(value = {RepeatType.REPEAT_MODE_NONE, RepeatType.REPEAT_MODE_ONE, RepeatType.REPEAT_MODE_ALL})
    public @interface RepeatType {

        /**
         * 반복 재생 안함.
         */
        public static final int REPEAT_MODE_NONE = 0;

        /**
         * 한곡 반복.
         */
        public static final int REPEAT_MODE_ONE = 1;

        /**
         * 전곡 반복.
         */
        public static final int REPEAT_MODE_ALL = 2;
    }
}
