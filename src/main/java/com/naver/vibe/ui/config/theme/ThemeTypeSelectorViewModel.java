/*
 * Holds one selectable row per ThemeType and behaves like a radio group. Every row shares a click
 * consumer that checks the clicked row and unchecks the rest; load() marks the stored theme, and
 * getSelectedObservable() reports the checked row's type for the activity to compare with the
 * stored one on finish.
 */
package com.naver.vibe.ui.config.theme;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public final class ThemeTypeSelectorViewModel extends AndroidViewModel {
    public final List<ThemeTypeSelectorItemViewModel> items = new ObservableArrayList<>();

    private final ConfigItemFactory mItemFactory;
    public final ConfigHeaderModel toolBarLayoutViewModel;

    public ThemeTypeSelectorViewModel(Application application) {
        super(application);

        mItemFactory = new ConfigItemFactory();
        toolBarLayoutViewModel = mItemFactory.createHeader(R.string.setting_title_theme);

        Consumer<ThemeTypeSelectorItemViewModel> consumer = createCheckedConsumer();

        // The rows are built synchronously in ThemeType declaration order, so items is full before
        // load() runs.
        items.addAll(Observable.fromIterable(Arrays.asList(ThemeType.values()))
                .map(type -> new ThemeTypeSelectorItemViewModel(type, consumer))
                .toList()
                .blockingGet());
    }

    /**
     * Only sets the matching row to true; other rows are not cleared. If no row matches, nothing
     * is checked. If a row is already checked, that selection is kept.
     */
    public void load() {
        // This ViewModel outlives activity recreation, so a row the user already checked survives
        // a rotation instead of being reset to the stored theme.
        for (ThemeTypeSelectorItemViewModel item : items) {
            if (item.getUseYnBoolean()) {
                return;
            }
        }
        ThemeType currentTheme = getCurrentTheme();

        Observable.fromIterable(items)
                .filter(viewModel -> viewModel.getThemeType() == currentTheme)
                .doOnNext(viewModel -> viewModel.useYn.set(true))
                .subscribe();
    }

    public ThemeType getCurrentTheme() {
        return PreferenceManager.getInstance().getAppThemeType();
    }

    private Consumer<ThemeTypeSelectorItemViewModel> createCheckedConsumer() {
        // Rows are compared by identity, so exactly one row is checked after any click; clicking
        // the second of three rows sets them to false, true, false.
        return viewModel -> {
            for (ThemeTypeSelectorItemViewModel item : items) {
                item.useYn.set(item == viewModel);
            }
        };
    }

    /**
     * Emits the first checked row's type, or DARK when no row is checked.
     */
    public Single<ThemeType> getSelectedObservable() {
        return Observable.fromIterable(items)
                .filter(ThemeTypeSelectorItemViewModel::getUseYnBoolean)
                .map(ThemeTypeSelectorItemViewModel::getThemeType)
                .first(ThemeType.DARK);
    }
}
