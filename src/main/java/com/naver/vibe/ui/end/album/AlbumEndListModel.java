/*
 * Builds the rows of an album end screen: the album's tracks with disc-number headers as primary
 * items, then a divider and up to four related cards (videos, related albums, similar artists,
 * related playlists) loaded later. contentUri must be set before any load, and its downloaded flag
 * does two things: it sends track loading to the download repository and it turns the related
 * cards off. Each track load replaces trackItems and trackIds, which the download sync statistics
 * later read. A shared positionCounter numbers the primary rows, and each card is placed at a
 * fixed offset past it.
 */
package com.naver.vibe.ui.end.album;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.artist.ArtistRepository;
import com.naver.vibe.repository.artist.ArtistRepositoryProvider;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.artist.ArtistRequestOptionProvider;
import com.naver.vibe.repository.download.DownloadTrackRepositoryImpl;
import com.naver.vibe.repository.model.DownloadTrackSyncStateStatistics;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.repository.remote.VideoRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.AlbumDiscNumberItemViewModel;
import com.naver.vibe.ui.card.item.AlbumTrackItemViewModel;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.card.item.CardArtistViewModel;
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.ui.card.item.CardVideoViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.end.DividerAreaItemViewModel;
import com.naver.vibe.ui.end.TrackItemSyncChecker;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.list.aync.AsyncItemListModel;
import com.naver.vibe.ui.list.aync.PositionedItem;
import com.naver.vibe.util.ResourceAttribute;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * As a TrackItemSyncChecker it reports how the loaded tracks relate to downloaded copies, using
 * the same track request that filled the list.
 */
public class AlbumEndListModel extends AsyncItemListModel<ItemViewModel> implements TrackItemSyncChecker {
    private ContentUri contentUri;
    /**
     * These two collections are cleared and refilled on every track load, and the getters return
     * these live objects rather than copies.
     */
    private final List<TrackItem> trackItems = new ArrayList<>();
    private final Set<String> trackIds = new HashSet<>();
    /**
     * Emits the raw track list on every successful load, before any view models are built from it.
     */
    public final PublishSubject<List<TrackItem>> trackItemLoadCompleteSubject = PublishSubject.create();

    /**
     * Each emitted primary row takes its position from here and adds one, and the related cards
     * compute their positions from its current value.
     */
    private int positionCounter = 0;

    private TrackRepository trackRepository = TrackRepositoryProvider.getDefaultRepository();
    private DownloadTrackRepositoryImpl downloadTrackRepository = new DownloadTrackRepositoryImpl();
    private AlbumRepository albumRepository = new AlbumRepositoryImpl();
    private ArtistRepository artistRepository = ArtistRepositoryProvider.getDefaultRepository();
    private PlaylistRepository playlistRepository = PlaylistRepositoryProvider.getDefaultRepository();
    /**
     * Shares the base model's composite disposable, so its like-state subscriptions are disposed
     * along with the list's own.
     */
    private LikableViewModelManager likableViewModelManager = new LikableViewModelManager(getCompositeDisposable());

    private ResourceAttribute bgColorAttribute = new ResourceAttribute(R.attr.endRelatedContentBgColor);

    public void setContentUri(ContentUri contentUri) {
        this.contentUri = contentUri;
    }

    public List<TrackItem> getTrackItems() {
        return trackItems;
    }

    public Set<String> getTrackIds() {
        return trackIds;
    }

    @Override
    protected Flowable<PositionedItem<ItemViewModel>> getPrimaryItems() {
        return loadTrackItems();
    }

    @Override
    protected Flowable<PositionedItem<ItemViewModel>> getAsyncLoadItems() {
        // Downloaded albums show only their tracks: no related cards and no divider.
        if (contentUri.isDownloaded()) {
            return Flowable.empty();
        }

        // In RxJava 2 a card whose Maybe ends empty becomes a NoSuchElementException.
        // mergeDelayError holds every error until all four loads finish, and onErrorResumeNext
        // then ends the stream normally, so cards that failed or had no items are dropped and the
        // rest are kept. If no card is left, the filter emits nothing, so no divider is added
        // either.
        return Single.mergeDelayError(
                loadVideoCard(),
                loadAlbumCard(),
                loadArtistCard(),
                loadPlaylistCard())
                .onErrorResumeNext(Flowable.empty())
                .toList()
                .filter(list -> !list.isEmpty())
                .map(this::addDividerItem)
                .flatMapPublisher(Flowable::fromIterable);
    }

    public Single<List<TrackItem>> getTrackItemsSingle() {
        return fetchTrackItems(createTrackRequestOption());
    }

    /**
     * The downloaded flag picks the source: stored downloads or the regular track repository, both
     * given the same request option.
     */
    private Single<List<TrackItem>> fetchTrackItems(TrackRequestOption trackRequestOption) {
        return contentUri.isDownloaded()
                ? downloadTrackRepository.getTrackItems(trackRequestOption)
                : trackRepository.getTrackItems(trackRequestOption);
    }

    /**
     * Clears and refills the shared track state, then wraps each track in a view model that the
     * like manager tracks. Disc headers are inserted, and every row gets a position from
     * positionCounter.
     */
    private Flowable<PositionedItem<ItemViewModel>> loadTrackItems() {
        return getTrackItemsSingle()
                .doOnSuccess(trackItemLoadCompleteSubject::onNext)
                .flatMapObservable(list -> {
                    // Clearing first means a reload replaces the previous tracks instead of adding
                    // to them.
                    trackItems.clear();
                    trackIds.clear();
                    trackItems.addAll(list);
                    return Observable.fromIterable(list);
                })
                .doOnNext(targetItem -> trackIds.add(targetItem.getContentItemId()))
                .map(AlbumTrackItemViewModel::new)
                .doOnNext(likableViewModelManager::add)
                .toList()
                .flatMapPublisher(list -> {
                    List<ItemViewModel> items = new ArrayList<>();
                    int discNumber = 0;
                    // A header is added whenever a track's disc number is higher than any seen so
                    // far. Example: discs 1,1,2 give header "1", track, track, header "2", track.
                    // A later lower disc number gets no new header.
                    for (int i = 0; i < list.size(); i++) {
                        int currentDiscNumber = list.get(i).getTrack().getDiscNumber();
                        if (discNumber < currentDiscNumber) {
                            discNumber = currentDiscNumber;

                            items.add(new AlbumDiscNumberItemViewModel(Integer.toString(currentDiscNumber)));
                        }

                        items.add((ItemViewModel) list.get(i));
                    }

                    // a single disc needs no disc header
                    if (discNumber == 1 && items.size() > 0) {
                        items.remove(0);
                    }

                    // Called only after every track view model is registered, so the like states
                    // are requested for the whole list at once.
                    likableViewModelManager.loadLikeItInfo();

                    return Flowable.fromIterable(items);
                })
                .map(obj -> PositionedItem.create(positionCounter++, obj));
    }

    /**
     * The track list and both statistics paths use this same option, with a display count of 1000,
     * so they query the same album tracks.
     */
    private TrackRequestOption createTrackRequestOption() {
        return TrackRequestOptionProvider.fromAlbum(contentUri.getContentId())
                .setDisplayCount(1000)
                .build();
    }

    private Single<PositionedItem<ItemViewModel>> loadVideoCard() {
        final CardViewModel<CardVideoViewModel> videoCard = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_album_video);

        // doOnSuccess sets the title's action event and tap log even when the list is empty, but
        // an empty list is then filtered out and no card is emitted.
        return VideoRepository.getAlbumVideoList(contentUri.getContentId())
                       .doOnSuccess(items -> {
                           VideoListEndData data = new VideoListEndData(title, items);
                           videoCard.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.VIDEO, data));
                           videoCard.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                                   .setScreenName(AppResources.getString(R.string.screen_album_end))
                                   .setEventCategory(AppResources.getString(R.string.category_video_all))
                                   .setEventAction(AppResources.getString(R.string.action_tap)));
                       })
                       .flatMapObservable(Observable::fromIterable)
                       .map(CardVideoViewModel::new)
                       .toList()
                       .filter(videoItems -> !videoItems.isEmpty())
                       .flatMapSingle(videoItems -> {
                           videoCard.setTitle(title);
                           videoCard.setResourceAttribute(bgColorAttribute);
                           videoCard.setShowNavigationArrow(true);
                           videoCard.setItems(videoItems);
                           videoCard.setChildLayoutType(CardItemLayoutType.HORIZONTAL);

                           // Offset +2 places the video card right after the divider at +1; the
                           // offset is read when this result arrives, not when the load starts.
                           return Single.just(PositionedItem.create(positionCounter + 2, videoCard));
                       });
    }

    private Single<PositionedItem<ItemViewModel>> loadAlbumCard() {
        final CardViewModel<CardAlbumViewModel> albumCard = new CardViewModel<>();
        // The same option object goes into the card's list data, so opening the full list repeats
        // this related-albums request.
        final AlbumRequestOption option = AlbumRequestOptionProvider.fromRelated(contentUri.getContentId()).build();

        return albumRepository.getAlbums(option)
                       .doOnSuccess(items -> {
                           // Unlike the video card, the title is set here in doOnSuccess, before
                           // the emptiness check.
                           String title = AppResources.getString(R.string.card_title_related_artist_album);
                           AlbumListEndData data = new AlbumListEndData(title, items, option);
                           albumCard.setTitle(title);
                           albumCard.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.ALBUM, data));
                           albumCard.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                                   .setScreenName(AppResources.getString(R.string.screen_album_end))
                                   .setEventCategory(AppResources.getString(R.string.category_album_all))
                                   .setEventAction(AppResources.getString(R.string.action_tap)));
                       })
                       .flatMapObservable(Observable::fromIterable)
                       .map(CardAlbumViewModel::new)
                       .toList()
                       .filter(albumItems -> !albumItems.isEmpty())
                       .flatMapSingle(albumItems -> {
                           albumCard.setResourceAttribute(bgColorAttribute);
                           albumCard.setShowNavigationArrow(true);
                           albumCard.setItems(albumItems);
                           albumCard.setChildLayoutType(CardItemLayoutType.HORIZONTAL);

                           return Single.just(PositionedItem.create(positionCounter + 3, albumCard));
                       });
    }

    /**
     * This card gets no title action event, no tap log and no navigation arrow, unlike the other
     * three cards.
     */
    private Single<PositionedItem<ItemViewModel>> loadArtistCard() {
        final CardViewModel<CardArtistViewModel> artistCard = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_similar_artist);
        final ArtistRequestOption option = ArtistRequestOptionProvider.fromAlbumSimilar(contentUri.getContentId()).build();

        return artistRepository.getArtists(option)
                       .flatMapObservable(Observable::fromIterable)
                       .map(CardArtistViewModel::new)
                       .toList()
                       .filter(artistItems -> !artistItems.isEmpty())
                       .flatMapSingle(artistItems -> {
                           artistCard.setTitle(title);
                           artistCard.setResourceAttribute(bgColorAttribute);
                           artistCard.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                           artistCard.setItems(artistItems);

                           return Single.just(PositionedItem.create(positionCounter + 4, artistCard));
                       });
    }

    private Single<PositionedItem<ItemViewModel>> loadPlaylistCard() {
        final CardViewModel<CardPlaylistViewModel> playlistCard = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_related_playlist);
        final PlaylistRequestOption option = PlaylistRequestOptionProvider.fromAlbum(contentUri.getContentId()).build();

        return playlistRepository.getPlaylists(option)
                       .doOnSuccess(items -> {
                           PlaylistListEndData data = new PlaylistListEndData(title, items, option);
                           playlistCard.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.PLAYLIST, data));
                           playlistCard.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                                   .setScreenName(AppResources.getString(R.string.screen_album_end))
                                   .setEventCategory(String.format("%s - %s", title, AppResources.getString(R.string.category_playlist_all)))
                                   .setEventAction(AppResources.getString(R.string.action_tap)));
                       })
                       .flatMapObservable(Observable::fromIterable)
                       .map(CardPlaylistViewModel::new)
                       .toList()
                       .filter(playlistItems -> !playlistItems.isEmpty())
                       .flatMapSingle(playlistItems -> {
                           playlistCard.setTitle(title);
                           playlistCard.setResourceAttribute(bgColorAttribute);
                           playlistCard.setShowNavigationArrow(true);
                           playlistCard.setItems(playlistItems);
                           playlistCard.setChildLayoutType(CardItemLayoutType.HORIZONTAL);

                           return Single.just(PositionedItem.create(positionCounter + 5, playlistCard));
                       });
    }

    /**
     * Adds the divider at the end of the list, but its position, positionCounter + 1, is lower
     * than that of any card.
     */
    private List<PositionedItem<ItemViewModel>> addDividerItem(List<PositionedItem<ItemViewModel>> items) {
        float height = AppResources.getDimension(R.dimen.end_divider_main_area_height_album);
        float subHeight = AppResources.getDimension(R.dimen.end_divider_sub_area_height);
        DividerAreaItemViewModel divider = new DividerAreaItemViewModel(height, subHeight);

        items.add(PositionedItem.create(positionCounter + 1, divider));

        return items;
    }

    @Override
    public Maybe<DownloadTrackSyncStateStatistics> getDownloadTrackSyncStateStatistics() {
        // The current contentUri is read on the main thread. In RxJava 2 a null result from
        // fromCallable ends the Maybe empty, so no statistics are emitted.
        return Maybe.fromCallable(this::getContentUri)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(contentUri -> {
                    if (contentUri.isDownloaded()) {
                        return loadDownloadedStatistics();
                    } else {
                        return loadMobileDownloadStatistics();
                    }
                });
    }

    private ContentUri getContentUri() throws Exception {
        return contentUri;
    }

    /**
     * 온라인 음원과 다운로드 음원의 음원 수 가져오기
     *
     * @return 음원 수 정보
     */
    private Maybe<DownloadTrackSyncStateStatistics> loadDownloadedStatistics() {
        // When online, the album's tracks are fetched from the regular repository, and a failure
        // counts as an empty online list. They are then paired with trackItems, which on a
        // downloaded album holds the locally loaded tracks. When offline, Maybe.never() returns
        // nothing and never completes.
        return NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())
                ? trackRepository.getTrackItems(createTrackRequestOption())
                        .onErrorReturnItem(Collections.emptyList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapMaybe(onlineTrackItems -> Observable.fromIterable(trackItems)
                                .observeOn(Schedulers.computation())
                                .toList()
                                .map(downloadTrackItems -> DownloadTrackSyncStateStatistics.create(downloadTrackItems, onlineTrackItems))
                                .flatMapMaybe(Maybe::just))
                : Maybe.never();
    }

    /**
     * 현재 목록중 모비다를 켠 음원 수를 가져오기
     *
     * @return 모비다 음원 수 정보
     */
    private Maybe<DownloadTrackSyncStateStatistics> loadMobileDownloadStatistics() {
        // Keeps only the loaded online tracks that have mobile download turned on, then pairs them
        // with the album's tracks from the download repository. The online count therefore covers
        // only those flagged tracks.
        return Observable.fromIterable(trackItems)
                .observeOn(Schedulers.computation())
                .filter(trackItem -> trackItem.getTrack().isMobileDownload())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(onlineTrackItems -> downloadTrackRepository.getTrackItems(createTrackRequestOption())
                        .observeOn(Schedulers.computation())
                        .map(downloadTrackItems -> DownloadTrackSyncStateStatistics.create(downloadTrackItems, onlineTrackItems))
                        .flatMapMaybe(Maybe::just));
    }
}
