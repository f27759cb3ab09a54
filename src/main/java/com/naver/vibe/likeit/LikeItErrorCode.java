/*
 * Numeric error codes for like-it failures, held as int constants in an annotation type.
 */
package com.naver.vibe.likeit;

public @interface LikeItErrorCode {
    int UNEXPOSED_CONTENTS = 2001;
    int INVALID_PARAMETER = 4001;
    int NOT_ALLOW_SERVICE_ID = 4014;
    int ALREADY_REACTION = 4091;
    int UNAUTHORIZED = 4010;
    int INTERNAL_SERVER_ERROR = 5000;
    int REACTION_CANCEL_FAIL = 5001;
}
