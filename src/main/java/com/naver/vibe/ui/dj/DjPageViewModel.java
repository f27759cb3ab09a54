/*
 * Loads the DJ page's cards into an observable list for data binding, together with error, loading
 * and header state. loadCards builds one stream that emits a recent-played station card followed
 * by one card per station content. It filters them through CardValidator and replaces the list on
 * success. RxBus events flag when a station was played or the theme changed, and updateIfNeeded
 * reads these flags to choose between a full reload and refreshing only the recent-played card. A
 * single CompositeDisposable holds the subscriptions; the fragment clears it when its view is
 * destroyed, and onCleared clears it too.
 */
package com.naver.vibe.ui.dj;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.network.api.request.param.StationPagingParameter;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.repository.model.PlayedContent;
import com.naver.vibe.repository.remote.PlayedContentRepository;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardValidator;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardStationViewModel;
import com.naver.vibe.ui.common.EmptyItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.common.PageTextDjHeaderViewModel;
import com.naver.vibe.ui.common.PageTopBannerHeaderItemList;
import com.naver.vibe.ui.dj.theme.StationThemeChangedEvent;
import com.naver.vibe.ui.dj.theme.StationThemePreference;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public final class DjPageViewModel extends AndroidViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Kept so that updateRecentPlayedStationCard can swap its items in place. It stays null until
     * the first load emits it, and while it is null, updateIfNeeded does a full load.
     */
    private CardViewModel<CardStationViewModel> mRecentPlayedStationCardViewModel; // For updating card itemList

    private final StationThemePreference mPreference;

    /**
     * Set by a theme-change event and reset at the start of each loadCards.
     */
    private boolean mChangedTheme;
    /**
     * Set when a playlist-item or channel add event arrives, and reset once the recent-played card
     * is refetched.
     */
    private boolean mStationPlayedRecently;

    public final ObservableList<ItemViewModel> itemViewModels = new ObservableArrayList<>();

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public final LoadingProgressObservable loadingProgress = new LoadingProgressObservable(mDisposables);

    public final PageTopBannerHeaderItemList headerItemViewModels;

    public DjPageViewModel(Application application) {
        super(application);
        mPreference = StationThemePreference.create();

        PageTextDjHeaderViewModel headerItem = new PageTextDjHeaderViewModel(AppResources.getString(R.string.title_dj));
        // The theme config button is hidden on JP builds.
        headerItem.setShowConfigButton(!BuildConfig.JP_BUILD);

        headerItemViewModels = PageTopBannerHeaderItemList.create(mDisposables, headerItem);
        headerItemViewModels.subscribeBannerChanged();
    }

    /**
     * Subscribes again on each call. The fragment calls it for every new view because
     * clearDisposables drops these subscriptions.
     */
    public void initialized() {
        mDisposables.add(RxBus.toObservable(PlaylistEvent.class)
                .filter(e -> isPlaylistItemAdded(e) || isChannelItemAdded(e))
                .map(PlaylistEvent::getActionType)
                .subscribe(type -> mStationPlayedRecently = true));
        mDisposables.add(RxBus.toObservable(StationThemeChangedEvent.class)
                .subscribe(e -> mChangedTheme = true));
    }

    public void start() {
        loadCards(false);
    }

    public void loadCards(boolean isRefreshing) {
        // Reset first, so a theme change that arrives during this load sets the flag again and
        // forces the next updateIfNeeded to reload.
        mChangedTheme = false;

        // Only a swipe refresh drives isDataLoading; loads from start, retry or reconnect leave it
        // false.
        if (isRefreshing)
            isDataLoading.set(true);

        // Show offline view if offline
        boolean isOffline = !NetworkStateMonitor.Utils.isConnected(getApplication());
        // When offline with nothing shown, the load stops early with the offline error. When
        // offline with cards already shown, it still tries to load and keeps the current list if
        // nothing arrives.
        if (isOffline && itemViewModels.isEmpty()) {
            errorHandlingViewModel.showOfflineError();
            // Ends the loading indicator at once, since no task was added for it to wait on.
            loadingProgress.completeForce();
            if (isRefreshing)
                isDataLoading.set(false);
            return;
        }

        // The stream runs inside loadingProgress. Success hides the error view and replaces the
        // list, failure shows the load error, and the refresh flag resets after either outcome.
        mDisposables.add(loadingProgress.addTaskIn(createDataStream())
                .doOnError(throwable -> errorHandlingViewModel.showDataLoadError())
                .doOnSuccess(cardList -> errorHandlingViewModel.hideErrorView())
                .doAfterTerminate(() -> {
                    if (isRefreshing)
                        isDataLoading.set(false);
                })
                .subscribe(cardList -> {
                    // Clearing before addAll replaces the cards rather than appending, so a reload
                    // never duplicates them.
                    itemViewModels.clear();
                    itemViewModels.addAll(cardList);
                }, throwable -> {
                    // Already shown by doOnError.
                }));
    }

    private Single<List<CardViewModel>> createDataStream() {
        // concatDelayError subscribes to the recent-played source first and the station source
        // after it, holding any error until both end. onErrorResumeNext then turns that error into
        // completion, so cards from a source that did succeed still reach toList.
        return Observable.concatDelayError(Arrays.asList(
                getPlayedDjCardViewModel(),
                getDjStationCardViewModels()))
                .onErrorResumeNext(Observable.empty())
                .filter(new CardValidator())
                .toList()
                .flatMap(checkErrorOrSuccess());
    }

    private Function<List<CardViewModel>, SingleSource<? extends List<CardViewModel>>> checkErrorOrSuccess() {
        return cardList -> {
            // An empty result with an empty list becomes an error, so the data-load error view
            // shows. With cards already shown, the spinner is reset here and a never-ending Single
            // is returned, so the success handler, the error handler and doAfterTerminate never
            // run. For example, a refresh whose sources both fail while three cards are on screen
            // ends here and leaves those three cards.
            if (cardList.isEmpty()) {
                if (itemViewModels.isEmpty()) {
                    return Single.error(new Throwable("No Data To Show"));
                }
                isDataLoading.set(false);
                return Single.never();
            }
            return Single.just(cardList);
        };
    }

    private Observable<CardViewModel> getPlayedDjCardViewModel() {
        StationPagingParameter param = StationPagingParameter.newInstance();
        param.setThemeId(mPreference.getThemeId());

        return PlayedContentRepository.getPlayedDjContent(param)
                .flatMapObservable(Observable::fromIterable)
                .map(playedContent -> {
                    PlayedContent.PlayedContentType contentType = PlayedContent.PlayedContentType.findByTypeName(
                            playedContent.getContentType());

                    if (contentType.equals(PlayedContent.PlayedContentType.STATION) && playedContent.getStation() != null) {
                        return new CardStationViewModel(playedContent.getStation());
                    }

                    return new EmptyItemViewModel();
                })
                .filter(viewModel -> viewModel instanceof CardStationViewModel)
                .cast(CardStationViewModel.class)
                .toList()
                .toObservable()
                .map(cardStationViewModels -> {
                    CardViewModel<CardStationViewModel> cardViewModel = new CardViewModel<>();
                    cardViewModel.setTitle(getApplication().getString(R.string.card_title_recent_played_station));
                    cardViewModel.setItems(cardStationViewModels);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    cardViewModel.setCardPosition(0);

                    // Saved as a side effect of the stream, so later item updates reach the same
                    // card object that was handed to the list.
                    mRecentPlayedStationCardViewModel = cardViewModel;
                    return cardViewModel;
                });
    }

    private Observable<CardViewModel> getDjStationCardViewModels() {
        return StationRepository.getStationContents(mPreference.getThemeId())
                .flatMapObservable(Observable::fromIterable)
                .map(stationContent -> {
                    // One DJ-grid card per station content, titled from its content type through
                    // DjStationType.
                    CardViewModel cardViewModel = new CardViewModel<>();
                    cardViewModel.setTitle(DjStationType.convertToStationName(stationContent.getContentType()));
                    cardViewModel.setChildLayoutType(CardItemLayoutType.DJ_GRID);

                    // Make station view model
                    Observable.fromIterable(stationContent.getStationList())
                            .map(station -> {
                                station.setContentType(stationContent.getContentType());
                                return new CardStationViewModel(station);
                            })
                            .toList()
                            .subscribe(cardViewModel::setItems);

                    return cardViewModel;
                })
                .cast(CardViewModel.class)
                .toList()
                .flatMapObservable(Observable::fromIterable);
    }

    public void updateIfNeeded() {
        // A theme change or a missing recent-played card needs a full reload; otherwise only the
        // recent-played card may need fresh items.
        if (mChangedTheme || mRecentPlayedStationCardViewModel == null) {
            start();
        } else {
            updateRecentPlayedStationCard();
        }
    }

    private void updateRecentPlayedStationCard() {
        // Nothing has been played since the last refresh, so the request is skipped.
        if (!mStationPlayedRecently) {
            return;
        }

        // Cleared before the request, so a failed request is not retried on the next resume; a new
        // add event is needed to set the flag again.
        mStationPlayedRecently = false;
        StationPagingParameter param = StationPagingParameter.newInstance();
        param.setThemeId(mPreference.getThemeId());

        mDisposables.add(PlayedContentRepository.getPlayedDjContent(param)
                .flatMapObservable(Observable::fromIterable)
                .flatMap(playedContent -> {
                    PlayedContent.PlayedContentType contentType = PlayedContent.PlayedContentType.findByTypeName(playedContent.getContentType());

                    if (contentType.equals(PlayedContent.PlayedContentType.STATION) && playedContent.getStation() != null) {
                        return Observable.just(new CardStationViewModel(playedContent.getStation()));
                    }

                    return Observable.empty();
                })
                .toList()
                .subscribe(cardStationViewModels -> {
                    // Replaces the items of the card already in the list instead of rebuilding the
                    // page.
                    mRecentPlayedStationCardViewModel.setItems(cardStationViewModels);
                }, throwable -> {
                    // The card keeps its current items.
                }));
    }

    private boolean isChannelItemAdded(PlaylistEvent event) {
        return TextUtils.equals(event.getEventType(), "CHANNEL_CHANGED")
                && event.getActionType() == PlaylistEvent.Action.CHANNEL_ADDED;
    }

    private boolean isPlaylistItemAdded(PlaylistEvent event) {
        return TextUtils.equals(event.getEventType(), "PLAYLIST_CHANGED")
                && event.getActionType() == PlaylistEvent.Action.PLAYLIST_ITEMS_ADDED;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The fragment also calls clearDisposables on every view destruction, so subscriptions
        // last no longer than the view.
        clearDisposables();
    }

    public void clearDisposables() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
        // open for new ones.
        mDisposables.clear();
    }

    public enum DjStationType {
        MOOD(R.string.card_title_mood_station),
        AIDJ(R.string.card_title_aidj_station),
        GENRE(R.string.card_title_genre_station);

        private int mStringRes;

        DjStationType(int stringRes) {
            mStringRes = stringRes;
        }

        public static String convertToStationName(String typeValue) {
            try {
                // valueOf needs an exact constant name. "MOOD" maps to the mood station title,
                // while "mood", an unknown type or null throws, and the method returns an empty
                // title.
                return AppResources.getString(valueOf(typeValue).mStringRes);
            } catch (Exception e) {
                return "";
            }
        }
    }
}
