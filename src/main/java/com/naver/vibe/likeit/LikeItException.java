/*
 * Checked exception for like-it failures, with or without a wrapped cause.
 */
package com.naver.vibe.likeit;

public class LikeItException extends Exception {

    public LikeItException() {
    }

    public LikeItException(Throwable cause) {
        super(cause);
    }

}
