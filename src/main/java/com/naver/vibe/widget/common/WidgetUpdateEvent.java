/*
 * Contract for widget update events: a per-provider support check, plus update hooks that do
 * nothing unless an event overrides them.
 */
package com.naver.vibe.widget.common;

import android.appwidget.AppWidgetProvider;

public interface WidgetUpdateEvent {
    boolean isSupportWidget(Class<? extends AppWidgetProvider> appWidgetClass);

    default void updatePlayerAppWidget() {
    }

    default void updateRecommendAppWidget() {
    }

    default void updateRecognizeAppWidget() {
    }
}
