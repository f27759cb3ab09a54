package com.naver.vibe.login;

// 19금 여부
public enum AdultStatus {
    /**
     * There are two unknown states: this one for no login, the next for missing information.
     */
    UNKNOWN,                                        // 로그인 하지 않은 상태. 19금 여부 알 수 없음.
    UNKNOWN_NEED_LOGIN,                             // 정보 알 수 없음.
    YOUTH,                                          // 미성년자.
    ADULT_BUT_UNTIL_SELF_AUTH,                      // 성인 계정이지만 자체인증 되지 않음
    ADULT_HAS_SELF_AUTH,                            // 성인 계정이고 자체인증 정상 수행됨.
    GROUP_ID,                                       // 그룹 아이디.
}
