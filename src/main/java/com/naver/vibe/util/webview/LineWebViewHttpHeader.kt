/*
 * Builds extra HTTP headers for a web view page. The access token is added only when the page host
 * is in a fixed allow-list; otherwise the map is empty.
 */
package com.naver.vibe.util.webview

import android.net.Uri

import com.naver.vibe.network.NetworkModule

class LineWebViewHttpHeader(_host: String) {

    private val host = _host

    /**
     * Entries are bare hosts or hosts parsed from full URLs, so paths and queries play no part.
     * The set merges repeated entries, and parseHost may yield null.
     */
    private val allowedUrlHosts = setOf(
        "music.example",
        "music.example",
        parseHost("https://contact.example/zh-hant/"),
        parseHost("https://contact.example/zh-hant/"),
        parseHost("https://terms.example/privacy_policy?lang=zh-Hant"),
        parseHost("https://terms2.example/music_terms_of_service?lang=zh-Hant"),
        parseHost("https://music.example/TicketPlans/mobile_ticketplans"),
        parseHost("https://music.example/MyTickets"),
        parseHost("https://help.example/music/web/sp?lang=zh-Hant"),
        parseHost("https://terms2.example/music_terms_of_service?lang=zh-Hant")
    )

    fun create(): Map<String, String> {
        val headers = HashMap<String, String>()
        if (isAllowedHost(host)) {
            // A null token leaves the map empty even for an allowed host.
            NetworkModule.getRuntimeDataDispatcher().getToken()?.let {
                headers["ACCESS-TOKEN"] = it
            }
        }
        return headers
    }

    private fun isAllowedHost(host: String): Boolean {
        return allowedUrlHosts.contains(host)
    }

    private fun parseHost(url: String): String? {
        return Uri.parse(url).host
    }

    companion object
}
