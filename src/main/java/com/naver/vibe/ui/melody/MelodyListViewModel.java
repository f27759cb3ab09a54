/*
 * Holds the melody screen's state across configuration changes: the preview player, the selected
 * track and the loading flag bound in the layout. After start, it listens on the app-wide action
 * bus for select events. A new track triggers a rights lookup whose audition URL is played, and
 * reselecting the same track toggles playback. Subscriptions are cleared and the player is
 * released in onCleared.
 */
package com.naver.vibe.ui.melody;

import android.app.Application;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.melody.player.MelodyPlayer;
import com.naver.vibe.ui.melody.player.MelodyPlayerFactory;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MelodyListViewModel extends AndroidViewModel {

  /**
   * Bound in the layout; the activity sets it around the save request.
   */
  public final ObservableBoolean showLoadingProgress = new ObservableBoolean(false);

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  public final MelodySettingActionPanelViewModel melodySettingActionPanelViewModel = new MelodySettingActionPanelViewModel();

  private MelodyType mMelodyType;
  private MelodyPlayer mMelodyPlayer;
  private Track mSelectedTrack;
  /**
   * The latest rights lookup, kept so that a newer selection can drop it.
   */
  private Disposable mRightsDisposable;

  public MelodyListViewModel(Application application) {
    super(application);
    mMelodyPlayer = MelodyPlayerFactory.create(application);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    mDisposables.clear();
    mMelodyPlayer.release();
  }

  /**
   * Must be called before selections are handled, since the rights lookups use this melody type.
   */
  void start(MelodyType melodyType) {
    mMelodyType = melodyType;
    observeTrackSelection();
  }

  MelodyPlayer getMelodyPlayer() {
    return mMelodyPlayer;
  }

  Track getSelectedTrack() {
    return mSelectedTrack;
  }


  Single<UserStatus> getUserStatus(String songId) {
    return MelodyRepository
        .getMelodyUserStatus(songId)
        .onErrorReturnItem(new UserStatus());
  }

  /**
   * Events are filtered to SELECT actions carrying a Track and handled on the main thread; the
   * selection logic runs in doOnNext before the settings panel is shown.
   */
  private void observeTrackSelection() {
    mDisposables.add(
        RxActionBus.toObservable(ItemActionEvent.class)
            .filter(event -> event.getActionType() == MelodyItemEventType.SELECT)
            .map(ItemActionEvent::getValue)
            .ofType(Track.class)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::onTrackSelected)
            .subscribe(track -> {
              melodySettingActionPanelViewModel.setVisible(true);
            }));
  }

  private void onTrackSelected(Track track) {
    // Tracks are compared by id, so selecting the current track again only toggles play and pause.
    if (mSelectedTrack != null && mSelectedTrack.getTrackId().equals(track.getTrackId())) {
      mMelodyPlayer.togglePlayPause();
    } else {
      mSelectedTrack = track;
      if (mRightsDisposable != null) {
        // CompositeDisposable.remove also disposes the earlier lookup, so a late result for a
        // previous track cannot start playing.
        mDisposables.remove(mRightsDisposable);
      }
      mDisposables.add(
          mRightsDisposable = MelodyRepository.getMelodyRights(track.getTrackId(), mMelodyType)
              .subscribe(result -> {
                // The rights result supplies the audition URL; it becomes the player's source, and
                // playback starts immediately.
                mMelodyPlayer.setSourceUri(Uri.parse(result.getAuditionUrl()));
                mMelodyPlayer.play();
              }, throwable -> {
              })
      );
    }
  }
}
