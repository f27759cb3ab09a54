/*
 * Lets a row holder receive the PlaylistItem it should show.
 */
package com.naver.vibe.playlist.ui

import com.naver.vibe.playlist.PlaylistItem

interface PlaylistItemBindable {
    fun onBindItem(playlistItem: PlaylistItem)
}
