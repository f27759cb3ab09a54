package com.naver.vibe.view.recyclerview.viewtype;

public interface BaseViewType {

    /**
     * 모든 ViewType 에서 사용되는 기본 뷰 타입
     */
    int HEADER_VIEW_TYPE        = -2147483648;
    /**
     * Base view types start at Integer.MIN_VALUE and step by 100, so any app view type must stay
     * above UNDEFINED_VIEW_TYPE.
     */
    int FOOTER_VIEW_TYPE        = -2147483548;
    int EMPTY_VIEW_TYPE         = -2147483448;
    int UNDEFINED_VIEW_TYPE     = -2147483348;

    static class Utils {
        /**
         * 현재 ViewType 이 기본 뷰 타입 범위에 속하는지 검사한다.
         */
        public static boolean isBaseItemViewType(int viewType) {
            // All four base types sit at the very bottom of the int range, so one comparison
            // covers every one of them.
            return viewType <= UNDEFINED_VIEW_TYPE;
        }

        public static boolean isEmptyViewType(int viewType) {
            return viewType == EMPTY_VIEW_TYPE;
        }
    }

    /**
     * 각 뷰는 자신의 뷰 타입을 식별한다.
     */
    public int getViewType();

}
