/*
 * Renders the player home-screen widget and picks one of two layouts for each widget instance from
 * its reported minimum height. Every entry point, both the platform callbacks and the static
 * updateAppWidget called elsewhere in the app, passes a RequestParam into updateWidgets.
 * updateWidgets splits the target ids into small and big groups and pushes one RemoteViews per id
 * through AppWidgetManager. RequestParam carries the ids and optional player metadata, and its
 * builder starts with every id currently bound to this provider. The shared ThemeController is
 * used only on deletion, to drop each removed widget's theme.
 */
package com.naver.vibe.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.primitives.Ints;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.ThemeController;
import com.naver.vibe.widget.factory.BigSizePlayerRemoteViewFactory;
import com.naver.vibe.widget.factory.DefaultPlayerRemoteViewFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayerAppWidgetProvider extends AppWidgetProvider {

    public static abstract class RequestParam {

        public abstract List<Integer> getTargetIds();

        @Nullable
        public abstract PlayerMetaData getPlayerMetaData();

        /**
         * Looks up every widget id currently bound to this provider through
         * VibeApplication.getContext(), so builder() needs no Context argument; Ints.asList wraps
         * the returned int array as a List<Integer>.
         */
        private static List<Integer> getDefaultTargetIds() {
            Context context = VibeApplication.getContext();
            ComponentName componentName = new ComponentName(context, PlayerAppWidgetProvider.class);
            return Ints.asList(AppWidgetManager.getInstance(context).getAppWidgetIds(componentName));
        }

        /**
         * Each call queries AppWidgetManager for the default ids, even when the caller replaces
         * them with setTargetIds right after.
         */
        public static Builder builder() {
            return new PlayerRequestParam.PlayerBuilder()
                .setTargetIds(getDefaultTargetIds());
        }

        public abstract static class Builder {

            public abstract Builder setTargetIds(List<Integer> targetIds);

            public abstract Builder setPlayerMetaData(PlayerMetaData playerMetaData);

            public abstract RequestParam build();
        }
    }

    private final ThemeController theme;

    public PlayerAppWidgetProvider() {
        theme = AppWidgetControllerInjector.getInstance().getTheme();
    }

    public static void updateAppWidget(@NonNull Context context, @NonNull RequestParam requestParam) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateWidgets(context, appWidgetManager, requestParam);
    }

    /**
     * Splitting the ids first means each factory is built at most once and reused for every id of
     * its size, and a group with no ids builds no factory. Both factories receive the same player
     * metadata, which may be null.
     */
    private static void updateWidgets(@NonNull Context context, @NonNull AppWidgetManager manager, @NonNull RequestParam requestParam) {
        ArrayList<Integer> smallWidgetIds = new ArrayList<>();
        ArrayList<Integer> bigWidgetIds = new ArrayList<>();
        // Widgets at least 150dp tall get the big-size layout
        for (int widgetId : requestParam.getTargetIds()) {
            Bundle options = manager.getAppWidgetOptions(widgetId);
            // Options are re-read from the manager, not taken from the caller. A null bundle or a
            // missing height counts as 0 and goes to the small layout, so a height of 150 goes big
            // while 149 stays small.
            if (options != null && options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0) >= 150) {
                bigWidgetIds.add(widgetId);
            } else {
                smallWidgetIds.add(widgetId);
            }
        }

        if (!smallWidgetIds.isEmpty()) {
            DefaultPlayerRemoteViewFactory factory = new DefaultPlayerRemoteViewFactory(context, 4100, requestParam.getPlayerMetaData());
            for (Integer smallWidgetId : smallWidgetIds) {
                RemoteViews views = factory.createRemoteView(smallWidgetId);
                manager.updateAppWidget(smallWidgetId, views);
            }
        }

        if (!bigWidgetIds.isEmpty()) {
            BigSizePlayerRemoteViewFactory factory = new BigSizePlayerRemoteViewFactory(context, 4100, requestParam.getPlayerMetaData());
            for (Integer bigWidgetId : bigWidgetIds) {
                RemoteViews views = factory.createRemoteView(bigWidgetId);
                manager.updateAppWidget(bigWidgetId, views);
            }
        }

    }

    @Override
    public void onUpdate(@NonNull Context context, @NonNull final AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        // Refreshes only the ids the system asked for, with no player metadata set.
        RequestParam requestParam = RequestParam.builder().setTargetIds(Ints.asList(appWidgetIds)).build();
        updateWidgets(context, appWidgetManager, requestParam);
    }

    @Override
    public void onEnabled(final Context context) {
        updateAppWidget(context, RequestParam.builder().build());
        // Logs the enable event only after the refresh has been pushed.
        AceUtils.event(R.string.screen_app_widget, R.string.category_widget_enabled, R.string.action_enabled, "PLAYER");
    }

    @Override
    public void onRestored(Context context, final int[] oldWidgetIds, final int[] newWidgetIds) {
        // The old and new id arrays are ignored; every id bound after the restore is refreshed.
        updateAppWidget(context, RequestParam.builder().build());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize can cross the height threshold, so only this widget's layout is chosen again.
        // newOptions is not read here, because updateWidgets fetches the options from the manager
        // itself.
        RequestParam requestParam = PlayerAppWidgetProvider.RequestParam.builder()
            .setTargetIds(Collections.singletonList(appWidgetId))
            .build();
        PlayerAppWidgetProvider.updateWidgets(context, appWidgetManager, requestParam);
    }

    @Override
    public void onDeleted(final Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            theme.removeTheme(appWidgetId);
        }
    }

}
