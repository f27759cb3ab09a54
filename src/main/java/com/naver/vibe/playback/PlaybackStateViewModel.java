/*
 * Base view model that turns player events and progress updates into data-binding fields. It
 * listens to the player manager for state and item changes. It also listens to the progress
 * LiveData for position, duration and buffering, and converts these into progress values, or
 * resets them while a track is mixing or skipping. Progress observation pauses while
 * MainHolderActivity is stopped and resumes when it starts. All three registrations made in the
 * constructor are removed in onCleared, and raw states and progress updates are also republished
 * through two subjects.
 */
package com.naver.vibe.playback;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.SimpleActivityLifecycleCallbacks;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.util.lifecycle.LifecycleViewModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;

public abstract class PlaybackStateViewModel extends LifecycleViewModel implements
        SoriPlayerDefaultEventListener {

  public final ObservableInt primaryProgress = new ObservableInt();
  public final ObservableInt secondaryProgress = new ObservableInt();
  public final ObservableLong trackPosition = new ObservableLong();
  public final ObservableLong trackDuration = new ObservableLong();

  public final ObservableBoolean mixing = new ObservableBoolean(false);
  public final ObservableBoolean playing = new ObservableBoolean(false);
  public final ObservableBoolean skipping = new ObservableBoolean(false);
  public final ObservableBoolean canSeeking = new ObservableBoolean(false);
  public final ObservableBoolean canUpdateProgress = new ObservableBoolean(true);

  public final ObservableInt repeatMode = new ObservableInt();
  public final ObservableBoolean shuffled = new ObservableBoolean();

  public final Subject<PlaybackState> playbackStateSubject = PublishSubject.create();
  public final Subject<ProgressWatcher> progressWatcherSubject = PublishSubject.create();

  public PlaybackStateViewModel(Lifecycle lifecycle) {
    super(lifecycle);

    // Field initializers run after super(lifecycle) returns and before this body, so mObserver and
    // the callbacks are already set when they are registered here.
    VibeApplication.getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    ProgressWatcherLiveData.get().observeForever(mObserver);
    SoriPlayerManager.INSTANCE.registerEventListener(this);
  }

  private Observer<ProgressWatcher> mObserver = progressWatcher -> {
    if (progressWatcher == null) {
      return;
    }

    progressWatcherSubject.onNext(progressWatcher);

    // progressWatcherSubject gets every non-null update, even while canUpdateProgress is false and
    // the bound fields are frozen.
    if (canUpdateProgress.get()) {
      boolean isCurrentTrackMixing = checkMixingProgress(progressWatcher);
      boolean isTrackSkipping = skipping.get();
      mixing.set(isCurrentTrackMixing);

      // While mixing, the reported -2 values are never shown. While skipping, progress stays at 0
      // until a PLAYING or PAUSED state clears the flag.
      if (isCurrentTrackMixing || isTrackSkipping) {
        resetProgress();
      } else {
        trackPosition.set(progressWatcher.position);
        trackDuration.set(progressWatcher.duration);
        int primaryProgress = ProgressUtils.getProgressPosition(progressWatcher.position, progressWatcher.duration);
        int secondaryProgress = ProgressUtils.getBufferingPosition(progressWatcher.bufferingPercent);
        this.primaryProgress.set(primaryProgress);
        this.secondaryProgress.set(secondaryProgress);
      }
    }
  };
  /**
   * Holds the observer only weakly, so the Application's callback list does not keep it alive;
   * while this view model exists, its own field keeps the reference valid.
   */
  private ActivityObserverCallbacks mActivityLifecycleCallbacks = new ActivityObserverCallbacks(mObserver);

  // 믹싱 중에는 position 과 duration 이 모두 -2 로 전달된다.
  private boolean checkMixingProgress(ProgressWatcher progressWatcher) {
    // Both values must be -2; a single -2 is treated as a normal update.
    return progressWatcher.position == -2L && progressWatcher.duration == -2L;
  }

  @Override
  public void onInit() {
    super.onInit();
    refreshObservableVariables();
  }

  @Override
  protected void onCreated() {
    super.onCreated();

    // 프로그래스 업데이트 가능 상태(context)로 이동하면 TRUE
    canUpdateProgress.set(true);
  }

  public void refreshObservableVariables() {
    PlaybackState playbackState = VibePlaybackUtils.getPlaybackState();
    playing.set(VibePlaybackUtils.isPlaying(playbackState));
    canSeeking.set(VibePlaybackUtils.canSeeking(playbackState));
    repeatMode.set(PlaylistManager.getInstance().getRepeatMode());
    shuffled.set(PlaylistManager.getInstance().isShuffleMode());
  }

  final protected void resetProgress() {
    trackPosition.set(0);
    trackDuration.set(0);
    primaryProgress.set(0);
    secondaryProgress.set(0);
  }

  @Override
  public final void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
    PlaybackState playbackState = snapshot.getPlayback().getState();
    playbackStateSubject.onNext(playbackState);
    // SKIPPED zeroes the progress bars but keeps position and duration until a progress update
    // resets them. States not listed leave every field unchanged.
    switch (playbackState) {
      // Preparing and loading already count as playing and seekable, but they leave skipping as it
      // is.
      case PREPARING_SOURCE:
      case LOADING_SOURCE:
        playing.set(true);
        canSeeking.set(true);
        break;
      case PLAYING: {
        playing.set(true);
        skipping.set(false);
        canSeeking.set(true);
        break;
      }
      case PAUSED:
        playing.set(false);
        skipping.set(false);
        canSeeking.set(true);
        break;
      case SKIPPED:
        skipping.set(true);
        primaryProgress.set(0);
        secondaryProgress.set(0);
        break;
      case STOPPED:
      case ERROR:
      case IDLE:
        setButtonsIdle();
        break;
    }
  }

  /**
   * Used for the stopped, error and idle states and when another player is selected; unlike
   * resetProgress, it keeps position and duration.
   */
  private void setButtonsIdle() {
    playing.set(false);
    skipping.set(false);
    canSeeking.set(false);
    primaryProgress.set(0);
    secondaryProgress.set(0);
  }

  @Override
  public final void onPlaybackItemChanged(PlaybackSnapshot snapshot) {
    // A new item re-reads the playing and seek flags from the current state, plus the playlist's
    // repeat and shuffle modes.
    refreshObservableVariables();
  }

  @Override
  public void onSelectedPlayerChanged(String playerId) {
    setButtonsIdle();
  }

  @Override
  protected void onCleared() {
    super.onCleared();

    VibeApplication.getApplication().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    ProgressWatcherLiveData.get().removeObserver(mObserver);
    SoriPlayerManager.INSTANCE.unregisterEventListener(this);
  }

  /**
   * Observation follows only MainHolderActivity: starting it re-attaches the progress observer and
   * stopping it detaches it. Other activities are ignored, as is an observer that has already been
   * collected.
   */
  private static class ActivityObserverCallbacks implements SimpleActivityLifecycleCallbacks {
    private WeakReference<androidx.lifecycle.Observer<ProgressWatcher>> observerRef;

    ActivityObserverCallbacks(androidx.lifecycle.Observer<ProgressWatcher> observer) {
      observerRef = new WeakReference<>(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
      if (activity instanceof MainHolderActivity) {
        androidx.lifecycle.Observer<ProgressWatcher> observer = observerRef.get();
        if (observer != null) {
          ProgressWatcherLiveData.get().observeForever(observer);
        }
      }
    }

    @Override
    public void onActivityStopped(Activity activity) {
      if (activity instanceof MainHolderActivity) {
        androidx.lifecycle.Observer<ProgressWatcher> observer = observerRef.get();
        if (observer != null) {
          ProgressWatcherLiveData.get().removeObserver(observer);
        }
      }
    }
  }

}
