/*
 * Applies a widget's theme to its RemoteViews: the background layer, icon tints, divider and text
 * colors, the settings icon, and the intent that opens the configuration screen. setWidgetId must
 * be called first. It takes the theme from WidgetThemeRepository's cache, or, when none is cached,
 * asks ThemeController to refresh it and keeps the earlier theme data. Every binder switches on
 * the background type for the light and dark constants only, and does nothing when there is no
 * theme data or the type matches neither, so the views keep their layout values.
 */
package com.naver.vibe.widget.factory.setup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.core.graphics.ColorUtils;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.widget.WidgetThemeData;
import com.naver.vibe.repository.widget.WidgetThemeRepository;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.ThemeController;
import com.naver.vibe.widget.configure.WidgetConfigureActivity;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetThemeType;

/**
 * 테마 데이터를 기반으로 ViewSetup
 */
public final class ThemeSetupHelper {

    private final Context context;

    private final ThemeController themeController;

    private int widgetId;

    /**
     * Passed together with the id to refreshTheme on a cache miss.
     */
    private final int widgetType;

    /**
     * Set only on a cache hit in setWidgetId; a miss leaves it as it was.
     */
    private WidgetThemeData themeData;

    public ThemeSetupHelper(Context context, int widgetType) {
        themeController = AppWidgetControllerInjector.getInstance().getTheme();
        this.context = context;
        this.widgetType = widgetType;
    }

    /**
     * Also records the id that createConfigPendingIntent uses, so it must precede that call too.
     */
    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;

        WidgetThemeData widgetThemeData = WidgetThemeRepository.getInstance().getWidgetThemeOnlyCache(widgetId);
        // On a miss the refresh is only requested; this build still uses whatever themeData held
        // before.
        if (widgetThemeData == null) {
            themeController.refreshTheme(widgetId, widgetType);
        } else {
            this.themeData = widgetThemeData;
        }
    }

    public WidgetThemeData getThemeData() {
        return themeData;
    }

    /**
     * 테마 데이터를 기반으로 특정 View 의 컬러 필터를 설정한다.
     */
    public void bindColorFilter(RemoteViews remoteViews, int viewId) {
        if (themeData != null) {
            switch (themeData.getBgType()) {
                case WidgetThemeType.BG_THEME_LIGHT:
                    // The tint contrasts with the background: black icons on light, white icons on
                    // dark.
                    remoteViews.setInt(viewId, "setColorFilter", Color.BLACK);
                    break;
                case WidgetThemeType.BG_THEME_DARK:
                    remoteViews.setInt(viewId, "setColorFilter", Color.WHITE);
                    break;
            }
        }
    }

    /**
     * 테마 데이터를 기반으로 위젯의 컬러 구분선 밝기값 설정
     */
    public void bindDivideColor(RemoteViews remoteViews, int viewId) {
        if (themeData != null) {
            switch (themeData.getBgType()) {
                case WidgetThemeType.BG_THEME_LIGHT:
                    // A color resource is set as the divider's image, black-based on light and
                    // white-based on dark.
                    remoteViews.setImageViewResource(viewId, R.color.black_opa08);
                    break;
                case WidgetThemeType.BG_THEME_DARK:
                    remoteViews.setImageViewResource(viewId, R.color.white_opa08);
                    break;
            }
        }
    }

    /**
     * 테마 데이터를 기반으로 텍스트 밝기값 설정
     */
    public void bindTextColor(RemoteViews remoteViews, int viewId) {
        if (themeData != null) {
            switch (themeData.getBgType()) {
                case WidgetThemeType.BG_THEME_LIGHT:
                    remoteViews.setTextColor(viewId, Color.BLACK);
                    break;
                case WidgetThemeType.BG_THEME_DARK:
                    remoteViews.setTextColor(viewId, Color.WHITE);
                    break;
            }
        }
    }

    /**
     * 테마 데이터를 기반으로 서브텍스트 밝기값 설정
     */
    public void bindSubTextColor(RemoteViews remoteViews, int viewId) {
        if (themeData != null) {
            switch (themeData.getBgType()) {
                case WidgetThemeType.BG_THEME_LIGHT:
                    // Alpha 128 of 255 makes the sub text about half as opaque as the main text;
                    // for example Color.BLACK 0xFF000000 becomes 0x80000000.
                    remoteViews.setTextColor(viewId, ColorUtils.setAlphaComponent(Color.BLACK, 128));
                    break;
                case WidgetThemeType.BG_THEME_DARK:
                    remoteViews.setTextColor(viewId, ColorUtils.setAlphaComponent(Color.WHITE, 128));
                    break;
            }
        }
    }

    /**
     * 위젯 배경 설정 뷰 바인딩
     *
     * @param remoteViews
     * @param darkBackgroundId bgType 1 일 때 노출되는 배경
     * @param lightBackgroundId bgType 0 일 때 노출되는 배경
     */
    public void bindWidgetBackgroundVisibility(RemoteViews remoteViews,
                                               @IdRes int darkBackgroundId, @IdRes int lightBackgroundId) {
        // The factory passes the dark layout as darkBackgroundId and the light one as
        // lightBackgroundId, so bgType 1 shows dark and 0 shows light. The other layout is hidden,
        // and the shown one takes the theme's alpha.
        if (themeData != null) {
            switch (themeData.getBgType()) {
                case WidgetThemeType.BG_THEME_LIGHT:
                    remoteViews.setViewVisibility(lightBackgroundId, View.VISIBLE);
                    remoteViews.setViewVisibility(darkBackgroundId, View.GONE);
                    remoteViews.setInt(lightBackgroundId, "setAlpha", themeData.getBgAlpha());
                    break;
                case WidgetThemeType.BG_THEME_DARK:
                    remoteViews.setViewVisibility(darkBackgroundId, View.VISIBLE);
                    remoteViews.setViewVisibility(lightBackgroundId, View.GONE);
                    remoteViews.setInt(darkBackgroundId, "setAlpha", themeData.getBgAlpha());
                    break;
            }
        }
    }

    /**
     * 환경설정 뷰 바인딩
     */
    public void bindConfigureButton(RemoteViews remoteViews, int configureResId) {
        if (themeData != null) {
            switch (themeData.getBgType()) {
                case WidgetThemeType.BG_THEME_LIGHT:
                    remoteViews.setImageViewResource(configureResId, R.drawable.widget_ico_set_2);
                    break;
                case WidgetThemeType.BG_THEME_DARK:
                    remoteViews.setImageViewResource(configureResId, R.drawable.widget_ico_set);
                    break;
            }
        }
    }

    /**
     * 설정 화면으로 이동하는 PendingIntent 생성
     */
    public PendingIntent createConfigPendingIntent() {
        // Falls back to an empty WidgetThemeData when no theme is loaded, so the configuration
        // screen always receives a theme object.
        Intent widgetConfig = WidgetConfigureActivity.createNewTaskIntent(context, widgetId,
                themeData == null ? new WidgetThemeData() : themeData);
        // Request code widgetId gives each widget its own settings intent, and FLAG_UPDATE_CURRENT
        // refreshes its extras with the latest theme on each build.
        return PendingIntent.getActivity(context, widgetId, widgetConfig, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
