/*
 * Builds the cards of the genre screen. Each load method requests one kind of content for the
 * stored genre code and turns the result into a CardViewModel. That card holds its item view
 * models, a title tap action and a tap log message, and is tagged with a position. getPrimaryItems
 * and getAsyncLoadItems merge these requests according to the build flags; in every branch
 * combination the same five card kinds are each requested once, and only their order differs.
 * loadItemList has to run first, because it stores the genre code that the requests read and
 * resets the position counter that both getters advance. A card whose list is empty or whose
 * request fails is left out instead of failing the whole list.
 */
package com.naver.vibe.ui.end.genre;

import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.artist.ArtistRepository;
import com.naver.vibe.repository.artist.ArtistRepositoryProvider;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.artist.ArtistRequestOptionProvider;
import com.naver.vibe.repository.chart.ChartRepository;
import com.naver.vibe.repository.chart.ChartRepositoryProvider;
import com.naver.vibe.repository.chart.ChartRequestOption;
import com.naver.vibe.repository.model.Chart;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.card.item.CardArtistViewModel;
import com.naver.vibe.ui.card.item.CardChartTrackViewModel;
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.list.aync.AsyncItemListModel;
import com.naver.vibe.ui.list.aync.PositionedItem;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

public class GenreEndItemListModel extends AsyncItemListModel<CardViewModel> {
    /**
     * The album repository is built directly for each instance, while the other three repositories
     * come from their providers' default instances.
     */
    private AlbumRepository albumRepository = new AlbumRepositoryImpl();
    private ArtistRepository artistRepository = ArtistRepositoryProvider.getDefaultRepository();
    private PlaylistRepository playlistRepository = PlaylistRepositoryProvider.getDefaultRepository();
    private ChartRepository chartRepository = ChartRepositoryProvider.getDefaultRepository();

    /**
     * The genre every load method asks for. It is read when a load method builds its request
     * option, which happens as soon as the getter calls it.
     */
    private String genreCode;

    /**
     * Next card position to hand out. Every load call in the getters takes the current value and
     * increments it, so positions follow call order within one load. For example, if
     * getPrimaryItems runs before getAsyncLoadItems, the cards get 0 and 1, then 2, 3 and 4.
     */
    private int positionCounter;

    /**
     * The genre and counter are set before startLoadList, so getters called from then on request
     * the new genre and number cards from 0 again.
     */
    public void loadItemList(String genreCode) {
        this.genreCode = genreCode;
        positionCounter = 0;
        startLoadList();
    }

    /**
     * mergeDelayError subscribes to all the Singles and emits each card as it completes, so cards
     * can arrive out of order; the position tag restores the order. Errors are held until every
     * source ends and are then swallowed by onErrorResumeNext, so the stream simply completes
     * after the cards that succeeded.
     */
    @Override
    protected Flowable<PositionedItem<CardViewModel>> getPrimaryItems() {
        if (BuildConfig.JP_BUILD) {
            // 장르별 최신발매 앨범
            // 장르별 인기음악 Top 50
            return Single.mergeDelayError(
                    loadLatestAlbums(positionCounter++),
                    loadTopTracks(positionCounter++))

                    .onErrorResumeNext(Flowable.empty());
        } else {
            // 장르별 최신발매 앨범
            // 장르별 추천 재생목록
            return Single.mergeDelayError(
                    loadLatestAlbums(positionCounter++),
                    loadRecommendedPlaylists(positionCounter++))

                    .onErrorResumeNext(Flowable.empty());

        }
    }

    @Override
    protected Flowable<PositionedItem<CardViewModel>> getAsyncLoadItems() {
        // The TW_BUILD branch is only reached when JP_BUILD is false. Each branch requests exactly
        // the card kinds that its matching primary branch did not request: JP already has the
        // chart, while TW and the default already have recommended playlists. As a result, every
        // build ends with the same five cards.
        if (BuildConfig.JP_BUILD) {
            // 장르별 대표 아티스트
            // 장르별 추천 재생목록
            // 아티스트 관련 재생목록
            return Single.mergeDelayError(
                    loadRepresentativeArtists(positionCounter++),
                    loadRecommendedPlaylists(positionCounter++),
                    loadRelatedPlaylists(positionCounter++))

                    .onErrorResumeNext(Flowable.empty());
        } else if (BuildConfig.TW_BUILD) {
            // 인기음악 Top 50
            // 장르별 대표 아티스트
            // 아티스트 관련 재생목록

            return Single.mergeDelayError(
                    loadTopTracks(positionCounter++),
                    loadRepresentativeArtists(positionCounter++),
                    loadRelatedPlaylists(positionCounter++))

                    .onErrorResumeNext(Flowable.empty());
        } else {
            // 장르별 대표 아티스트
            // 인기 음악 Top 50
            // 아티스트 관련 재생목록
            return Single.mergeDelayError(
                    loadRepresentativeArtists(positionCounter++),
                    loadTopTracks(positionCounter++),
                    loadRelatedPlaylists(positionCounter++))

                    .onErrorResumeNext(Flowable.empty());
        }
    }


    /**
     * Requests up to 10 albums of the genre with the "NEW_RELEASE" type and builds a horizontal
     * album card at the given position.
     */
    private Single<PositionedItem<CardViewModel>> loadLatestAlbums(int position) {
        AlbumRequestOption albumOption = AlbumRequestOptionProvider
                .fromGenre(genreCode, "NEW_RELEASE")
                .setDisplayCount(10)
                .build();

        // The card is created before the request and captured by both callbacks. doOnSuccess
        // attaches the title action and log message, and the final step fills in the items and
        // layout.
        final CardViewModel cardViewModel = new CardViewModel();
        final String cardTitle = AppResources.getString(R.string.card_title_latest_album);
        cardViewModel.setTitle(cardTitle);

        return albumRepository.getAlbums(albumOption)
                .doOnSuccess(albumList -> {
                    AlbumListEndData listEndData =
                            new AlbumListEndData(cardTitle, albumList, albumOption);
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.ALBUM, listEndData));

                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(
                            LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_genre_end))
                                    .setEventCategory(AppResources.getString(R.string.category_album_all))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(CardAlbumViewModel::new)
                .toList()
                .filter(cardAlbumViewModels -> !cardAlbumViewModels.isEmpty())
                .flatMapSingle(cardAlbumViewModels -> {
                    // The card is only configured once it has items. The title set again here is
                    // the same string already set above.
                    cardViewModel.setTitle(cardTitle);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setItems(cardAlbumViewModels);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    return Single.just(PositionedItem.create(position, cardViewModel));
                });
    }

    /**
     * Builds the chart card from the genre's chart, keeping at most 50 tracks. Each track item
     * gets a running index and the one shared PlaylistChain.
     */
    private Single<PositionedItem<CardViewModel>> loadTopTracks(int position) {
        // Both values are captured by the lambdas below. The one-element array gives the index
        // lambda a counter it can increment, which an effectively final local int cannot be.
        final List<Track> tracks = new ArrayList<>();
        final int[] trackIndex = new int[]{0};

        final CardViewModel cardViewModel = new CardViewModel();
        final String cardTitle = AppResources.getString(R.string.card_title_genre_top_50);
        cardViewModel.setTitle(cardTitle);

        // One chain is shared by every track item. It receives the capped track list and a chart
        // source once the chart arrives.
        final PlaylistChain playlistChain = new PlaylistChain();
        ChartRequestOption chartOption = ChartRequestOption.builder()
                .setDataSource(0)
                .setRequestId(genreCode)
                .build();

        return chartRepository.getChart(chartOption)
                .map(chart -> {
                    // Copies only the first 50 tracks: a chart of 80 keeps 50, and a chart of 12
                    // keeps all 12, since Math.min keeps subList within bounds. This same list
                    // object later backs the chain and the title action's data.
                    tracks.addAll(chart.getTracks().subList(0, Math.min(chart.getTracks().size(), 50)));

                    playlistChain.tracks(tracks);
                    // The chart title is passed for both title arguments of the source.
                    playlistChain.source(PlaylistSource.chart(chart.getType(), chart.getTitle(), chart.getTitle()));

                    return tracks;
                })
                .flatMapObservable(Observable::fromIterable)
                .map(CardChartTrackViewModel::new)
                .doOnNext(cardChartTrackViewModel -> cardChartTrackViewModel.setIndex(trackIndex[0]++))
                .doOnNext(cardChartTrackViewModel -> cardChartTrackViewModel.setPlaylistChain(playlistChain))
                .toList()
                .filter(cardChartTrackViewModels -> !cardChartTrackViewModels.isEmpty())
                .flatMapSingle(cardChartTrackViewModels -> {
                    cardViewModel.setTitle(cardTitle);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setItems(cardChartTrackViewModels);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.CHART);
                    // Unlike the other cards, the title action and log message are attached only
                    // when the chart has tracks. The action reuses the captured tracks list with
                    // ranking display turned on.
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.CHART,
                                    new TrackListEndData(
                                            ListEndDataParameterFactory
                                                    .createTrackListEndParameter()
                                                    .title(cardTitle)
                                                    .items(tracks)
                                                    .rankingShow(true)
                                                    .build())));

                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(
                            LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_genre_end))
                                    .setEventCategory(AppResources.getString(R.string.category_track_all))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));

                    return Single.just(PositionedItem.create(position, cardViewModel));
                });
    }

    /**
     * Requests the genre's representative artists; no display count is set on this option. The
     * result becomes a horizontal card.
     */
    private Single<PositionedItem<CardViewModel>> loadRepresentativeArtists(int position) {
        // Unlike the other cards, no title is set before the request; the title is set only once
        // artists exist.
        final CardViewModel cardViewModel = new CardViewModel();
        final String cardTitle = AppResources.getString(R.string.card_title_representative_artist);

        ArtistRequestOption artistRequestOption = ArtistRequestOptionProvider.fromGenreRepresentative(genreCode).build();
        return artistRepository
                .getArtists(artistRequestOption)
                .doOnSuccess(artistListData -> {
                    // As with albums, the title action carries the whole artist response and the
                    // option that produced it.
                    ArtistListEndData listEndData = new ArtistListEndData(cardTitle, artistListData, artistRequestOption);
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.ARTIST, listEndData));

                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(
                            LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_genre_end))
                                    .setEventCategory(AppResources.getString(R.string.category_artist_all))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(CardArtistViewModel::new)
                .toList()
                .filter(cardArtistViewModels -> !cardArtistViewModels.isEmpty())
                .flatMapSingle(cardArtistViewModels -> {
                    // The same resource is read again here instead of reusing cardTitle; both give
                    // the same string.
                    cardViewModel.setTitle(AppResources.getString(R.string.card_title_representative_artist));
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    cardViewModel.setItems(cardArtistViewModels);
                    return Single.just(PositionedItem.create(position, cardViewModel));
                });
    }

    /**
     * Requests up to 10 of the genre's recommended playlists and shows them as a double-row card.
     */
    private Single<PositionedItem<CardViewModel>> loadRecommendedPlaylists(int position) {
        final CardViewModel cardViewModel = new CardViewModel();
        final String cardTitle = AppResources.getString(R.string.card_title_genre_recommend_playlist);

        PlaylistRequestOption playlistRequestOption = PlaylistRequestOptionProvider.fromGenre(genreCode)
                .setDisplayCount(10)
                .build();
        return playlistRepository.getPlaylists(playlistRequestOption)
                .doOnSuccess(playlists -> {
                    PlaylistListEndData listEndData = new PlaylistListEndData(cardTitle, playlists, playlistRequestOption);
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.PLAYLIST, listEndData));

                    // The log category joins the card title and the all-playlists label. For
                    // example, a title T gives "T - " followed by that label. Both playlist cards
                    // use the same label, so only their titles tell their tap logs apart.
                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(
                            LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_genre_end))
                                    .setEventCategory(String.format("%s - %s",
                                            cardTitle,
                                            AppResources.getString(R.string.category_playlist_all)))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(CardPlaylistViewModel::new)
                .toList()
                .filter(cardPlaylistViewModels -> !cardPlaylistViewModels.isEmpty())
                .flatMapSingle(cardPlaylistViewModels -> {
                    cardViewModel.setTitle(cardTitle);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setItems(cardPlaylistViewModels);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL_DOUBLE_ROW);
                    return Single.just(PositionedItem.create(position, cardViewModel));
                });
    }

    /**
     * Requests up to 20 playlists for the genre's artists, passing the "REPRESENT,HIDDEN" list and
     * the "RAND" sort to the option as they stand. The result becomes a double-row card.
     */
    private Single<PositionedItem<CardViewModel>> loadRelatedPlaylists(int position) {
        final CardViewModel cardViewModel = new CardViewModel();
        final String cardTitle = AppResources.getString(R.string.card_title_artists_related_playlist);
        // The title is set only here, before the request; the final step does not set it again.
        cardViewModel.setTitle(cardTitle);

        PlaylistRequestOption playlistRequestOption = PlaylistRequestOptionProvider
                .fromGenreByArtists(genreCode, "REPRESENT,HIDDEN")
                .setDisplayCount(20)
                .setSort("RAND")
                .build();
        return playlistRepository.getPlaylists(playlistRequestOption)
                .doOnSuccess(playlists -> {
                    PlaylistListEndData listEndData = new PlaylistListEndData(cardTitle, playlists, playlistRequestOption);
                    cardViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.PLAYLIST, listEndData));

                    cardViewModel.getCardTitleViewModel().getLogMessageStore().addMessage(
                            LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_genre_end))
                                    .setEventCategory(String.format("%s - %s",
                                            cardTitle,
                                            AppResources.getString(R.string.category_playlist_all)))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(CardPlaylistViewModel::new)
                .toList()
                .filter(cardPlaylistViewModels -> !cardPlaylistViewModels.isEmpty())
                .flatMapSingle(cardPlaylistViewModels -> {
                    // Only the items, arrow and layout are set here, because the title was set
                    // when the card was created.
                    cardViewModel.setItems(cardPlaylistViewModels);
                    cardViewModel.setShowNavigationArrow(true);
                    cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL_DOUBLE_ROW);
                    return Single.just(PositionedItem.create(position, cardViewModel));
                });
    }
}
