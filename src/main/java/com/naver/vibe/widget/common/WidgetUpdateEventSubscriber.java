/*
 * Subscribes to a stream of widget update events and moves their delivery to the main thread. For
 * each event it calls the update method of every widget provider that the event declares support
 * for, and errors are logged.
 */
package com.naver.vibe.widget.common;

import androidx.annotation.NonNull;

import com.naver.vibe.widget.PlayerAppWidgetProvider;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;
import com.naver.vibe.widget.RecommendAppWidgetProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Hands each event of the shared update subject to the widgets it supports, on the main thread.
 */
public final class WidgetUpdateEventSubscriber {
    private final Observable<WidgetUpdateEvent> updateEvents;

    public WidgetUpdateEventSubscriber(Observable<WidgetUpdateEvent> updateEvents) {
        this.updateEvents = updateEvents;
    }

    public void subscribe() {
        // The returned Disposable is not kept, so the subscription lasts as long as the source
        // does; once an error is logged, no further events arrive.
        updateEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(WidgetUpdateEventSubscriber::dispatch, Timber::e);
    }

    private static void dispatch(@NonNull WidgetUpdateEvent event) {
        if (event.isSupportWidget(PlayerAppWidgetProvider.class)) {
            event.updatePlayerAppWidget();
        }
        if (event.isSupportWidget(RecommendAppWidgetProvider.class)) {
            event.updateRecommendAppWidget();
        }
        if (event.isSupportWidget(RecognizerAppWidgetProvider.class)) {
            event.updateRecognizeAppWidget();
        }
    }
}
