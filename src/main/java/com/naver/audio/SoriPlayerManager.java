/*
 * Process-wide singleton that sends playback commands and queries to whichever registered player
 * is current, and relays that player's events to app listeners. The constructor picks the backing
 * manager by process name, builds one player per factory from the Sori extension, registers each
 * under its own id and selects the default id. Every command reads the current player id and, if
 * one is set, delegates to playerMgrImpl with it; queries return fixed fallbacks when none is set.
 * All access to playerMgrImpl runs under playerLock. Switching players notifies listeners on the
 * main thread and can also send a broadcast.
 */
package com.naver.audio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.ProcessUtils;

import java.util.HashMap;
import java.util.List;

/**
 * A single enum constant makes the JVM create one instance, built by the constructor below when
 * the class is first initialized; other threads touching INSTANCE wait for that to finish.
 */
public enum  SoriPlayerManager implements SoriPlayerHost {
    INSTANCE;

    /**
     * Guards every call into playerMgrImpl, including reads of the current player id. Player event
     * callbacks also take it through getCurrentPlayerId, so they wait while a command holds it.
     */
    private final Object playerLock = new Object();

    private SoriPlayerManagerEventListenerHolder listenerHolder;

    private static final boolean DEBUG_TRACE_CALLER = false;

    /**
     * Chosen once in the constructor and never reassigned; every public command reaches a player
     * only through it, keyed by player id.
     */
    private final SoriPlayerManager2 playerMgrImpl;

    SoriPlayerManager() {
        PlaybackLogger.i("SoriPlayerManager initialized..");
        Sori.checkInitialized();
        String currentProcessName = ProcessUtils.getProcessName(Sori.getContext());
        // A process name such as "app:playback" gets NoOpSoriPlayerManager; any other name, or a
        // null name, gets SoriPlayerManagerImpl.
        if (currentProcessName != null && currentProcessName.contains(":playback")) {
            playerMgrImpl = new NoOpSoriPlayerManager();
        } else {
            playerMgrImpl = new SoriPlayerManagerImpl();
        }
        listenerHolder = new SoriPlayerManagerEventListenerHolder();
        // Building, registering and selecting the default player happen under the same lock that
        // guards every later access to playerMgrImpl.
        synchronized (playerLock) {
            SoriExtension soriExtension = Sori.getSoriExtension();
            for (final ISoriPlayerFactory factory : soriExtension.getSoriPlayerFactories()) {
                // Each factory receives this enum as its SoriPlayerHost, so a built player can
                // call back into setCurrentPlayer, resetDefaultPlayer or getCurrentPlayerId.
                final SoriPlayer player = factory.build(this);
                // Every callback below applies the same filter. An event is forwarded only if the
                // emitting player's id equals the current id at that moment, so events from a
                // player that is not selected are dropped, not queued. TextUtils.equals also
                // treats two null ids as equal.
                player.setEventListener(new SoriPlayer.EventListener() {

                    @Override
                    public void onPlaybackStateChanged(PlaybackSnapshot playbackSnapshot) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyPlaybackStateChanged(playbackSnapshot);
                        }
                    }

                    @Override
                    public void onPlaybackSpeedChanged(float speed) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyPlaybackSpeedChanged(speed);
                        }
                    }

                    @Override
                    public void onPlaybackItemChanged(PlaybackSnapshot playbackSnapshot) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyPlaybackItemChanged(playbackSnapshot);
                        }
                    }

                    @Override
                    public void onQueItemsChanged(List<? extends TrackItem> queItems) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyQueItemsChanged(queItems);
                        }
                    }

                    @Override
                    public void onPlayIndexChanged(int playIndex) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyPlayIndexChanged(playIndex);
                        }
                    }

                    @Override
                    public void onMetadata(HashMap<String, String> metadata) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyMetadata(metadata);
                        }
                    }

                    @Override
                    public void onError(PlaybackException exception) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.notifyError(exception);
                        }
                    }

                    @Override
                    public void onAudioFocusChanged(int focusChange) {
                        if (TextUtils.equals(player.getPlayerId(), getCurrentPlayerId())) {
                            listenerHolder.onAudioFocusChanged(focusChange);
                        }
                    }
                });

                // The listener is attached before registration, and the player is registered under
                // the same id that its listener filters on.
                playerMgrImpl.registerPlayer(player.getPlayerId(), player);
            }
            // The result of setCurrentPlayer is ignored here, so the initial choice sends no
            // selection event and no broadcast, unlike the public setCurrentPlayer.
            playerMgrImpl.setCurrentPlayer(soriExtension.getDefaultPlayerId());
        }
    }

    /**
     * 오디오를 재생한다.
     *
     * @param trackItem
     *            Track Model
     */
    public void open(TrackItem trackItem) {
        open(trackItem, true);
    }

    /**
     * 오디오를 재생한다.
     *
     * @param trackItem
     *            Track Model
     */
    public void open(TrackItem trackItem, boolean pushQ) {
        // Like the other commands, this does nothing when no player is current. getCurrentPlayerId
        // re-enters the monitor this thread already holds, so the id cannot change between lookup
        // and delegation.
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.open() : " + trackItem);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.openTrackItem(currentPlayerId, trackItem, pushQ);
            }
        }
    }

    /**
     * 접혀진 미디어를 재생한다.
     */
    public void open(CompositeTrack tracks) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.open() : " + tracks);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.openTrack(currentPlayerId, tracks);
            }
        }
    }

    public void open(Uri uri) {
        // Always throws, whatever the Uri, and no player is touched.
        throw new UnsupportedOperationException("Not supported yet");
    }

    /**
     * Que에 추가된 TrackItem을 재생한다.
     */
    public void playTrackItem(long id) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.playTrackItem() : " + id);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.playTrackItem(currentPlayerId, id);
            }
        }
    }

    /**
     * Hands the item to the current player through reservePlayback. Unlike open, it writes no log
     * line.
     */
    public void reservePlayback(TrackItem trackItem) {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.reservePlayback(currentPlayerId, trackItem);
            }
        }
    }

    /**
     * 오디오 플레이를 시작한다.
     */
    public void play() {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.play()");
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.play(currentPlayerId);
            }
        }
    }

    /**
     * 오디오 플레이를 일시정지 한다.
     */
    public void pause() {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.pause()");
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.pause(currentPlayerId);
            }
        }
    }

    public void togglePlay(){
        synchronized(playerLock) {
            logInfo("SoriPlayerManager.togglePlay()");

            String currentPlayerId = getCurrentPlayerId();
            playerMgrImpl.togglePlay(currentPlayerId);
        }
    }

    public boolean isPlaying() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                // True only when the current player's snapshot state is exactly PLAYING; every
                // other state reads as false.
                return playerMgrImpl.getPlaybackSnapshot(currentPlayerId).getPlayback().getState() == PlaybackState.PLAYING;
            }

            return false;
        }
    }

    /**
     * 오디오 플레이를 종료한다.
     */
    public void stop(boolean immediate) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.stop() : " + immediate);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.stop(currentPlayerId, immediate);
            }
        }
    }

    /**
     * 오디오 플레이어의 재생 속도를 변경한다.
     * 기본 값은 1이며 2가 될경우 2배속 재생한다
     * @param speed 재생 속도를 지정한다.
     */
    public void setSpeed(float speed) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.setSpeed() : " + speed);

            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.setSpeed(currentPlayerId, speed);
            }
        }
    }

    public float getSpeed() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getSpeed(currentPlayerId);
            }

            // 1f is the normal-speed fallback used when no player is current, matching the default
            // that setSpeed documents.
            return 1f;
        }
    }

    public PlaybackSource getPlaybackSource() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getPlaybackSource(currentPlayerId);
            }

            // Null when no player is current, so callers must check before use.
            return null;
        }
    }

    public PlaybackSnapshot getPlaybackSnapshot() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getPlaybackSnapshot(currentPlayerId);
            }

            // A shared empty snapshot is returned instead of null, so this method never returns
            // null on the no-player path.
            return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
        }
    }

    /**
     * 재생중인 오디오 플레이 위치를 반환한다.
     *
     * @return 현재 위치 밀리초 단위
     */
    public long getPosition() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getPosition(currentPlayerId);
            }

            // 0 ms is returned when no player is current, which a caller cannot tell apart from
            // the start of a track.
            return 0;
        }
    }

    /**
     * 전체 오디오 플레이 시간을 반환한다.
     *
     * @return 전체 시간 밀리초 단위
     */
    public long getDuration() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getDuration(currentPlayerId);
            }

            // The same 0 fallback applies to duration, so a 0 duration can mean "no player" as
            // well as "unknown length".
            return 0;
        }
    }

    /**
     * 플레이되는 오디오의 플레이 위치를 결정한다.
     *
     * @param position
     *            시작 위치 밀리초 단위
     */
    public void seek(long position, boolean showIndicator) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.seek() : " + position + "_" + showIndicator);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.seek(currentPlayerId, position, showIndicator);
            }
        }
    }

    /**
     * 오디오 플레이어의 버퍼링 퍼센트
     *
     * @return 현재 버퍼링 퍼센트, 현재 플레이어가 없을 경우 0 반환
     */
    public int getBufferingPercent() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getBufferingPercent(currentPlayerId);
            }

            // When no player is current the result is 0, as the javadoc states.
            return 0;
        }
    }

    /**
     * The local-cache methods take an explicit player id instead of the current one, so a player
     * that is not selected can be configured. The id is passed through without a null check.
     */
    public void setLocalCacheEnabled(String playerId, boolean enabled) {
        synchronized (playerLock) {
            playerMgrImpl.setLocalCacheEnabled(playerId, enabled);
        }
    }

    public boolean isLocalCacheEnabled(String playerId) {
        synchronized (playerLock) {
            return playerMgrImpl.isLocalCacheEnabled(playerId);
        }
    }

    public void clearLocalCache(String playerId) {
        synchronized (playerLock) {
            playerMgrImpl.clearLocalCache(playerId);
        }
    }

    /**
     * 루프범위 지정한다.
     *
     * @param loopStart
     *            - 루프 시작 위치 밀리초 단위
     * @param loopEnd
     *            - 루프 종료 위치 밀리초 단위
     * @return 현재 플레이어가 없으면 false
     */
    public boolean setLoopRange(long loopStart, long loopEnd) {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                // The boolean comes from the manager for the current player; false is also
                // returned when no player is current.
                return playerMgrImpl.setLoopRange(currentPlayerId, loopStart, loopEnd);
            }

            return false;
        }
    }

    /**
     * 반복 재생 범위를 해제 한다
     */
    public void clearLoopRange() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.clearLoopRange(currentPlayerId);
            }
        }
    }

    /**
     * 루프범위를 반환한다.
     *
     * @return loop range
     */
    public LoopRange getLoopRange() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getLoopRange(currentPlayerId);
            }

            // Null means no player is current; otherwise the manager's loop range is returned
            // as-is.
            return null;
        }
    }

    /**
     * index, queId and metadataSource are passed to the manager unchanged; this method does no
     * range or null check.
     */
    public void updateMetadataSource(int index, String queId, MetadataSource metadataSource) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.updateMetadataSource()" + metadataSource);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.updateMetadataSource(currentPlayerId, index, queId, metadataSource);
            }
        }
    }

    public List<? extends TrackItem> getQueItems() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getQueItems(currentPlayerId);
            }
            // Null, not an empty list, when no player is current, unlike the snapshot getter.
            return null;
        }
    }

    public TrackItem getPrevPlayItem() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                // Reads the queue and the previous index as two calls under one lock hold, then
                // looks up that index in the list. For example, a 3-item queue with previous index
                // 1 yields the second item. Out-of-range handling is left to getItemByIndexSafety.
                return CollectionUtils.getItemByIndexSafety(
                        playerMgrImpl.getQueItems(currentPlayerId), playerMgrImpl.getPreviousPlayIndex(currentPlayerId));
            }
            return null;
        }
    }

    public TrackItem getNextPlayItem() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                // Same two-step lookup as the previous item, using the next play index instead.
                return CollectionUtils.getItemByIndexSafety(
                        playerMgrImpl.getQueItems(currentPlayerId), playerMgrImpl.getNextPlayIndex(currentPlayerId));
            }
            return null;
        }
    }

    public int getPlayIndex() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getPlayIndex(currentPlayerId);
            }
            // -1 signals that no player is current.
            return -1;
        }
    }

    @Override
    public void setCurrentPlayer(final String playerId) {
        logInfo("SoriPlayerManager.setCurrentPlayer() : " + playerId);
        synchronized (playerLock) {
            // Listeners and the broadcast are notified only when the manager returns true; a false
            // result leaves everything silent.
            if (playerMgrImpl.setCurrentPlayer(playerId)) {
                // Listener notification is posted to the main looper, so it runs on the main
                // thread after this lock is released. The broadcast below is sent right away, so
                // receivers can be triggered before listeners hear of the change.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listenerHolder.notifySelectedPlayerChanged(playerId);
                    }
                });
                notifyPlayerChangedEvent(playerId);
            }
        }
    }

    @Override
    public void resetDefaultPlayer() {
        logInfo("SoriPlayerManager.resetDefaultPlayer()");
        // The default id is read before the lock is taken. From here on the method behaves like
        // setCurrentPlayer with that id.
        final String defaultPlayerId = Sori.getSoriExtension().getDefaultPlayerId();
        synchronized (playerLock) {
            if (playerMgrImpl.setCurrentPlayer(defaultPlayerId)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listenerHolder.notifySelectedPlayerChanged(defaultPlayerId);
                    }
                });
                notifyPlayerChangedEvent(defaultPlayerId);
            }
        }
    }

    /**
     * 오디오에 이펙트를 적용한다.
     * @param params 이펙트 파라미터
     */
    public void setEffectParams(AudioEffectParams params) {
        synchronized (playerLock) {
            logInfo("SoriPlayerManager.setEffectParams()" + params);
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                playerMgrImpl.setEffectParams(currentPlayerId, params);
            }
        }
    }

    public AudioEffectParams getEffectParams() {
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.getEffectParams(currentPlayerId);
            }

            return null;
        }
    }

    @Override
    public String getCurrentPlayerId() {
        synchronized (playerLock) {
            // Every command reads the id through here while already holding playerLock; the
            // monitor is reentrant, so this does not block them.
            return playerMgrImpl.getCurrentPlayerId();
        }
    }

    public boolean compareCurrentPlayerId(String playerId) {
        synchronized (playerLock) {
            // A null-safe comparison: two nulls count as equal, and a null against a non-null id
            // does not.
            return TextUtils.equals(playerMgrImpl.getCurrentPlayerId(), playerId);
        }
    }

    private void logInfo(String message) {
        PlaybackLogger.i(message);
    }

    /**
     * Not guarded by playerLock; the holder uses its own lock, so registering does not wait for a
     * running command.
     */
    public void registerEventListener(EventListener listener) {
        listenerHolder.addEventListener(listener);
    }

    public void unregisterEventListener(EventListener listener) {
        listenerHolder.removeEventListener(listener);
    }

    /**
     * 외부 브로드 케스트용.<br>
     * 플레이어 변경 알림.<br>
     * 선택적 펑션.
     *
     * @param fromPlayerId
     *            변경된 Player Id
     */
    private void notifyPlayerChangedEvent(String fromPlayerId) {
        // Optional step: the method returns without sending anything when there is no
        // configuration or no receiver class.
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config == null) {
            return;
        }

        Class<?> eventReceiverClazz = config.getEventReceiverClazz();
        if (eventReceiverClazz == null) {
            return;
        }

        Context context = Sori.getContext();
        // An explicit intent aimed at the configured receiver class, built with the Sori context.
        Intent intent = new Intent(context, eventReceiverClazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("com.naver.playback.action.PLAYER_CHANGED");
        // Both callers pass the id they just made current, so this extra carries the newly
        // selected player's id.
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", fromPlayerId);
        Sori.getContext().sendBroadcast(intent);
    }

    public String dumpLogReportState(){
        synchronized (playerLock) {
            String currentPlayerId = getCurrentPlayerId();
            if (currentPlayerId != null) {
                return playerMgrImpl.dumpLogReportState(currentPlayerId);
            }
            // Null when no player is current; otherwise the manager's dump for that player.
            return null;
        }
    }

    /**
     * Adds the selection callback to the per-player callbacks. It is raised only from
     * setCurrentPlayer and resetDefaultPlayer, on the main thread.
     */
    public interface EventListener extends SoriPlayer.EventListener {
        void onSelectedPlayerChanged(String playerId);
    }
}
