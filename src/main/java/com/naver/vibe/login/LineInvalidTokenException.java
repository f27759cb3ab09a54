package com.naver.vibe.login;

/**
 * LINE 토큰이 유효하지 않을 때 던지는 예외.
 */
public class LineInvalidTokenException extends Exception {

    /**
     * LineLoginProxy creates this when the profile request fails with HTTP 400, 401 or 412.
     */
    public LineInvalidTokenException(String message) {
        super(message);
    }
}
