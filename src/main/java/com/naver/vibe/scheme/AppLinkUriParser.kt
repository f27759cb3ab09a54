/*
 * Reads the URI from an incoming intent and rewrites hierarchical https links that contain the app
 * web path into the app's own scheme. On a JP build, links whose first path segment is "link" are
 * returned unchanged, and a null intent, null data or other URIs pass through as is.
 */
package com.naver.vibe.scheme

import android.content.Intent
import android.net.Uri
import com.naver.vibe.BuildConfig
import timber.log.Timber

object AppLinkUriParser {

    @JvmStatic
    fun parse(intent: Intent?): Uri? {
        var uri = intent?.data

        if (uri != null && uri.isHierarchical) {
            val dataString = intent?.dataString

            Timber.d("Deep Link : %s", dataString)

            if (dataString?.startsWith("https") == true && dataString.contains("music.example/app/")) {
                if (isJapanLinkPath(Uri.parse(dataString).pathSegments)) {
                    return uri
                }
                // Turn the web app link into the app's own scheme
                uri = Uri.parse("music.example/app/".toRegex().replace(dataString, ""))
                    .buildUpon().scheme(BuildConfig.APP_SCHEME).build()
            }
        }

        return uri
    }

    private fun isJapanLinkPath(pathSegments: List<String>?) =
        BuildConfig.JP_BUILD && pathSegments?.firstOrNull() == PATH_LINK

    private const val PATH_LINK = "link"
}
