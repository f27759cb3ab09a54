/*
 * Tells one widget to redraw after its theme changed. It claims support for all three providers,
 * but each update method acts only when the stored widget type matches its provider, and then
 * sends an update aimed at that single widget id. A dispatcher can therefore call every update
 * method on the event, and only the matching one does work. create() returns ThemeUpdateEventImpl.
 */
package com.naver.vibe.widget.common;

import android.appwidget.AppWidgetProvider;

import com.google.common.collect.Sets;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.widget.PlayerAppWidgetProvider;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;
import com.naver.vibe.widget.RecommendAppWidgetProvider;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetType;

import java.util.Collections;
import java.util.Set;

public abstract class ThemeUpdateEvent implements WidgetUpdateEvent {
    /**
     * Support is checked by class name string; the set is static and shared by every event.
     */
    private static Set<String> supportedWidgetNames = Sets.newHashSet(
            RecognizerAppWidgetProvider.class.getName(),
            RecommendAppWidgetProvider.class.getName(),
            PlayerAppWidgetProvider.class.getName());

    public abstract int getWidgetId();

    // 1: player, 2: recommend, 3: recognizer
    public abstract int getWidgetType();

    @Override
    public boolean isSupportWidget(Class<? extends AppWidgetProvider> appWidgetClass) {
        return supportedWidgetNames.contains(appWidgetClass.getName());
    }

    @Override
    public void updatePlayerAppWidget() {
        // A type belonging to another provider makes this a no-op, so a recommend theme change
        // does not redraw player widgets.
        if (getWidgetType() == WidgetType.WIDGET_TYPE_DEFAULT) {
            final PlayerAppWidgetProvider.RequestParam params = PlayerAppWidgetProvider.RequestParam.builder()
                    .setTargetIds(Collections.singletonList(getWidgetId()))
                    .build();
            // The request lists only this one widget id.
            PlayerAppWidgetProvider.updateAppWidget(VibeApplication.getContext(), params);
        }
    }

    @Override
    public void updateRecommendAppWidget() {
        if (getWidgetType() == WidgetType.WIDGET_TYPE_RECOMMEND) {
            final RecommendAppWidgetProvider.RequestParam params = RecommendAppWidgetProvider.RequestParam.builder()
                    .setTargetIds(Collections.singletonList(getWidgetId()))
                    .build();
            RecommendAppWidgetProvider.updateAppWidget(VibeApplication.getContext(), params);
        }
    }

    @Override
    public void updateRecognizeAppWidget() {
        if (getWidgetType() == WidgetType.WIDGET_TYPE_RECOGNIZE) {
            final RecognizerAppWidgetProvider.RequestParam params = RecognizerAppWidgetProvider.RequestParam.builder()
                    .setTargetIds(Collections.singletonList(getWidgetId()))
                    .build();
            RecognizerAppWidgetProvider.updateAppWidget(VibeApplication.getContext(), params);
        }
    }

    /**
     * The id and type are stored as given, with no check of the type against the known values.
     */
    public static ThemeUpdateEvent create(int widgetId, int widgetType) {
        return new ThemeUpdateEventImpl(widgetId, widgetType);
    }
}
