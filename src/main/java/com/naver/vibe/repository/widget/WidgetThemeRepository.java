/*
 * Keeps each widget's theme in preferences and mirrors it in a SparseArray keyed by widget id for
 * synchronous reads. refreshWidgetTheme loads from preferences, updateWidgetTheme saves to them
 * and removeWidgetTheme deletes from them. Each does the preference work on an io thread and
 * touches the cache afterwards on the main thread. getWidgetThemeOnlyCache never reads
 * preferences, so it returns null for a widget until a refresh or update has completed for it.
 */
package com.naver.vibe.repository.widget;

import android.util.SparseArray;

import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.widget.WidgetThemeData;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WidgetThemeRepository {
    /**
     * Changed only on the main thread, through the observeOn calls below.
     */
    private final SparseArray<WidgetThemeData> themeCache = new SparseArray<>();

    private static final class SingletonHolder {
        private static final WidgetThemeRepository instance = new WidgetThemeRepository();
    }

    public static WidgetThemeRepository getInstance() {
        return WidgetThemeRepository.SingletonHolder.instance;
    }

    public Completable refreshWidgetTheme(int widgetId) {
        return Single.fromCallable(
                () -> PreferenceManager.getInstance().getWidgetTheme(widgetId)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(data -> {
                    cacheWidgetTheme(widgetId, data);
                }).flatMapCompletable(
                        data -> completeTheme(data)
                );
    }

    private void cacheWidgetTheme(int widgetId, WidgetThemeData data) {
        // SparseArray.append replaces an existing entry for the same key, just like put; it is
        // only faster when the key is larger than every stored key.
        themeCache.append(widgetId, data);
    }

    /**
     * Ignores the data; it turns the Single into a Completable that completes once the theme is
     * cached.
     */
    private static CompletableSource completeTheme(WidgetThemeData data) {
        return Completable.complete();
    }

    public Completable updateWidgetTheme(int widgetId, WidgetThemeData data) {
        return Completable
                .fromAction(() -> {
                    saveWidgetTheme(widgetId, data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(
                        () -> {
                            // Cached only after the write completes. If saving throws, the error
                            // goes to the subscriber and the cache keeps its old value.
                            putCachedWidgetTheme(widgetId, data);
                        });
    }

    private static void saveWidgetTheme(int widgetId, WidgetThemeData data) {
        PreferenceManager.getInstance().setWidgetTheme(widgetId, data);
    }

    private void putCachedWidgetTheme(int widgetId, WidgetThemeData data) {
        themeCache.append(widgetId, data);
    }

    public WidgetThemeData getWidgetThemeOnlyCache(int widgetId) {
        return themeCache.get(widgetId);
    }

    private static void deleteWidgetTheme(int widgetId) {
        PreferenceManager.getInstance().removeWidgetTheme(widgetId);
    }

    private void evictWidgetTheme(int widgetId) {
        themeCache.remove(widgetId);
    }

    public void removeWidgetTheme(int widgetId) {
        // Subscribes itself, so removal starts immediately and the caller receives no completion
        // or error signal.
        Completable.fromAction(() -> {
            deleteWidgetTheme(widgetId);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    evictWidgetTheme(widgetId);
                })
                .subscribe();
    }
}
