/*
 * HTTP status codes held as compile-time constants so they can serve as switch labels. The
 * annotation itself is discarded after compilation.
 */
package com.naver.vibe.network.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApiStatusCode {
    int UNAVAILABLE_FOR_LEGAL_REASONS = 451;
    int OK = 200;
    int BAD_REQUEST = 400;
    int UNAUTHORIZED = 401;
    int FORBIDDEN = 403;
    int NOT_FOUND = 404;
    int PRECONDITION_FAILED = 412;
    int CONFLICT = 409;
    int INTERNAL_SERVER_ERROR = 500;
}
