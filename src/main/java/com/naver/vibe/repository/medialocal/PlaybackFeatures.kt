package com.naver.vibe.repository.medialocal

/**
 * What the player can play from the device's own audio files.
 */
object PlaybackFeatures {

    /**
     * Local files of other types are left out of the library.
     */
    @JvmStatic
    fun getSupportAudioMimeTypes(): List<AudioMimeType> = AudioMimeType.values().toList()
}
