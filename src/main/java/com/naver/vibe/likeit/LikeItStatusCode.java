/*
 * Named HTTP status values from 400 to 500, held as int constants.
 */
package com.naver.vibe.likeit;

public @interface LikeItStatusCode {
    int BAD_REQUEST = 400;
    int UNAUTHORIZED = 401;
    int FORBIDDEN = 403;
    int CONFLICT = 409;
    int INTERNAL_SERVER_ERROR = 500;
}
