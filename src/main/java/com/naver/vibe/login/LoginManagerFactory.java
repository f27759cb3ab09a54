package com.naver.vibe.login;

/**
 * 로그인 관리자를 생성하는 Factory 클래스
 */
public class LoginManagerFactory {

    /**
     * Each call builds a new LineLoginProxy. LoginManager calls this once for its singleton.
     */
    public static LoginProxy create() {
        return new LineLoginProxy();
    }


}
