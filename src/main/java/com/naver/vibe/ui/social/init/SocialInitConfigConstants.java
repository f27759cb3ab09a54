package com.naver.vibe.ui.social.init;

/**
 * The result codes travel from Complete to Config to Intro. Both Config and Intro use the request
 * code for their next step.
 */
public final class SocialInitConfigConstants {

    /**
     * 소셜 초기 설정시 팔로우 페이지로 이동
     */
    public static final int RESULT_CODE_GO_TO_FIND_FRIENDS = 1000;
    /**
     * 소셜 초기 설정시 정상 종료
     */
    public static final int RESULT_CODE_FINISH = 2000;

    /**
     * 소셜 초기 설정 페이지간 하위 페이지 Request 코드
     */
    public static final int REQUEST_CODE_INIT_NEXT_STEP = 8000;
}
