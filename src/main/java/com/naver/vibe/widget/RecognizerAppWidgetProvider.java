/*
 * Drives the recognizer widget, which uses a single factory for every instance. The platform
 * callbacks and the static updateAppWidget overloads build a RequestParam of target ids and render
 * each id with one RecognizerRemoteViewFactory. Every non-null broadcast is also handed to the
 * shared recognition controller after the base class has dispatched it. Deletion removes each
 * widget's theme from the shared ThemeController.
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
import androidx.annotation.StringDef;

import com.google.common.primitives.Ints;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.ThemeController;
import com.naver.vibe.widget.factory.RecognizerRemoteViewFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public final class RecognizerAppWidgetProvider extends AppWidgetProvider {

    /**
     * Source retention means these string values are checked only by static analysis at compile
     * time; a string outside these two is flagged wherever the annotation is applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            ActionCode.ACTION_LISTEN,
            ActionCode.ACTION_LISTEN_STOP})
    public @interface ActionCode {
        String ACTION_LISTEN = "ACTION_LISTEN";
        String ACTION_LISTEN_STOP = "ACTION_LISTEN_STOP";
    }

    public static abstract class RequestParam {

        public abstract List<Integer> getTargetIds();

        /**
         * Reads every id currently bound to this provider through VibeApplication.getContext(), so
         * builder() runs without a Context.
         */
        private static List<Integer> getDefaultTargetIds() {
            Context context = VibeApplication.getContext();
            ComponentName componentName = new ComponentName(context, RecognizerAppWidgetProvider.class);
            return Ints.asList(AppWidgetManager.getInstance(context).getAppWidgetIds(componentName));
        }

        public static RequestParam.Builder builder() {
            return new RecognizerRequestParam.RecognizerBuilder()
                    .setTargetIds(getDefaultTargetIds());
        }

        public abstract static class Builder {

            public abstract Builder setTargetIds(List<Integer> targetIds);

            public abstract RequestParam build();
        }
    }

    /**
     * Empty RxAction implementation that carries no data.
     */
    public static final class InitializeEvent implements RxAction {
    }

    private final ThemeController theme;

    public RecognizerAppWidgetProvider() {
        theme = AppWidgetControllerInjector.getInstance().getTheme();
    }

    public static void updateAppWidget(@NonNull Context context, @NonNull RequestParam requestParam) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateAppWidget(context, appWidgetManager, requestParam);
    }

    /**
     * One factory serves all ids; an empty id list builds the factory but renders and updates
     * nothing.
     */
    public static void updateAppWidget(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, @NonNull RequestParam requestParam) {
        RecognizerRemoteViewFactory factory = new RecognizerRemoteViewFactory(context, 4400);

        for (int appWidgetId : requestParam.getTargetIds()) {
            RemoteViews views = factory.createRemoteView(appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onUpdate(@NonNull Context context, @NonNull final AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        RequestParam requestParam = RequestParam.builder().setTargetIds(Ints.asList(appWidgetIds)).build();
        updateAppWidget(context, appWidgetManager, requestParam);
    }

    @Override
    public void onEnabled(final Context context) {
        updateAppWidget(context, RequestParam.builder().build());
    }

    @Override
    public void onDisabled(final Context context) {
        // Refreshes whatever ids the manager still reports for this provider. onDisabled follows
        // removal of the last instance, so this list can be empty, and then the loop does nothing.
        updateAppWidget(context, RequestParam.builder().build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first dispatches update, delete, enable and options broadcasts to the
        // callbacks in this class. Afterwards every non-null intent, whatever its action, goes to
        // doRecognizeAction.
        super.onReceive(context, intent);

        if (intent != null) {
            AppWidgetControllerInjector.getInstance().getRecognition().doRecognizeAction(intent);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            theme.removeTheme(appWidgetId);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Re-renders only the widget whose options changed; newOptions is not read here.
        RequestParam requestParam = RecognizerAppWidgetProvider.RequestParam.builder()
                .setTargetIds(Collections.singletonList(appWidgetId))
                .build();
        RecognizerAppWidgetProvider.updateAppWidget(context, appWidgetManager, requestParam);
    }

}
