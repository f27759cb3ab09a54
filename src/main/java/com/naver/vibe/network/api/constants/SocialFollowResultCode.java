/*
 * Groups result-code strings as constants inside an annotation type, where such fields are
 * implicitly public, static and final.
 */
package com.naver.vibe.network.api.constants;

public @interface SocialFollowResultCode {
    String SUCCESS = "SUCCESS";
    String FAIL = "FAIL";
    String ALREADY_UNFOLLOW = "ALREADY_UNFOLLOW";
}
