/*
 * Drives the recommendation widget, whose single factory receives both player and recommendation
 * metadata. Every update path passes a RequestParam into updateWidgets, which asks the shared
 * recommend controller to refresh its contents and then renders each target id with one
 * RecommendRemoteViewFactory. Broadcasts are dispatched by the base class first and then passed to
 * the recommend controller. Deletions clear each widget's theme in both the ThemeController and
 * the PreferenceManager. Utils offers the bound-id lookup and an is-in-use check to other code.
 */
package com.naver.vibe.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.primitives.Ints;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.repository.model.widget.RecommendMetaData;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.ThemeController;
import com.naver.vibe.widget.factory.RecommendRemoteViewFactory;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public final class RecommendAppWidgetProvider extends AppWidgetProvider {

    /**
     * Created through builder(), which starts from every id bound to this provider; both metadata
     * values stay null unless set.
     */
    public static abstract class RequestParam {

        @NonNull
        public abstract List<Integer> getTargetIds();

        @Nullable
        public abstract PlayerMetaData getPlayerMetaData();

        @Nullable
        public abstract RecommendMetaData getRecommendMetaData();

        public static Builder builder() {
            return new RecommendRequestParam.RecommendBuilder()
                .setTargetIds(Utils.getDefaultTargetIds());
        }

        public abstract static class Builder {

            public abstract Builder setTargetIds(List<Integer> targetIds);

            public abstract Builder setPlayerMetaData(PlayerMetaData playerMetaData);

            public abstract Builder setRecommendMetaData(RecommendMetaData recommendMetaData);

            public abstract RequestParam build();
        }
    }

    public static final class Utils {

        private Utils() {
            //no-op
        }

        public static List<Integer> getDefaultTargetIds() {
            Context context = VibeApplication.getContext();
            ComponentName componentName = new ComponentName(context, RecommendAppWidgetProvider.class);
            return Ints.asList(AppWidgetManager.getInstance(context).getAppWidgetIds(componentName));
        }

        /**
         * Returns true when at least one instance is bound, and false for a null or empty id
         * array. It takes its context from VibeApplication.getApplication(), unlike
         * getDefaultTargetIds.
         */
        public static boolean isUseRecommendAppWidgetProvider() {
            VibeApplication context = VibeApplication.getApplication();
            ComponentName componentName = new ComponentName(context, RecommendAppWidgetProvider.class);
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
            return !(appWidgetIds == null || appWidgetIds.length == 0);
        }
    }

    private final ThemeController theme;

    public RecommendAppWidgetProvider() {
        theme = AppWidgetControllerInjector.getInstance().getTheme();
    }

    public static void updateAppWidget(@NonNull Context context, @NonNull RequestParam requestParam) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RecommendAppWidgetProvider.updateWidgets(context, appWidgetManager, requestParam);
    }

    private static void updateWidgets(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, @NonNull RequestParam requestParam) {
        List<Integer> appWidgetIds = requestParam.getTargetIds();
        PlayerMetaData playerMetaData = requestParam.getPlayerMetaData();
        RecommendMetaData recommendMetaData = requestParam.getRecommendMetaData();

        // Returning before the refresh means an empty request triggers no refreshRecommendContents
        // call and builds no factory.
        if (appWidgetIds.isEmpty()) {
            return;
        }

        // Runs once per non-empty update request, before any view is built, whatever the number of
        // ids.
        AppWidgetControllerInjector.getInstance().getRecommend().refreshRecommendContents();

        // Both metadata values go to the factory as given, so updates from onUpdate, onEnabled,
        // onRestored and options changes pass null for both.
        RecommendRemoteViewFactory factory = new RecommendRemoteViewFactory(context, 4200, playerMetaData, recommendMetaData);
        for (int id : appWidgetIds) {
            RemoteViews views = factory.createRemoteView(id);
            appWidgetManager.updateAppWidget(id, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent == null) {
            return;
        }

        // Called for every non-null broadcast after the base dispatch, whatever its action.
        AppWidgetControllerInjector.getInstance().getRecommend().doOnRecommendPlayAction(intent);

        // super.onReceive has already routed this action to onDeleted, so
        // ThemeController.removeTheme ran first. Here the single EXTRA_APPWIDGET_ID is read,
        // defaulting to INVALID_APPWIDGET_ID. Any exception from the preference removal is logged
        // as a warning and swallowed, so the broadcast still completes.
        if (intent.getAction() != null && intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
            try {
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                PreferenceManager.getInstance().removeWidgetTheme(appWidgetId);
            } catch (Exception e) {
                Timber.w(e);
            }
        }
    }

    @Override
    public void onUpdate(@NonNull Context context, @NonNull final AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        RequestParam requestParam = RequestParam.builder().setTargetIds(Ints.asList(appWidgetIds)).build();
        updateWidgets(context, appWidgetManager, requestParam);
    }

    @Override
    public void onEnabled(final Context context) {
        updateAppWidget(context, RequestParam.builder().build());
    }

    @Override
    public void onRestored(Context context, final int[] oldWidgetIds, final int[] newWidgetIds) {
        // Ignores both id arrays and refreshes every id bound after the restore.
        updateAppWidget(context, RequestParam.builder().build());
    }

    @Override
    public void onDeleted(final Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            theme.removeTheme(appWidgetId);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Only the changed widget is re-rendered, but the recommend contents refresh in
        // updateWidgets still runs.
        RequestParam requestParam = RecommendAppWidgetProvider.RequestParam.builder().setTargetIds(Collections.singletonList(appWidgetId)).build();
        RecommendAppWidgetProvider.updateWidgets(context, appWidgetManager, requestParam);
    }

}
