/*
 * Builds an HttpErrorConsumer from one lambda per HTTP error callback, each defaulting to a no-op,
 * so callers pass only the cases they handle.
 */
package com.naver.vibe.network.api

fun httpErrorConsumerOf(
    onUnauthorized: () -> Unit = {},
    onForbidden: () -> Unit = {},
    onNotFound: () -> Unit = {},
    onConflict: () -> Unit = {},
    onInternalServerError: () -> Unit = {}
) = object : HttpErrorConsumer() {
    override fun onUnauthorized() = onUnauthorized()
    override fun onForbidden() = onForbidden()
    override fun onNotFound() = onNotFound()
    override fun onConflict() = onConflict()
    override fun onInternalServerError() = onInternalServerError()
}
