package com.naver.audio;

import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;

import java.util.HashMap;
import java.util.List;

/**
 * 플레이어 로드, 재생 제어를 위한 인터페이스
 */
public interface SoriPlayer {
    /**
     * -1 marks an unset play index. Compare against this constant rather than the literal.
     */
    int PLAY_INDEX_UNSET = -1;

    String getPlayerId();

    PlaybackSource getPlaybackSource();

    long getDuration();

    long getPosition();

    void updateMetadataSource(int playIndex, String id, MetadataSource metadataSource);

    /**
     * 구간반복 설정
     * @param startPosition 구간반복 시작 시간
     * @param endPosition 구간반복 종료 시간
     * @return 구간반복 설정 성공여부
     */
    boolean setLoopRange(long startPosition, long endPosition);

    /**
     * 설정된 구간반복을 취소.
     */
    void clearLoopRange();

    /**
     * 설정된 구간반복을 가져옴
     */
    LoopRange getLoopRange();

    /**
     * This opens a single track. playWhenReady decides whether playback starts once the track is
     * ready.
     */
    void open(TrackItem trackItem, boolean playWhenReady);

    /**
     * This opens a composite track, without the playWhenReady choice of the single-track overload.
     */
    void open(CompositeTrack compositeTrack);

    void play();

    void pause();

    void togglePlay();

    void reservePlayback(TrackItem trackItem);

    void playTrackItem(long trackId);

    /**
     * playWhenReady decides whether playback resumes after the seek.
     */
    void seek(long position, boolean playWhenReady);

    void stop(boolean force);

    void release();

    List<? extends TrackItem> getQueItems();

    void setSpeed(float speed);

    float getSpeed();

    float getVolume();

    void setVolume(float volume);

    AudioEffectParams getEffectParams();

    void setEffectParams(AudioEffectParams audioEffectParams);

    /**
     * 재생에 필요한 기타 데이터들을 제외하고 재생할 음원에 대한 정보
     */
    PlaybackSnapshot getPlaybackSnapshot();

    int getPlayIndex();

    int getBufferingPercent();

    void onSelected();

    void onDeselected();

    void setEventListener(EventListener eventListener);

    /**
     * preload 영역 초기화
     */
    void clearPreloadingTrack();

    /**
     * 프록시서버의 캐시 영역 초기화
     */
    void clearLocalCache();

    /**
     * 프록시서버의 캐시 설정
     */
    void setLocalCacheEnabled(boolean enabled);

    /**
     * 프록시서버의 캐시 설정값을 얻음.
     */
    boolean isLocalCacheEnabled();

    /**
     * 로그 리포팅 정책 상태를 문자열로 덤프
     */
    String dumpLogReportState();

    /**
     * Receives player notifications. Register it through setEventListener().
     */
    interface EventListener {
        void onQueItemsChanged(List<? extends TrackItem> queItems);

        void onPlaybackStateChanged(PlaybackSnapshot playbackSnapshot);

        void onPlaybackItemChanged(PlaybackSnapshot playbackSnapshot);

        /**
         * This receives the new play index, which may be PLAY_INDEX_UNSET.
         */
        void onPlayIndexChanged(int playIndex);

        void onError(PlaybackException exception);

        void onAudioFocusChanged(int audioFocusChange);

        void onMetadata(HashMap<String, String> params);

        void onPlaybackSpeedChanged(float speed);
    }
}
