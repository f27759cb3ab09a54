/*
 * Plays one video, described by an IntentExtra carried in the launching Intent, with ExoPlayer.
 * The player is rebuilt whenever the activity becomes visible and released when it is hidden; the
 * window index, position and play-when-ready flag are saved across those cycles. AudioFocusManager
 * events pause, resume or duck the player, while PlayerEventListener requests focus once playback
 * is ready and gives it up at the end. A ProgressWatchDog tick and the ended state both call
 * sendPlayLog, which posts at most one streaming log per activity instance. The server's reply to
 * that log can stop playback and show a dialog, and the end of the video finishes the activity.
 */
package com.naver.vibe.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.auto.value.AutoValue;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.request.param.VideoStreamingLogParameter;
import com.naver.vibe.network.api.response.VideoStreamingLogResponse;
import com.naver.vibe.network.utils.UserAgent;
import com.naver.vibe.playback.AudioFocusManager;
import com.naver.vibe.playback.ProgressWatchDog;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.remote.VideoStPlayRepository;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.DateUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.navercorp.nelo2.android.NeloLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * A fullscreen activity that plays a video with ExoPlayer.
 */
public class VideoPlayerActivity extends AppCompatActivity
    implements PlaybackPreparer, PlayerControlView.VisibilityListener {

    /**
     * One meter is shared by every instance and by both data-source factories built in
     * buildDataSourceFactory.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    private String userAgent;
    /**
     * Holds the audio-focus subscription and any log request in flight; both are cleared in
     * onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private PlayerView playerView;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DataSource.Factory dataSourceFactory;

    private ProgressWatchDog progressWatchDog = new ProgressWatchDog();
    private AudioFocusManager audioFocusManager;

    /**
     * Copied from the player on release and applied to the next player, so a paused video stays
     * paused across stop and start.
     */
    private boolean playWhenReady;
    /**
     * Once true, later watchdog ticks send nothing, and the end of playback just finishes the
     * activity.
     */
    private boolean logSent;
    /**
     * C.INDEX_UNSET means there is no saved position, so the next prepare starts from the default
     * position.
     */
    private int resumeWindowIndex;
    private long resumePosition;
    /**
     * Set after a player error. While it is true, each position discontinuity refreshes the saved
     * resume position; initializePlayer clears it.
     */
    private boolean needsReload;
    /**
     * Re-read from the current intent on every initializePlayer call, and read by sendPlayLog.
     */
    private IntentExtra intentExtra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before buildDataSourceFactory runs, because the HTTP factory takes the user
        // agent when it is built.
        userAgent = UserAgent.getUserAgent("LineMusic/aOS/%s (%s)", "1.7.1");
        playWhenReady = true;
        logSent = false;
        clearResumePosition();

        dataSourceFactory = buildDataSourceFactory();

        setContentView(R.layout.video_player_activity);
        playerView = findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.requestFocus();

        // Runs after setContentView because the fullscreen icon is looked up in the inflated
        // layout.
        updateFullscreenIcon();

        audioFocusManager = new AudioFocusManager(this);
        disposables.add(audioFocusManager.observe()
            .subscribe(this::onAudioFocusChanged));

        progressWatchDog.observe(this, this::onWatchDogTick);
    }

    /**
     * pair.second carries an AudioManager focus-change code, and events are ignored while no
     * player exists. Example: CAN_DUCK drops the volume to 0.2, and a later GAIN restores 1.0 and
     * resumes playback. Both LOSS and LOSS_TRANSIENT pause, and codes not listed here change
     * nothing.
     */
    private void onAudioFocusChanged(Pair pair) throws Exception {
        if (player == null) {
            return;
        }
        switch ((Integer) pair.second) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (player.getVolume() != 1.0f) {
                    player.setVolume(1.0f);
                }

                if (!player.getPlayWhenReady()) {
                    player.setPlayWhenReady(true);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.setPlayWhenReady(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                player.setVolume(0.2f);
                break;
        }
    }

    /**
     * Each tick just retries the log; sendPlayLog decides whether the position has passed the
     * threshold.
     */
    private void onWatchDogTick(Void tick) {
        sendPlayLog(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateFullscreenIcon();
    }

    /**
     * Shows the exit icon in landscape and the enter icon in portrait, and re-attaches the click
     * listener on every call. Layouts without the icon skip all of this.
     */
    private void updateFullscreenIcon() {
        ImageView iconView = findViewById(R.id.exo_fullscreen_icon);
        if (iconView == null) {
            return;
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iconView.setImageResource(R.drawable.exo_controls_fullscreen_exit);
        } else {
            iconView.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        }

        iconView.setOnClickListener(this::toggleOrientation);
    }

    /**
     * Requesting a fixed orientation locks the screen to it, so later device rotation no longer
     * switches it.
     */
    private void toggleOrientation(View view) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The next initializePlayer call reads the stored intent. On API levels above M, onStart
        // is not called here, so onResume rebuilds the player because it is null.
        releasePlayer();
        playWhenReady = true;
        clearResumePosition();
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API level M (API 24 and up), the player lives from onStart to onStop so it keeps
        // running while a visible multi-window activity is paused. At M and below, it lives from
        // onResume to onPause.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers newer API levels when the player was released without a new
        // onStart, for example after onNewIntent.
        if ((Util.SDK_INT <= Build.VERSION_CODES.M || player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (audioFocusManager != null) {
            audioFocusManager.release();
        }

        if (disposables != null) {
            disposables.clear();
        }
    }

    // Activity input

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // See whether the player view wants to handle media or DPAD keys events.
        return playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    // PlaybackPreparer implementation

    @Override
    public void preparePlayback() {
        // Called by the player view's retry control; initializePlayer reuses the existing player
        // and prepares it again.
        initializePlayer();
    }

    // PlayerControlView.VisibilityListener implementation

    @Override
    public void onVisibilityChange(int visibility) {

    }

    // Internal methods

    private void initializePlayer() {
        boolean needsInitializePlayer = player == null;
        // A new player is built only when none exists. Otherwise the same player is prepared again
        // with the current intent's URL.
        if (needsInitializePlayer) {
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
            player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).build();
            player.addListener(new PlayerEventListener());
            AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build();
            // false tells ExoPlayer not to manage audio focus itself; AudioFocusManager and
            // PlayerEventListener handle it instead.
            player.setAudioAttributes(attributes, false);
            player.setPlayWhenReady(playWhenReady);
            playerView.setPlayer(player);
            playerView.setPlaybackPreparer(this);
        }

        intentExtra = IntentExtra.parseIntentExtra(getIntent());

        Uri uri = Uri.parse(intentExtra.getVideoUrl());

        // A progressive source treats the URL as a single media file rather than as an adaptive
        // manifest.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri);

        // Example: if onStop saved window 0 at 42000 ms, the next start seeks to (0, 42000).
        // Passing resetPosition false then keeps that seek; without a saved position, prepare
        // resets to the default.
        boolean haveResumePosition = resumeWindowIndex != C.INDEX_UNSET;
        if (haveResumePosition) {
            player.seekTo(resumeWindowIndex, resumePosition);
        }
        player.prepare(mediaSource, !haveResumePosition, false);
        needsReload = false;
    }

    private void releasePlayer() {
        if (player != null) {
            // The flag and position are read before release, because the player can't be queried
            // afterwards.
            playWhenReady = player.getPlayWhenReady();
            saveResumePosition();
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    private void saveResumePosition() {
        resumeWindowIndex = player.getCurrentWindowIndex();
        // Negative content positions are clamped to 0.
        resumePosition = Math.max(0, player.getContentPosition());
    }

    private void clearResumePosition() {
        resumeWindowIndex = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    /**
     * Returns a new DataSource factory.
     *
     * @return A new DataSource factory.
     */
    private DataSource.Factory buildDataSourceFactory() {
        return new DefaultDataSourceFactory(
            this,
            bandwidthMeter,
            new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors are checked; the cause chain is walked until a
        // BehindLiveWindowException is found or the chain ends.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }

        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Focus is requested only when the player is ready and meant to play. The end of
            // playback gives focus up and sends the final log, which may finish the activity.
            switch (playbackState) {
                case Player.STATE_READY:
                    if (playWhenReady) {
                        audioFocusManager.requestAudioFocus();
                    }
                    break;
                case Player.STATE_BUFFERING:

                    break;
                case Player.STATE_ENDED:
                    audioFocusManager.abandonAudioFocus();
                    sendPlayLog(true);
                    break;
                case Player.STATE_IDLE:

                    break;
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            if (needsReload) {
                saveResumePosition();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Decoder initialization failures are also logged remotely; every error shows the
            // default toast.
            if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = error.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    NeloLog.error("VIDEO_PLAYER_ERROR", cause.toString());
                }
            }
            VibeToastHelper.show(R.string.msg_error_default);

            needsReload = true;
            // A behind-live-window error discards the position and prepares again from the
            // default. Any other error keeps the failing position, so a retry through
            // preparePlayback resumes there.
            if (isBehindLiveWindow(error)) {
                clearResumePosition();
                initializePlayer();
            } else {
                saveResumePosition();
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }
    }

    /**
     * Example with a threshold of 60001: when duration is 300000 and a tick arrives at 61000 ms,
     * one log is sent with total time 300 and end time 61 seconds. A negative duration, such as
     * C.TIME_UNSET while the duration is still unknown, blocks sending even at the end.
     */
    private void sendPlayLog(boolean isVideoPlayFinished) {
        if (player == null) {
            return;
        }

        // Without both log fields no log is ever sent, and the end of playback simply closes the
        // activity.
        if (TextUtils.isEmpty(intentExtra.getStaLogInfo())
            || TextUtils.isEmpty(intentExtra.getStaLogToken())) {

            if (isVideoPlayFinished) {
                finish();
            }

            return;
        }

        long duration = player.getDuration();
        long currentPosition = player.getCurrentPosition();

        boolean isValidTiming = duration >= 0 && (isVideoPlayFinished ||
            currentPosition >= VideoPlayerConstants.CRITICAL_POINT_TIME_MS_SENDING_PLAY_LOG);

        if (!logSent && isValidTiming) {
            // Set before the request, so a failed request is not retried on later ticks.
            logSent = true;

            VideoStreamingLogParameter parameter = VideoStreamingLogParameter.newInstance();
            parameter.setDeviceId(PreferenceManager.getInstance().getDeviceHash(""));
            parameter.setUserId(LoginManager.getInstance().getLoginId());

            parameter.setTotalTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration)));
            parameter.setEndTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(currentPosition)));
            parameter.setTime(DateUtils.toDefaultLongFormat());
            parameter.setVideoId(intentExtra.getVideoId());
            parameter.setInfo(intentExtra.getStaLogInfo());
            parameter.setToken(intentExtra.getStaLogToken());

            // The request runs on the io scheduler, and its result returns to the main thread,
            // where the player and dialog are touched. doFinally closes the activity after the
            // end-of-playback log succeeds or fails.
            disposables.add(VideoStPlayRepository.sendVideoStreamingLog(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishIfNeeded(isVideoPlayFinished))
                .doOnSuccess(this::onStreamingLogResult)
                .subscribe(result -> { },
                    throwable -> NeloLog.error("VIDEO_PLAYER_ERROR", throwable.toString())));

            return;
        }

        // The log was already sent during playback, so the end of the video only closes the
        // activity.
        if (logSent && isVideoPlayFinished) {
            finish();
        }
    }

    private void finishIfNeeded(boolean isVideoPlayFinished)
        throws Exception {

        if (isVideoPlayFinished) {
            finish();
        }
    }

    private void onStreamingLogResult(VideoStreamingLogResponse.Result result) throws Exception {
        // stop(true) resets the player. With a displayable dialog, dismissing it finishes the
        // activity; without one, the stopped activity stays open.
        if ("STOP".equals(result.getNextAction())) {
            if (player != null) {
                player.stop(true);
            }

            if (result.getDialog() != null && result.getDialog().isDisplay()) {
                UserActionLauncher.show(this, new UserActionFactory(
                    result.getDialog())
                    .builder()
                    .setInterface(new SimpleUserActionCallback() {
                        @Override
                        public void onDismiss() {
                            VideoPlayerActivity.this.finish();
                        }
                    })
                    .build());
            }
        }
    }

    @AutoValue
    public static abstract class IntentExtra implements Parcelable {

        /**
         * Key under which startActivity stores this object and parseIntentExtra reads it back.
         */
        static final String EXTRA_NAME = "IntentExtra";

        static IntentExtra parseIntentExtra(Intent intent) {
            // A null intent, or one without the extra, gives null.
            if (intent == null) {
                return null;
            }

            return intent.getParcelableExtra(EXTRA_NAME);
        }

        @Nullable
        public abstract String getVideoId();

        @Nullable
        public abstract String getVideoUrl();

        @Nullable
        public abstract String getStaLogInfo();

        @Nullable
        public abstract String getStaLogToken();

        public void startActivity(Activity activity) {
            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            intent.putExtra(EXTRA_NAME, this);
            activity.startActivity(intent);
        }

        public static Builder builder() {
            // The generated builder; every field is nullable, so build accepts any unset field.
            return new $AutoValue_VideoPlayerActivity_IntentExtra.IntentExtraBuilder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setVideoId(String videoId);

            public abstract Builder setVideoUrl(String videoUrl);

            public abstract Builder setStaLogInfo(String staLogInfo);

            public abstract Builder setStaLogToken(String staLogToken);

            public abstract IntentExtra build();
        }
    }
}
