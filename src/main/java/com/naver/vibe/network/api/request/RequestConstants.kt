/*
 * Defines the Token-Refresh header name, its ignored value and both joined.
 */
package com.naver.vibe.network.api.request

class RequestConstants {

    companion object {
        const val HEADER_TOKEN_REFRESH_KEY = "Token-Refresh"
        const val HEADER_TOKEN_REFRESH_VALUE_IGNORED = "ignored"
        /**
         * Expands to "Token-Refresh: ignored", name and value in one string.
         */
        const val HEADER_TOKEN_REFRESH_IGNORED = "$HEADER_TOKEN_REFRESH_KEY: $HEADER_TOKEN_REFRESH_VALUE_IGNORED"
    }

}
