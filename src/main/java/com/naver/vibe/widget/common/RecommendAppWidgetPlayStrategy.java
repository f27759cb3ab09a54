/*
 * Starts playback of a recommended playlist from the recommend widget in two steps.
 * createPendingIntent packs the content's play action and playlist id into a broadcast to
 * RecommendAppWidgetProvider. executeAction later reads the id back, loads the playlist from
 * RecommendAppWidgetRepository and plays its tracks. While loading, the widget shows progress and
 * the power-save work service runs; the success, empty-playlist and error handlers each end both
 * through finishProgress.
 */
package com.naver.vibe.widget.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.widget.RecommendContent;
import com.naver.vibe.repository.widget.RecommendAppWidgetRepository;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.widget.RecommendAppWidgetProvider;

final class RecommendAppWidgetPlayStrategy implements RecommendAppWidgetAction.RecommendAppWidgetActionStrategy {
    private final RecommendAppWidgetController controller;

    RecommendAppWidgetPlayStrategy() {
        controller = AppWidgetControllerInjector.getInstance().getRecommend();
    }

    @Override
    public PendingIntent createPendingIntent(Context context, int requestCode, RecommendContent content) {
        final Intent intent = new Intent(context, RecommendAppWidgetProvider.class);
        intent.setAction(content.getRecommendPlayActionKind());
        // The same key is read back in executeAction, so the two must stay in step.
        intent.putExtra("extraPlaylistId", content.getContentId());
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so for a
        // given request code and action the latest playlist id wins.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void executeAction(final Intent intent) {
        final String playlistId = intent.getStringExtra("extraPlaylistId");
        // Without an id nothing runs and no progress is shown.
        if (playlistId != null) {
            startProgress();
            // Handling happens in doOnSuccess and doOnError; the empty subscribe callbacks keep an
            // error from reaching RxJava's global error handler.
            RecommendAppWidgetRepository.getInstance().getPlaylist(playlistId)
                    .doOnSuccess(this::onPlaylistLoaded)
                    .doOnError(this::onPlaylistError)
                    .subscribe(playlist -> { }, throwable -> { });
        }
    }

    private void onPlaylistLoaded(final Playlist playlist) throws Exception {
        // A playlist with no tracks does not play. Instead it refreshes the recommend contents
        // without the cache and hides progress at once.
        if (ListUtils.isEmpty(playlist.getTracks())) {
            controller.refreshRecommendContentsNoneCached();
            resetProgress();
            VibeToastHelper.show(R.string.widget_recommend_none_valid_contents_play);
        } else {
            PlaylistChain.from(playlist.getTracks())
                    .source(PlaylistSourceUtils.playlist(playlist))
                    .shuffle(false)
                    .play();
            // On success the progress indicator stays up 2,000 ms longer; the failure paths pass
            // 0.
            finishProgress(2_000);
        }
    }

    private void onPlaylistError(final Throwable throwable) throws Exception {
        VibeToastHelper.show(R.string.msg_error_network_connection_failed);
        resetProgress();
    }

    /**
     * Must be matched by finishProgress, which ends the service started here.
     */
    private void startProgress() {
        controller.refreshRecommendWidgetProgress(true);
        PowerSaveModeWorkServiceManager.getInstance().start(VibeApplication.getContext());
    }

    private void resetProgress() {
        finishProgress(0);
    }

    private void finishProgress(int delayMillis) {
        controller.refreshRecommendWidgetProgress(false, delayMillis);
        PowerSaveModeWorkServiceManager.getInstance().end();
    }
}
