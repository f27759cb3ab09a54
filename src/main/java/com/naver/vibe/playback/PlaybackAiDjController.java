/*
 * Moves playback forward and back while AI DJ mode is in use. Forward skips play the player
 * manager's own next item, but only once AI DJ playback has started. Backward skips happen only
 * when the user asks, and they switch to the last item of the default channel's playlist. A user
 * request made without a network connection shows an error toast and does nothing else.
 */
package com.naver.vibe.playback;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.TrackItem;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.Playlist;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.util.VibeToastHelper;

public class PlaybackAiDjController implements PlaybackController {
  @Override
  public void next(boolean fromUser) {
    // AiDj Play 시작이 안되어 있으면 다음 재생이 되면 안된다.
    if(!VibeAiDjPlaybackUtils.isAiDjStarted()){
      return;
    }
    if (fromUser && !NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
      VibeToastHelper.showNetworkErrorMessage();
      return;
    }
    // If the player has no next item, nothing happens; unlike the other controllers, this one
    // never throws PlaybackNotPlayableException.
    TrackItem besideItem = SoriPlayerManager.INSTANCE.getNextPlayItem();
    if (besideItem != null) {
      SoriPlayerManager.INSTANCE.playTrackItem(besideItem.getId());
    }
  }

  @Override
  public void prev(boolean fromUser) {
    if (fromUser) {
      if (!NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
        VibeToastHelper.showNetworkErrorMessage();
        return;
      }

      Channel channel = PlaylistManager.getInstance().getDefaultChannel();
      if (channel == null) {
        return;
      }

      Playlist playlist = channel.getPlaylist();
      if (playlist == null) {
        return;
      }

      int index = playlist.getIndexer().getLastItemIndex();
      if (index >= 0) {
        PlaylistManager.getInstance().setChannelType(0);
        VibePlaybackUtils.playTrackByIndex(index);
      }
    }
  }
}
