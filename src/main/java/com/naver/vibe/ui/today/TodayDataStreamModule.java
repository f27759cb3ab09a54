/*
 * Holds the dependencies shared by the today screen's data loading: three repositories, a card
 * stream factory built from them, a social manager, the screen's item list and a loading flag.
 * Providers and validity checkers get what they need from this module by calling its getters. The
 * list and the flag are passed out by reference, so a checker reads the same items and clears the
 * same flag the screen uses. Each create call builds a new object.
 */
package com.naver.vibe.ui.today;

import androidx.databinding.ObservableBoolean;

import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.widget.RecommendAppWidgetStationRepository;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.social.SocialFollowableViewModelManager;

import io.reactivex.Single;

import java.util.List;

public final class TodayDataStreamModule {
    private final PlaylistRepository playlistRepository;
    private final AlbumRepository albumRepository;
    private final RecommendAppWidgetStationRepository stationRepository;
    private final CommonTodayCardStreamFactory commonTodayCardStreamFactory;
    private final SocialFollowableViewModelManager socialFollowableViewModelManager;
    /**
     * The list the screen displays. The checker tests whether it is empty to choose between
     * failing and silently ending.
     */
    private final List<ItemViewModel> todayItems;
    /**
     * Shared with the checker, which sets it to false when a reload yields no cards but items are
     * already shown.
     */
    private final ObservableBoolean isDataLoading;


    public TodayDataStreamModule(PlaylistRepository playlistRepository,
                          RecommendAppWidgetStationRepository stationRepository,
                          AlbumRepository albumRepository, List<ItemViewModel> todayItems,
                          SocialFollowableViewModelManager socialFollowableViewModelManager,
                          ObservableBoolean isDataLoading) {
        this.playlistRepository = playlistRepository;
        this.albumRepository = albumRepository;
        this.stationRepository = stationRepository;
        this.socialFollowableViewModelManager = socialFollowableViewModelManager;
        this.todayItems = todayItems;
        this.isDataLoading = isDataLoading;
        // Built from the same repository instances the module exposes, so the common cards and
        // this module's own cards use one set of repositories.
        this.commonTodayCardStreamFactory = new CommonTodayCardStreamFactory(playlistRepository, albumRepository, stationRepository);
    }

    public CommonTodayCardStreamFactory getCommonTodayCardStreamFactory() {
        return commonTodayCardStreamFactory;
    }

    public List<ItemViewModel> getTodayItems() {
        return todayItems;
    }

    public SocialFollowableViewModelManager getSocialFollowableViewModelManager() {
        return socialFollowableViewModelManager;
    }

    public ObservableBoolean getIsDataLoading() {
        return isDataLoading;
    }

    public AlbumRepository getAlbumRepository() {
        return albumRepository;
    }

    public PlaylistRepository getPlaylistRepository() {
        return playlistRepository;
    }

    /**
     * Each call returns a new provider. The provider's constructor calls
     * createDataStreamValidChecker, so it also gets its own checker.
     */
    public TodayDataStreamProvider createDataStreamProvider() {
        return new TodayDataStreamProviderImpl(this);
    }

    public RecommendAppWidgetStationRepository getStationRepository() {
        return stationRepository;
    }

    public DataStreamValidChecker createDataStreamValidChecker() {
        return new DataStreamValidCheckerImpl(this);
    }


    public interface TodayDataStreamProvider {
        Single<List<CardViewModel>> getDataStream();
    }

    /**
     * Receives the merged, filtered and sorted card list, and returns the Single that the
     * provider's stream finally emits.
     */
    public interface DataStreamValidChecker {
        Single<? extends List<CardViewModel>> checkErrorOrSuccess(List<CardViewModel> todayItems);
    }

}
