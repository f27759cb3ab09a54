/*
 * Event that pushes RecommendMetaData to the recommend widget. It reports support only for
 * RecommendAppWidgetProvider and, on updateRecommendAppWidget, wraps the metadata in a request for
 * that provider. Player and recognizer updates keep the interface's empty defaults, and instances
 * come from builder().
 */
package com.naver.vibe.widget.common;

import android.appwidget.AppWidgetProvider;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.model.widget.RecommendMetaData;
import com.naver.vibe.widget.RecommendAppWidgetProvider;

public abstract class RecommendPlayerWidgetUpdateEvent implements WidgetUpdateEvent {
    public abstract RecommendMetaData getRecommendMetaData();

    @Override
    public boolean isSupportWidget(Class<? extends AppWidgetProvider> appWidgetClass) {
        // Compares class names as strings, not Class objects.
        return appWidgetClass.getName().equals(RecommendAppWidgetProvider.class.getName());
    }

    @Override
    public void updateRecommendAppWidget() {
        RecommendAppWidgetProvider.RequestParam params = RecommendAppWidgetProvider.RequestParam.builder()
                .setRecommendMetaData(getRecommendMetaData())
                .build();
        // Uses the application context, so no activity is needed.
        RecommendAppWidgetProvider.updateAppWidget(VibeApplication.getContext(), params);
    }

    public static Builder builder() {
        return new RecommendPlayerWidgetUpdateEventImpl.RecommendPlayerWidgetUpdateEventBuilderImpl();
    }

    public abstract static class Builder {
        public abstract Builder setRecommendMetaData(RecommendMetaData recommendMetaData);

        public abstract RecommendPlayerWidgetUpdateEvent build();
    }
}
