/*
 * Publishes a shared ProgressWatcher to active observers and refreshes it every 500 ms while
 * playback is preparing, loading or playing. On becoming active it reads the player's current
 * state and starts or stops the ticker to match. It also subscribes to state events so later
 * changes do the same, and it publishes once right away. Each refresh reads the player values and
 * calls setValue on the main thread. Observers receive the same holder instance each time, changed
 * in place.
 */
package com.naver.vibe.playback;

import androidx.lifecycle.LiveData;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.rx.DisposableUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressWatcherLiveData extends LiveData<ProgressWatcher> {

    /**
     * Created lazily by get() and reused, so every caller observes one holder.
     */
    private static ProgressWatcherLiveData instance;

    private CompositeDisposable progressDisposables = new CompositeDisposable();

    private ProgressWatcher progress = new ProgressWatcher();

    /**
     * Guards against stacking tickers when several state events request a start.
     */
    private AtomicBoolean progressRunning = new AtomicBoolean(false);

    private Disposable stateSubscription;

    private ProgressWatcherLiveData() {
    }

    public static ProgressWatcherLiveData get() {
        if (instance == null) {
            instance = new ProgressWatcherLiveData();
        }
        return instance;
    }

    @Override
    protected void onActive() {
        // The state is read before subscribing, so the ticker matches the player at once instead
        // of waiting for the next state event.
        PlaybackState state = currentPlaybackState();
        handlePlaybackState(state);
        stateSubscription = new SoriPlayerPlaybackStateEventObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(s -> handlePlaybackState(s))
            .subscribe();

        // For the IDLE and STOPPED states passed to EnumUtils.contains, the holder is cleared so
        // an observer does not see a finished track's position. Otherwise the current values are
        // published at once.
        if (EnumUtils.contains(state, PlaybackState.IDLE, PlaybackState.STOPPED)) {
            resetProgress();
        } else {
            refreshProgress();
        }
    }

    @Override
    protected void onInactive() {
        // Both the ticker and the state subscription are disposed, so no work runs while nothing
        // observes.
        stopProgressTicker();
        DisposableUtils.dispose(stateSubscription);
    }

    public void resetProgress() {
        // Scheduled on the main thread because setValue must be called there.
        Completable.fromAction(this::resetAndPublish)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe();
    }

    private void resetAndPublish() throws Exception {
        progress.reset();
        setValue(progress);
    }

    private void stopProgressTicker() {
        if (progressDisposables != null) {
            progressDisposables.clear();
        }
        progressRunning.compareAndSet(true, false);
    }

    private void handlePlaybackState(PlaybackState playbackState) {
        // Only these three states keep the ticker running; any other state stops it.
        switch (playbackState) {
            case PREPARING_SOURCE:
            case LOADING_SOURCE:
            case PLAYING:
                startProgressTicker();
                break;
            default:
                stopProgressTicker();
                break;
        }
    }

    private PlaybackState currentPlaybackState() {
        return SoriPlayerManager.INSTANCE.getPlaybackSnapshot().getPlayback().getState();
    }

    private PlaybackSource currentPlaybackSource() {
        return SoriPlayerManager.INSTANCE.getPlaybackSource();
    }

    private void startProgressTicker() {
        if (progressRunning.get()) {
            return;
        }
        progressRunning.set(true);
        progressDisposables.add(
            createTickerFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProgressTick)
        );
    }

    private void onProgressTick(Long v) throws Exception {
        refreshProgress();
    }

    void refreshProgress() {
        PlaybackSource playbackSource = currentPlaybackSource();
        // With no playback source there is nothing to read, and the last published value stays.
        if(playbackSource == null)
            return;

        // Player values are read and published on the main thread, as setValue requires, so the
        // shared holder is only touched there.
        Completable.fromAction(() -> updateProgressFrom(playbackSource))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(this::publishProgress)
            .subscribe();
    }

    private void updateProgressFrom(PlaybackSource playbackSource) throws Exception {
        String trackId = PlaybackSourceUtils.parseTrackIdInPlaybackSource(playbackSource);
        // Falls back to the source's own id when no track id can be parsed from it.
        progress.id = trackId == null
                ? playbackSource.getId()
                : trackId;
        progress.position = VibePlaybackUtils.getPosition();
        progress.duration = VibePlaybackUtils.getDuration();
        progress.bufferingPercent = VibePlaybackUtils.getBufferingPercent();
    }

    private void publishProgress() throws Exception {
        setValue(progress);
    }

    private Flowable<Long> createTickerFlowable() {
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .toFlowable(BackpressureStrategy.LATEST);
    }
}
