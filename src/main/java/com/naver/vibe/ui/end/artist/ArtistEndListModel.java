/*
 * Builds the artist page's card list for the async list base class, in two phases. The primary
 * phase merges the latest-album banner (position 0) with a card of up to five popular tracks
 * (position 1). The async phase merges albums (2), videos (3), a divider (4), similar artists (5)
 * and related playlists (6). Each card stream ends empty or fails when its data is empty, so that
 * card is left out. The similar-artist request passes its ids to the playlist request through a
 * shared subject that is recreated on each load. Track items are registered with the like manager
 * before their like state is loaded.
 */
package com.naver.vibe.ui.end.artist;

import android.util.Pair;

import com.google.common.base.Joiner;
import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.album.AlbumSort;
import com.naver.vibe.repository.artist.ArtistRepository;
import com.naver.vibe.repository.artist.ArtistRepositoryProvider;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.artist.ArtistRequestOptionProvider;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.repository.remote.VideoRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.repository.track.TrackSort;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.ArtistTrackItemViewModel;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.card.item.CardArtistViewModel;
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.ui.card.item.CardVideoViewModel;
import com.naver.vibe.ui.card.item.LatestAlbumViewModel;
import com.naver.vibe.ui.card.item.TextItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.common.MarginItemViewModel;
import com.naver.vibe.ui.end.DividerAreaItemViewModel;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.list.aync.AsyncItemListModel;
import com.naver.vibe.ui.list.aync.PositionedItem;
import com.naver.vibe.util.DateUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.ResourceAttribute;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 아티스트 end
 */
public class ArtistEndListModel extends AsyncItemListModel<ItemViewModel> {

    /**
     * Carries the similar artists' ids, with the main artist first, from similarArtistItems to
     * playlistItems. A new subject is made for each load. It gets one list and then completes, or
     * only completes when the request fails. A completed BehaviorSubject gives late subscribers
     * only the completion, so playlistItems sees the ids only if it subscribed before that.
     */
    private Subject<List<String>> similarArtistIds = BehaviorSubject.create();
    private final TrackRepository trackRepository = TrackRepositoryProvider.getDefaultRepository();
    private final AlbumRepository albumRepository = new AlbumRepositoryImpl();
    private final ArtistRepository artistRepository = ArtistRepositoryProvider.getDefaultRepository();
    private final PlaylistRepository playlistRepository = PlaylistRepositoryProvider.getDefaultRepository();

    /**
     * Tied to the base class's composite disposable, so like-info requests made here are cleared
     * with the list's other subscriptions.
     */
    private LikableViewModelManager likableManager = new LikableViewModelManager(getCompositeDisposable());
    private String artistId;
    /**
     * One instance is reused for every empty state; only its text changes, through
     * setArtistEmptyMessage.
     */
    private final TextItemViewModel emptyMessageItem = new TextItemViewModel();
    private ResourceAttribute bgColorAttribute;

    public ArtistEndListModel() {
        emptyMessageItem.setMatchParentWidth(true);
        // Shared by the similar-artist and playlist cards so both get the same related-content
        // background.
        bgColorAttribute = new ResourceAttribute(R.attr.endRelatedContentBgColor);
    }

    @Override
    protected Flowable<PositionedItem<ItemViewModel>> getPrimaryItems() {
        // mergeDelayError lets the track card still arrive when the latest-album request fails,
        // and the reverse; any error is raised only after both sources finish.
        return Maybe.mergeDelayError(getLatestAlbumItem(), trackItems());
    }

    @Override
    protected Flowable<PositionedItem<ItemViewModel>> getAsyncLoadItems() {
        // mergeDelayError keeps one failing card from cancelling the others. onErrorResumeNext
        // then swallows the delayed error, so cards already emitted stay and the stream simply
        // completes.
        return Flowable.mergeDelayError(
                albumItems().toFlowable(),
                videoItems().toFlowable(),
                similarArtistAndPlaylistItems()
        ).onErrorResumeNext(Flowable.empty());
    }

    @Override
    protected List<ItemViewModel> getEmptyItems() {
        // Shown as a margin followed by the message item, whose text the page view model sets from
        // the load state.
        return Arrays.asList(
                new MarginItemViewModel(R.dimen.end_item_vertical_margin),
                emptyMessageItem
        );
    }

    /**
     * Called with "" at load start and with an error or no-data string when loading ends.
     */
    public void setArtistEmptyMessage(final String message) {
        emptyMessageItem.setText(message);
    }

    /**
     * Must be set before a load starts, since every request option in this class is built from it.
     */
    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    private Flowable<PositionedItem<ItemViewModel>> similarArtistAndPlaylistItems() {
        // A fresh subject per load, because the previous one has already completed and would only
        // replay completion to the new playlist request.
        similarArtistIds = BehaviorSubject.create();
        // zip subscribes to similarArtistItems first and then to playlistItems, which waits on the
        // subject. A failure or empty result from either is turned into an empty PositionedItem,
        // so one missing card never drops the other.
        return Single.zip(
                similarArtistItems().onErrorReturnItem(PositionedItem.createEmpty()),
                playlistItems().onErrorReturnItem(PositionedItem.createEmpty()),
                Pair::new
        ).flatMapPublisher(pair -> {
            List<PositionedItem<ItemViewModel>> itemList = new ArrayList<>();
            if (pair.first.getItem() != null) {
                itemList.add(pair.first);
            }
            if (pair.second.getItem() != null) {
                itemList.add(pair.second);
            }

            // The divider (position 4) is put in front only when at least one card exists. If both
            // are empty, nothing is emitted. If only playlists exist, the output is divider then
            // playlist (6).
            if (itemList.size() > 0) {
                itemList.add(0, dividerItem());
            }
            return Flowable.fromIterable(itemList);
        });
    }

    private Maybe<PositionedItem<ItemViewModel>> getLatestAlbumItem() {
        // The TW branch asks for one album sorted by new release and keeps it only if the
        // release-date check passes. The other branch uses the recent-release option and takes the
        // first album it returns, with no date check.
        if (BuildConfig.TW_BUILD) {
            // 최근 한 달 안에 발매된 최신 앨범만 표시
            AlbumRequestOption option = AlbumRequestOptionProvider.fromArtist(artistId)
                    .setSort(AlbumSort.NEWRELEASE.getValue())
                    .setDisplayCount(1)
                    .build();
            return albumRepository.getAlbums(option)
                    .filter(albums -> !ListUtils.isEmpty(albums)) // 앨범 목록이 있을 때
                    .map(albums -> albums.get(0))                 // 전달
                    .filter(album -> {
                        // The release date is parsed with the "yyyy.MM.dd" pattern, and the date
                        // is shifted back one month before after() is checked.
                        DateUtils dateUtils = DateUtils.newInstance().setDateFormat("yyyy.MM.dd", album.getReleaseDate());
                        return dateUtils.add(Calendar.MONTH, -1).after();
                    })
                    .map(LatestAlbumViewModel::new)
                    .map(latestAlbumViewModel -> PositionedItem.create(0, latestAlbumViewModel));
        } else  {
            AlbumRequestOption option = AlbumRequestOptionProvider.fromRecentRelease(artistId).build();
            return albumRepository.getAlbums(option)
                    .filter(albums -> !ListUtils.isEmpty(albums)) // 앨범 목록이 있을 때
                    .map(albums -> albums.get(0))                 // 전달
                    .map(LatestAlbumViewModel::new)
                    .map(latestAlbumViewModel -> PositionedItem.create(0, latestAlbumViewModel));
        }
    }

    private Maybe<PositionedItem<ItemViewModel>> trackItems() {
        // Created outside the stream so buildTrackCard can fill in this same instance when the
        // tracks arrive.
        final CardViewModel cardViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_track);
        TrackRequestOption option = TrackRequestOptionProvider.fromArtist(artistId)
                .setSort(TrackSort.POPULAR.getValue())
                .setDisplayCount(5)
                .build();

        // An empty or null track list makes the Maybe complete empty, so no track card appears.
        return trackRepository.getTracks(option)
                .filter(tracks -> !ListUtils.isEmpty(tracks))
                .map(tracks -> buildTrackCard(title, option, cardViewModel, tracks));
    }

    /**
     * Bundles the full track list and its request option into TrackListEndData for the title's
     * show-all action. The card itself shows at most five tracks.
     */
    private PositionedItem buildTrackCard(String title, TrackRequestOption option, CardViewModel cardViewModel, List<Track> tracks) throws Exception {
        TrackListEndData data = new TrackListEndData(
                ListEndDataParameterFactory.createTrackListEndParameter()
                        .title(title)
                        .items(tracks)
                        .requestOption(option)
                        .build()
        );

        // Runs synchronously on the calling thread. doOnNext adds each item to the like manager
        // while the list is being built, which must happen before loadLikeItInfo below.
        List<ArtistTrackItemViewModel> trackCards = Observable.fromIterable(tracks)
                .take(5)
                .map(ArtistTrackItemViewModel::new)
                .doOnNext(this::addTrackItem)
                .toList()
                .blockingGet();

        cardViewModel.setTitle(title);
        cardViewModel.setShowNavigationArrow(true);
        cardViewModel.setChildLayoutType(CardItemLayoutType.VERTICAL);
        cardViewModel.setItems(trackCards);
        cardViewModel.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.TRACK, data));

        // 아티스트 엔드 Track 모두보기 클릭시 로그 추가.
        cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                .setScreenName(AppResources.getString(R.string.screen_artist_end))
                .setEventCategory(AppResources.getString(R.string.category_track_all))
                .setEventAction(AppResources.getString(R.string.action_tap)));

        // Runs only after all track items are registered, so like state is fetched for every
        // visible track.
        likableManager.loadLikeItInfo();

        return PositionedItem.create(1, cardViewModel);
    }

    private void addTrackItem(ArtistTrackItemViewModel item) throws Exception {
        likableManager.add(item);
    }

    private Single<PositionedItem<ItemViewModel>> albumItems() {
        final CardViewModel cardViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_album);

        AlbumRequestOption option = AlbumRequestOptionProvider.fromArtist(artistId).setDisplayCount(10).build();
        // The show-all action and its log message are attached in doOnSuccess, before the cards
        // are built. If the list turns out empty, flatMapSingle on the empty Maybe signals
        // NoSuchElementException, and the merge in getAsyncLoadItems swallows that error.
        return albumRepository.getAlbums(option)
                .doOnSuccess(albums -> {AlbumListEndData albumListEndData = new AlbumListEndData(title, albums, option);
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.ALBUM, albumListEndData));
                    // 아티스트 엔드 Album 모두보기 클릭시 로그 추가
                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                            .setScreenName(AppResources.getString(R.string.screen_artist_end))
                            .setEventCategory(AppResources.getString(R.string.category_album_all))
                            .setEventAction(AppResources.getString(R.string.action_tap)));})
                .flatMapObservable(Observable::fromIterable)
                .map(CardAlbumViewModel::new)
                .toList()
                .filter(albumCardViewModels -> !albumCardViewModels.isEmpty())
                .flatMapSingle(albumCardViewModels -> {
                    cardViewModel.setTitle(title);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    cardViewModel.setItems(albumCardViewModels);
                    return Single.just(PositionedItem.create(2, cardViewModel));
                });
    }

    /**
     * 관련 동영상 카드 작성
     */
    private Single<PositionedItem<ItemViewModel>> videoItems() {
        final CardViewModel cardViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_video);

        // The show-all action gets the full video list, while the card is cut to the first ten. An
        // empty list ends in an error in the same way as the album card.
        return VideoRepository.getArtistVideos(artistId)
                .doOnSuccess(videos -> {
                    VideoListEndData videoListEndData = new VideoListEndData(title, videos);
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.VIDEO, videoListEndData));
                    // 아티스트 엔드 Video 모두보기 클릭시 로그 추가
                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                            .setScreenName(AppResources.getString(R.string.screen_artist_end))
                            .setEventCategory(AppResources.getString(R.string.category_video_all))
                            .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .take(10) // 영상 표시는 10개 제한
                .map(CardVideoViewModel::new)
                .toList()
                .filter(videos -> !videos.isEmpty())
                .flatMapSingle(videos -> {
                    cardViewModel.setTitle(title);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    cardViewModel.setItems(videos);
                    return Single.just(PositionedItem.create(3, cardViewModel));
                });
    }

    private Single<PositionedItem<ItemViewModel>> similarArtistItems() {
        final CardViewModel cardViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_similar_artist);
        // 관련 플레이리스트 조회에 쓸 아티스트 아이디 목록
        List<String> artistIdContainer = new ArrayList<>();

        ArtistRequestOption option = ArtistRequestOptionProvider.fromArtistSimilar(artistId).build();
        return artistRepository.getArtists(option)
                .flatMapObservable(Observable::fromIterable)
                .doOnNext(artist -> artistIdContainer.add(artist.getArtistId()))
                .map(CardArtistViewModel::new)
                .toList()
                .doOnSuccess(artists -> {
                    artistIdContainer.add(0, artistId); // 본 아티스트를 맨 앞에 둔다.
                    similarArtistIds.onNext(artistIdContainer);
                    similarArtistIds.onComplete();
                })
                .doOnError(throwable -> {
                    // completed 를 걸어 더이상 작업이 없다고 알려준다.
                    similarArtistIds.onComplete();
                })
                .filter(artistCardViewModels -> !artistCardViewModels.isEmpty())
                .flatMapSingle(artistCardViewModels -> {
                    cardViewModel.setTitle(title);
                    cardViewModel.setResourceAttribute(bgColorAttribute);
                    cardViewModel.setItems(artistCardViewModels);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    return Single.just(PositionedItem.create(5, cardViewModel));
                });
    }

    private Single<PositionedItem<ItemViewModel>> playlistItems() {
        final CardViewModel cardViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_related_playlist);
        // Holds the option built inside the stream so the later doOnNext can hand it to
        // PlaylistListEndData for the show-all screen.
        final AtomicReference<PlaylistRequestOption> optionRef = new AtomicReference<>();

        // If the subject completes with no ids, the fallback only completes, so no playlist
        // request is made. toList then yields an empty list, and the empty-card path ends in an
        // error that similarArtistAndPlaylistItems maps to an empty item.
        return similarArtistIds.switchIfEmpty(Observer::onComplete)
                .map(ids -> PlaylistRequestOptionProvider.fromArtist(Joiner.on(",").skipNulls().join(ids), "REPRESENT,HIDDEN").setDisplayCount(10).build())
                .doOnNext(optionRef::set)
                .flatMapSingle(playlistRepository::getPlaylists)
                .doOnNext(playlists -> {
                    PlaylistListEndData playlistListEndData = new PlaylistListEndData(title, playlists, optionRef.get());
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.PLAYLIST, playlistListEndData));
                    // 아티스트 엔드 Playlist 모두보기 클릭시 로그 추가.
                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                            .setScreenName(AppResources.getString(R.string.screen_artist_end))
                            .setEventCategory(String.format("%s - %s", title, AppResources.getString(R.string.category_playlist_all)))
                            .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMap(Observable::fromIterable)
                .map(playlist -> {
                    CardPlaylistViewModel itemViewModel = new CardPlaylistViewModel(playlist);
                    // Subtitles are shown only in JP builds.
                    itemViewModel.setShowSubTitle(BuildConfig.JP_BUILD);
                    return itemViewModel;
                })
                .toList()
                .filter(playlistCardViewModels -> !playlistCardViewModels.isEmpty())
                .flatMapSingle(playlistCardViewModels -> {
                    cardViewModel.setTitle(title);
                    cardViewModel.setResourceAttribute(bgColorAttribute);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setItems(playlistCardViewModels);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    return Single.just(PositionedItem.create(6, cardViewModel));
                });
    }

    private PositionedItem<ItemViewModel> dividerItem() {
        // Both heights come from dimension resources, and the divider always sits at position 4,
        // between the videos (3) and the similar artists (5).
        float mainAreaHeight = AppResources.getDimension(R.dimen.end_divider_main_area_height_artist);
        float subAreaHeight = AppResources.getDimension(R.dimen.end_divider_sub_area_height);
        return PositionedItem.create(4, new DividerAreaItemViewModel(mainAreaHeight, subAreaHeight));
    }
}
