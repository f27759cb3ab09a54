package com.naver.vibe.repository.medialocal

/**
 * Audio MIME types as MediaStore stores them in its mime_type column.
 */
enum class AudioMimeType(val typeName: String) {
    MPEG("audio/mpeg"),
    MP4("audio/mp4"),
    AAC("audio/aac"),
    FLAC("audio/flac"),
    OGG("audio/ogg"),
    WAV("audio/x-wav")
}
