/*
 * RxJava error consumer that passes each error to HttpErrorDispatcher, with itself as the
 * callback. Every handler is empty, so subclasses override only the statuses they need.
 */
package com.naver.vibe.network.api;

import io.reactivex.functions.Consumer;

@SuppressWarnings("EmptyMethod")
public class HttpErrorConsumer implements HttpErrorCallback, Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
        HttpErrorDispatcher.dispatch(error, this);
    }

    @Override
    public void onConflict() {
    }

    @Override
    public void onInternalServerError() {
    }

    @Override
    public void onForbidden() {
    }

    @Override
    public void onNotFound() {
    }

    @Override
    public void onUnauthorized() {
    }
}
