/*
 * Builds a LineApiClient for one channel id by giving LineApiClientBuilder the LINE API base URI
 * and the OpenID configuration URI, then calling build().
 */
package com.linecorp.linesdk.api

import android.content.Context
import android.net.Uri

class LineApiClientFactory {
    companion object {
        @JvmStatic
        fun create(context: Context, channelId: String): LineApiClient {
            return LineApiClientBuilder(context, channelId)
                .b(Uri.parse("https://api.line.me/"))
                .a(Uri.parse("https://access.line.me/.well-known/openid-configuration"))
                .build()
        }
    }
}
