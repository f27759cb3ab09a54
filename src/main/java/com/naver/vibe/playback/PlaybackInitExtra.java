/*
 * Holds the app's static hooks for the player library. These are a retry policy, a playlist whose
 * callbacks drive playback through VibePlaybackUtils instead of returning tracks, and a factory
 * for a trace-log console that forwards to NeloLog. When a track completes, its source is first
 * recovered with the COMPLETED state. Autoplay is then triggered, or deferred until the playlist
 * manager is initialized.
 */
package com.naver.vibe.playback;

import android.app.Application;

import com.naver.playback.IPlayList;
import com.naver.playback.NetworkRequestPolicy;
import com.naver.playback.PlaybackContext;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.logging.PlaybackError;
import com.naver.playback.logging.PlaybackInfo;
import com.naver.playback.logging.PlaybackWarning;
import com.naver.playback.logging.TraceLogConsole;
import com.naver.vibe.log.PlaybackReportLog;
import com.naver.vibe.playback.notification.VibeMetadataSource;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistRecoverManager;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.navercorp.nelo2.android.NeloLog;

import java.util.List;

import timber.log.Timber;

public class PlaybackInitExtra {

  public static NetworkRequestPolicy sNetworkRequestPolicy =
          new NetworkRequestPolicy() {

            /**
             * 최대 30회 재시도를 합니다.
             */
            @Override
            public int getMaxRetryCount() {
              return 30;
            }

            /**
             * 첫 시도는 -1, 이후 재시도 간격은 0.1초씩 늘어납니다.
             */
            @Override
            public long getRetryIntervalMs(int retryCount) {
              // Retry counts 0 and 1 give -1; later ones grow by 100 ms each. For example, retry 2
              // waits 100 ms, retry 5 waits 400 ms and retry 30 waits 2900 ms.
              if (retryCount <= 1) {
                return -1;
              } else {
                return (retryCount - 1) * 100;
              }
            }
          };

  public static IPlayList sDefaultPlaylist =
          new IPlayList() {
            // Each request callback starts playback itself and returns null, so this playlist
            // never hands the library a track.
            @Override
            public TrackItem onRequestNextTrackItem(PlaybackContext context) {
              VibePlaybackUtils.playNext();
              return null;
            }

            @Override
            public TrackItem onRequestCurrentTrackItem(PlaybackContext context) {
              VibePlaybackUtils.playTrack();
              return null;
            }

            @Override
            public TrackItem onRequestPrevTrackItem(PlaybackContext context) {
              VibePlaybackUtils.playPrev();
              return null;
            }

            @Override
            public TrackItem onSearchPreloadTargetTrack(PlaybackContext context) {
              // Offers no preload target.
              return null;
            }

            @Override
            public TrackItem onPlayingCompletion(PlaybackContext context) {
              boolean initialized = PlaylistManager.getInstance().isInitialized();
              Timber.i("onPlayingCompletion init : %s", initialized);

              // Recovery runs before autoplay, whether or not the playlist is initialized yet.
              recoverPlaybackSource(context.getPlaybackSource());

              // Playlist 가 초기화되기 전이면 초기화 후에 Autoplay 를 실행한다.
              if (initialized) {
                triggerAutoplay();
              } else {
                PlaylistManager.getInstance().addPendingInitRunnable(this::triggerAutoplay);
              }
              return null;
            }

            private void triggerAutoplay() {
              // The trigger is treated as a Maybe. If it yields items, they are appended at the
              // tail with the autoplay source and played. If it ends empty or fails
              // (onErrorComplete turns the error into completion), playNext(false) runs instead.
              // Success and completion are exclusive, so only one of the two happens.
              AutoplayTrigger.INSTANCE.trigger()
                      .onErrorComplete()
                      .doOnSuccess(items -> addAutoplayTracks(items))
                      .doOnComplete(this::playNextTrack)
                      .subscribe();
            }

            private void addAutoplayTracks(List items) throws Exception {
              PlaylistChain.from(items)
                      .source(PlaylistSourceUtils.autoPlay())
                      .tail()
                      .playAfterAdding();
            }

            private void playNextTrack() throws Exception {
              VibePlaybackUtils.playNext(false);
            }

            private void recoverPlaybackSource(PlaybackSource source) {
              // Only sources whose metadata is a VibeMetadataSource can be recovered; null sources
              // and other metadata types are skipped.
              if (source == null || !(source.getMetadataSource() instanceof VibeMetadataSource)) {
                return;
              }
              VibeMetadataSource metadataSource = (VibeMetadataSource) source.getMetadataSource();
              PlaylistRecoverManager.getInstance().recover(metadataSource.getSource(), PlaybackState.COMPLETED);
            }
          };

  public static TraceLogConsole getDefaultTrackLogConsole(final Application application) {
    // The info, warning and error handlers each build the message from the code followed by
    // appendAll's output, and log it under the info, warning or error name. Flushed data goes
    // under a fixed tag.
    return new TraceLogConsole(application,
            5 * 1024L,
            15 * 60 * 1000L,
            1) {

      @Override
      public void onFlushLogData(String data) {
        NeloLog.info("SORI_LOG_DATA", data);
      }

      @Override
      public void onPlaybackInfo(PlaybackInfo info, String code) {
        String message = PlaybackReportLog.newInstance().append(code).appendAll().toString();
        NeloLog.info(info.getName(), message);
      }

      @Override
      public void onPlaybackWarning(PlaybackWarning warning, String code) {
        String message = PlaybackReportLog.newInstance().append(code).appendAll().toString();
        NeloLog.warn(warning.getName(), message);
      }

      @Override
      public void onPlaybackError(PlaybackError error, String code) {
        String message = PlaybackReportLog.newInstance().append(code).appendAll().toString();
        NeloLog.error(error.getName(), message);
      }
    };
  }

}
