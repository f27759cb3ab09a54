/*
 * Keeps the ordered pool of artist items behind a three-column "liked artists" grid and publishes
 * a fresh copy of it to the UI after each change. readCandidateArtists fills the pool, or a login
 * request event is sent instead when the user is not logged in. Liking an item fetches related
 * artists and inserts them just below it. Load-more requests append other artists at the end.
 * Every add-artist request goes through one switchMap pool, so only the newest runs and listeners
 * hear 0 when one starts and 1 when it ends. Events for the screen go out through an optional
 * relay that must be set with setEventRelay.
 */
package com.naver.vibe.ui.artistlike;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class DefaultArtistLikeConfigViewModel extends AndroidViewModel {

    /**
     * Holds every subscription this view model starts and is also passed to mLoadingProgress.
     * onCleared clears it.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Queue of cold add-artist requests, of which observeEvent runs only the newest. Each pushed
     * Completable already turns errors into completion, which keeps the handlerless switchMap
     * subscription alive.
     */
    protected final Subject<Completable> mAddArtistRequestPool = PublishSubject.create();

    protected final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();

    protected final LoadingProgressObservable mLoadingProgress = new LoadingProgressObservable(mDisposables);

    protected OnArtistSelectedChangeListener mOnArtistSelectedChangeListener;

    protected OnArtistDataRequestStateListener mOnArtistDataRequestStateListener;

    /**
     * Ordered source of truth for the grid, so indexes here are adapter positions. Items are only
     * inserted, except for the full reset in readCandidateArtists.
     */
    protected final List<ArtistLikeConfigItemViewModel> mArtistPool = new ArrayList<>();

    /**
     * Starts with an empty list so subscribers get a value at once.
     */
    protected final BehaviorSubject<List<ItemViewModel>> mArtistSubject = BehaviorSubject.createDefault(Collections.emptyList());

    protected final ArtistDataSource mDataSource = new DefaultArtistDataSource();

    protected Relay<RxAction> mItemEventRelay;

    @FunctionalInterface
    public interface OnArtistSelectedChangeListener {
        void onChanged(@NonNull Artist artist, boolean selected);
    }

    @FunctionalInterface
    public interface OnArtistDataRequestStateListener {
        void onState(int state);
    }

    public DefaultArtistLikeConfigViewModel(@NonNull Application application) {
        super(application);
        observeEvent();
    }

    private void observeEvent() {
        // 0: request started, 1: request finished
        mDisposables.add(mAddArtistRequestPool.switchMap(completable -> {
            notifyArtistDataRequestStateChanged(0);
            return completable.toObservable()
                    .doFinally(() -> notifyArtistDataRequestStateChanged(1));
        }).subscribe());
    }

    @NonNull
    public BehaviorSubject<List<ItemViewModel>> getItemsSubject() {
        return mArtistSubject;
    }

    @NonNull
    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @NonNull
    public LoadingProgressObservable getLoadingProgress() {
        return mLoadingProgress;
    }

    @NonNull
    public CompositeDisposable getDisposables() {
        return mDisposables;
    }

    public void setEventRelay(Relay<RxAction> relay) {
        mItemEventRelay = relay;
    }

    /**
     * Without a login, only a LOGIN_REQUEST event is sent and nothing is loaded.
     */
    public void readCandidateArtistsOrLogin() {
        if (LoginManager.getInstance().isLoggedIn()) {
            readCandidateArtists();
        } else {
            invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.LOGIN_REQUEST));
        }
    }

    @Override
    public void onCleared() {
        getDisposables().clear();
    }

    public void readCandidateArtists() {
        // Replaces the whole pool with the primary artists, dropping later duplicates by artist id
        // and binding each item to selectArtist. On failure the pool is kept and the load-error
        // view is shown. The subscribe handlers are empty because all work happens in doOnSuccess
        // and doOnError.
        mDisposables.add(mLoadingProgress.addTaskIn(mDataSource.getPrimaryArtist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .doOnSuccess(artists -> {
                    mArtistPool.clear();
                    // blockingGet returns at once because fromIterable is synchronous. This runs
                    // on the main thread after observeOn.
                    mArtistPool.addAll(Observable.fromIterable(artists)
                            .distinct(Artist::getArtistId)
                            .map(this::createItem)
                            .toList()
                            .blockingGet());
                    mErrorHandlingViewModel.hideErrorView();
                    updateItems();
                })
                .doOnError(error -> {
                    Timber.e(error);
                    mErrorHandlingViewModel.showDataLoadError();
                })
                .subscribe(artists -> { }, error -> { }));
    }

    public void invokeEvent(RxAction rxAction) {
        final Relay<RxAction> relay = mItemEventRelay;
        if (relay != null) {
            relay.accept(rxAction);
        }
    }

    public void addAnotherArtists() {
        // New artists are appended after the last item and filtered against ids already in the
        // pool, with no count limit. A failure shows a toast and becomes an empty list, so the
        // request still completes.
        mAddArtistRequestPool.onNext(createAnotherArtistDataStream()
                .doOnSuccess(artists -> addArtists(getUniqueArtists(artists), mArtistPool.size()))
                .doOnError(error -> {
                    Timber.e(error);
                    VibeToastHelper.show(R.string.msg_error_default);
                })
                .onErrorReturnItem(Collections.emptyList())
                .flatMapCompletable(its -> Completable.complete()));
    }

    public void addOrMoveSearchArtist(@NonNull Artist searchArtist) {
        // Linear search by artist id, where -1 means the artist is not in the pool yet.
        int searchArtistIndex = Observable.range(0, mArtistPool.size())
                .filter(integer -> TextUtils.equals(mArtistPool.get(integer).getArtistId(), searchArtist.getArtistId()))
                .blockingFirst(-1);
        if (searchArtistIndex == -1) {
            // A new search result is inserted at the top and published before it is liked, so the
            // index sent below is 0. An artist already in the pool keeps its position.
            searchArtistIndex = 0;
            ArtistLikeConfigItemViewModel searchItem = createItem(searchArtist);
            mArtistPool.add(searchArtistIndex, searchItem);
            updateItems();
        }
        ArtistLikeConfigItemViewModel artistItem = mArtistPool.get(searchArtistIndex);
        // Related artists arrive later and are always inserted after this item, so the index sent
        // below stays valid.
        if (!artistItem.isLike()) {
            setArtistChecked(artistItem);
        }
        // RecyclerViewSetupHelper listens for this event and scrolls to the index.
        invokeEvent(ItemActionEventFactory.create(ArtistLikeConfigActionType.RESULT_ARTIST_ID_AUTO_COMPLETE, searchArtistIndex));
    }

    @NonNull
    private ArtistLikeConfigItemViewModel createItem(@NonNull Artist artist) {
        return new ArtistLikeConfigItemViewModel(artist, this::selectArtist);
    }

    /**
     * Click handler for every item that toggles the like state. Only liking triggers a
     * related-artist request.
     */
    private void selectArtist(@NonNull ArtistLikeConfigItemViewModel viewModel) {
        if (!viewModel.isLike()) {
            setArtistChecked(viewModel);
        } else {
            setArtistUnChecked(viewModel);
        }
    }

    private void updateItems() {
        // Copies the pool into a new list, so the subject never hands out the mutable pool. The
        // chain is synchronous, so the emission happens before this returns.
        mDisposables.add(Observable.fromIterable(mArtistPool)
                .cast(ItemViewModel.class)
                .toList()
                .subscribe(mArtistSubject::onNext));
    }

    private void setArtistChecked(@NonNull ArtistLikeConfigItemViewModel selectedViewModel) {
        selectedViewModel.setLike(true);
        notifyArtistSelectChanged(selectedViewModel, true);
        // Ids of every pooled artist, liked or not, are sent along with the selected id.
        List<String> currentArtistIds = Observable.fromIterable(mArtistPool)
                .map(ArtistLikeConfigItemViewModel::getArtistId)
                .toList()
                .blockingGet();

        // Goes through the request pool, so liking another artist before this finishes discards
        // this result. Errors become an empty list and add nothing.
        mAddArtistRequestPool.onNext(mDataSource.getRelativeArtists(selectedViewModel.getArtistId(), currentArtistIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(artists -> addSimilarArtists(selectedViewModel, artists))
                .onErrorReturnItem(Collections.emptyList())
                .flatMapCompletable(its -> Completable.complete()));
    }

    private void addSimilarArtists(@NonNull ArtistLikeConfigItemViewModel selectedViewModel, @NonNull List<Artist> similarArtists) {
        // Six related artists fill at most two rows of the three-column grid.
        final int maxSimilarSize = 6;
        final List<Artist> uniqueArtists = getUniqueArtists(similarArtists, maxSimilarSize);

        if (!uniqueArtists.isEmpty()) {
            addArtists(uniqueArtists, computeInputStartIndex(selectedViewModel, uniqueArtists.size()));
        }
    }

    /**
     * For three or more artists, the insert index is the start of the row below the selected item;
     * for fewer, it is the cell directly below it. Example: selected index 4 (row 1), with size 5
     * gives (1+1)*3 = 6, and with size 2 gives 4+3 = 7. Both are capped at the pool size, so in a
     * 5-item pool both become 5, an append.
     */
    private int computeInputStartIndex(@NonNull ArtistLikeConfigItemViewModel selectedViewModel, int size) {
        final int totalArtistCount = mArtistPool.size();
        final int selectedArtistIndex = Observable.range(0, totalArtistCount)
                .filter(index -> TextUtils.equals(mArtistPool.get(index).getArtistId(), selectedViewModel.getArtistId()))
                .blockingFirst(-1);

        // A selected item missing from the pool makes the new artists go at the end.
        if (selectedArtistIndex == -1) {
            return totalArtistCount;
        }

        final int rowColumnSize = 3;
        final int row = selectedArtistIndex / rowColumnSize;
        int computeIndex = (row + 1) * rowColumnSize;
        if (size < rowColumnSize) {
            computeIndex = selectedArtistIndex + rowColumnSize;
        }

        if (computeIndex > totalArtistCount) {
            computeIndex = totalArtistCount;
        }

        return computeIndex;
    }

    private void addArtists(@NonNull List<Artist> artists, int startIndex) {
        final List<ArtistLikeConfigItemViewModel> children = Observable.fromIterable(artists)
                .map(this::createItem)
                .toList()
                .blockingGet();

        if (!children.isEmpty()) {
            mArtistPool.addAll(startIndex, children);
            updateItems();
        }
    }

    @NonNull
    private List<Artist> getUniqueArtists(@NonNull List<Artist> artists, int limit) {
        final Set<String> currentArtistIds = new HashSet<>();
        for (ArtistLikeConfigItemViewModel item : mArtistPool) {
            currentArtistIds.add(item.getArtistId());
        }

        final Observable<Artist> similarArtistObservable = Observable.fromIterable(artists)
                .filter(it -> !currentArtistIds.contains(it.getArtistId()))
                .distinct(Artist::getArtistId);

        if (limit < 0) {
            return similarArtistObservable
                    .toList()
                    .blockingGet();
        } else {
            return similarArtistObservable
                    .take(limit)
                    .toList()
                    .blockingGet();
        }
    }

    @NonNull
    private List<Artist> getUniqueArtists(@NonNull List<Artist> artists) {
        return getUniqueArtists(artists, -1);
    }

    private void setArtistUnChecked(@NonNull ArtistLikeConfigItemViewModel viewModel) {
        viewModel.setLike(false);
        notifyArtistSelectChanged(viewModel, false);
    }

    private void notifyArtistSelectChanged(@NonNull ArtistLikeConfigItemViewModel viewModel, boolean selected) {
        if (mOnArtistSelectedChangeListener != null) {
            mOnArtistSelectedChangeListener.onChanged(viewModel.getArtist(), selected);
        }
    }

    private void notifyArtistDataRequestStateChanged(int state) {
        if (mOnArtistDataRequestStateListener != null) {
            mOnArtistDataRequestStateListener.onState(state);
        }
    }

    @NonNull
    private Single<List<Artist>> createAnotherArtistDataStream() {
        // Splits pool ids, in grid order, into liked ids and all ids (liked included) for the
        // request.
        List<String> currentAllArtistIds = new ArrayList<>();
        List<String> currentLikeArtistIds = new ArrayList<>();
        for (ArtistLikeConfigItemViewModel viewModel : mArtistPool) {
            final String artistId = viewModel.getArtistId();
            if (viewModel.isLike()) {
                currentLikeArtistIds.add(artistId);
            }
            currentAllArtistIds.add(artistId);
        }
        return mDataSource.getAnotherArtist(currentLikeArtistIds, currentAllArtistIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
