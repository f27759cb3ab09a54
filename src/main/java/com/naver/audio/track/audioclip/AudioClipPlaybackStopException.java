/*
 * Playback error that carries a stop type code, of which only the simultaneous playback case is
 * defined, and whose shouldReportError answers false.
 */
package com.naver.audio.track.audioclip;

import com.naver.playback.exception.PlaybackException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioClipPlaybackStopException extends PlaybackException {
    /** exception type : 동시 재생 */
    public static final int SIMULTANEOUS_PLAYBACK = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    private final int type;

    /**
     * 클립 콘텐츠 재생 시 재생불가 오류를 위한 AudioClipPlaybackStopException 생성
     *
     * @param type 재생불가 타입.
     */
    public AudioClipPlaybackStopException(
        @Type int type
    ) {
        // The message is just the type number, e.g. "type 0" for simultaneous playback.
        super("type " + type);

        this.type = type;
    }

    @Type
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AudioClipPlaybackException{" +
            "type=" + type +
            '}';
    }

    /**
     * Answers false whatever the type.
     */
    @Override
    public boolean shouldReportError() {
        return false;
    }
}
