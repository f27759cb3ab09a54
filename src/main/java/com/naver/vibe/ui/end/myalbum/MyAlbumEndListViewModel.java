/*
 * Pages the tracks of one user album for a list screen, reading from the downloaded-track store
 * when the content URI is marked downloaded and from the remote track repository otherwise.
 * setContentUri must be called before any load, because every request option is built from that
 * URI. Each loaded page is appended to trackItems and trackIds, and each track is wrapped in a
 * PlaylistTrackItemViewModel registered with the like manager, which fetches like info when the
 * page completes. It also computes sync statistics by comparing the album's mobile-downloadable
 * tracks with the downloaded ones.
 */
package com.naver.vibe.ui.end.myalbum;

import com.naver.vibe.BuildConfig;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.download.DownloadTrackRepositoryImpl;
import com.naver.vibe.repository.model.DownloadTrackSyncStateStatistics;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.end.TrackItemSyncChecker;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyAlbumEndListViewModel extends PagedListViewModel<PlaylistTrackItemViewModel> implements TrackItemSyncChecker {

    private final LikableViewModelManager likableViewModelManager;
    private final TrackRepository trackRepository;
    private final DownloadTrackRepositoryImpl downloadTrackRepository;
    /**
     * Holds every track loaded so far across pages, in load order, and a first-page load clears
     * it. getEntireTrackItems returns this same list object when it already holds the total count.
     */
    private List<TrackItem> trackItems = new ArrayList<>();
    /**
     * Content ids of the loaded tracks, filled per emitted item alongside trackItems; a repeated
     * id is stored once.
     */
    private Set<String> trackIds = new HashSet<>();
    /**
     * Must be set before any load or request option is built, because it picks the repository and
     * decides between a friends album and the user's own.
     */
    private MyAlbumContentUri contentUri;

    public MyAlbumEndListViewModel() {
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
        downloadTrackRepository = new DownloadTrackRepositoryImpl();
        // The like manager is given the base class's composite disposable, so its work is tied to
        // that container.
        likableViewModelManager = new LikableViewModelManager(getCompositeDisposable());
    }

    public void setContentUri(MyAlbumContentUri contentUri) {
        this.contentUri = contentUri;
    }

    public Single<List<TrackItem>> getEntireTrackItems() {
        // Reuses the cached list only when every track is already loaded. For example, a total of
        // 30 with 30 loaded returns the cache, while a total of 120 with 60 loaded requests again.
        // A cache hit returns the live list itself.
        if (getItemTotalCount() == trackItems.size()) {
            return Single.just(trackItems);
        }

        // Starts at index 0 with a display count of 1000, so one request covers the album up to
        // that size.
        TrackRequestOption requestOption = createRequestOption(0, 1000);
        if (contentUri.isDownloaded()) {
            return downloadTrackRepository.getTrackItems(requestOption);
        } else {
            return trackRepository.getTrackItems(requestOption);
        }
    }

    public Single<List<TrackItem>> getDownloadableTrackItems() {
        // Uses the same fixed 0..1000 request as getEntireTrackItems but has no cache check, so it
        // always queries a repository.
        TrackRequestOption requestOption = createRequestOption(0, 1000);
        if (contentUri.isDownloaded()) {
            return downloadTrackRepository.getTrackItems(requestOption);
        } else {
            return trackRepository.getTrackItems(requestOption);
        }
    }

    private TrackRequestOption createRequestOption(int startIndex, int displayCount) {
        // Friends albums use the friends request, taking the friend's id from the friendsIdNo
        // query parameter. In TW builds they fall back to the own-album request.
        if (contentUri.isFriendsContent() && !BuildConfig.TW_BUILD) {
            return TrackRequestOptionProvider.fromFriendsAlbum(contentUri.getContentId())
                    .setUserIdNo(contentUri.getQueryParameter("friendsIdNo"))
                    .setStartIndex(startIndex)
                    .setDisplayCount(displayCount)
                    .build();
        } else {
            return TrackRequestOptionProvider.fromMyAlbum(contentUri.getContentId())
                    .setStartIndex(startIndex)
                    .setDisplayCount(displayCount)
                    .build();
        }
    }

    public Set<String> getTrackIds() {
        return trackIds;
    }

    public List<TrackItem> getTrackItems() {
        return trackItems;
    }

    @Override
    public Flowable<PlaylistTrackItemViewModel> loadInitial(int startIndex, int requestCount) {
        return loadTracks(true, startIndex, requestCount);
    }

    @Override
    public Flowable<PlaylistTrackItemViewModel> loadRange(int startIndex, int requestCount) {
        return loadTracks(false, startIndex, requestCount);
    }

    private Flowable<PlaylistTrackItemViewModel> loadTracks(boolean isFirst, int startIndex, int requestCount) {
        // A first-page load resets both caches so that a refresh does not append after the earlier
        // pages.
        if (isFirst) {
            trackItems.clear();
            trackIds.clear();
        }

        TrackRequestOption requestOption = createRequestOption(startIndex, requestCount);
        if (contentUri.isDownloaded()) {
            // Downloaded path: the list arrives as plain track items, so the total count is not
            // touched here. The items are cached, emitted one by one, recorded by id and wrapped.
            return downloadTrackRepository.getTrackItems(requestOption)
                    .doOnSuccess(trackItems::addAll)
                    .flatMapPublisher(Flowable::fromIterable)
                    .doOnNext(this::addTrackId)
                    .map(this::createViewModel)
                    .doOnComplete(likableViewModelManager::loadLikeItInfo);
        } else {
            // Remote path: the countable result sets the total count and its tracks are converted
            // to TrackItems. An empty page is filtered out, so the Maybe completes with no items,
            // and like info is still requested on completion.
            return trackRepository.getCountableTrackList(requestOption)
                    .map(this::extractTrackItems)
                    .flatMap(MyAlbumEndListViewModel::convertToContentItems)
                    .filter(MyAlbumEndListViewModel::isNotEmpty)
                    .doOnSuccess(trackItems::addAll)
                    .flatMapPublisher(Flowable::fromIterable)
                    .doOnNext(this::addTrackItemId)
                    .map(this::createViewModel)
                    .doOnComplete(likableViewModelManager::loadLikeItInfo);
        }
    }

    private void addTrackId(TrackItem trackItem) throws Exception {
        trackIds.add(trackItem.getContentItemId());
    }

    private List<Track> extractTrackItems(CountableList<Track> countableList) throws Exception {
        // Records the server total so getEntireTrackItems can tell whether every page has been
        // loaded.
        setItemTotalCount(countableList.getItemTotalCount());
        List<Track> items = countableList.getItems();
        // Anything ListUtils.isEmpty reports as empty is replaced by an empty list, so the
        // conversion never iterates the original.
        return ListUtils.isEmpty(items) ? Collections.emptyList() : items;
    }

    private static SingleSource<List<TrackItem>> convertToContentItems(List<Track> tracks) throws Exception {
        // Converts each Track with ContentItemConverter and gathers the results into one list in
        // the same order.
        return Observable.fromIterable(tracks).map(ContentItemConverter::convert).toList();
    }

    private static boolean isNotEmpty(List list) throws Exception {
        return !ListUtils.isEmpty(list);
    }

    private void addTrackItemId(TrackItem trackItem) throws Exception {
        trackIds.add(trackItem.getContentItemId());
    }

    private PlaylistTrackItemViewModel createViewModel(TrackItem trackItem) {
        PlaylistTrackItemViewModel viewModel = new PlaylistTrackItemViewModel(trackItem);
        // Registering every row lets the like info requested when the page completes reach it.
        likableViewModelManager.add(viewModel);
        return viewModel;
    }

    @Override
    public Maybe<DownloadTrackSyncStateStatistics> getDownloadTrackSyncStateStatistics() {
        // Offline, this returns Maybe.never, which neither emits nor completes, so subscribers
        // just wait.
        if (NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
            // Builds the request option on the main thread through subscribeOn, then loads the
            // statistics with it.
            return Single.fromCallable(this::createDefaultRequestOption)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMapMaybe(this::loadSyncStatistics);
        } else {
            return Maybe.never();
        }
    }

    private TrackRequestOption createDefaultRequestOption() throws Exception {
        return createRequestOption(0, 1000);
    }

    private MaybeSource loadSyncStatistics(TrackRequestOption requestOption) throws Exception {
        // A failed remote load becomes an empty list, so statistics are still produced instead of
        // the Maybe failing.
        return trackRepository.getTrackItems(requestOption)
                .onErrorReturnItem(Collections.emptyList())
                .flatMapMaybe(this::compareMobileDownloadableWithDownloaded);
    }

    // Keeps only the mobile-downloadable tracks and compares them with the downloaded ones
    private Maybe<DownloadTrackSyncStateStatistics> compareMobileDownloadableWithDownloaded(List<TrackItem> trackItems) {
        // Filtering runs on the computation scheduler, and the result moves back to the main
        // thread before the downloaded tracks are queried.
        return Observable.fromIterable(trackItems)
                .subscribeOn(Schedulers.computation())
                .filter(MyAlbumEndListViewModel::isMobileDownloadable)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(this::compareWithDownloaded);
    }

    private static boolean isMobileDownloadable(TrackItem trackItem) throws Exception {
        // Mobile-downloadability depends only on the track's isMobileDownload flag.
        return trackItem.getTrack().isMobileDownload();
    }

    private MaybeSource compareWithDownloaded(List mobileDownloadableTrackItems) throws Exception {
        // Uses the same fixed 0..1000 request against the download store, so both sides cover the
        // same album range.
        TrackRequestOption downloadRequestOption = createRequestOption(0, 1000);
        // The statistics are built on the computation scheduler and wrapped in a Maybe to match
        // the return type, so one value is emitted whenever the download query succeeds.
        return downloadTrackRepository.getTrackItems(downloadRequestOption)
                .observeOn(Schedulers.computation())
                .map(downloadedTrackItems -> createStatistics(mobileDownloadableTrackItems, downloadedTrackItems))
                .flatMapMaybe(Maybe::just);
    }

    private static DownloadTrackSyncStateStatistics createStatistics(List mobileDownloadableTrackItems, List downloadedTrackItems) throws Exception {
        // Argument order matters: the downloaded items go first and the mobile-downloadable items
        // second.
        return DownloadTrackSyncStateStatistics.create(downloadedTrackItems, mobileDownloadableTrackItems);
    }
}
