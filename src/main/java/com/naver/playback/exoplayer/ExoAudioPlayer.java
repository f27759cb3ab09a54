/*
 * Wraps an ExoPlayer-based engine in an audio player whose public calls mostly queue messages on
 * one shared background looper thread, where a private handler drives the engine. State follows a
 * fixed transition table, and each accepted change and each error is posted to the registered
 * callback handler. Once prepared, a 100 ms polling loop on that thread copies position, duration
 * and buffering from the engine, detects completion and stalls, and applies the fade-out volume
 * curve. Stop and release first lower the volume in 50 ms steps before the engine is stopped or
 * destroyed; after STOPPED or ERROR only a new load or a release is accepted as the next state.
 */
package com.naver.playback.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.naver.playback.PlaybackSource;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.AudioLoadingException;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.fader.FadeOutInterpolator;
import com.naver.playback.logging.DefaultPlaybackWarning;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.player.AudioPlayer;
import com.naver.playback.player.AudioPlayerState;
import com.naver.playback.player.PlayerCallbackHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExoAudioPlayer implements AudioPlayer {

    private static final String logTag = "ExoAudioPlayer";
    /**
     * One thread is shared by every instance, so the engine commands of all players are serialized
     * on it; it is started once when the class loads.
     */
    private static final HandlerThread playbackThread = new HandlerThread("audio-player-thread");
    static {
        playbackThread.start();
    }

    /**
     * setState silently drops any change not listed in these tables, e.g. STOPPED to PLAYING is
     * ignored and the state stays STOPPED; RELEASED has no table, so it is terminal.
     */
    private final List<AudioPlayerState> idleNextStates = Arrays.asList(// IDLE인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PREPARING,
            AudioPlayerState.RELEASED);

    private final List<AudioPlayerState> preparingNextStates = Arrays.asList(// PREPARING인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PLAYING,
            AudioPlayerState.PAUSED,
            AudioPlayerState.STOPPED,
            AudioPlayerState.ERROR,
            AudioPlayerState.RELEASED);

    private final List<AudioPlayerState> playingNextStates = Arrays.asList(// PLAYING인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PREPARING,
            AudioPlayerState.PAUSED,
            AudioPlayerState.COMPLETED,
            AudioPlayerState.STOPPED,
            AudioPlayerState.ERROR,
            AudioPlayerState.RELEASED);

    private final List<AudioPlayerState> pausedNextStates = Arrays.asList(// PAUSED인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PREPARING,
            AudioPlayerState.PLAYING,
            AudioPlayerState.STOPPED,
            AudioPlayerState.ERROR,
            AudioPlayerState.RELEASED);

    private final List<AudioPlayerState> completedNextStates = Arrays.asList(// COMPLETED인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PREPARING,
            AudioPlayerState.PLAYING,
            AudioPlayerState.STOPPED,
            AudioPlayerState.ERROR,
            AudioPlayerState.RELEASED);

    private final List<AudioPlayerState> stoppedNextStates = Arrays.asList(// STOPPED인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PREPARING,
            AudioPlayerState.RELEASED);

    private final List<AudioPlayerState> errorNextStates = Arrays.asList(// ERROR인 경우 다음으로 전이 가능한 상태
            AudioPlayerState.PREPARING,
            AudioPlayerState.RELEASED);

    private final Context appContext;
    private ExoAudioPlayerImpl engine;

    private AudioPlayerState state;

    private final Object stateLock;
    /**
     * position, duration and bufferingPercent are written on the playback thread by polling,
     * callbacks and stop or destroy, and read by the getters without locking.
     */
    private long position;
    private long duration;
    /**
     * -1 means no seek is pending; while set, getPosition reports this value instead of the polled
     * position.
     */
    private long seekingPos;    // seek all에서 debouncing 을 위한 마지막 요청한 seek 포지션
    private int bufferingPercent;
    private float speed;
    /**
     * Set by the first load and never cleared; it gates treating the engine's STATE_IDLE as a
     * stop.
     */
    private boolean wasLoadingOnce;
    /**
     * Keeps the buffering-complete callback to at most once per load; load clears it.
     */
    private boolean bufferingCompleteSent;

    /**
     * Wall-clock ms when the current run of unmoved polls began, or -1 when none is running.
     */
    private long stallStartTime;
    /**
     * Allows one stall report per load; load sets it back to true.
     */
    private boolean shouldNotifyStalling;

    /**
     * Set when a stop or release fade begins; it keeps the fade-out curve from overwriting the
     * ramp-down and is cleared by the next load, which also restores volume 1.0.
     */
    private boolean stopRequested;

    private final PlayerHandler handler;
    private PlayerCallbackHandler callbackHandler;
    /**
     * Replaced on each load from the source's fade-out duration; each poll asks it for the volume
     * at the current position.
     */
    private FadeOutInterpolator fadeOutInterpolator;

    public ExoAudioPlayer(Context context, ExoAudioPlayerExtensions extensions) {
        this.appContext = context.getApplicationContext();

        this.state = AudioPlayerState.IDLE;
        this.position = 0;
        this.duration = 0;
        this.bufferingPercent = 0;
        this.seekingPos = -1;
        this.speed = PlaybackParameters.DEFAULT.speed;
        this.wasLoadingOnce = false;
        this.stateLock = new Object();
        this.bufferingCompleteSent = false;
        this.stallStartTime = -1;
        this.shouldNotifyStalling = true;
        this.stopRequested = false;

        // The engine is created by the first queued message, so any command issued right after
        // construction waits behind it and finds the engine; until it runs, getters that read the
        // engine return their fallbacks.
        this.handler = new PlayerHandler(playbackThread.getLooper());
        handler.sendMessage(handler.obtainMessage(MSG_INIT_ENGINE, extensions));
    }

    public ExoAudioPlayer(Context context) {
        this(context, new DefaultAudioPlayerExtensions());
    }

    @Override
    public void setEventCallback(PlayerCallbackHandler handler) {
        this.callbackHandler = handler;
    }

    @Override
    public void load(PlaybackSource source) {
        long fadeOutPosition = source.getFadeOutDuration();
        fadeOutInterpolator = new FadeOutInterpolator(fadeOutPosition);

        wasLoadingOnce = true;
        bufferingCompleteSent = false;
        stallStartTime = -1;
        shouldNotifyStalling = true;

        // A stop or release fade left the volume lowered; the restore to 1.0 is queued ahead of
        // the load message, and since the queue is FIFO the engine is at full volume before it
        // loads.
        if (stopRequested) {
            stopRequested = false;
            setVolume(1.0f);
        }

        // Set on the caller's thread before the engine loads, so getState reflects the request at
        // once; PREPARING is accepted from every state except PREPARING itself and RELEASED.
        setState(AudioPlayerState.PREPARING);

        Message msg = handler.obtainMessage(MSG_LOAD_ENGINE, source);
        handler.sendMessage(msg);
    }

    @Override
    public void play() {
        // The state is not changed here; PLAYING or PAUSED is set later when the engine reports
        // STATE_READY through onPlayerStateChanged.
        Message msg = handler.obtainMessage(MSG_PLAY);
        handler.sendMessage(msg);
    }

    @Override
    public void pause() {
        Message msg = handler.obtainMessage(MSG_PAUSE);
        handler.sendMessage(msg);
    }

    @Override
    public void stop() {
        // Goes through the volume fade first; the engine is only stopped by the internal MSG_STOP
        // once the fade ends.
        Message msg = handler.obtainMessage(MSG_STOP_ENGINE);
        handler.sendMessage(msg);
    }

    @Override
    public long getPosition() {
        // Read once so the -1 test and the result come from the same value, since the playback
        // thread may clear seekingPos in between. Example: after seekTo(60000) this returns 60000
        // until MSG_SEEK_TO runs, then the polled position.
        long pendingSeekPos = seekingPos;
        if (pendingSeekPos != -1) {
            return pendingSeekPos;
        } else {
            return position;
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getBufferingPercent() {
        return bufferingPercent;
    }

    public boolean hasCompleted() {
        // A local copy, so a destroy on the playback thread that nulls the field between the check
        // and the call cannot affect this read; getVolume, getEffectParams and getAudioMetadata do
        // the same.
        ExoAudioPlayerImpl engine = this.engine;
        if (engine == null) {
            return false;
        }
        return engine.isEnded();
    }

    @Override
    public void seekTo(long positionMs) {
        // Debounce: an earlier seek not yet handled is discarded, so seekTo(10000) followed by
        // seekTo(20000) before the handler runs seeks only once, to 20000.
        handler.removeMessages(MSG_SEEK_TO);

        seekingPos = positionMs;

        // The pending poll is dropped because MSG_SEEK_TO restarts polling right after the engine
        // seek, so no poll runs between the request and the seek.
        handler.removeMessages(MSG_UPDATE_POSITION);
        Message msg = handler.obtainMessage(MSG_SEEK_TO, positionMs);
        handler.sendMessage(msg);
    }

    @Override
    public boolean isPlaying() {
        return (state == AudioPlayerState.PLAYING);
    }

    @Override
    public void setVolume(float volume) {
        // Also used by load and by the fade-out polling; each call queues one engine update.
        Message msg = handler.obtainMessage(MSG_SET_VOLUME, volume);
        handler.sendMessage(msg);
    }

    @Override
    public float getVolume() {
        ExoAudioPlayerImpl engine = this.engine;
        if (engine == null) {
            return 0;
        }
        return engine.getVolume();
    }

    @Override
    public void setEffectParams(AudioEffectParams effectParams) {
        // Params given before the engine has been created on the playback thread are dropped, not
        // queued.
        if (engine == null) {
            return;
        }
        Message msg = handler.obtainMessage(MSG_SET_EFFECT_PARAMS, effectParams);
        handler.sendMessage(msg);
    }

    public AudioEffectParams getEffectParams() {
        ExoAudioPlayerImpl engine = this.engine;
        if (engine == null) {
            return null;
        }
        return engine.getEffectParams();
    }

    @Override
    public void setSpeed(float speed) {
        // Same debounce as seekTo; the value is stored at once, so getSpeed returns the latest
        // request before the engine applies it.
        handler.removeMessages(MSG_SET_SPEED);

        this.speed = speed;

        Message msg = handler.obtainMessage(MSG_SET_SPEED, speed);
        handler.sendMessage(msg);
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public AudioPlayerState getState() {
        return state;
    }

    private void reportError(PlaybackException playbackError) {
        PlayerCallbackHandler callbackHandler = this.callbackHandler;
        // Without a registered callback handler the error is not delivered; otherwise it arrives
        // asynchronously on that handler's looper.
        if (callbackHandler == null) {
            return;
        }

        Message msg = callbackHandler.obtainMessage(PlayerCallbackHandler.MSG_ON_ERROR);
        msg.obj = new PlayerCallbackHandler.AudioPlayerErrorMsg(this, playbackError);
        callbackHandler.sendMessage(msg);
    }

    private void setState(AudioPlayerState newState) {
        // setState runs on both the caller's thread (load) and the playback thread, so the check
        // and write share stateLock; posting inside the lock makes the callback handler receive
        // changes in the order they were made, and rejected changes produce no log or callback.
        synchronized (stateLock) {
            if (isTransitionAllowed(this.state, newState)) {
                PlaybackLogger.d(logTag, "ExoAudioPlayer.setState() : " + newState);

                this.state = newState;

                PlayerCallbackHandler callbackHandler = this.callbackHandler;
                if (callbackHandler == null) {
                    return;
                }

                Message msg = callbackHandler.obtainMessage(PlayerCallbackHandler.MSG_STATE_CHANGED);
                msg.obj = new PlayerCallbackHandler.AudioPlayerStateChangedMsg(this, newState);
                callbackHandler.sendMessage(msg);
            }
        }
    }

    private boolean isTransitionAllowed(AudioPlayerState from, AudioPlayerState to) {
        // RELEASED, and any other value without a table, falls to default and allows no change.
        switch (from) {
            case IDLE: {
                return idleNextStates.contains(to);
            }
            case PREPARING: {
                return preparingNextStates.contains(to);
            }
            case PLAYING: {
                return playingNextStates.contains(to);
            }
            case PAUSED: {
                return pausedNextStates.contains(to);
            }
            case COMPLETED: {
                return completedNextStates.contains(to);
            }
            case STOPPED: {
                return stoppedNextStates.contains(to);
            }
            case ERROR: {
                return errorNextStates.contains(to);
            }
            default: {
                break;
            }
        }
        return false;
    }

    private void requestPositionUpdate() {
        // Collapses any queued poll into one immediate poll, which then reschedules itself.
        handler.removeMessages(MSG_UPDATE_POSITION);

        Message msg = handler.obtainMessage(MSG_UPDATE_POSITION);
        handler.sendMessage(msg);
    }

    @Override
    public void release() {
        // Every queued command is dropped first, including pending seeks, polls and fade steps, so
        // the release fade starts without waiting behind them.
        handler.removeCallbacksAndMessages(null);

        Message msg = handler.obtainMessage(MSG_RELEASE_ENGINE);
        handler.sendMessage(msg);
    }

    @Override
    public HashMap<String, String> getAudioMetadata() {
        ExoAudioPlayerImpl engine = this.engine;
        if (engine == null) {
            return null;
        }
        return engine.getMetadata();
    }

    private boolean isPlaybackComplete() {
        // Complete if within 800 ms of a known end, e.g. duration 180000 and position 179300
        // differ by 700, or if position has reached duration; with both at 0 the second test also
        // holds.
        if (position > 0 && duration > 0 && Math.abs(duration - position) <= 800) {
            return true;
        } else if (position >= duration) {
            return true;
        }

        return false;
    }

    private boolean isStalled(long prevPos, long curPos) {
        // A stall counts only while PLAYING, not fully buffered, past position 0 and unmoved since
        // the previous poll; any poll that breaks this resets the start. With 100 ms polls stuck
        // from time t, the first poll more than 3000 ms after t returns true and clears the start.
        if (state == AudioPlayerState.PLAYING && bufferingPercent < 100 && curPos != 0 && curPos == prevPos) {
            long now = System.currentTimeMillis();

            if (stallStartTime == -1) {
                stallStartTime = now;
            }

            if (Math.abs(now - stallStartTime) > 3000) {
                stallStartTime = -1;
                return true;
            }
        } else {
            stallStartTime = -1;
        }

        return false;
    }

    private void logChoppyPlayback() {
        // Logs the position, duration and buffering percent at the stall, then reports them as a
        // warning.
        PlaybackLogger.w("Audio choppy happened during playback... [" + position + ", " + duration + ", " + bufferingPercent + "%]");

        DefaultPlaybackWarning playbackWarning = new DefaultPlaybackWarning(
                "PLAYBACK_STALLING_WARNING",
                "Audio choppy happened"
                        + " [" + position + ", " + duration + ", " + bufferingPercent + "%]");
        PlaybackLogger.reportWarning(playbackWarning);
    }

    private boolean isActive() {
        // Decides whether polling goes on: it continues in PREPARING, PLAYING, PAUSED and
        // COMPLETED and ends in IDLE, STOPPED, ERROR and RELEASED.
        switch (state) {
            case IDLE:
            case STOPPED:
            case ERROR:
            case RELEASED: {
                return false;
            }
            default: {
                break;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "ExoAudioPlayer {"
                + " position=" + position
                + ", duration=" + duration
                + ", curState=" + state
                + ", wasLoadingOnce=" + wasLoadingOnce
                + ", shouldNotifyStalling=" + shouldNotifyStalling
                + ", seekingPos=" + seekingPos
                + "}";
    }

    /**
     * MSG_STOP and MSG_DESTROY_ENGINE are sent only by the handler itself once a fade ends, and
     * MSG_ENSURE_PLAYER only after a stall.
     */
    private static final int MSG_INIT_ENGINE = 1;
    private static final int MSG_LOAD_ENGINE = 2;
    private static final int MSG_PLAY = 3;
    private static final int MSG_PAUSE = 4;
    private static final int MSG_STOP = 5;
    private static final int MSG_SEEK_TO = 6;
    private static final int MSG_SET_VOLUME = 7;
    private static final int MSG_SET_EFFECT_PARAMS = 8;
    private static final int MSG_SET_SPEED = 9;
    private static final int MSG_UPDATE_POSITION = 10;
    private static final int MSG_ENSURE_PLAYER = 11;
    private static final int MSG_STOP_ENGINE = 12;
    private static final int MSG_RELEASE_ENGINE = 13;
    private static final int MSG_DESTROY_ENGINE = 14;

    /**
     * Runs on the shared playback thread; every engine command is issued here, and engine is
     * created and nulled only here.
     */
    private class PlayerHandler extends Handler {
        private PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_ENGINE: {
                    final ExoAudioPlayerExtensions extensions = (ExoAudioPlayerExtensions) msg.obj;

                    engine = new ExoAudioPlayerImpl(appContext, new ExoAudioPlayerImpl.EventListener() {
                        @Override
                        public void onPrepared(ExoAudioPlayerImpl engine) {
                            // Caches the first position and duration, notifies the callback
                            // handler, then starts the polling loop.
                            position = engine.getCurrentPosition();
                            duration = engine.getDuration();

                            PlayerCallbackHandler eventHandler = callbackHandler;
                            if (eventHandler != null) {
                                Message msg = eventHandler.obtainMessage(PlayerCallbackHandler.MSG_ON_PREPARED);
                                msg.obj = new PlayerCallbackHandler.AudioPlayerPreparedMsg(ExoAudioPlayer.this);
                                eventHandler.sendMessage(msg);
                            }

                            requestPositionUpdate();
                        }

                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                            PlaybackLogger.d(logTag, "onPlayerStateChanged() : " + playWhenReady + "_" + playbackState);

                            if (playbackState == Player.STATE_READY) {
                                if (playWhenReady) {
                                    // Ready and playing but already at or within 800 ms of the end
                                    // is reported as COMPLETED instead of PLAYING.
                                    if (isPlaybackComplete()) {
                                        setState(AudioPlayerState.COMPLETED);
                                    } else {
                                        setState(AudioPlayerState.PLAYING);
                                    }
                                } else {
                                    setState(AudioPlayerState.PAUSED);
                                }
                            } else if (playbackState == Player.STATE_ENDED) {
                                // Ended while still PREPARING becomes STOPPED, while PLAYING
                                // becomes COMPLETED, and in any other state it is ignored.
                                if (state == AudioPlayerState.PREPARING) {
                                    setState(AudioPlayerState.STOPPED);
                                } else if (state == AudioPlayerState.PLAYING) {
                                    setState(AudioPlayerState.COMPLETED);
                                }
                            } else if (wasLoadingOnce && playbackState == Player.STATE_IDLE) {
                                setState(AudioPlayerState.STOPPED);
                            }
                        }

                        @Override
                        public void onPlayerError(PlaybackException playbackError) {
                            PlaybackLogger.i(logTag, "onPlayerError() : " + playbackError);

                            // The error is reported even when ERROR is rejected by the table; both
                            // go through the callback handler's queue, so an accepted ERROR
                            // arrives before the error message.
                            setState(AudioPlayerState.ERROR);
                            reportError(playbackError);
                        }

                        @Override
                        public void onMetadata(HashMap<String, String> metadata) {
                            if (metadata == null) {
                                return;
                            }

                            PlayerCallbackHandler eventHandler = callbackHandler;
                            if (eventHandler == null) {
                                return;
                            }

                            Message msg = eventHandler.obtainMessage(PlayerCallbackHandler.MSG_ON_METADATA_CHANGED);
                            msg.obj = new PlayerCallbackHandler.AudioPlayerMetadataChangedMsg(ExoAudioPlayer.this, metadata);
                            eventHandler.sendMessage(msg);
                        }
                    }, extensions);

                    break;
                }
                case MSG_LOAD_ENGINE: {
                    // A message arriving before init or after destroy finds engine null and is
                    // ignored; the other cases below do the same.
                    if (engine == null) {
                        return;
                    }

                    PlaybackSource source = (PlaybackSource) msg.obj;
                    // With a null source nothing loads and the state stays PREPARING.
                    if (source != null) {
                        try {
                            engine.load(source);
                        } catch (Exception e) {
                            PlaybackLogger.e(logTag, Log.getStackTraceString(e));
                            setState(AudioPlayerState.ERROR);
                            reportError(new AudioLoadingException(source, Log.getStackTraceString(e)));
                        }
                    }

                    break;
                }
                case MSG_PLAY: {
                    if (engine == null) {
                        return;
                    }

                    engine.play();

                    break;
                }
                case MSG_PAUSE: {
                    if (engine == null) {
                        return;
                    }

                    engine.pause();

                    break;
                }
                case MSG_STOP: {
                    if (engine == null) {
                        return;
                    }

                    engine.stop();

                    // Cached values are reset after the real stop, so the getters read 0; the
                    // state itself is not changed here.
                    position = 0;
                    duration = 0;
                    seekingPos = -1;
                    bufferingPercent = 0;

                    break;
                }
                case MSG_SEEK_TO: {
                    if (engine == null) {
                        return;
                    }

                    // msg.obj holds the boxed long queued by seekTo.
                    long pos = (long) msg.obj;
                    engine.seekTo(pos);

                    // Cleared once the engine has the seek, so getPosition falls back to the
                    // polled value, which the immediate poll then refreshes.
                    seekingPos = -1;

                    requestPositionUpdate();

                    break;
                }
                case MSG_SET_VOLUME: {
                    if (engine == null) {
                        return;
                    }

                    float volume = (float) msg.obj;
                    engine.setVolume(volume);

                    break;
                }
                case MSG_SET_EFFECT_PARAMS: {
                    if (engine == null) {
                        return;
                    }

                    AudioEffectParams effectParams = (AudioEffectParams) msg.obj;
                    engine.setEffectParams(effectParams);

                    break;
                }
                case MSG_SET_SPEED: {
                    if (engine == null) {
                        return;
                    }

                    float speed = (float) msg.obj;
                    engine.setSpeed(speed);

                    break;
                }
                case MSG_UPDATE_POSITION: {
                    if (engine == null) {
                        position = 0;
                        duration = 0;
                        break;
                    }

                    // Without a loaded source the loop ends here without rescheduling; onPrepared
                    // or a seek starts it again.
                    PlaybackSource source = engine.getPlaybackSource();
                    if (source == null) {
                        return;
                    }

                    // The previous poll's position, kept for the stall check.
                    long prevPos = position;

                    long curPos = engine.getCurrentPosition();
                    // Negative values from the engine are ignored and the last value is kept.
                    if (curPos >= 0) {
                        position = curPos;
                    }

                    long dur = engine.getDuration();
                    if (dur >= 0) {
                        duration = dur;
                    }

                    int bufferedPercent = engine.getBufferedPercentage();
                    if (bufferingPercent != bufferedPercent) {
                        bufferingPercent = bufferedPercent;
                        // Fires when the percent first reaches 100, once per load; the flag is set
                        // even when no callback handler is registered.
                        if (bufferingPercent == 100 && !bufferingCompleteSent) {
                            PlayerCallbackHandler eventHandler = callbackHandler;
                            if (eventHandler != null) {
                                final Message bufferingCompleteMsg = eventHandler.obtainMessage(PlayerCallbackHandler.MSG_ON_BUFFERING_COMPLETED);
                                bufferingCompleteMsg.obj = new PlayerCallbackHandler.AudioPlayerBufferingCompletedMsg(ExoAudioPlayer.this, source);
                                eventHandler.sendMessage(bufferingCompleteMsg);
                            }
                            bufferingCompleteSent = true;
                        }
                    }

                    // Besides engine callbacks, polling also moves PLAYING to COMPLETED once
                    // isPlaybackComplete holds, e.g. 700 ms before the end.
                    if (state == AudioPlayerState.PLAYING && isPlaybackComplete()) {
                        setState(AudioPlayerState.COMPLETED);
                    }

                    // Once a stop or release fade has begun the curve is skipped; setVolume queues
                    // its own message, so the new volume lands after this poll.
                    if (fadeOutInterpolator != null && fadeOutInterpolator.isEnabled() && !stopRequested) {
                        float curVolume = engine.getVolume();
                        float newVolume = fadeOutInterpolator.getVolume(position, duration);
                        if (newVolume != curVolume) {
                            setVolume(newVolume);
                        }
                    }

                    // Reported once per load; MSG_ENSURE_PLAYER then runs 11 ms later and has the
                    // engine invalidate its cache.
                    if (shouldNotifyStalling && isStalled(prevPos, position)) {
                        logChoppyPlayback();
                        shouldNotifyStalling = false;

                        final Message ensurePlayerMsg = handler.obtainMessage(MSG_ENSURE_PLAYER);
                        handler.sendMessageDelayed(ensurePlayerMsg, 11);
                    }

                    // Removing before rescheduling keeps just one poll loop running.
                    handler.removeMessages(MSG_UPDATE_POSITION);

                    if (isActive()) {
                        Message obtainedMsg = handler.obtainMessage(MSG_UPDATE_POSITION);
                        handler.sendMessageDelayed(obtainedMsg, 100);
                    }

                    break;
                }
                case MSG_ENSURE_PLAYER: {
                    if (engine == null) {
                        return;
                    }

                    engine.invalidateCache();

                    break;
                }
                case MSG_STOP_ENGINE:
                case MSG_RELEASE_ENGINE: {
                    if (engine == null) {
                        return;
                    }

                    // Stays true until the next load restores the volume.
                    stopRequested = true;

                    // While engine.lowerVolumeStep() returns true, the same request is re-posted every 50 ms.
                    // Once it returns false, a stop continues to MSG_STOP and a release to
                    // MSG_DESTROY_ENGINE.
                    if (engine.lowerVolumeStep()) {
                        final Message retryMsg = handler.obtainMessage(msg.what);
                        handler.sendMessageDelayed(retryMsg, 50);
                    } else {
                        if (msg.what != MSG_STOP_ENGINE) {
                            handler.sendMessage(handler.obtainMessage(MSG_DESTROY_ENGINE));
                        } else {
                            handler.sendMessage(handler.obtainMessage(MSG_STOP));
                        }
                    }

                    break;
                }
                case MSG_DESTROY_ENGINE: {
                    // RELEASED has no allowed next state, so the player is final; nulling engine
                    // turns later messages into no-ops and makes the getters return their
                    // fallbacks.
                    engine.release();
                    setState(AudioPlayerState.RELEASED);
                    engine = null;

                    position = 0;
                    duration = 0;
                    seekingPos = -1;
                    bufferingPercent = 0;

                    break;
                }
            }
        }
    }
}
