/*
 * Binds the heart button of a widget: the icon for the current like state, in a variant chosen by
 * bgType, and the click intent that toggles the like. Like state comes from the player
 * repository's cache; on a cache miss the player controller is asked to fetch it, and the off icon
 * is shown in the meantime.
 */
package com.naver.vibe.widget.factory.setup;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.repository.widget.PlayerAppWidgetRepository;
import com.naver.vibe.widget.common.AppWidgetCommonActionReceiver;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.PlayerAppWidgetController;

/**
 * 위젯 좋아요 ViewSetup Helper
 */
public final class LikeViewSetupHelper {

    private final Context context;

    private int widgetId;

    private final PlayerAppWidgetController playerController;

    public LikeViewSetupHelper(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;

        playerController = AppWidgetControllerInjector.getInstance().getPlayer();
    }

    public void bindLikeState(RemoteViews remoteViews,
                              @IdRes int likeImageViewId,
                              @NonNull String likeId,
                              int bgType) {
        LikeIt likeIt = PlayerAppWidgetRepository.getInstance().getCurrentPlaylistLikeIt(likeId);
        // A miss triggers refreshLikeIt and binds the off icon; this call does not wait for the
        // fetched state.
        boolean isRequestRequiredLikeIt = likeIt == null;
        if (isRequestRequiredLikeIt) {
            playerController.refreshLikeIt(likeId);

            bindLikeNoneState(remoteViews, likeImageViewId, bgType);
        } else {
            // Only bgType 0 and 1 are handled, and any other value leaves the image untouched;
            // both variants use the same on icon and differ only in the off icon.
            switch (bgType) {
                case 0:
                    remoteViews.setImageViewResource(likeImageViewId,
                            likeIt.isReacted() ? R.drawable.widget_ic_heart_on : R.drawable.widget_ic_heart_off_dark);
                    break;
                case 1:
                    remoteViews.setImageViewResource(likeImageViewId,
                            likeIt.isReacted() ? R.drawable.widget_ic_heart_on : R.drawable.widget_ic_heart_off);
                    break;
            }
        }
    }

    public void bindLikeNoneState(RemoteViews remoteViews, @IdRes int likeImageViewId, int bgType) {
        switch (bgType) {
            case 0:
                remoteViews.setImageViewResource(likeImageViewId, R.drawable.widget_ic_heart_off_dark);
                break;
            case 1:
                remoteViews.setImageViewResource(likeImageViewId, R.drawable.widget_ic_heart_off);
                break;
        }
    }

    /**
     * 좋아요 토글 PendingIntent 설정
     *
     * @param remoteViews     적용되는 remoteViews
     * @param likeButtonResId 적용되는 resId
     */
    public void bindLikeToggleEvent(RemoteViews remoteViews, @IdRes int likeButtonResId, @NonNull String likeId) {
        // The intent carries this helper's widgetId and the given like id, so each click toggles
        // the item the button was bound for.
        PendingIntent pendingIntent = AppWidgetCommonActionReceiver.createLikePendingIntent(context, widgetId, likeId);
        remoteViews.setOnClickPendingIntent(likeButtonResId, pendingIntent);
    }
}
