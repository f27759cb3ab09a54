/*
 * Wraps one audio player for one track and keeps a Playback record of its source and state. The
 * constructor builds the player from the configured factory, or from an ExoAudioPlayerFactory when
 * no configuration exists, and attaches a PlayerCallbackHandler built on the given looper. That
 * handler's listener converts each player state with parsePlaybackState, stores it in the Playback
 * and then passes it to the caller's listener, so snapshots and listener events agree. prepare
 * loads the stored source, the other controls delegate straight to the player, and release ends
 * it, with onReleased forwarded back to the caller.
 */
package com.naver.playback.fader;

import android.content.Context;
import android.os.Looper;

import com.naver.playback.Playback;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exoplayer.ExoAudioPlayer;
import com.naver.playback.exoplayer.ExoAudioPlayerFactory;
import com.naver.playback.player.AudioPlayer;
import com.naver.playback.player.AudioPlayerState;
import com.naver.playback.player.PlayerCallbackHandler;

import java.util.HashMap;

/**
 *
 * 일개 player 하나 대체 되는 class
 * 재생 및 플레이어를 위한 조작들이 포함
 *
 */

public class Turntable {

    /**
     * Events handed to the caller, each carrying this Turntable rather than the underlying player.
     */
    public interface PlaybackEventListener {
        void onPrepared(Turntable turntable);
        void onError(Turntable turntable, PlaybackException error);
        void onReleased(Turntable turntable);
        void onPlaybackStateChanged(Turntable turntable, PlaybackState state);
    }

    private final Context context;
    private final ExoAudioPlayer audioPlayer;

    private final TrackItem trackItem;
    private final Playback playback;

    public Turntable(Context context, TrackItem trackItem, PlaybackSource playbackSource, Looper looper, PlaybackEventListener listener) {

        PlaybackEventListener eventListener = listener;
        // The handler is tied to the supplied looper; the listener set on it below turns player
        // events into Turntable events for the caller's listener.
        PlayerCallbackHandler callbackHandler = new PlayerCallbackHandler(looper);
        callbackHandler.setEventListener(new PlayerCallbackHandler.PlaybackEventListener() {
            @Override
            public void onPrepared(AudioPlayer player) {
                eventListener.onPrepared(Turntable.this);
            }

            // Buffering completion and metadata events are received here but are not forwarded to
            // the caller's listener.
            @Override
            public void onBufferingCompleted(AudioPlayer player, PlaybackSource source) {

            }

            @Override
            public void onError(AudioPlayer player, PlaybackException error) {
                // The stored state becomes ERROR before the listener runs, so a snapshot taken
                // inside onError already reports the error.
                playback.setState(PlaybackState.ERROR);
                eventListener.onError(Turntable.this, error);
            }

            @Override
            public void onMetadata(AudioPlayer audioPlayer, HashMap<String, String> map) {

            }

            @Override
            public void onReleased(AudioPlayer player) {
                eventListener.onReleased(Turntable.this);
            }

            @Override
            public void onPlaybackStateChanged(AudioPlayer player, AudioPlayerState state) {
                // The state is stored before notifying for the same reason; for example a player
                // RELEASED state is stored and reported as STOPPED.
                PlaybackState playbackState = parsePlaybackState(state);
                playback.setState(playbackState);
                eventListener.onPlaybackStateChanged(Turntable.this, playbackState);
            }
        });

        // Only the application context is kept; in this class it is read by toString alone.
        this.context= context.getApplicationContext();

        final PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
        // The factory must produce an ExoAudioPlayer, or this cast throws ClassCastException. The
        // factory receives the context passed in, not the application context, and null as its
        // third argument.
        audioPlayer = (ExoAudioPlayer) (configuration != null ? configuration.getAudioPlayerFactory() : new ExoAudioPlayerFactory()).create(context,playbackSource,null);
        audioPlayer.setEventCallback(callbackHandler);

        this.trackItem = trackItem;
        this.playback = new Playback(playbackSource);

    }

    public PlaybackSource getPlaybackSource() {
        return playback.getSource();
    }
    public TrackItem getTrackItem() {
        return trackItem;
    }
    public long getTrackItemId() {
        return trackItem.getId();
    }


    /**
     * Loads the source stored in the Playback into the player; while the player stays IDLE,
     * isReadyToPlay returns false.
     */
    public void prepare() {
        audioPlayer.load(playback.getSource());
    }

    public void play() {
        audioPlayer.play();
    }

    public void pause() {
        audioPlayer.pause();
    }

    /**
     * True only while the player reports PLAYING; PREPARING, PAUSED and COMPLETED all give false.
     */
    public boolean isPlaying() {
        return audioPlayer.getState() == AudioPlayerState.PLAYING;
    }

    public void seekTo(long position) {
        audioPlayer.seekTo(position);
    }

    public long getPosition() {
        return audioPlayer.getPosition();
    }

    public long getDuration() {
        return audioPlayer.getDuration();
    }

    public void setVolume(float volume) {
         audioPlayer.setVolume(volume);
    }

    public void setSpeed(float speed) {
        audioPlayer.setSpeed(speed);
    }

    /**
     * Ready means any state except IDLE, STOPPED, ERROR and RELEASED, so PREPARING, PLAYING,
     * PAUSED and COMPLETED all count as ready.
     */
    public boolean isReadyToPlay() {
        return audioPlayer.getState() != AudioPlayerState.IDLE &&
                audioPlayer.getState() != AudioPlayerState.STOPPED &&
                audioPlayer.getState() != AudioPlayerState.ERROR &&
                audioPlayer.getState() != AudioPlayerState.RELEASED;
    }

    /**
     * Combines the fields stored in the Playback with the player's live position and duration at
     * the moment of the call.
     */
    public PlaybackSnapshot getPlaybackSnapshot() {
        return new PlaybackSnapshot.Builder(playback)
                .setPosition(audioPlayer.getPosition())
                .setDuration(audioPlayer.getDuration())
                .build();
    }

    /**
     * @param effectParams 뮤직 재생 및 보이스 재생에 필요한 오디오 이펙트 파라미터 셋
     */
    public void setAudioEffectParams(AudioEffectParams effectParams) {
        audioPlayer.setEffectParams(effectParams);
    }

    public AudioEffectParams getEffectParams() {
        return audioPlayer.getEffectParams();
    }

    /**
     * Returns the wrapped player; its state changes still reach the Playback through the callbacks
     * attached in the constructor.
     */
    public ExoAudioPlayer getAudioPlayer() {
        return this.audioPlayer;
    }


    public long getPlaybackId() {
        return playback.getId();
    }

    /**
     * The player's release is reported through the callback's onReleased, which forwards it to the
     * caller's listener.
     */
    public void release() {
        audioPlayer.release();
    }


    /**
     * PREPARING becomes LOADING_SOURCE, STOPPED and RELEASED both become STOPPED, and IDLE or any
     * unlisted value becomes IDLE. A null argument throws NullPointerException from the enum
     * switch.
     */
    public PlaybackState parsePlaybackState(AudioPlayerState audioPlayerState) {

        PlaybackState playbackState;
        switch (audioPlayerState) {
            case PREPARING:
                playbackState = PlaybackState.LOADING_SOURCE;
                break;
            case PLAYING:
                playbackState = PlaybackState.PLAYING;
                break;
            case PAUSED:
                playbackState = PlaybackState.PAUSED;
                break;
            case STOPPED:
            case RELEASED:
                playbackState = PlaybackState.STOPPED;
                break;
            case COMPLETED:
                playbackState = PlaybackState.COMPLETED;
                break;
            case ERROR:
                playbackState = PlaybackState.ERROR;
                break;
            case IDLE:
            default:
                playbackState = PlaybackState.IDLE;
        }
        return playbackState;
    }

    @Override
    public String toString() {
        return "Turntable{" +
                "context=" + context +
                ", audioPlayer=" + audioPlayer +
                ", playback=" + playback +
                '}';
    }
}
