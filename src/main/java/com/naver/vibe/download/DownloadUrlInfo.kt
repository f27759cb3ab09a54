/*
 * Holds a download URL with optional authKey and eqMetadata values.
 */
package com.naver.vibe.download

data class DownloadUrlInfo(val downloadUrl: String?, val authKey: String? = null, val eqMetadata: String? = null)
