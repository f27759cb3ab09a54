/*
 * Holds the melody search screen's state and calls the repositories. It keeps the current mode,
 * the selected track and a preview player, and publishes recent keywords, suggestions and mode
 * changes through relays that the activity subscribes to. Search results load through a paged
 * MelodyTrackListViewModel, and once the first load finishes the keyword is stored as a recent
 * search. Selecting a new track fetches its rights to get an audition URL for the player. start
 * must be called with the melody type before selectTrack, since rights requests use it.
 */
package com.naver.vibe.ui.melody;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.database.temporary.LocalRecentlySearchKeywordRepository;
import com.naver.vibe.repository.RequestReferrer;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.UserStatus;
import com.naver.vibe.repository.remote.SearchRepository;
import com.naver.vibe.repository.remote.SearchRepositoryImpl;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleSearchInputViewModel;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.melody.list.MelodyTrackListViewModel;
import com.naver.vibe.ui.melody.player.MelodyPlayer;
import com.naver.vibe.ui.melody.player.MelodyPlayerFactory;
import com.naver.vibe.ui.search.RecentlySearchItemViewModel;
import com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

public class MelodySearchViewModel extends AndroidViewModel {

    public final SimpleSearchInputViewModel searchInputViewModel = new SimpleSearchInputViewModel();

    public final ObservableBoolean showLoadingProgress = new ObservableBoolean(false);

    /**
     * A PublishRelay, so a list emitted while the activity is not subscribed is lost.
     */
    Relay<List<ItemViewModel>> mRecentlySearchItemsRelay = PublishRelay.create();

    Relay<List<ItemViewModel>> mSearchAssistantItemsRelay = PublishRelay.create();

    /**
     * A BehaviorRelay replays the latest mode to each new subscriber, so a recreated activity
     * applies the current mode at once.
     */
    Relay<MelodySearchMode> modeChangeEvent = BehaviorRelay.createDefault(MelodySearchMode.SEARCH_RECENTLY);

    /**
     * Mirrors the last mode for synchronous reads; setMode updates it and the relay together.
     */
    private MelodySearchMode currentMode = MelodySearchMode.SEARCH_RECENTLY;

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private final SearchRepository mSearchRepository;

    MelodyTrackListViewModel melodyTrackListViewModel;

    public final MelodySettingActionPanelViewModel melodySettingActionPanelViewModel;

    private MelodyType mMelodyType;

    private MelodyPlayer mMelodyPlayer;

    private Track mSelectedTrack;

    /**
     * Tracks the in-flight rights request. CompositeDisposable.remove also disposes it, so an
     * older selection cannot start playback after a newer one.
     */
    private Disposable mRightsDisposable;

    public MelodySearchViewModel(Application application) {
        super(application);

        mSearchRepository = new SearchRepositoryImpl();
        // Starts with an empty query; showSearchResults sets the real query before each load.
        melodyTrackListViewModel = new MelodyTrackListViewModel(TrackRequestOptionProvider.fromSearch(""));
        melodySettingActionPanelViewModel = new MelodySettingActionPanelViewModel();
        mMelodyPlayer = MelodyPlayerFactory.create(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
        mMelodyPlayer.release();
    }

    public void start(MelodyType melodyType) {
        this.mMelodyType = melodyType;
    }

    MelodyPlayer getMelodyPlayer() {
        return mMelodyPlayer;
    }

    Track getSelectedTrack() {
        return mSelectedTrack;
    }

    Single<UserStatus> getUserStatus(String trackId) {
        // A failed status lookup becomes an empty UserStatus, so the activity's zip never fails
        // because of it.
        return MelodyRepository.getMelodyUserStatus(trackId)
                .onErrorReturnItem(new UserStatus());
    }

    void selectTrack(Track track) {
        // Same trackId toggles playback without a new request. Example: tap A, it fetches and
        // plays; tap A, it pauses; tap A, it resumes; tap B, it fetches B.
        if(mSelectedTrack != null && mSelectedTrack.getTrackId().equals(track.getTrackId())) {
            mMelodyPlayer.togglePlayPause();
        } else {
            mSelectedTrack = track;
            if(mRightsDisposable != null) {
                mDisposables.remove(mRightsDisposable);
            }
            mRightsDisposable = MelodyRepository.getMelodyRights(track.getTrackId(),
                    mMelodyType)
            .subscribe(melodyRights -> {
                // Only a successful rights response changes the player's source. A failure is
                // ignored and the player keeps its previous state.
                mMelodyPlayer.setSourceUri(Uri.parse(melodyRights.getAuditionUrl()));
                mMelodyPlayer.play();
            }, throwable -> { });
            mDisposables.add(mRightsDisposable);
        }
    }

    MelodySearchMode getCurrentMode() {
        return currentMode;
    }

    public void setMode(MelodySearchMode mode) {
        this.currentMode = mode;
        modeChangeEvent.accept(mode);
    }

    void showRecentlySearch() {
        // A read error becomes an empty list. Each keyword is wrapped as a
        // RecentlySearchItemViewModel and collected into one list.
        mDisposables.add(LocalRecentlySearchKeywordRepository.getRecentlySearchKeywords()
                .onErrorReturnItem(Collections.emptyList())
                .flatMapPublisher(Flowable::fromIterable)
                .map(RecentlySearchItemViewModel::new)
                .cast(ItemViewModel.class)
                .toList()
                .subscribe(models -> {
                    // The header panel is added only when keywords exist, so ["a","b"] becomes
                    // [panel, a, b] and an empty history stays empty.
                    if(!models.isEmpty()) {
                        models.add(0,new RecentlySearchMelodyPanelViewModel());
                    }
                    mRecentlySearchItemsRelay.accept(models);
                }));
    }

    void clearRecentlySearch() {
        mDisposables.add(LocalRecentlySearchKeywordRepository.clearRecentlySearchKeywords()
                .subscribe(() ->
                        mRecentlySearchItemsRelay.accept(Collections.emptyList())));
    }

    void showAssistantResult() {
        String keyword = searchInputViewModel.getInputText();
        // An empty keyword sends no request and clears the suggestions.
        if (TextUtils.isEmpty(keyword)) {
            mSearchAssistantItemsRelay.accept(Collections.emptyList());
            return;
        }
        // Each suggestion string is wrapped in the same item type as recent keywords. Any error
        // along the chain yields an empty list.
        mDisposables.add(mSearchRepository.getRecommendKeyword(keyword)
                .map(SacResult::getSacList)
                .flatMapPublisher(Flowable::fromIterable)
                .map(RecentlySearchItemViewModel::new)
                .cast(ItemViewModel.class)
                .toList()
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(models -> mSearchAssistantItemsRelay.accept(models)));
    }

    void showSearchResults() {
        final String keyword = searchInputViewModel.getInputText();

        // The query and referrer are set on the list view model before startLoadList runs.
        melodyTrackListViewModel.setRequestOption(builder -> {
            builder.setReferrer(RequestReferrer.RINGTONE_FROM_LINE);
            builder.setQuery(keyword);
        });

        melodyTrackListViewModel.startLoadList();
        // Waits for the first DATA_LOAD_FINISHED and only then saves the keyword to recent
        // searches.
        mDisposables.add(melodyTrackListViewModel.getDataLoadStateSubject()
                .filter(state -> state == DataLoadState.DATA_LOAD_FINISHED)
                .firstOrError()
                .flatMapCompletable(state -> LocalRecentlySearchKeywordRepository
                        .addRecentlySearchKeyword(keyword))
                .subscribe());

        // The mode switches at once, before loading finishes, so the result adapter shows pages as
        // they arrive.
        setMode(MelodySearchMode.SEARCH_RESULT);
    }
}
