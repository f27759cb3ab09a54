/*
 * Keeps the chart page's data-binding state and loads its card list. loadCards is the one loading
 * path: with no network and nothing shown it shows the offline error, and otherwise it runs the
 * provider's stream through loadingProgress and replaces itemViewModels on success. Every
 * subscription goes into mDisposables, which onCleared clears. isDataLoading is only changed for
 * forced loads.
 */
package com.naver.vibe.ui.chart;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.ui.card.CardDataStreamProvider;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.common.PageTextHeaderViewModel;
import com.naver.vibe.ui.common.PageTopBannerHeaderItemList;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ChartPageViewModel extends AndroidViewModel {

    /**
     * The loading progress, the header list and every loadCards subscription share this container,
     * so clearing it in onCleared disposes all of them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final LoadingProgressObservable loadingProgress
            = new LoadingProgressObservable(mDisposables);
    public final PageTopBannerHeaderItemList headerItemViewModels =
            PageTopBannerHeaderItemList.create(mDisposables,
                    new PageTextHeaderViewModel[]{new PageTextHeaderViewModel(AppResources.getString(R.string.title_chart))}
            );
    public final ObservableList<ItemViewModel> itemViewModels
            = new ObservableArrayList<>();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    private final CardDataStreamProvider cardDataStreamProvider =
            new ChartCardDataStreamProviderImpl(new CommonChartDataStreamProviderImpl());

    public ChartPageViewModel(Application application) {
        super(application);
        // Banner updates are subscribed in the constructor, before any view binds.
        headerItemViewModels.subscribeBannerChanged();
    }

    public void start() {
        loadCards(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    /**
     * With force=true, isDataLoading becomes true at once and goes back to false on the offline
     * return, after a stream ends, or in checkErrorOrSuccess. With force=false it is never
     * touched.
     */
    public void loadCards(boolean force) {
        if (force) isDataLoading.set(true);
        // The offline shortcut applies only while nothing is shown; when cards are already on
        // screen the load is still tried and those cards stay.
        if (!NetworkStateMonitor.Utils.isConnected(getApplication()) && itemViewModels.isEmpty()) {
            loadingProgress.completeForce();
            errorHandlingViewModel.showOfflineError();
            if (force) isDataLoading.set(false);
            return;
        }
        mDisposables.add(loadingProgress.addTaskIn(createDataStream())
                .doOnError(e -> errorHandlingViewModel.showDataLoadError())
                .doOnSuccess(e -> errorHandlingViewModel.hideErrorView())
                .doAfterTerminate(() -> {
                    if (force) isDataLoading.set(false);
                })
                .subscribe(cardList -> {
                    // Clearing first and then adding replaces the old cards completely, so list
                    // observers see a removal followed by an insertion.
                    itemViewModels.clear();
                    itemViewModels.addAll(cardList);
                }, e -> {
                    // The error view is already shown by doOnError.
                }));
    }

    private Single<List<CardViewModel<? extends ItemViewModel>>> createDataStream() {
        return cardDataStreamProvider.getDataStreams()
                .flatMap(checkErrorOrSuccess());
    }

    /**
     * Example: an empty result with nothing shown becomes an error, so doOnError shows the load
     * error. An empty result while cards are shown sets isDataLoading to false and returns
     * Single.never(), so neither success nor error fires, doAfterTerminate does not run, and the
     * old cards remain. A non-empty list passes through unchanged.
     */
    public Function<List<CardViewModel<? extends ItemViewModel>>, SingleSource<List<CardViewModel<? extends ItemViewModel>>>> checkErrorOrSuccess() {
        return (cardList) -> {
            if (cardList.isEmpty()) {
                if (itemViewModels.isEmpty()) {
                    return Single.error(new Throwable("No Data To Show"));
                } else {
                    isDataLoading.set(false);
                    return Single.never();
                }
            } else {
                return Single.just(cardList);
            }
        };
    }
}
