/*
 * Backs the theme list screen. It fetches station theme groups, turns the first group's themes
 * into one grid card of selectable theme items, and marks the item whose id matches the saved
 * preference. Results and failures go through the same empty-or-error check as the detail screen,
 * which updates errorHandlingViewModel and replaces itemViewModels. loadByThemeId fetches a single
 * theme for direct navigation. onChangedTheme re-marks the selection across the shown cards after
 * a new theme is applied.
 */
package com.naver.vibe.ui.dj.theme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.api.response.StationTheme;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardValidator;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardStationThemeViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class StationThemeViewModel extends AndroidViewModel {

    public StationThemeHeaderViewModel headerViewModel = new StationThemeHeaderViewModel();

    public final ObservableList<ItemViewModel> itemViewModels = new ObservableArrayList<>();

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private StationThemePreference mPreference;

    public StationThemeViewModel(@NonNull Application application) {
        super(application);
        mPreference = StationThemePreference.create();
        errorHandlingViewModel.setTheme(ErrorHandlingViewModel.Theme.LIGHT);
        headerViewModel.setTitle(AppResources.getString(R.string.theme_label));
        headerViewModel.setShowCloseBtn(true);
    }

    public void load() {
        // The offline error shows only while nothing is displayed. Otherwise the request runs, and
        // a failure keeps the current list.
        if (!NetworkStateMonitor.Utils.isConnected(getApplication()) && itemViewModels.isEmpty()) {
            errorHandlingViewModel.showOfflineError();
            return;
        }

        // Errors and empty results follow the same path as on the detail screen. An empty list
        // with nothing shown becomes the data-load error, and an empty list with items shown never
        // completes.
        mDisposables.add(getStationThemes()
                .onErrorResumeNext(Observable.empty())
                .filter(new CardValidator())
                .toList()
                .flatMap(checkErrorOrSuccess())
                .doOnError(e -> errorHandlingViewModel.showDataLoadError())
                .doOnSuccess(stationThemeViewModels -> errorHandlingViewModel.hideErrorView())
                .subscribe((stationThemeViewModels) -> {
                    itemViewModels.clear();
                    itemViewModels.addAll(stationThemeViewModels);
                }, e -> { })
        );
    }

    void loadByThemeId(int themeId, Consumer<StationTheme> consumer) {
        // The consumer runs only on success and both outcomes are otherwise ignored. Keeping the
        // disposable lets onCleared stop a pending fetch.
        mDisposables.add(StationRepository.getStationTheme(themeId)
                .doOnSuccess(consumer)
                .subscribe(theme -> { }, e -> { })
        );
    }

    void onChangedTheme(int themeId) {
        // Walks every card and each of its items, selecting only the item whose theme id equals
        // themeId and deselecting the rest. For example, with themes 1, 2 and 3 and themeId 2,
        // only the second stays selected. The casts assume the structure built by
        // getStationThemes.
        Observable.fromIterable(itemViewModels)
                .cast(CardViewModel.class)
                .flatMap((itemViewModel) -> Observable.fromIterable(itemViewModel.getItems())
                        .doOnNext((item) -> {
                            CardStationThemeViewModel stationTheme = (CardStationThemeViewModel) item;
                            stationTheme.setSelected(themeId == stationTheme.getStationTheme().getThemeId());
                        })
                ).subscribe();
    }

    private Function<List<CardViewModel>, SingleSource<? extends List<CardViewModel>>> checkErrorOrSuccess() {
        return cardViewModels -> {
            // An empty list becomes an error only when nothing is shown yet. Otherwise it becomes
            // a Single that never emits, which leaves the current items and error view untouched.
            if (cardViewModels.isEmpty()) {
                if (itemViewModels.isEmpty()) {
                    return Single.error(new Throwable("No Data To Show"));
                } else {
                    return Single.never();
                }
            } else {
                return Single.just(cardViewModels);
            }
        };
    }

    private Observable<CardViewModel> getStationThemes() {
        // Read once per load, before the request, so the marks reflect the preference at the time
        // load was called.
        int themeId = mPreference.getThemeId();

        return StationRepository.getStationThemeGroups()
                .flatMapObservable(Observable::fromIterable)
                .firstElement()
                .map(stationThemeGroup -> {
                    CardViewModel viewModel = new CardViewModel();
                    viewModel.setChildLayoutType(CardItemLayoutType.GRID);

                    Observable.fromIterable(stationThemeGroup.getThemes())
                            .map(CardStationThemeViewModel::new)
                            .doOnNext(model -> model.setSelected(themeId == model.getStationTheme().getThemeId()))
                            .toList()
                            .doOnSuccess(viewModel::setItems)
                            .subscribe();
                    return viewModel;
                })
                .cast(CardViewModel.class)
                .toObservable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing pending loads and fetches stops their callbacks once the view model is
        // cleared.
        mDisposables.clear();
    }
}
