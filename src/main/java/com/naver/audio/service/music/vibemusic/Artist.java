package com.naver.audio.service.music.vibemusic;

/**
 * An artist as the music API answers it inside a track; the app's artist model.
 */
public class Artist extends com.naver.vibe.repository.model.Artist {
}
