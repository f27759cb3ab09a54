/*
 * Builds one lazily created set of widget controllers. The player, recommend and theme controllers
 * publish into a single shared PublishSubject, and WidgetUpdateEventSubscriber consumes it. The
 * recognition controller takes no subject. initialize() has to run before updates flow, because it
 * starts the controllers' observers and the subscriber; the getters return the same instances
 * every time.
 */
package com.naver.vibe.widget.common;

import androidx.annotation.NonNull;

import io.reactivex.subjects.PublishSubject;

public final class AppWidgetControllerInjector {
    private final PlayerAppWidgetController player;
    private final RecommendAppWidgetController recommend;
    private final RecognitionAppWidgetController recognition;
    private final ThemeController theme;
    private final WidgetUpdateEventSubscriber widgetUpdateEventSubscriber;

    @NonNull
    public static AppWidgetControllerInjector getInstance() {
        return InstanceHolder.instance;
    }

    private AppWidgetControllerInjector() {
        // A PublishSubject drops values that arrive before anyone subscribes, so events published
        // before initialize() subscribes the subscriber are lost.
        PublishSubject<WidgetUpdateEvent> updateEvents = PublishSubject.create();
        player = new PlayerAppWidgetController(updateEvents);
        recommend = new RecommendAppWidgetController(updateEvents);
        theme = new ThemeController(updateEvents);
        recognition = new RecognitionAppWidgetController();
        widgetUpdateEventSubscriber = new WidgetUpdateEventSubscriber(updateEvents);
    }

    public void initialize() {
        player.observeEvent();
        recognition.observeEvent();
        recommend.observeEvent();
        widgetUpdateEventSubscriber.subscribe();
    }

    @NonNull
    public PlayerAppWidgetController getPlayer() {
        return player;
    }

    @NonNull
    public RecommendAppWidgetController getRecommend() {
        return recommend;
    }

    @NonNull
    public RecognitionAppWidgetController getRecognition() {
        return recognition;
    }

    @NonNull
    public ThemeController getTheme() {
        return theme;
    }

    private static class InstanceHolder {
        /**
         * The holder class loads, and builds the instance, only on the first getInstance() call.
         */
        private static final AppWidgetControllerInjector instance = new AppWidgetControllerInjector();
    }

}
