/*
 * Handlers for the five HTTP error statuses that HttpErrorDispatcher recognizes.
 */
package com.naver.vibe.network.api;

@SuppressWarnings("unused")
public interface HttpErrorCallback {

    void onConflict();

    void onInternalServerError();

    void onForbidden();

    void onNotFound();

    void onUnauthorized();
}
