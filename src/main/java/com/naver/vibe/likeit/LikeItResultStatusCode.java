/*
 * Status codes carried inside a reply's result, including SUCCESS, DUPLICATE and UNLIKE, which the
 * response classes accept.
 */
package com.naver.vibe.likeit;

public @interface LikeItResultStatusCode {
        int SUCCESS = 0;
        int DUPLICATE = 2002;
        int UNLIKE = 2003;
        int DO_NOT_UNLIKE = 2004;

        int EMPTY_CONTENTS = 2001;
        int UNAUTHORIZED = 1001;
        int INVALID_TOKEN = 1011;
        int UNKNOWN_ERROR = 9999;

        int LOADING_ERROR = 4001;
}
