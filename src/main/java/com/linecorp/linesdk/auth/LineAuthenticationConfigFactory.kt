/*
 * Creates a LineAuthenticationConfig for a channel id by giving its Builder the LINE API base URI,
 * the OAuth2 login URI and the OpenID configuration URI, then building it.
 */
package com.linecorp.linesdk.auth

import android.net.Uri

class LineAuthenticationConfigFactory {
    companion object {
        @JvmStatic
        fun create(channelId: String): LineAuthenticationConfig {
            return LineAuthenticationConfig.Builder(channelId)
                .b(Uri.parse("https://api.line.me/"))
                .c(Uri.parse("https://access.line.me/oauth2/v2.1/login"))
                .a(Uri.parse("https://access.line.me/.well-known/openid-configuration"))
                .build()
        }
    }
}
