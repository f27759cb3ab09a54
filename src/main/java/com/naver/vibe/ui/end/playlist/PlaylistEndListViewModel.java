/*
 * Supplies the items of a playlist end page's list. The caller hands over the URI and TrackItems
 * through setPlaylistInfo before loading. loadInitial then turns each track into a track item view
 * model, records its id and registers it for like state. getFooters emits a spacing divider and,
 * for playlists that are not downloaded, a card of related artists whose arrival also enlarges
 * that divider.
 */
package com.naver.vibe.ui.end.playlist;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.artist.ArtistRepository;
import com.naver.vibe.repository.artist.ArtistRepositoryProvider;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.artist.ArtistRequestOptionProvider;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardArtistViewModel;
import com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.end.DividerAreaItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.ResourceAttribute;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.reactivestreams.Publisher;

public class PlaylistEndListViewModel extends PagedListViewModel<ItemViewModel> {
    private PlaylistContentUri contentUri;

    private List<TrackItem> tracks = new ArrayList<>();
    /**
     * A HashSet, so a track listed twice contributes one id; ids are added during loadInitial, so
     * the set is empty until the list has loaded.
     */
    private Set<String> trackIds = new HashSet<>();

    private ArtistRepository artistRepository = ArtistRepositoryProvider.getDefaultRepository();

    private LikableViewModelManager likableViewModelManager = new LikableViewModelManager(getCompositeDisposable());

    private ResourceAttribute relatedContentAttribute = new ResourceAttribute(R.attr.endRelatedContentBgColor);

    public void setPlaylistInfo(PlaylistContentUri contentUri, List<TrackItem> tracks) {
        this.contentUri = contentUri;
        // Keeps the caller's list reference, which getTracks returns for playback. getFooters
        // reads contentUri, so this must run before footers load.
        this.tracks = tracks;
    }

    public List<TrackItem> getTracks() {
        return tracks;
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int offset, int limit) {
        // addTrackId sees the raw TrackItem before mapping. The like request runs once, on
        // completion, after every item view model has been registered, so one loadLikeItInfo call
        // covers the whole list.
        return Flowable.fromIterable(tracks)
                .doOnNext(this::addTrackId)
                .map(PlaylistTrackItemViewModel::new)
                .doOnNext(this::addLikableItem)
                .doOnComplete(this::loadLikeInfo)
                .cast(ItemViewModel.class);
    }

    private void addLikableItem(PlaylistTrackItemViewModel itemViewModel) throws Exception {
        likableViewModelManager.add(itemViewModel);
    }

    private void addTrackId(TrackItem trackItem) throws Exception {
        trackIds.add(trackItem.getContentItemId());
    }

    private void loadLikeInfo() throws Exception {
        likableViewModelManager.loadLikeItInfo();
    }

    @Override
    public Flowable<ItemViewModel> getFooters() {
        // The divider starts with the default side padding as main height and 0 as sub height;
        // setDividerArea replaces both only when related artists arrive.
        float dividerMainAreaHeight = AppResources.getDimension(R.dimen.default_side_padding);
        DividerAreaItemViewModel itemViewModel = new DividerAreaItemViewModel(dividerMainAreaHeight, 0.0F);
        // Downloaded playlists skip the related-artist request, so their footer is the divider
        // alone.
        if (contentUri.isDownloaded()) {
            return Flowable.just(itemViewModel);
        }

        ArtistRequestOption option = ArtistRequestOptionProvider
                .fromPlaylistArtist(contentUri.getContentId()).build();

        // onErrorResumeNext sits before map, so a failed artist request becomes an empty list. The
        // filter then drops that list, as it drops a list that came back empty, and no card is
        // built.
        Flowable relatedArtistCard = artistRepository.getArtists(option)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(CardArtistViewModel::new)
                .toList()
                .filter(cardArtistViewModels -> isNotEmpty(cardArtistViewModels))
                .doOnSuccess(cardArtistViewModels -> setDividerArea(itemViewModel, cardArtistViewModels))
                .flatMapPublisher(this::buildRelatedArtistCard);

        // mergeDelayError emits the divider at once and the card later. setDividerArea mutates
        // that already-emitted divider instance, so its height grows only in the case where a card
        // follows.
        return Flowable.mergeDelayError(Flowable.just(itemViewModel), relatedArtistCard);
    }

    private static boolean isNotEmpty(List<CardArtistViewModel> cardArtistViewModels) throws Exception {
        return !cardArtistViewModels.isEmpty();
    }

    private static void setDividerArea(DividerAreaItemViewModel itemViewModel, List<CardArtistViewModel> cardArtistViewModels) throws Exception {
        itemViewModel.setArea(
                AppResources.getDimension(R.dimen.end_divider_main_area_height_playlist),
                AppResources.getDimension(R.dimen.end_divider_sub_area_height));
    }

    /**
     * The card uses the related-content background attribute and lays its artist items out
     * horizontally.
     */
    private Publisher buildRelatedArtistCard(List<CardArtistViewModel> artistViewModels) throws Exception {
        CardViewModel cardViewModel = new CardViewModel();
        cardViewModel.setResourceAttribute(relatedContentAttribute);
        cardViewModel.setTitle(AppResources.getString(R.string.card_title_related_artist));
        cardViewModel.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
        cardViewModel.setItems(artistViewModels);

        return Flowable.just(cardViewModel);
    }

    public Set<String> getTrackIds() {
        return trackIds;
    }
}
