/*
 * Backs the theme detail screen. It loads one station theme from StationRepository, copies its
 * name, title, creator and charge into detailItemViewModel, and wraps the theme's stations in a
 * single grid card exposed through itemViewModels. Failures and empty results are routed to
 * errorHandlingViewModel rather than surfaced as exceptions. currentThemeId starts from the saved
 * preference. onApplyButtonClicked saves detailItemViewModel's theme id and, if that differs from
 * currentThemeId, updates it and posts a StationThemeChangedEvent on RxBus. Load subscriptions are
 * held in mDisposables until onCleared.
 */
package com.naver.vibe.ui.dj.theme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardValidator;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardStationViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.List;

public class StationThemeDetailViewModel extends AndroidViewModel {

    public final StationThemeHeaderViewModel headerViewModel = new StationThemeHeaderViewModel();

    public final StationThemeDetailItemViewModel detailItemViewModel = new StationThemeDetailItemViewModel();

    public final ObservableList<ItemViewModel> itemViewModels = new ObservableArrayList<>();

    /**
     * Mirrors the saved theme id and is compared with detailItemViewModel's id to decide whether
     * applying should post a change event.
     */
    public final ObservableInt currentThemeId = new ObservableInt();

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private StationThemePreference mPreference;

    public StationThemeDetailViewModel(@NonNull Application application) {
        super(application);
        mPreference = StationThemePreference.create();
        headerViewModel.setTitle(AppResources.getString(R.string.theme_detail_label));
        headerViewModel.setShowBackBtn(true);
        headerViewModel.setShowCloseBtn(true);
        // getThemeId blocks on the preference read, so construction waits for it. When nothing is
        // stored it yields 1.
        currentThemeId.set(mPreference.getThemeId());
    }

    public void load(int themeId) {
        // The offline error shows only while nothing is displayed. With items already shown the
        // request is still made, and a failure leaves those items in place.
        if (!NetworkStateMonitor.Utils.isConnected(getApplication()) && itemViewModels.isEmpty()) {
            errorHandlingViewModel.showOfflineError();
            return;
        }

        // Repository errors become an empty stream, so they reach checkErrorOrSuccess as an empty
        // list rather than an error. Cards rejected by CardValidator are dropped the same way.
        mDisposables.add(getStationTheme(themeId)
                .onErrorResumeNext(Observable.empty())
                .filter(new CardValidator())
                .toList()
                .flatMap(checkErrorOrSuccess())
                .doOnError(e -> errorHandlingViewModel.showDataLoadError())
                .doOnSuccess(cardViewModels -> errorHandlingViewModel.hideErrorView())
                .subscribe((cardViewModels) -> {
                    // Replacing instead of appending keeps exactly the freshly loaded cards after
                    // repeated loads.
                    itemViewModels.clear();
                    itemViewModels.addAll(cardViewModels);
                }, e -> {
                    // The error view is already shown by doOnError.
                })
        );
    }

    private Function<List<CardViewModel>, SingleSource<? extends List<CardViewModel>>> checkErrorOrSuccess() {
        return cardViewModels -> {
            // An empty result with nothing shown becomes an error, so the data-load error view
            // appears. With items already shown it becomes a Single that never emits, so neither
            // error nor success fires and the old items stay.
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

    private Observable<CardViewModel> getStationTheme(int themeId) {
        return StationRepository.getStationTheme(themeId)
                .doOnSuccess(stationTheme -> {
                    detailItemViewModel.setThemeName(stationTheme.getThemeName());
                    detailItemViewModel.setTitle(stationTheme.getTitle());
                    detailItemViewModel.setCreatorName(stationTheme.getCreatorName());
                    detailItemViewModel.setCharge(stationTheme.getCharge());
                })
                .map(stationTheme -> {
                    CardViewModel viewModel = new CardViewModel();
                    viewModel.setChildLayoutType(CardItemLayoutType.GRID);

                    // fromIterable and toList run synchronously here with no scheduler, so
                    // setItems has already been called when the card is returned.
                    Observable.fromIterable(stationTheme.getStations())
                            .map(CardStationViewModel::new)
                            .toList()
                            .subscribe(viewModel::setItems);
                    return viewModel;
                })
                .cast(CardViewModel.class)
                .toObservable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing pending loads stops their callbacks from touching this view model after it is
        // cleared.
        mDisposables.clear();
    }

    public void onApplyButtonClicked() {
        mPreference.putThemeId(detailItemViewModel.getThemeId())
                .doOnSuccess(result -> {
                    // Posts only when the write reports true and the id actually changed, so
                    // re-applying the current theme posts nothing.
                    if (result && currentThemeId.get() != detailItemViewModel.getThemeId()) {
                        currentThemeId.set(detailItemViewModel.getThemeId());

                        RxBus.post(StationThemeChangedEvent.create(detailItemViewModel.getThemeId()));
                    }
                }).subscribe();
    }
}
