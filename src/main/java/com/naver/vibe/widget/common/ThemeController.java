/*
 * Bridges widget theme storage and the shared event stream. refreshTheme asks
 * WidgetThemeRepository to reload a widget's theme and, once that completes, emits a
 * ThemeUpdateEvent on the subject so subscribers redraw that widget. removeTheme deletes a stored
 * theme.
 */
package com.naver.vibe.widget.common;

import com.naver.vibe.repository.widget.WidgetThemeRepository;

import io.reactivex.subjects.Subject;

public final class ThemeController {
    private final Subject<WidgetUpdateEvent> eventSubject;

    public ThemeController(final Subject<WidgetUpdateEvent> eventSubject) {
        this.eventSubject = eventSubject;
    }

    public void refreshTheme(int widgetId, int widgetType) {
        // onErrorComplete sits after doOnComplete, so a failed refresh is swallowed and publishes
        // no event.
        WidgetThemeRepository.getInstance()
                .refreshWidgetTheme(widgetId)
                .doOnComplete(() -> publishThemeUpdate(widgetId, widgetType))
                .onErrorComplete()
                .subscribe();
    }

    private void publishThemeUpdate(int widgetId, int widgetType) throws Exception {
        eventSubject.onNext(ThemeUpdateEvent.create(widgetId, widgetType));
    }

    public void removeTheme(int widgetId) {
        WidgetThemeRepository.getInstance().removeWidgetTheme(widgetId);
    }
}
