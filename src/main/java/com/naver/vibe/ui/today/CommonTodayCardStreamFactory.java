/*
 * Builds cards for the today screen, each as a Maybe<CardViewModel> that completes empty when its
 * source gives nothing usable. Most methods fetch a list, map each element to an item view model,
 * and collect the models with toList. They drop empty results with filter, then set up a
 * CardViewModel with title, child layout type, navigation arrow and the position passed in. Three
 * methods create the card before subscription and fill it in callbacks, so that one card object is
 * shared by every subscription to the returned Maybe. Only createEventBannerCard sets its own
 * schedulers; the others run on whatever scheduler the repositories use.
 */
package com.naver.vibe.ui.today;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.playlist.MixTapeRepository;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.remote.EventRepository;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.repository.widget.RecommendAppWidgetStationRepository;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.billboard.CardBillboardViewModel;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.card.item.CardInterestSettingViewModel;
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.ui.card.item.CardSecondaryBillboardViewModelFactory;
import com.naver.vibe.ui.card.item.CardStationViewModel;
import com.naver.vibe.ui.card.item.CardTrackViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.dj.theme.StationThemePreference;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.ListEndData;
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public final class CommonTodayCardStreamFactory {
    private final StationThemePreference themePreference;
    private final MixTapeRepository mixTapeRepository;
    private final TrackRepository trackRepository;
    private final AlbumRepository albumRepository;
    private final RecommendAppWidgetStationRepository widgetStationRepository;

    public CommonTodayCardStreamFactory(PlaylistRepository playlistRepository,
                                        AlbumRepository albumRepository,
                                        RecommendAppWidgetStationRepository widgetStationRepository) {
        // Supplies the theme id sent with the personalized station request in
        // getDjStationCardViewModels.
        themePreference = StationThemePreference.create();
        this.mixTapeRepository = new MixTapeRepository(playlistRepository);
        // Taken from the provider instead of injected, unlike the album and widget station
        // repositories.
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
        this.albumRepository = albumRepository;
        this.widgetStationRepository = widgetStationRepository;
    }

    /**
     * Completes empty when getBillboards yields an empty list or no value. Each billboard becomes
     * a CardBillboardViewModel, and the cast to ItemViewModel gives the list the element type that
     * setItems takes.
     */
    Maybe<CardViewModel> createBillboardCard(final int position) {
        return StationRepository.getBillboards()
                .filter(billboards -> billboards.size() > 0)
                .flatMapObservable(Observable::fromIterable)
                .map(CardBillboardViewModel::new)
                .cast(ItemViewModel.class)
                .toList()
                .filter(itemViewModels -> !ListUtils.isEmpty(itemViewModels))
                .map(items -> {
                    CardViewModel card = new CardViewModel();
                    card.setShowNavigationArrow(false);
                    card.setItems(items);
                    card.setSnapItems(true);
                    card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    card.setCardPosition(position);
                    return card;
                });
    }

    /**
     * Unlike the other methods there is no emptiness filter: a card with only the region title is
     * emitted even when the banner is null, and its items are then never set. Work is subscribed
     * on io and observed on the main thread, so the card is built on the main thread.
     */
    Maybe<CardViewModel> createEventBannerCard(int position) {
        return EventRepository.getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(bannerInfo -> {
                    CardViewModel card = new CardViewModel();
                    card.setTitle(bannerInfo.getRegionTitle());
                    card.setCardPosition(position);
                    card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    card.setShowNavigationArrow(false);

                    boolean hasEventBanner = bannerInfo.getBanner() != null;

                    if (hasEventBanner) {
                        CardInterestSettingViewModel itemViewModel = new CardInterestSettingViewModel(bannerInfo.getBanner());
                        card.setItems(Collections.singletonList(itemViewModel));
                    }

                    return Maybe.just(card);
                });
    }

    /**
     * The card is made only for five or more recent tracks; with four or fewer the Maybe completes
     * empty.
     */
    Maybe<CardViewModel> createRecentTracksCard(final int position) {
        CardViewModel card = new CardViewModel();
        final String title = AppResources.getString(R.string.card_title_recent_played);

        TrackRequestOption option = TrackRequestOptionProvider.fromRecently().build();

        return trackRepository.getTracks(option)
                .filter(tracks -> tracks.size() >= 5)
                .flatMapObservable(ts -> {
                    final PlaylistSource source = PlaylistSource.builder()
                            .setTitle(title)
                            .build();

                    TrackListEndData listEndData = new TrackListEndData(ListEndDataParameterFactory.createTrackListEndParameter()
                            .title(title)
                            .items(ts)
                            .playlistSource(source)
                            .build());

                    // The title action opens a track list screen over the full track list, using
                    // the same title and playlist source.
                    card.setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.TRACK, listEndData));

                    // One chain over all tracks is shared by every row model, so each row refers
                    // to the whole list and its own index in it.
                    final PlaylistChain chain = new PlaylistChain()
                            .tracks(ts)
                            .source(source);

                    // A one-element array serves as a mutable counter inside the lambdas, since
                    // captured locals must be effectively final. It is created for each track
                    // list, so five tracks get indices 0 through 4.
                    final int[] i = {0};
                    return Observable.fromIterable(ts)
                            .map(CardTrackViewModel::new)
                            .doOnNext(m -> m.setIndex(i[0]++))
                            .doOnNext(m -> m.setPlaylistChain(chain));
                })
                .toList()
                .filter(models -> !ListUtils.isEmpty(models))
                .map(models -> {
                    card.setTitle(title);
                    card.setShowNavigationArrow(true);
                    card.setItems(models);
                    card.setChildLayoutType(CardItemLayoutType.CHART);
                    card.setCardPosition(position);
                    return card;
                });
    }

    /**
     * Public, unlike the other builders. Each station group's list is flattened, and each station
     * info is stamped with its group's content type before being mapped to a CardStationViewModel.
     * The title action carries the STATION type with no list data.
     */
    public Maybe<CardViewModel> getDjStationCardViewModels(int position) {
        return StationRepository.getPersonalizedStationContents(themePreference.getThemeId())
                .flatMapObservable(Observable::fromIterable)
                .flatMap(station -> Observable.fromIterable(station.getStationList())
                        .doOnNext(stationInfo -> stationInfo.setContentType(station.getContentType())))
                .map(CardStationViewModel::new)
                .toList()
                .filter(models -> !ListUtils.isEmpty(models))
                .map(models -> {
                    CardViewModel card = new CardViewModel();
                    card.setTitle(AppResources.getString(R.string.card_title_popular_stations));
                    card.setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.STATION));
                    card.setItems(models);
                    card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    card.setCardPosition(position);
                    card.setShowNavigationArrow(true);
                    return card;
                });
    }

    /**
     * doOnSuccess runs on the fetched album list before filtering. The card's title action gets
     * the whole list together with the request option, and the title gets a tap log message. An
     * empty list still gets those, but no card is emitted.
     */
    Maybe<CardViewModel> createAlbumCard(final int position) {
        CardViewModel card = new CardViewModel();
        final String title = AppResources.getString(R.string.card_title_recommended_latest_album);
        AlbumRequestOption option = AlbumRequestOptionProvider.fromRecommend().build();

        return albumRepository.getAlbums(option)
                .doOnSuccess(albums -> {
                    AlbumListEndData listEndData = new AlbumListEndData(title, albums, option);
                    card.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.ALBUM, listEndData));
                    card.getCardTitleViewModel().getLogMessageStore().addMessage(AceUtils.createMessage(R.string.screen_today,
                            R.string.category_like_album_all,
                            R.string.action_tap));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(CardAlbumViewModel::new)
                .toList()
                .filter(models -> !ListUtils.isEmpty(models))
                .map(models -> {
                    card.setTitle(title);
                    card.setShowNavigationArrow(true);
                    card.setItems(models);
                    card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    card.setCardPosition(position);
                    return card;
                });
    }

    Maybe<CardViewModel> createSecondaryBillboardCard(int position) {
        CardViewModel card = new CardViewModel();
        final String title = AppResources.getString(R.string.card_title_billboard_secondary_dummy);
        // One adapter instance is shared by every item built below.
        final CardPlaylistViewModel.DescriptionUseSubheadAdapter adapter = new CardPlaylistViewModel.DescriptionUseSubheadAdapter();

        // An empty list is filtered out before doOnSuccess, so the title action and log message
        // are attached only when there is at least one billboard.
        return widgetStationRepository.getBillboardSecondary()
                .filter(items -> items.size() > 0)
                .doOnSuccess(billboards -> {
                    ListEndData<Billboard> listEndData = new ListEndData<>(title, billboards);
                    card.getCardTitleViewModel().setItemActionEvent(ItemActionEventFactory.create(CardTitleActionType.BILLBOARD, listEndData));
                    card.getCardTitleViewModel().getLogMessageStore().addMessage(AceUtils.createMessage(R.string.screen_today,
                            R.string.category_today_playlist_picks_title,
                            R.string.action_tap));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(billboard -> {
                    // Each billboard becomes an item through a factory built with subtitle, update
                    // flag and wide mode all on.
                    ItemViewModel item = CardSecondaryBillboardViewModelFactory.builder()
                            .setShowSubTitle(true)
                            .setUseUpdateFlag(true)
                            .setWideMode(true)
                            .setSubheadAdapter(adapter)
                            .setBillboard(billboard)
                            .build()
                            .create();
                    // A tap log for each item, with the billboard's content id formatted into the
                    // category string.
                    item.getLogMessageStore().addMessage(LogMessage.obtain(NdsEventMessage.class)
                            .setScreenName(AppResources.getString(R.string.screen_today))
                            .setEventCategory(AppResources.getString(R.string.category_today_playlist_picks_content, billboard.getBillboardContentId()))
                            .setEventAction(AppResources.getString(R.string.action_tap)));
                    return item;
                })
                .toList()
                .filter(models -> !ListUtils.isEmpty(models))
                .map(models -> {
                    // Same settings as the other horizontal cards, plus snapping like
                    // createBillboardCard.
                    card.setTitle(title);
                    card.setShowNavigationArrow(true);
                    card.setItems(models);
                    card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    card.setCardPosition(position);
                    card.setSnapItems(true);
                    return card;
                });
    }

}
