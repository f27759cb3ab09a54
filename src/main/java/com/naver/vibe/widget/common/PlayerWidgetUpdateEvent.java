/*
 * Carries one widget redraw request, optionally with player metadata, and applies it to the player
 * and recommend widgets. isSupportWidget limits the event to three provider classes, matched by
 * name. Each update method builds request parameters from the metadata and passes them, with the
 * application context, to the provider's static updateAppWidget. Instances come from the builder,
 * and leaving setMetaData unset gives null metadata, which getMetaData allows.
 */
package com.naver.vibe.widget.common;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.Sets;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.widget.PlayerAppWidgetProvider;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;
import com.naver.vibe.widget.RecommendAppWidgetProvider;

import java.util.Set;

@AutoValue
public abstract class PlayerWidgetUpdateEvent implements WidgetUpdateEvent {
    /**
     * Matching uses fully qualified names from getName(), so a subclass of a listed provider is
     * not supported unless it is listed itself.
     */
    private static Set<String> supportedWidgetNames = Sets.newHashSet(RecognizerAppWidgetProvider.class.getName(), RecommendAppWidgetProvider.class.getName(), PlayerAppWidgetProvider.class.getName());

    @CheckResult
    @NonNull
    public static Builder builder() {
        // Returns the generated builder implementation for this abstract type.
        return new PlayerWidgetUpdateEventImpl.PlayerWidgetUpdateEventBuilderImpl();
    }

    @Override
    public boolean isSupportWidget(@NonNull Class<? extends AppWidgetProvider> providerClass) {
        return supportedWidgetNames.contains(providerClass.getName());
    }

    @Nullable
    public abstract PlayerMetaData getMetaData();

    @Override
    public void updatePlayerAppWidget() {
        Context context = VibeApplication.getContext();
        PlayerAppWidgetProvider.RequestParam param = PlayerAppWidgetProvider.RequestParam.builder()
                .setPlayerMetaData(getMetaData())
                .build();
        PlayerAppWidgetProvider.updateAppWidget(context, param);
    }

    @Override
    public void updateRecommendAppWidget() {
        Context context = VibeApplication.getContext();
        RecommendAppWidgetProvider.RequestParam param = RecommendAppWidgetProvider.RequestParam.builder()
                .setPlayerMetaData(getMetaData())
                .build();
        RecommendAppWidgetProvider.updateAppWidget(context, param);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        @NonNull
        public abstract Builder setMetaData(PlayerMetaData metaData);

        @NonNull
        public abstract PlayerWidgetUpdateEvent build();
    }
}
