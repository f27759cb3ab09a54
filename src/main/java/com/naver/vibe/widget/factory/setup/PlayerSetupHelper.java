/*
 * Binds the player part of a widget: the play/pause button with its icon, label and click action,
 * the full or dimmed previous button, and the track thumbnail. Play and pause intents come from
 * the shared PendingIntentSetupHelper. Thumbnails come from the player repository's cache, and
 * when neither a cached image nor a recorded failure exists, the player controller is asked to
 * load one.
 */
package com.naver.vibe.widget.factory.setup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.repository.widget.PlayerAppWidgetRepository;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.PlayerAppWidgetController;

public final class PlayerSetupHelper {

    private Context context;

    private PendingIntentSetupHelper pendingIntentSetupHelper;

    private PlayerAppWidgetController playerController;

    public PlayerSetupHelper(Context context, PendingIntentSetupHelper pendingIntentSetupHelper) {
        this.context = context;
        this.pendingIntentSetupHelper = pendingIntentSetupHelper;

        playerController = AppWidgetControllerInjector.getInstance().getPlayer();
    }

    /**
     * 플레이/일시 정지 상태 바인딩
     */
    public final void bindPlayState(RemoteViews remoteViews, int playButtonId) {
        // The button offers the opposite of the current state: while playing or skipped it shows
        // pause and sends PAUSE, otherwise it shows play and sends PLAY.
        if (VibePlaybackUtils.isPlayingOrSkipped()) {
            // 정지 아이콘
            remoteViews.setImageViewResource(playButtonId, R.drawable.widget_ic_pause);
            remoteViews.setContentDescription(playButtonId, AppResources.getString(R.string.widget_content_description_pause));
            remoteViews.setOnClickPendingIntent(playButtonId,
                    pendingIntentSetupHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.PAUSE"));
        } else {
            // 재생 아이콘
            remoteViews.setImageViewResource(playButtonId, R.drawable.widget_ic_play);
            remoteViews.setContentDescription(playButtonId, AppResources.getString(R.string.widget_content_description_play));
            remoteViews.setOnClickPendingIntent(playButtonId,
                    pendingIntentSetupHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.PLAY"));
        }
    }

    /**
     * 기본 앨범 이미지를 바인딩
     */
    public final void bindDefaultPlayThumbnailImage(RemoteViews remoteViews, int imageViewId) {
        remoteViews.setImageViewResource(imageViewId, R.drawable.widget_thumbnail_zero);
    }

    /**
     * 이전 버튼 활성 상태 바인딩
     */
    public final void bindPrevActiveState(RemoteViews remoteViews, int prevButtonId, boolean isPrevAble) {
        // 이전 버튼
        if (isPrevAble) {
            // 255 is fully opaque; 76 is about 30 percent opacity (76 / 255 ≈ 0.30), which marks
            // the button as unavailable without hiding it.
            remoteViews.setInt(prevButtonId, "setImageAlpha", 255);
        } else {
            remoteViews.setInt(prevButtonId, "setImageAlpha", 76);
        }
    }

    /**
     * 썸네일 이미지 바인딩
     */
    public final void bindThumbnailImage(@NonNull final RemoteViews remoteViews,
                                         @IdRes final int imageViewId,
                                         @NonNull final PlaylistItem playlistItem,
                                         PlayerMetaData playerMetaData) {
        String thumbnailImageUrl = playlistItem.getThumbnailImageUrl();
        // A null URL has nothing to load later, so the default track image is decoded and set
        // right away.
        if (thumbnailImageUrl == null) {
            // Null 이라면, 지연로딩 안되는 경우 기본 이미지 고정
            remoteViews.setImageViewBitmap(imageViewId,
                    BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.common_img_track_default));
        } else {
            // Thumbnail 로딩 여부 체크 하여
            // 로딩 성공 시 bitmap 적용, 로딩 실패에 대한 Meta Data 가 있다면 error 이미지 적용
            // 그 외에는 썸네일 갱신 로직을 수행한다
            Bitmap cachedBitmap = PlayerAppWidgetRepository.getInstance().getThumbnailBitmap(thumbnailImageUrl);

            // A cached bitmap is shown; otherwise a recorded error bitmap for this item id is
            // shown, and failing that a refresh is requested and nothing is set on the view in
            // this pass.
            if (cachedBitmap == null) {
                // Without metadata no failure can be known, so the same refresh path is taken as
                // for an item with no recorded failure.
                if (playerMetaData != null) {
                    Bitmap errorBitmap = playerMetaData.getErrorTrackThumbnailImage(playlistItem.getItemId());
                    if (errorBitmap == null) {
                        refreshPlaylistThumbnail(playlistItem, R.drawable.common_img_track_default);
                    } else {
                        remoteViews.setImageViewBitmap(imageViewId, errorBitmap);
                    }
                } else {
                    refreshPlaylistThumbnail(playlistItem, R.drawable.common_img_track_default);
                }
            } else {
                remoteViews.setImageViewBitmap(imageViewId, cachedBitmap);
            }
        }
    }

    /**
     * 앨범 이미지 갱신
     */
    public final void refreshPlaylistThumbnail(@NonNull PlaylistItem playlistItem, int errorImageId) {
        // Delegates to the player controller with the drawable to use if loading fails; no result
        // is applied to any view here.
        playerController.refreshPlaylistThumbnail(context, playlistItem, errorImageId);
    }
}
