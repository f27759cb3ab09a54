package com.naver.vibe.login;

import com.naver.vibe.util.EnumUtils;

public enum LoginStateChangedType {
    FIRST_LOGIN,                // 첫 번째 로그인
    LOGIN_USER_CHANGED,         // 로그인 사용자 변경
    CURRENT_USER_INFO_CHANGED,  // 이미 로그인 된 상태에서 사용자 정보만 변경됨
    LOGOUT,                     // 로그아웃

    ;


    /**
     * True for login, user change and logout. False only for CURRENT_USER_INFO_CHANGED.
     */
    public boolean isSessionChanged() {
        return EnumUtils.contains(this, FIRST_LOGIN, LOGIN_USER_CHANGED, LOGOUT);
    }
}
