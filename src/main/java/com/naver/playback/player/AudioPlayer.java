package com.naver.playback.player;

import com.naver.playback.PlaybackSource;
import com.naver.playback.effect.AudioEffectParams;

import java.util.HashMap;

/**
 * Contract for a single audio player. State changes, errors and metadata are delivered through the
 * PlayerCallbackHandler given to setEventCallback().
 */
public interface AudioPlayer {
    /**
     * Return current player volume
     */
    float getVolume();

    /**
     * Return current player speed
     */
    float getSpeed();

    /**
     * Load playback source
     */
    void load(PlaybackSource playbackSource);

    /**
     * Set player event callback
     */
    void setEventCallback(PlayerCallbackHandler callback);

    /**
     * Return current player state;
     */
    AudioPlayerState getState();

    /**
     * set effect parameters
     */
    void setEffectParams(AudioEffectParams params);

    /**
     * play audio source
     */
    void play();

    /**
     * Return current playback position
     */
    long getPosition();

    /**
     * seek to specific position
     */
    void seekTo(long position);

    /**
     * Return content duration
     */
    long getDuration();

    /**
     * pause audio source
     */
    void pause();

    /**
     * stop audio source
     */
    void stop();

    /**
     * Set player volume
     */
    void setVolume(float volume);

    /**
     * Set player speed
     */
    void setSpeed(float speed);

    /**
     * Return player playing state
     */
    boolean isPlaying();

    /**
     * Return current buffering percent
     */
    int getBufferingPercent();

    /**
     * Return audio metadata
     */
    HashMap<String, String> getAudioMetadata();

    /**
     * Release the player
     */
    void release();

}
