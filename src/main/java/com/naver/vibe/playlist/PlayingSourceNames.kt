/*
 * Gathers playback source names as compile-time string constants in an annotation class's
 * companion object. Because they are const vals, they can be used in annotation arguments and when
 * branches.
 */
package com.naver.vibe.playlist

/**
 * The annotation class declares no members of its own; all of its content is the constants below.
 */
annotation class PlayingSourceNames {

    /**
     * Each value is the same as its constant's name, so the strings stay readable in stored or
     * logged data.
     */
    companion object {

        const val UNKNOWN = "UNKNOWN"
        const val ALBUM = "ALBUM"
        const val ARTIST = "ARTIST"
        const val CHART = "CHART"
        const val DOWNLOAD_ALBUM = "DOWNLOAD_ALBUM"
        const val DOWNLOAD_ARTIST = "DOWNLOAD_ARTIST"
        const val DOWNLOAD_PLAYLIST = "DOWNLOAD_PLAYLIST"
        const val PLAYLIST = "PLAYLIST"
        const val PURCHASE_TRACK = "PURCHASE_TRACK"
        const val RECENT = "RECENT"
        const val MYALBUM = "MYALBUM"
        const val MYLIKE = "MYLIKE"
        const val CLOVA = "CLOVA"
        const val FEED = "FEED"
        const val MAGAZINE = "MAGAZINE"
        const val RECEIVED = "RECEIVED"
        const val TOPICS = "TOPICS"

        const val STATION = "STATION"

        const val BILLBOARD = "BILLBOARD"
        const val SEARCH = "SEARCH"
        const val LOCAL = "LOCAL"
        const val AUTOPLAY = "AUTOPLAY"
        const val FROM_AUTOPLAY = "FROM_AUTOPLAY"
        const val NEW_SONG = "NEW_SONG"
        const val MVPICKS = "MVPICKS"
        const val RECOGNIZE = "RECOGNIZE"
        const val THEME_TRACK = "THEME_TRACK"
        const val FRIEND_PLAY = "FRIEND_PLAY"
        const val FRIEND_NOW = "FRIEND_NOW"


        const val THIS_MOMENT = "THIS_MOMENT"
        const val FROM_THIS_MOMENT = "FROM_THIS_MOMENT"
        const val FROM_STATION = "FROM_STATION"

        const val BGM_RECO = "BGM_RECO"
        const val EXTERNAL_UNKNOWN = "EXTERNAL_UNKNOWN"

        const val LINE = "LINE"
    }
}
