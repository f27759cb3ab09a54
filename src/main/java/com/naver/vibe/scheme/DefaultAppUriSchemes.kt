/*
 * Maps each scheme command name to the AppScheme class that handles it. The map is filled with 28
 * entries when the object is first initialized and is never changed by the code here.
 */
package com.naver.vibe.scheme

import androidx.collection.SimpleArrayMap

object DefaultAppUriSchemes {

    /**
     * Keys must match exactly, so LOGIN and LOGOUT are uppercase while the other keys are camel
     * case. Putting a key a second time would silently replace the earlier class.
     */
    val schemes = SimpleArrayMap<String, Class<out AppScheme<*>>>().apply {
        put("trackEnd", UriSchemeTrackEnd::class.java)
        put("albumEnd", UriSchemeAlbumEnd::class.java)
        put("artistEnd", UriSchemeArtistEnd::class.java)
        put("playlistEnd", UriSchemePlaylistEnd::class.java)
        put("myPlaylistEnd", UriSchemeMyPlaylistEnd::class.java)
        put("mixtapeEnd", UriSchemeMixTapeEnd::class.java)
        put("genreEnd", UriSchemeGenreEnd::class.java)
        put("player", UriSchemePlayer::class.java)
        put("downloadQueueList", UriSchemeDownloadQueueList::class.java)
        put("LOGIN", UriSchemeLogin::class.java)
        put("LOGOUT", UriSchemeLogout::class.java)
        put("webView", UriSchemeWebView::class.java)
        put("pageClose", UriSchemePageCloseWebView::class.java)
        put("purchaseTicket", UriSchemePurchaseTicket::class.java)
        // The key name differs from the class it selects, so search by the key, not by the class
        // name.
        put("requestApi", UriSchemeInstantPlayAgree::class.java)
        put("listen", UriSchemeListen::class.java)
        put("forcefail", UriSchemeForceFail::class.java)
        put("action", UriSchemeAction::class.java)
        put("playVideo", UriSchemePlayVideo::class.java)
        put("followers", UriSchemeFollowers::class.java)
        put("followings", UriSchemeFollowings::class.java)
        put("receivedTrack", UriSchemeReceivedTrack::class.java)
        put("recommendFriends", UriSchemeRecommendFriends::class.java)
        put("profileEnd", UriSchemeProfileEnd::class.java)
        put("magazineEnd", UriSchemeMagazineEnd::class.java)
        put("stationThemeEnd", UriSchemeStationThemeEnd::class.java)
        put("webBrowser", UriSchemeExternalWebBrowser::class.java)
        put("open", UriSchemeOpen::class.java)
    }
}
