/*
 * Lets a playlist ask for more items once an item is reached.
 */
package com.naver.vibe.playlist

interface ContinuallyRequest {

    fun request(playlistItem: PlaylistItem)
}
