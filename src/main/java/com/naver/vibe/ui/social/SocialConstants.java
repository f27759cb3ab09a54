/*
 * String keys shared by the social screens, used for passing a user, an ID number, and a
 * friends-manage tab type and title.
 */
package com.naver.vibe.ui.social;

public class SocialConstants {
    public static final String KEY_SOCIAL_USER = "KEY_SOCIAL_USER";
    public static final String KEY_ID_NO = "KEY_ID_NO";
    public static final String KEY_FRIENDS_MANAGE_TAB_TYPE = "KEY_FRIENDS_MANAGE_TAB_TYPE";
    public static final String KEY_FRIENDS_MANAGE_TAB_TITLE = "KEY_TITLE";
}
