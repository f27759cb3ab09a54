/*
 * Drives skip-forward and skip-back for the playlist, and loads more station items when the queue
 * runs out. next() plays the following item if one exists. Otherwise, on a station channel, it
 * starts an asynchronous load of more items and plays the new chain only if playback is still
 * waiting for it. The stationLoading flag is shared between next() and the Rx callbacks and keeps
 * two loads from running at once.
 */
package com.naver.vibe.playback;

import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.ChannelManager;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.StationManager;

import java.util.concurrent.TimeUnit;

public class PlaybackStationController implements PlaybackController {

    /**
     * True from the start of a station load until its stream ends by success, error or disposal. A
     * second next() in that window returns without loading again.
     */
    private boolean stationLoading;

    public PlaybackStationController() {

    }

    @Override
    public void next(boolean force)
        throws PlaybackNotPlayableException {
        if (PlaylistManager.getInstance().getItemCount() == 0) {
            throw new PlaybackNotPlayableException();
        }

        // A forced skip whose next playable item fails the connectivity check is dropped quietly
        // instead of thrown.
        if (force && !PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getNextPlayableItem())) {
            return;
        }

        if (PlaylistManager.getInstance().loadNextItem()) {
            VibePlaybackUtils.playTrack(force);
            return;
        }

        if (stationLoading) {
            // Loading station now, return
            return;
        }

        Channel channel = ChannelManager.getCurrentChannel();
        // channel type 2 is a station
        if (channel == null || channel.getChannelType() != 2) {
            return;
        }

        stationLoading = true;
        // doOnSuccess runs before doFinally, so stationLoading is still true when the pending
        // check reads it. The empty error consumer keeps a failed load away from the global Rx
        // error handler.
        StationManager.getInstance()
            .loadNextItems(channel, PlaylistManager.getInstance().getSelectedItem())
            .doOnSuccess(this::onStationChainLoaded)
            .doFinally(this::clearStationLoading)
            .subscribe(chain -> { }, throwable -> { });
    }

    private void onStationChainLoaded(PlaylistChain chain) throws Exception {
        if (isStationPlaybackPending()) {
            chain.playAfterAdding();
        }
    }

    private void clearStationLoading() throws Exception {
        stationLoading = false;
    }

    @Override
    public void prev(boolean force)
        throws PlaybackNotPlayableException {
        if (PlaylistManager.getInstance().getItemCount() == 0) {
            throw new PlaybackNotPlayableException();
        }

        if (force) {
            // Past three seconds a forced back restarts the track: at 4,500 ms it seeks to 0, and
            // at 2,000 ms it moves to the previous item. A non-forced call does nothing after the
            // empty check.
            if (VibePlaybackUtils.getPosition() >= TimeUnit.SECONDS.toMillis(3)) {
                VibePlaybackUtils.seek(0);
                return;
            }

            if (!PlaybackControllerValidator.checkNetworkConnectivity(PlaylistManager.getInstance().getPrevPlayableItem())) {
                return;
            }

            if (PlaylistManager.getInstance().loadPrevItem()) {
                VibePlaybackUtils.playTrack(true);
                return;
            }

            Channel channel = PlaylistManager.getInstance().getDefaultChannel();
            if (channel != null && channel.getPlaylist() != null) {
                int lastIdx = channel.getPlaylist().getIndexer().getLastItemIndex();
                // If the default channel has no last item (index below 0), the back request fails
                // the same way an empty queue does.
                if (lastIdx < 0) {
                    throw new PlaybackNotPlayableException();
                }
                // switch back to the default channel type
                PlaylistManager.getInstance().setChannelType(0);
                VibePlaybackUtils.playTrackByIndex(lastIdx);
            }
        }
    }

    private boolean isStationPlaybackPending() {
        return PlaylistManager.getInstance().isStationChannelActivated() &&
            !PlaylistManager.getInstance().hasNextItem() && stationLoading;
    }
}
