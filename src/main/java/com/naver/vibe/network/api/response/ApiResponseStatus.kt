/*
 * Holds the status string that marks a successful API response.
 */
package com.naver.vibe.network.api.response

object ApiResponseStatus {
    const val SUCCESS = "SUCCESS"
}
