/*
 * Handles next and previous for the default playlist according to the repeat mode. A user skip
 * first checks the network for its target item. At either end of the list it wraps around in both
 * no-repeat and repeat-all modes, while repeat-one replays the current track. When a track
 * finishes on its own, repeat-one replays it and repeat-all wraps to the first item. In no-repeat
 * mode it rewinds to the first item without playing and throws.
 */
package com.naver.vibe.playback;

import com.naver.vibe.playlist.PlaylistConstants;
import com.naver.vibe.playlist.PlaylistManager;

import java.util.concurrent.TimeUnit;

public class PlaybackDefaultController implements PlaybackController {
  @Override
  public void next(boolean fromUser) throws PlaybackNotPlayableException {
    if (PlaylistManager.getInstance().getItemCount() == 0) {
      throw new PlaybackNotPlayableException();
    }

    if (fromUser) {

      // 네트워크 체크
      if (!PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getNextPlayableItem())) {
        return;
      }

      if (PlaylistManager.getInstance().loadNextItem()) {
        VibePlaybackUtils.playTrack(true);
      } else {
        int repeatMode = PlaylistManager.getInstance().getRepeatMode();
        switch (repeatMode) {
          case PlaylistConstants.RepeatType.REPEAT_MODE_NONE:
          case PlaylistConstants.RepeatType.REPEAT_MODE_ALL:

            // 네트워크 체크
            if (!PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getFirstPlayableItem())) {
              return;
            }

            if (PlaylistManager.getInstance().loadFirstItem()) {
              VibePlaybackUtils.playTrack(true);
            }
            break;
          case PlaylistConstants.RepeatType.REPEAT_MODE_ONE:
            VibePlaybackUtils.playTrack(true);
            break;
        }
      }

    } else { // playing complete
      // Example: three tracks in no-repeat mode and track 3 ends. loadNextItem fails and the mode
      // is not repeat-all, so loadFirstItem moves the position to track 1 and the exception tells
      // the caller that nothing plays.
      int repeatMode = PlaylistManager.getInstance().getRepeatMode();

      if (repeatMode == PlaylistConstants.RepeatType.REPEAT_MODE_ONE) {
        VibePlaybackUtils.playTrack(false);
      } else {
        if (PlaylistManager.getInstance().loadNextItem()) {
          VibePlaybackUtils.playTrack(false);
        } else if (repeatMode == PlaylistConstants.RepeatType.REPEAT_MODE_ALL && PlaylistManager.getInstance().loadFirstItem()) {
          VibePlaybackUtils.playTrack(false);
        } else {
          if (repeatMode == PlaylistConstants.RepeatType.REPEAT_MODE_NONE) {
            PlaylistManager.getInstance().loadFirstItem();
          }
          // Also reached in repeat-all mode when loadFirstItem fails.
          throw new PlaybackNotPlayableException();
        }
      }
    }
  }

  @Override
  public void prev(boolean fromUser) throws PlaybackNotPlayableException {
    if (PlaylistManager.getInstance().getItemCount() == 0) {
      throw new PlaybackNotPlayableException();
    }

    // A prev that did not come from the user does nothing beyond the empty-list check.
    if (fromUser) {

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
        int repeatMode = PlaylistManager.getInstance().getRepeatMode();

        switch (repeatMode) {
          case PlaylistConstants.RepeatType.REPEAT_MODE_NONE:
          case PlaylistConstants.RepeatType.REPEAT_MODE_ALL:

            // 네트워크 체크
            if (!PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getLastPlayableItem())) {
              return;
            }

            if (PlaylistManager.getInstance().loadLastItem()) {
              VibePlaybackUtils.playTrack(true);
            }
            break;
          case PlaylistConstants.RepeatType.REPEAT_MODE_ONE:
            VibePlaybackUtils.playTrack(true);
            break;
        }
      }
    }
  }
}
