/*
 * Pages downloaded tracks out of the local download repository in the current sort order. It keeps
 * the raw TrackItem list next to the row view models built from it, and playback starts from that
 * list. loadInitial replaces the kept list and updates the total-count label; loadRange appends to
 * it, so pages must arrive in order for the list to match the screen. playTracks plays the kept
 * list, or first fetches the tracks not loaded yet, and clearDisposables cancels that pending
 * playback work.
 */
package com.naver.vibe.ui.library.subpage.downloadtrack;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;
import com.naver.vibe.util.rx.SingleDisposable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import timber.log.Timber;

public class LibraryDownloadTrackListViewModel extends SortPagedListViewModel<ItemViewModel> {

    /**
     * Playback subscriptions are added here so that clearDisposables can cancel them.
     */
    private final SingleDisposable playbackDisposables = new SingleDisposable();
    /**
     * Raw track items loaded so far, in page order; used for playback and by the fragment when it
     * looks up a tapped track's index.
     */
    private final ItemList<TrackItem> trackList = new SimpleItemList<>();
    private final DownloadLocalRepository localRepository = DownloadManager.getLocalRepository();

    public List<TrackItem> getTracks() {
        return trackList.getItems();
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // With local sort supported, the header is the sort bar, which also shows the track count;
        // otherwise it is a blank spacer row.
        if (UiFeatures.isSupportedLocalLibrarySort()) {
            return Flowable.fromArray(getListSortViewModel());
        }
        return Flowable.fromArray(new VerticalEmptySpaceItemViewModel());
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int offset, int limit) {
        // If reading the count fails, 0 is used, so the label still updates and the first page is
        // still queried; the count itself does not limit the query.
        return localRepository.getDownloadedTrackCount()
                .onErrorReturnItem(0)
                .doOnSuccess(count -> getListSortViewModel().setTotalItemCount(
                        AppResources.getQuantityString(R.plurals.library_num_song, count)))
                .flatMapPublisher(trackCount -> queryTracks(true, offset, limit));
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int offset, int limit) {
        return queryTracks(false, offset, limit);
    }

    /**
     * Reads one page, records the raw items, turns them into row view models and emits them one at
     * a time. After each page the download count is read again in a separate subscription whose
     * errors are logged and dropped, which keeps the label current. If the query fails, the page
     * ends empty instead of with an error.
     */
    private Flowable<ItemViewModel> queryTracks(
            boolean needReplace, int offset, int limit) {
        return localRepository.getTrackEntitiesOrderByOption(offset, limit, getSortOption())
                .doOnSuccess(trackItems -> {
                    // Only loadInitial passes true, so a refresh throws away earlier pages instead
                    // of appending to them.
                    if (needReplace) {
                        trackList.replaceItems(trackItems);
                    } else {
                        trackList.addItems(trackItems);
                    }
                })
                .map(trackItems -> convertToViewModels(trackItems, getSortOption()))
                .doOnSuccess(model -> localRepository.getDownloadedTrackCount()
                        .doOnError(Timber::e)
                        .doOnSuccess(trackCount -> getListSortViewModel().setTotalItemCount(
                                AppResources.getQuantityString(R.plurals.library_num_song, trackCount)
                        )).subscribe((trackCount, throwable) -> { }))
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private List<ItemViewModel> convertToViewModels(List<TrackItem> trackItems,
            SortOptionCriteria option) {
        // Builds one LibraryDownloadTrackItemViewModel per track through the sort-aware converter,
        // which also gets each title's sound initial and the current sort option.
        return new SortItemViewModelConverter<>(
                this, option,
                new SoundInitialConverter<>(TrackItem::getTitle),
                LibraryDownloadTrackItemViewModel::new)
                .convert(trackItems);
    }

    public void playTracks(boolean shuffle) {
        // When every counted track is already loaded, the kept list is played as it is, with no
        // query.
        if (getItemTotalCount() == trackList.getItemCount()) {
            playbackDisposables.add(Single.just(trackList.getItems())
                    .flatMap(tracks -> preparePlayback(tracks, shuffle))
                    .subscribe());
            return;
        }

        // Otherwise the remaining tracks are fetched in the same sort order, up to 1000 of them,
        // and handled on the main thread.
        playbackDisposables.add(localRepository
                .getTrackEntitiesOrderByOption(trackList.getItemCount() + 1, 1000,
                        getSortOption())
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .map(tracks -> {
                    // Putting the loaded items first keeps the playlist in screen order; for
                    // example, 50 loaded plus 200 fetched gives 250 tracks, with the loaded 50 at
                    // the front.
                    tracks.addAll(0, trackList.getItems());
                    return tracks;
                })
                .flatMap(tracks -> preparePlayback(tracks, shuffle))
                .subscribe());
    }

    private Single<List<TrackItem>> preparePlayback(List<TrackItem> tracks, boolean shuffle) {
        // fromCallable waits until subscription to run, and playback starts in doOnSuccess with
        // that same list.
        return Single.fromCallable(() -> passThrough(tracks))
                .doOnSuccess(temp -> playTrackList(shuffle, temp));
    }

    private static void playTrackList(boolean shuffle, List<TrackItem> items) throws Exception {
        PlaylistChain.from(items)
                .source(PlaylistSource.library(LibraryType.DOWNLOAD_TRACK))
                .shuffle(shuffle)
                .play();
    }

    // Returns the given list unchanged.
    private static List<TrackItem> passThrough(List<TrackItem> items) {
        return items;
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        // Playback work is cancelled together with the superclass's paging subscriptions.
        playbackDisposables.clear();
    }
}
