/*
 * Static entry points that drive playback through the shared SoriPlayerManager and PlaylistManager
 * singletons. There are two modes: while AI DJ is started, item ids are ids in the player's own
 * queue and go straight to the player; otherwise the item is looked up in PlaylistManager, made
 * the play index, built into a media track off the main thread and opened on the main thread.
 * Failures become toasts or a settings dialog, followed by a stop. Next and previous go through a
 * controller picked by the playlist's channel type, and wait until the playlist is initialized.
 * The seek, getter and state helpers wrap the player, and getters return 0 when it throws.
 */
package com.naver.vibe.playback;

import com.naver.audio.SoriPlayerManager;
import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.download.recover.DownloadRecoverManager;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.playback.exception.FileNotFoundTrackException;
import com.naver.vibe.playback.exception.PermissionDeniedTrackException;
import com.naver.vibe.playback.exception.TrackException;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistItemValidator;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.review.AppReviewEvent;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.logger.EventLogger;
import com.navercorp.nelo2.android.NeloLog;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VibePlaybackUtils {

    public static final String TAG = "VibePlaybackUtils";

    public static void playTrack() {
        playTrack(false);
    }

    /**
     * A null id here makes the Maybe in playTrack complete empty, so nothing is played.
     */
    private static Long fetchPlayingItemId() throws Exception {
        return PlaylistManager.getInstance().getPlayingItemId();
    }

    /**
     * Resolves the playing item id, optionally rejects it for network reasons, then plays it; the
     * empty error consumer keeps failures inside the chain after handleNetworkError has shown any
     * toast.
     */
    public static void playTrack(boolean networkAvailableCheck) {
        Maybe.fromCallable(VibePlaybackUtils::fetchPlayingItemId)
                .flatMap(itemId -> resolvePlayableItemId(networkAvailableCheck, itemId))
                .doOnSuccess(VibePlaybackUtils::playTrackByItemId)
                .doOnError(VibePlaybackUtils::handleNetworkError)
                .subscribe(itemId -> { }, throwable -> { });
    }

    /**
     * With the check on, two cases fail with PlaybackNetworkException: AI DJ is started while the
     * device is offline, or the validator returns 500 for the item with this id; with the check
     * off, or when neither holds, the id passes through unchanged.
     */
    private static MaybeSource<Long> resolvePlayableItemId(boolean networkAvailableCheck, Long itemId)
            throws Exception {
        if (networkAvailableCheck) {
            if (VibeAiDjPlaybackUtils.isAiDjStarted() && !NetworkStateMonitor.Utils
                    .isConnected(VibeApplication.getContext())) {
                return Maybe.error(new PlaybackNetworkException());
            } else if (PlaylistItemValidator
                    .validate(PlaylistManager.getInstance()
                            .queryItemForItemId(itemId)) == 500) {
                return Maybe.error(new PlaybackNetworkException());
            }
        }
        return Maybe.just(itemId);
    }

    /**
     * Only PlaybackNetworkException shows the network toast; any other error is dropped by
     * playTrack's subscriber.
     */
    private static void handleNetworkError(Throwable throwable) throws Exception {
        if (throwable instanceof PlaybackNetworkException) {
            VibeToastHelper.showNetworkErrorMessage();
        }
    }

    private static PlaylistItem fetchItemByIndex(int position) throws Exception {
        return PlaylistManager.getInstance().getItemByIndex(position);
    }

    /**
     * Looks up the item at the position and plays it by its item id; a null item gives an empty
     * Maybe and no playback.
     */
    public static void playTrackByIndex(int position) {
        Maybe.fromCallable(() -> fetchItemByIndex(position))
                .doOnSuccess(VibePlaybackUtils::playFetchedItem)
                .subscribe();
    }

    private static void playFetchedItem(PlaylistItem item) throws Exception {
        playTrackByItemId(item.getItemId());
    }

    /**
     * Negative ids are ignored, which covers the -1 that getPlayingItemId returns when the AI DJ
     * queue has no item at the play index.
     */
    public static void playTrackByItemId(long itemId) {
        if (itemId < 0) {
            return;
        }

        if (VibeAiDjPlaybackUtils.isAiDjStarted()) {
            // AIDJ 사용 중이면 재생목록의 id로 곡 설정
            SoriPlayerManager.INSTANCE.playTrackItem(itemId);
        } else {
            // 일반 재생 재생목록의 index로 설정
            Maybe
                    .fromCallable(() -> queryItemById(itemId))
                    .doOnSuccess(VibePlaybackUtils::loadAndOpenTrack)
                    .subscribe();
        }
    }

    private static PlaylistItem queryItemById(long itemId) throws Exception {
        return PlaylistManager.getInstance().queryItemForItemId(itemId);
    }

    /**
     * Moves playback from AI DJ back to the playlist: stops AI DJ if it is running, makes this
     * item the play index, then builds and opens its track.
     */
    private static void loadAndOpenTrack(PlaylistItem item) {
        if (VibeAiDjPlaybackUtils.isAiDjStarted()) {
            VibeAiDjPlaybackUtils.stopAiDjPlayer();
        }

        // The index is stored before the track is built, so the playlist position moves even if
        // opening the track fails later.
        int index = PlaylistManager.getInstance().getIndexOf(item);
        PlaylistManager.getInstance().setPlayIndex(index);

        // The factory and create run on a computation thread and only open runs on the main
        // thread; on failure the item is logged first, then the user sees a message and playback
        // stops.
        Single.fromCallable(() -> createTrackFactory(item)) // factory
                .subscribeOn(Schedulers.computation())
                .map(MediaTrackItemFactory::create)
                .observeOn(AndroidSchedulers
                        .mainThread()) // soripLayerManager observed on main
                .doOnSuccess(SoriPlayerManager.INSTANCE::open)
                .doOnError(throwable -> logSourceFailure(item, throwable))
                .doOnError(VibePlaybackUtils::handlePlaybackError)
                .subscribe(trackItem -> { }, throwable -> { });
    }

    private static MediaTrackItemFactory createTrackFactory(PlaylistItem item) throws Exception {
        return new MediaTrackItemFactory(item);
    }

    private static void logSourceFailure(PlaylistItem item, Throwable throwable) throws Exception {
        NeloLog.error(throwable, "TRACK_SOURCE_FAILURE", item.toString());
    }

    private static void handlePlaybackError(Throwable error) throws Exception {
        // For DRM errors the exception message must be the exact name of an ErrorType constant,
        // since valueOf throws otherwise; only an expired licence picks an online or offline
        // message, and every DRM type then sets the recover manager's executed-recover-licenses
        // flag to false.
        if (error instanceof DrmTrackException) {
            String message = error.getMessage();
            DrmTrackException.ErrorType type = DrmTrackException.ErrorType.valueOf(message);
            switch (type) {
                case DRM_EXPIRED_LICENSE:
                    if (NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
                        VibeToastHelper.show(R.string.popup_expiration_msg_online);
                    } else {
                        VibeToastHelper.show(R.string.popup_expiration_msg_offline);
                    }
                    break;
                default:
                    VibeToastHelper.show(R.string.alert_msg_download_playback_error);
                    break;
            }
            DownloadRecoverManager.getInstance().setExecutedRecoverLicenses(false);
        } else if (error instanceof PermissionDeniedTrackException) {
            UserActionLauncher.perform(UserActionFactory.createPermissionDeniedGoToSettingDialog()
                    .build());
        } else if (error instanceof FileNotFoundTrackException) {
            VibeToastHelper.show(R.string.alert_msg_download_file_not_found);
        } else if (error instanceof TrackException) {
            VibeToastHelper.show(R.string.alert_msg_playback_loading_error);
        } else {
            VibeToastHelper.show(R.string.alert_msg_playback_error);
        }

        //error case 온경우 나가야할듯
        stop(true);
    }

    /**
     * Seeks with the flag true, then refreshes ProgressWatcherLiveData so the shown progress
     * matches the new position.
     */
    public static void seek(long milliSeconds) {
        SoriPlayerManager.INSTANCE.seek(milliSeconds, true);
        ProgressWatcherLiveData.get().refreshProgress();
    }

    /**
     * Jumps 10 seconds ahead, capped at the duration: at 175,000 ms of a 180,000 ms track it seeks
     * to 180,000; returns false without seeking unless isPlaying holds, which includes the
     * preparing and loading states.
     */
    public static boolean seekForward() {
        if (!isPlaying()) {
            return false;
        }
        long milliSeconds = getPosition();
        long durationMilliseconds = getDuration();
        milliSeconds = Math.min(milliSeconds + TimeUnit.SECONDS.toMillis(10), durationMilliseconds);
        seek(milliSeconds);
        return true;
    }

    /**
     * Jumps 10 seconds back, floored at zero: from 4,000 ms it seeks to 0; gated by isPlaying like
     * seekForward.
     */
    public static boolean seekRewind() {
        if (!isPlaying()) {
            return false;
        }
        long milliSeconds = getPosition();
        milliSeconds = Math.max(milliSeconds - TimeUnit.SECONDS.toMillis(10), 0);
        seek(milliSeconds);
        return true;
    }


    /**
     * stop only schedules its work on the main thread, so the channel type and play index are
     * reset without waiting for the player to stop.
     */
    public static void restoreToDefaultChannelAfterStop() {
        stop(true);
        PlaylistManager.getInstance().setChannelType(0);
        PlaylistManager.getInstance().setPlayIndex(0);
    }

    /**
     * The player stop runs on the main thread with the given flag, and only after it the progress
     * is reset and the stop is logged; callers do not wait for any of this.
     */
    public static void stop(boolean stopService) {
        Observable.just(stopService)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SoriPlayerManager.INSTANCE::stop)
                .doAfterNext(success -> resetProgressOnStop(success))
                .doAfterNext(success -> logStop(success))
                .subscribe();
    }

    private static void resetProgressOnStop(Boolean success) throws Exception {
        ProgressWatcherLiveData.get().resetProgress();
    }

    private static void logStop(Boolean success) throws Exception {
        EventLogger.stamp("Playback STOP %s", success);
    }

    public static void pause() {
        SoriPlayerManager.INSTANCE.pause();
    }

    public static void play() {
        SoriPlayerManager.INSTANCE.play();
    }

    public static void togglePlayPause() {
        SoriPlayerManager.INSTANCE.togglePlay();
    }

    public static void playNext() {
        playNext(true);
    }

    /**
     * Before PlaylistManager is initialized, the call is parked as a pending init runnable that
     * re-enters this method; after that, the controller comes from the current channel type, a
     * PlaybackNotPlayableException stops playback, and when isUserAction is false an app review
     * event is raised once the chain ends, on success or on error.
     */
    public static void playNext(boolean isUserAction) {
        if (PlaylistManager.getInstance().isInitialized()) {
            Observable.just(PlaylistManager.getInstance().getChannelType())
                    .map(PlaybackControllerManager::getController)
                    .doOnNext(controller -> nextWithController(isUserAction, controller))
                    .doOnError(VibePlaybackUtils::logNextError)
                    .doOnError(VibePlaybackUtils::stopIfNotPlayable)
                    .doFinally(() -> maybeShowAppReview(isUserAction))
                    .subscribe();
        } else {
            PlaylistManager.getInstance()
                    .addPendingInitRunnable(() -> playNextDeferred(isUserAction));
        }
    }

    private static void nextWithController(boolean notificationOnNext,
            PlaybackController controller) throws Exception {
        controller.next(notificationOnNext);
    }

    private static void logNextError(Throwable throwable) throws Exception {
        Timber.tag("PLAYBACK_LOAD").e(throwable);
    }

    private static void stopIfNotPlayable(Throwable e) throws Exception {
        if (e instanceof PlaybackNotPlayableException) {
            stop(true);
        }
    }

    private static void maybeShowAppReview(boolean isUserAction) throws Exception {
        if (!isUserAction) {
            AppReviewEvent.event(1);
        }
    }

    private static void playNextDeferred(boolean notificationOnNext) {
        playNext(notificationOnNext);
    }

    public static void playPrev() {
        playPrev(true);
    }

    /**
     * Same deferral and controller choice as playNext, but errors are only logged: there is no
     * stop and no app review event.
     */
    public static void playPrev(boolean notificationOnNext) {
        if (PlaylistManager.getInstance().isInitialized()) {
            Observable.just(PlaylistManager.getInstance().getChannelType())
                    .map(PlaybackControllerManager::getController)
                    .doOnNext(
                            controller -> prevWithController(notificationOnNext, controller))
                    .doOnError(VibePlaybackUtils::logPrevError)
                    .subscribe();
        } else {
            PlaylistManager.getInstance()
                    .addPendingInitRunnable(() -> playPrevDeferred(notificationOnNext));
        }
    }

    private static void prevWithController(boolean notificationOnNext,
            PlaybackController controller) throws Exception {
        controller.prev(notificationOnNext);
    }

    private static void logPrevError(Throwable throwable) throws Exception {
        Timber.tag("PLAYBACK_LOAD").e(throwable);
    }

    private static void playPrevDeferred(boolean notificationOnNext) {
        playPrev(notificationOnNext);
    }

    /**
     * The three player getters log and return 0 when the player throws, so callers get 0 instead
     * of an exception.
     */
    public static long getDuration() {
        try {
            return SoriPlayerManager.INSTANCE.getDuration();
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "getDuration %s", e.getMessage());
            return 0;
        }
    }

    public static long getPosition() {
        try {
            return SoriPlayerManager.INSTANCE.getPosition();
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "getPosition %s", e.getMessage());
            return 0;
        }
    }

    public static long getBufferingPercent() {
        try {
            return SoriPlayerManager.INSTANCE.getBufferingPercent();
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "getBufferingPercent %s", e.getMessage());
            return 0;
        }
    }

    public static PlaybackState getPlaybackState() {
        return SoriPlayerManager.INSTANCE.getPlaybackSnapshot().getPlayback().getState();
    }

    /**
     * Preparing and loading a source count as playing, so seekForward, seekRewind and isPlaying
     * treat a track that is still starting as playing.
     */
    public static boolean isPlaying(PlaybackState state) {
        switch (state) {
            case PREPARING_SOURCE:
            case LOADING_SOURCE:
            case PLAYING:
                return true;
            default:
                return false;
        }
    }

    public static boolean isPlayingOrSkipped() {
        PlaybackState state = getPlaybackState();
        return isPlaying(state) || state == PlaybackState.SKIPPED;
    }

    public static boolean isPlaying() {
        PlaybackState state = getPlaybackState();
        return isPlaying(state);
    }

    /**
     * Seeking is allowed only while playing or paused; unlike isPlaying, this excludes the loading
     * states and includes PAUSED.
     */
    public static boolean canSeeking(PlaybackState state) {
        switch (state) {
            case PLAYING:
            case PAUSED:
                return true;
            default:
                return false;
        }
    }

    public static boolean canSeeking() {
        PlaybackState state = getPlaybackState();
        return canSeeking(state);
    }

    public static boolean isPaused() {
        PlaybackState state = getPlaybackState();
        return state == PlaybackState.PAUSED;
    }

    public static boolean toggleShuffleMode() {
        return PlaylistManager.getInstance().toggleShuffleMode();
    }

    public static int toggleRepeatMode() {
        return PlaylistManager.getInstance().toggleRepeatMode();
    }

    /**
     * In AI DJ mode the id comes from the player's own queue at its play index, or -1 when that
     * index has no item; otherwise it comes from PlaylistManager.
     */
    public static long getPlayingItemId() {
        if (VibeAiDjPlaybackUtils.isAiDjStarted()) {
            TrackItem item = CollectionUtils.getItemByIndexSafety(SoriPlayerManager.INSTANCE.getQueItems(), SoriPlayerManager.INSTANCE.getPlayIndex());
            if (null == item) {
                return -1;
            }
            return item.getId();
        }
        return PlaylistManager.getInstance().getPlayingItemId();
    }
}
