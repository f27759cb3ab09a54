/*
 * Routes Retrofit HTTP failures to an HttpErrorCallback by status code, and offers checks for
 * single codes.
 */
package com.naver.vibe.network.api;

import retrofit2.HttpException;

public class HttpErrorDispatcher {

    /**
     * Invokes at most one callback: 404, 401, 403, 409 and 500 each map to their own handler.
     * Other codes, such as 400, 412 or 451, and throwables that are not an HttpException are
     * ignored without any call.
     */
    public static void dispatch(Throwable throwable, HttpErrorCallback callback) {

        if (throwable instanceof HttpException) {
            final int statusCode = ((HttpException) throwable).code();

            switch (statusCode) {
                case ApiStatusCode.NOT_FOUND:
                    callback.onNotFound();
                    return;
                case ApiStatusCode.UNAUTHORIZED:
                    callback.onUnauthorized();
                    return;
                case ApiStatusCode.FORBIDDEN:
                    callback.onForbidden();
                    return;
                case ApiStatusCode.CONFLICT:
                    callback.onConflict();
                    return;
                case ApiStatusCode.INTERNAL_SERVER_ERROR:
                    callback.onInternalServerError();
                    return;
            }

        }
    }

    /**
     * True only for an HttpException with code 403. Any other throwable, including null, gives
     * false.
     */
    public static boolean isForbidden(Throwable throwable) {
        return throwable instanceof HttpException
                && ((HttpException) throwable).code() == ApiStatusCode.FORBIDDEN;
    }

    public static boolean isNotFound(Throwable throwable) {
        return throwable instanceof HttpException
                && ((HttpException) throwable).code() == ApiStatusCode.NOT_FOUND;
    }
}
