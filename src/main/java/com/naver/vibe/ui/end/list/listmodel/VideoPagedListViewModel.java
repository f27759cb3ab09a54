/*
 * Pages video cards for a list screen by turning each requested range into a repository query and
 * mapping the returned videos to full-width card view models. Both loads go through loadVideos,
 * which copies the stored request option with the range's start index and count, fetches a
 * countable list, and records the reported total before handing the items on. The initial load can
 * fall back to a preset video list when the first query yields nothing. setRequestOption and
 * setPreloadedVideos must be called before a load for their values to take part, since both fields
 * are read only when the load is subscribed.
 */
package com.naver.vibe.ui.end.list.listmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.video.VideoRepository;
import com.naver.vibe.repository.video.VideoRepositoryProvider;
import com.naver.vibe.repository.video.VideoRequestOption;
import com.naver.vibe.ui.card.item.CardVideoViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.List;

public class VideoPagedListViewModel extends PagedListViewModel<CardVideoViewModel> {
    @NonNull
    private VideoRepository repository = VideoRepositoryProvider.getDefaultRepository();

    @Nullable
    private List<Video> preloadedVideos;

    @Nullable
    private VideoRequestOption requestOption;

    public void setPreloadedVideos(@Nullable List<Video> preloadedVideos) {
        this.preloadedVideos = preloadedVideos;
    }

    public void setRequestOption(@Nullable VideoRequestOption requestOption) {
        this.requestOption = requestOption;
    }

    @NonNull
    @Override
    public Flowable<CardVideoViewModel> loadInitial(int startIndex, int count) {
        // Maybe.concat subscribes to its sources one after another, so the preloaded list is read
        // only when loadVideos completes without a value, for example when no request option is
        // set. firstElement then keeps the first list that arrives. If the fetch fails, the error
        // is passed downstream and the preloaded list is not used. If both sources are empty, the
        // result is an empty Flowable.
        return Maybe.concat(
                loadVideos(startIndex, count),
                Maybe.fromCallable(() -> preloadedVideos))

                .firstElement()

                .flatMapPublisher(Flowable::fromIterable)
                .map(this::toCardViewModel);
    }

    @NonNull
    @Override
    public Flowable<CardVideoViewModel> loadRange(int startIndex, int count) {
        // Later pages never use the preloaded list; a null request option gives an empty page.
        return loadVideos(startIndex, count)

                .flatMapPublisher(Flowable::fromIterable)
                .map(this::toCardViewModel);
    }

    @NonNull
    private Maybe<List<Video>> loadVideos(int startIndex, int count) {
        // Maybe.fromCallable completes empty when the callable returns null, so a null request
        // option skips the paging and the fetch, and produces no list at all.
        return Maybe
                .fromCallable(this::getRequestOption)
                .map(option -> withPaging(startIndex, count, option))
                .flatMap(this::fetchVideos)
                .map(this::extractItems);
    }

    @Nullable
    private VideoRequestOption getRequestOption() throws Exception {
        return requestOption;
    }

    @NonNull
    private static VideoRequestOption withPaging(int startIndex, int count,
            VideoRequestOption option) throws Exception {
        // A copy is built through toBuilder, so the stored option is not changed by paging. Each
        // range sets only its own start index and display count; for example, (20, 10) asks for
        // ten videos from index 20.
        return option
                .toBuilder()
                .setStartIndex(startIndex)
                .setDisplayCount(count)
                .build();
    }

    @NonNull
    private MaybeSource<CountableList<Video>> fetchVideos(VideoRequestOption option)
            throws Exception {
        return repository.getCountableVideos(option).toMaybe();
    }

    @NonNull
    private List<Video> extractItems(CountableList<Video> result) throws Exception {
        // This updates the paged list's total count on every successful fetch, before the items
        // are emitted.
        setItemTotalCount(result.getItemTotalCount());

        return result.getItems();
    }

    @NonNull
    private CardVideoViewModel toCardViewModel(@NonNull Video video) {
        CardVideoViewModel model = new CardVideoViewModel(video);
        // Each card is told to match its parent's width, so cards in this list fill the row rather
        // than using a fixed card width.
        model.setMatchParentWidth(true);

        return model;
    }
}
