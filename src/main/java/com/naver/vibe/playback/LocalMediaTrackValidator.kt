/*
 * Checks that a local media track is playable: storage permission is granted, the content path is
 * not empty and the file exists. A missing permission or missing file throws a typed
 * TrackException, while an empty path returns false. Unlike the DRM validator, it does no key
 * store or license checks.
 */
package com.naver.vibe.playback

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import com.naver.vibe.VibeApplication
import com.naver.vibe.permission.Permission
import com.naver.vibe.playback.exception.FileNotFoundTrackException
import com.naver.vibe.playback.exception.PermissionDeniedTrackException
import com.naver.vibe.playback.exception.TrackException
import com.naver.vibe.playlist.PlaylistItem
import java.io.File

class LocalMediaTrackValidator(source: PlaylistItem) : TrackItemValidator {

    private val playlistItem = source

    @Throws(TrackException::class)
    override fun validate(): Boolean {
        if (!Permission.isPermissionGranted(VibeApplication.getContext(), READ_EXTERNAL_STORAGE)) {
            throw PermissionDeniedTrackException(READ_EXTERNAL_STORAGE)
        }

        val track = playlistItem.trackItem
        val contentUrl = track.contentUrl
        // After this null-or-empty check, contentUrl is smart-cast to non-null, so File and the
        // exception take it without !!.
        if (contentUrl.isNullOrEmpty()) {
            return false
        }

        val file = File(contentUrl)
        if (!file.exists()) {
            throw FileNotFoundTrackException(contentUrl)
        }

        return true
    }
}
