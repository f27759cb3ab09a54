/*
 * Ties like-icon binding to the current theme: it reads the background type from the shared
 * ThemeSetupHelper and forwards it to LikeViewSetupHelper, so the icon variant follows whatever
 * theme setWidgetId last loaded.
 */
package com.naver.vibe.widget.factory.setup;

import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.naver.vibe.repository.model.widget.WidgetThemeData;

public final class LikeThemeSetupDelegate {

    private LikeViewSetupHelper likeViewSetupHelper;

    private ThemeSetupHelper themeSetupHelper;

    public LikeThemeSetupDelegate(@NonNull LikeViewSetupHelper likeViewSetupHelper,
                                  @NonNull ThemeSetupHelper themeSetupHelper) {
        this.likeViewSetupHelper = likeViewSetupHelper;
        this.themeSetupHelper = themeSetupHelper;
    }

    public WidgetThemeData getThemeData() {
        return themeSetupHelper.getThemeData();
    }

    public void bindLikeState(RemoteViews remoteViews, int likeImageViewId, @NonNull String likeId) {
        // Without theme data nothing is bound, and the icon stays as the layout defines it.
        if (getThemeData() != null) {
            likeViewSetupHelper.bindLikeState(remoteViews, likeImageViewId, likeId,
                    getThemeData().getBgType());
        }
    }

    public void bindLikeNoneState(RemoteViews remoteViews, int likeImageViewId) {
        if (getThemeData() != null) {
            likeViewSetupHelper.bindLikeNoneState(remoteViews, likeImageViewId,
                    getThemeData().getBgType());
        }
    }
}
