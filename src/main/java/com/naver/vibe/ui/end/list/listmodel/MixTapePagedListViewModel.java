/*
 * Loads the whole mix tape list in one request and shows each tape as a full-width card, falling
 * back to tapes passed to setPreloadedItems. loadInitial ignores its position and count, and the
 * total count is set to the size of the fetched list.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.playlist.MixTapeRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.ui.card.item.CardMixViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.List;

public class MixTapePagedListViewModel extends PagedListViewModel<CardMixViewModel> {

    private MixTapeRepository repository;
    private PlaylistRequestOption requestOption;
    private List<MixTape> preloadedTapes;

    public MixTapePagedListViewModel() {
        repository = new MixTapeRepository(PlaylistRepositoryProvider.getDefaultRepository());
    }

    public void setPreloadedItems(List<MixTape> mixTapes) {
        preloadedTapes = mixTapes;
    }

    public void setRequestOption(PlaylistRequestOption requestOption) {
        this.requestOption = requestOption;
    }

    @Override
    public Flowable<CardMixViewModel> loadInitial(int nRequestPosition, int nRequestCount) {
        // Maybe.fromCallable completes empty when its callable returns null, so with no request
        // option the fetch is skipped and the preloaded tapes are used; with neither set, nothing
        // is emitted. An empty fetched list still counts as a value, so it wins over the preloaded
        // tapes.
        return Maybe.concat(loadTapes(), Maybe.fromCallable(this::getPreloadedTapes))
                .firstElement()
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::createCard);
    }

    private List<MixTape> getPreloadedTapes() {
        return preloadedTapes;
    }

    private Maybe<List<MixTape>> loadTapes() {
        return Maybe.fromCallable(this::getRequestOption)
                .flatMap(this::fetchMixTapes)
                .map(this::applyTotalCount);
    }

    private PlaylistRequestOption getRequestOption() {
        return requestOption;
    }

    private MaybeSource<List<MixTape>> fetchMixTapes(PlaylistRequestOption requestOption) {
        return repository.getMixTapes(requestOption).toMaybe();
    }

    private List<MixTape> applyTotalCount(List<MixTape> mixTapes) {
        // The whole list arrives at once, so its size is the total.
        setItemTotalCount(mixTapes.size());
        return mixTapes;
    }

    private CardMixViewModel createCard(MixTape mixTape) {
        CardMixViewModel card = new CardMixViewModel(mixTape);
        card.setMatchParentWidth(true);
        return card;
    }
}
