/*
 * Handles next and previous for the autoplay channel. Next plays the following playlist item when
 * one loads. At the end of the list it fetches more tracks on an IO thread, appends them on the
 * main thread and starts playback. If that fetch fails, it tries to re-add the last playable item
 * and then restores the default channel. The request, its callbacks and prev all share
 * fallbackPending, which keeps fetches to one at a time and lets a user's prev make a late result
 * be ignored.
 */
package com.naver.vibe.playback;

import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.playlist.VerificationResult;
import com.naver.vibe.repository.remote.AutoplayRepository;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlaybackAutoplayController implements PlaybackController {

  /**
   * Set when a fetch starts and cleared when it finishes, whether it succeeded or failed; a user
   * prev also clears it.
   */
  private boolean fallbackPending;

  private AutoplayRepository autoplayRepository = new AutoplayRepository();

  @Override
  public void next(boolean fromUser) throws PlaybackNotPlayableException {
    if (PlaylistManager.getInstance().getItemCount() == 0) {
      throw new PlaybackNotPlayableException();
    }

    // 네트워크 체크
    if (fromUser && !PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getNextPlayableItem())) {
      return;
    }

    if (PlaylistManager.getInstance().loadNextItem()) {
      VibePlaybackUtils.playTrack(fromUser);
    } else if (!fallbackPending) {
      fallbackPending = true;
      // The empty error consumer keeps a failure from reaching RxJava's global error handler,
      // because doOnError already handles it. doFinally runs after those handlers, so
      // shouldAutoplay still sees fallbackPending as true.
      autoplayRepository.getNextPlayableItems(null)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess(this::addAutoplayItems)
              .doOnError(this::handleLoadError)
              .doFinally(this::clearFallbackPending)
              .subscribe(items -> { }, throwable -> { });
    }
  }

  private void addAutoplayItems(List items) throws Exception {
    if (shouldAutoplay()) {
      PlaylistChain.from(items)
              .source(PlaylistSourceUtils.autoPlay())
              .playAfterAdding();
    }
  }

  private void handleLoadError(Throwable throwable) throws Exception {
    if (shouldAutoplay()) {
      // If the lookup returns null, it ends empty and nothing is played. If it throws, the
      // default channel is restored.
      Maybe.fromCallable(PlaybackAutoplayController::fetchLastPlayableItem)
              .doOnSuccess(PlaybackAutoplayController::playFallbackItem)
              .doOnError(PlaybackAutoplayController::onFallbackError)
              .onErrorComplete()
              .subscribe();
    }
  }

  private static PlaylistItem fetchLastPlayableItem() throws Exception {
    return PlaylistManager.getInstance().getLastPlayableItem();
  }

  private static void playFallbackItem(PlaylistItem item) throws Exception {
    PlaylistChain.from(item.getTrackItem())
            .tail()
            .displayUserAction(false)
            .source(PlaylistSource.unspecified().build())
            .callback(PlaybackAutoplayController::onFallbackResult)
            .add();
  }

  /**
   * The verification result and both indices are ignored; the default channel is restored whatever
   * the outcome.
   */
  private static void onFallbackResult(VerificationResult result, int from, int to) {
    VibePlaybackUtils.restoreToDefaultChannelAfterStop();
  }

  private static void onFallbackError(Throwable throwable) throws Exception {
    VibePlaybackUtils.restoreToDefaultChannelAfterStop();
  }

  private void clearFallbackPending() throws Exception {
    fallbackPending = false;
  }

  @Override
  public void prev(boolean fromUser) throws PlaybackNotPlayableException {
    if (PlaylistManager.getInstance().getItemCount() == 0) {
      throw new PlaybackNotPlayableException();
    }

    if (fromUser) {

      // Clearing the flag here makes shouldAutoplay false, so a fetch still in flight will neither
      // append nor play its result.
      fallbackPending = false;

      // 재생위치 3초 이상일 경우 해당 곡의 처음으로 이동
      if (VibePlaybackUtils.getPosition() >= TimeUnit.SECONDS.toMillis(3)) {
        VibePlaybackUtils.seek(0);
        return;
      }

      // 네트워크 체크
      if (!PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getPrevPlayableItem())) {
        return;
      }

      if (PlaylistManager.getInstance().loadPrevItem()) {
        VibePlaybackUtils.playTrack(true);
      } else {
        // At the start of the autoplay list, fall back to the default channel by setting channel
        // type 0 and playing its last item. With no channel or no playlist, nothing happens; an
        // empty playlist (index below zero) throws.
        Channel channel = PlaylistManager.getInstance().getDefaultChannel();
        if (channel == null || channel.getPlaylist() == null) {
          return;
        }

        int index = channel.getPlaylist().getIndexer().getLastItemIndex();
        if (index >= 0) {
          PlaylistManager.getInstance().setChannelType(0);
          VibePlaybackUtils.playTrackByIndex(index);
        } else {
          throw new PlaybackNotPlayableException();
        }
      }
    }
  }

  /**
   * Fetched or fallback items are used only while the autoplay channel is active, nothing follows
   * the current item, and this controller's fetch is still pending.
   */
  private boolean shouldAutoplay() {
    return PlaylistManager.getInstance().isAutoplayChannelActivated()
            && !PlaylistManager.getInstance().hasNextItem()
            && fallbackPending;
  }
}
