/*
 * Builds the today screen's card list. Nine Maybe card sources are created in a fixed order, and
 * each is given its index as its card position. Four come from the shared factory before and after
 * this class's own recommended playlist, MV picks and BGM cards. getDataStream merges them,
 * tolerating failures, drops invalid cards, sorts by card order and passes the sorted list to the
 * module's validity checker. Each private builder fetches items from a repository, wraps each item
 * in a child view model, and fills a single CardViewModel only when at least one item came back.
 */
package com.naver.vibe.ui.today;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.repository.video.VideoRepository;
import com.naver.vibe.repository.video.VideoRepositoryProvider;
import com.naver.vibe.repository.video.VideoRequestOption;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardOrderComparator;
import com.naver.vibe.ui.card.CardValidator;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.ui.card.item.CardVideoViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class TodayDataStreamProviderImpl implements TodayDataStreamModule.TodayDataStreamProvider {
    private final PlaylistRepository playlistRepository;
    private final VideoRepository videoRepository;
    private final CommonTodayCardStreamFactory commonTodayCardStreamFactory;
    private final TodayDataStreamModule.DataStreamValidChecker dataStreamValidChecker;

    public TodayDataStreamProviderImpl(TodayDataStreamModule dataStreamModule) {
        this.commonTodayCardStreamFactory = dataStreamModule.getCommonTodayCardStreamFactory();
        this.playlistRepository = dataStreamModule.getPlaylistRepository();
        this.dataStreamValidChecker = dataStreamModule.createDataStreamValidChecker();
        // The video repository comes from the default provider, not from the module, unlike the
        // playlist repository.
        this.videoRepository = VideoRepositoryProvider.getDefaultRepository();
    }

    @Override
    public Single<List<CardViewModel>> getDataStream() {
        // Each builder receives result.size() before its own add, so positions run from 0 to 8 in
        // insertion order. For example, the billboard card gets 0, the recommended playlist gets 2
        // and the album card gets 8.
        List<Maybe<CardViewModel>> result = new ArrayList<>();
        //공통 카드
        result.add(commonTodayCardStreamFactory.createBillboardCard(result.size()));
        result.add(commonTodayCardStreamFactory.createEventBannerCard(result.size()));
        //비공통
        result.add(createRecommendedPlaylistCard(result.size()));
        result.add(createMvPicksCard(result.size()));
        result.add(createBgmRecommendCard(result.size()));
        //공통 카드
        result.add(commonTodayCardStreamFactory.createRecentTracksCard(result.size()));
        result.add(commonTodayCardStreamFactory.getDjStationCardViewModels(result.size()));
        result.add(commonTodayCardStreamFactory.createSecondaryBillboardCard(result.size()));
        result.add(commonTodayCardStreamFactory.createAlbumCard(result.size()));

        // mergeDelayError subscribes to every source and holds back any error until all sources
        // finish. The error is then logged and replaced by an empty completion, so cards that
        // already arrived are kept and failed sources simply have no card. Sorting is needed
        // because cards arrive in completion order, not position order.
        return Maybe.mergeDelayError(result)
                .doOnError(Timber::e)
                .onErrorResumeNext(Flowable.empty())
                .filter(new CardValidator())
                .toSortedList(new CardOrderComparator())
                .flatMap(dataStreamValidChecker::checkErrorOrSuccess);

    }

    private Maybe<CardViewModel> createMvPicksCard(int cardPosition) {
        // Created up front so the title action event set in the first map lands on the same object
        // the final map returns.
        final CardViewModel mvPicksViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_today_mvpicks);
        final VideoRequestOption videoRequestOption = VideoRequestOption.builder()
                .setDataSource(1)
                .build();


        return videoRepository.getCountableVideos(videoRequestOption)
                .map(countableList -> {
                    List<Video> videoList = countableList.getItems();
                    // Set before the emptiness check and holding the full video list. If the list
                    // turns out empty, the card is dropped anyway.
                    mvPicksViewModel.setTitleActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.VIDEO, new VideoListEndData(title, videoList)));
                    return videoList;
                })
                .flatMapObservable(videos -> Observable.fromIterable(videos)
                        .map(CardVideoViewModel::new)
                )
                .toList()
                .filter(list -> !ListUtils.isEmpty(list))
                .map(list -> {
                    mvPicksViewModel.setTitle(title);
                    mvPicksViewModel.setShowNavigationArrow(true);
                    mvPicksViewModel.setItems(list);
                    mvPicksViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    mvPicksViewModel.setCardPosition(cardPosition);
                    return mvPicksViewModel;
                });
    }

    private Maybe<CardViewModel> createBgmRecommendCard(int cardPosition) {
        // Follows the same pattern as the MV card, except the items are playlists and each one
        // also carries a log message.
        final CardViewModel playlistViewModel = new CardViewModel<>();
        final String title = AppResources.getString(R.string.card_title_today_rtrbt);
        final PlaylistRequestOption bgmRecommendOptions = PlaylistRequestOptionProvider.fromMelodyRecommend()
                .build();

        return playlistRepository.getPlaylists(bgmRecommendOptions)
                .doOnSuccess(playlists -> {
                    PlaylistListEndData playlistListEndData = new PlaylistListEndData(title, playlists, bgmRecommendOptions);
                    playlistViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.PLAYLIST, playlistListEndData));
                    //BGM 추천 플레이리스트
                    playlistViewModel.getCardTitleViewModel().getLogMessageStore()
                            .addMessage(LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_today))
                                    .setEventCategory(AppResources.getString(R.string.category_today_bgm_recommend_title))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(playlist -> {
                    // Each playlist gets its own tap log message. Its category is formatted with
                    // that playlist's id, so taps can be told apart per playlist.
                    CardPlaylistViewModel playlistModel = new CardPlaylistViewModel(playlist);
                    //BGM 추천 플레이리스트
                    playlistModel.getLogMessageStore()
                            .addMessage(LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_today))
                                    .setEventCategory(AppResources.getString(R.string.category_today_bgm_recommend_content, playlist.getPlaylistId()))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                    playlistModel.setShowSubTitle(true);
                    playlistModel.setUseUpdateFlag(true);
                    return playlistModel;
                })
                .toList()
                .filter(cardPlaylistViewModels -> !ListUtils.isEmpty(cardPlaylistViewModels))
                .map(cardPlaylistViewModels -> {
                    playlistViewModel.setTitle(title);
                    playlistViewModel.setShowNavigationArrow(true);
                    playlistViewModel.setItems(cardPlaylistViewModels);
                    playlistViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    // The position passed in from getDataStream is what CardOrderComparator later
                    // sorts by.
                    playlistViewModel.setCardPosition(cardPosition);
                    return playlistViewModel;
                });
    }

    /**
     * Shares the BGM card's structure, but uses the recommend request option, its own title and
     * its own log category resources.
     */
    private Maybe<CardViewModel> createRecommendedPlaylistCard(int cardPosition) {
        final CardViewModel playlistViewModel = new CardViewModel<>();
        final PlaylistRequestOption recommendedRequestOptions = PlaylistRequestOptionProvider.fromRecommend()
                .build();
        final String title = AppResources.getString(R.string.card_title_recommended_playlist);

        return playlistRepository.getPlaylists(recommendedRequestOptions)
                .doOnSuccess(playlists -> {
                    // The request options are stored with the list, together with the title and
                    // the playlists.
                    PlaylistListEndData playlistListEndData = new PlaylistListEndData(title, playlists, recommendedRequestOptions);
                    playlistViewModel.getCardTitleViewModel().setItemActionEvent(
                            ItemActionEventFactory.create(CardTitleActionType.PLAYLIST, playlistListEndData));
                    //You may like
                    playlistViewModel.getCardTitleViewModel().getLogMessageStore()
                            .addMessage(LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_today))
                                    .setEventCategory(AppResources.getString(R.string.category_today_you_may_like_title))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                })
                .flatMapObservable(Observable::fromIterable)
                .map(playlist -> {
                    CardPlaylistViewModel playlistModel = new CardPlaylistViewModel(playlist);
                    //You may like
                    playlistModel.getLogMessageStore()
                            .addMessage(LogMessage.obtain(NdsEventMessage.class)
                                    .setScreenName(AppResources.getString(R.string.screen_today))
                                    .setEventCategory(AppResources.getString(R.string.category_today_you_may_like_content, playlist.getPlaylistId()))
                                    .setEventAction(AppResources.getString(R.string.action_tap)));
                    playlistModel.setShowSubTitle(true);
                    playlistModel.setUseUpdateFlag(true);
                    return playlistModel;
                })
                .toList()
                .filter(cardPlaylistViewModels -> !ListUtils.isEmpty(cardPlaylistViewModels))
                .map(cardPlaylistViewModels -> {
                    // Title, arrow, items, horizontal layout and position are set only after the
                    // non-empty check has passed.
                    playlistViewModel.setTitle(title);
                    playlistViewModel.setShowNavigationArrow(true);
                    playlistViewModel.setItems(cardPlaylistViewModels);
                    playlistViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
                    playlistViewModel.setCardPosition(cardPosition);
                    return playlistViewModel;
                });
    }

}
