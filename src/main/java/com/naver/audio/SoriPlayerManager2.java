package com.naver.audio;

import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;

import java.util.List;

/**
 * Every method addresses a player through the id it was registered with. In the shown
 * implementations, an id that was never registered is ignored, or answered with a default such as
 * 0, false, null, 1.0f or an empty snapshot. setCurrentPlayer is the exception and throws
 * IllegalArgumentException. setLoopRange returns false when no player is registered, and otherwise
 * returns whatever the player returns. getPreviousPlayIndex and getNextPlayIndex are computed as
 * the play index minus or plus one, without wrapping or clamping. getCurrentPlayerId is null until
 * a player has been selected.
 */
interface SoriPlayerManager2 {

    /**
     * SoriPlayerImpl 를 등록한다.
     *
     * @param id 등록하고자 하는 SoriPlayerImpl 객체와 대응되는 ID, 중복될 경우 마지막에 등록되는 객체로 교체된다.
     */
    void registerPlayer(String id, SoriPlayer player);

    /**
     * SoriPlayerImpl 에게 CompositeTrack 을 열도록 요청한다.
     *
     * @param id    등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param track 열고자 하는 CompositeTrack
     */
    void openTrack(String id, CompositeTrack track);

    /**
     * SoriPlayerImpl 에게 TrackItem 을 설정해주고 재생/비재생 이후 처리에 대한 여부를 결정하게 한다.
     *
     * @param id            등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param item          재생을 수행할 TrackItem 객체
     * @param playWhenReady 지정되는 TrackItem 에 대한 재생을 수행할 것인지 여부
     */
    void openTrackItem(String id, TrackItem item, boolean playWhenReady);


    /**
     * Asks the player registered under id to play the item identified by trackId. In
     * SoriPlayerManagerImpl an unknown id is ignored.
     */
    void playTrackItem(String id, long trackId);

    /**
     * SoriPlayerImpl 에게 TrackItem 의 재생 예약을 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void reservePlayback(String id, TrackItem item);

    /**
     * SoriPlayerImpl 에게 재생을 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void play(String id);

    /**
     * SoriPlayerImpl 에게 재생 중지를 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void pause(String id);

    /**
     * SoriPlayerImpl 에게 재생/중지를 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void togglePlay(String id);

    /**
     * SoriPlayerImpl 에게 재생상태에 대한 초기화를 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void stop(String id, boolean clearItem);

    /**
     * SoriPlayerImpl 에게 재생 스피드 설정을 요청한다.
     *
     * @param id    등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param speed 설정할 재생속도 값
     */
    void setSpeed(String id, float speed);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생속도 값을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체가 가진 재생속도 값
     */
    float getSpeed(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재 재생 중인 PlaybackSource 를 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체가 보고하는 현재의 PlaybackSource 객체
     */
    PlaybackSource getPlaybackSource(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 플레이어 상태를 반환한다
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     */
    PlaybackSnapshot getPlaybackSnapshot(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생 위치 시간(밀리초) 값을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생 위치 시간(밀리초) 값
     */
    long getPosition(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 총 재생 시간(밀리초) 값을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체가 보고하는 총 재생 시간(밀리초) 값
     */
    long getDuration(String id);

    /**
     * 지정된 SoriPlayerImpl 객체에게 명시된 재생 위치로 이동할 것을 요청한다.
     *
     * @param id           이동을 요청할 SoriPlayerImpl 객체와 대응되는 ID
     * @param msec         이동할 재생 위치 시간 (밀리초)
     * @param continuePlay 이동 이후 재생 상태를 결정할 인자
     *
     * @see #pause(String)
     * @see #play(String)
     */
    void seek(String id, long msec, boolean continuePlay);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 버퍼링 퍼센트 값을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체가 보고하는 현재의 버퍼링 퍼센트 값
     */
    int getBufferingPercent(String id);

    /**
     * 지정된 SoriPlayerImpl 객체에게 캐시 사용 여부를 설정할 것을 요청한다.
     *
     * @param id      등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param enabled 설정할 캐시 사용 여부 값
     */
    void setLocalCacheEnabled(String id, boolean enabled);

    /**
     * 지정된 SoriPlayerImpl 객체에 설정된 캐시 사용 여부를 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체에 설정된 캐시 사용 여부 값
     */
    boolean isLocalCacheEnabled(String id);

    /**
     * 지정된 SoriPlayerImpl 객체에게 로컬 캐시를 제거할 것을 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void clearLocalCache(String id);

    /**
     * 지정된 SoriPlayerImpl 객체에게 반복 재생 구간을 설정할 것을 요청한다.
     *
     * @param id    등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param start 반복재생 구간의 시작 위치
     * @param end   반복재생 구간의 종료 위치
     */
    boolean setLoopRange(String id, long start, long end);

    /**
     * 지정된 SoriPlayerImpl 객체에게 반복 재생 구간의 설정을 초기화할 것을 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     */
    void clearLoopRange(String id);

    /**
     * 지정된 SoriPlayerImpl 객체에게 현재 설정된 반복 재생 구간을 반환할 것을 요청한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체의 반복 재생 구간
     */
    LoopRange getLoopRange(String id);

    /**
     * 지정된 SoriPlayerImpl 객체에게 재생 중인 TrackItem.Metadata의 업데이트를 요청한다.
     *
     * @param id       등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param position metadata를 업데이트할 대상이 되는 TrackItem의 위치.
     * @param trackId  metadata를 업데이트할 대상이 되는 Track의 ID.
     * @param source   업데이트될 metadata.
     */
    void updateMetadataSource(String id, int position, String trackId, MetadataSource source);

    /**
     * 지정된 SoriPlayerImpl 객체에게 오디오 효과를 설정할 것을 요청한다.
     *
     * @param id     등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @param params 설정할 오디오 효과 파라미터
     */
    void setEffectParams(String id, AudioEffectParams params);

    /**
     * 지정된 SoriPlayerImpl 객체가 가진 오디오 효과 파라미터를 반환한다.
     *
     * @param id 등록된 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 적용된 오디오 효과에 대한 파라미터 객체
     */
    AudioEffectParams getEffectParams(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생목록을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생목록
     */
    List<? extends TrackItem> getQueItems(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생 중인 아이템의 인덱스 값을 반환한다.
     * 재생목록에서 재생중인 아이템의 인덱스를 나타낸다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 재생 중인 아이템의 인덱스
     */
    int getPlayIndex(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생 아이템의 이전 아이템의 인덱스 값을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 재생 아이템의 이전 아이템의 인덱스
     */
    int getPreviousPlayIndex(String id);

    /**
     * 지정된 SoriPlayerImpl 객체가 보고하는 현재의 재생 아이템의 다음 아이템의 인덱스 값을 반환한다.
     *
     * @param id 반환받을 SoriPlayerImpl 객체와 대응되는 ID
     *
     * @return 재생 아이템의 다음 아이템의 인덱스
     */
    int getNextPlayIndex(String id);

    /**
     * 전달된 id를 가진 SoriPlayerImpl을 현재의 Player로 설정
     *
     * @param playerId SoriPlayerImpl이 갖고 있는 속성 중 유일한 값 ID
     *
     * @return 전달된 파라미터에 해당하는 SoriPlayerImpl이 새롭게 선택된 경우 true, 기존 값과 일치하는 경우 false
     *
     * @throws IllegalArgumentException 등록되지 않은 playerId가 전달 된 경우
     */
    boolean setCurrentPlayer(String playerId);

    /**
     * 현재 선택된 playerId 값 return
     */
    String getCurrentPlayerId();

    /**
     * 해당 playerId에 대한, 로그 보고를 위한 현재 상태값을 반환한다.
     * @param playerId 등록된 SoriPlayerImpl 객체와 대응되는 ID
     * @return 로그 보고를 위한 상태값
     */
    String dumpLogReportState(String playerId);
}
