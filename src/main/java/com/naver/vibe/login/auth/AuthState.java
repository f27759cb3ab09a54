/*
 * Enumerates three login and authorization states of a user.
 */
package com.naver.vibe.login.auth;

public enum AuthState {
    NOT_LOGGED_IN,
    NOT_AUTHORIZED,
    AUTHORIZED
}
