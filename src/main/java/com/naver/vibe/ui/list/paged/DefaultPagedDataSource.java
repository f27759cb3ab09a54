/*
 * Adapts a PagedDataProvider to the Paging library's positional data source. The first page is
 * fetched synchronously and the provider's headers are placed in front of it. Later ranges are
 * fetched until a page comes back shorter than requested; that page gets the footers appended, and
 * every load after it returns nothing. Each result is reported to the provider's load-state
 * subject and onLoadedData. The headerCount and endReached fields are shared between the two load
 * paths, so loadInitial must run before loadRange for positions to map correctly.
 */
package com.naver.vibe.ui.list.paged;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.naver.vibe.ui.list.DataLoadResult;
import com.naver.vibe.ui.list.DataLoadResultSingle;
import com.naver.vibe.ui.list.DataLoadState;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import org.reactivestreams.Publisher;

public class DefaultPagedDataSource<T> extends PositionalDataSource<T> {

  private PagedDataProvider<T> provider;
  private int headerCount;
  private boolean endReached;

  public DefaultPagedDataSource(PagedDataProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
    provider.getDataLoadStateSubject().onNext(DataLoadState.DATA_LOAD_START);
    provider.onDataLoadStarted();

    // The provider's initial page index starts at 1, and blockingGet keeps the paging thread
    // waiting until headers and items are both in hand. The load state is published before the
    // headers are added.
    List<T> itemList = DataLoadResultSingle.of(provider.loadInitial(1, params.requestedLoadSize))
                                           .doOnSuccess(this::publishLoadState)
                                           .map(this::prependHeaders)
                                           .doOnSuccess(this::notifyLoadedData)
                                           .blockingGet();
    callback.onResult(itemList, 0);
  }


  private void publishLoadState(DataLoadResult subList) throws Exception {
    provider.getDataLoadStateSubject().onNext(subList.getDataLoadState());
  }


  private List prependHeaders(DataLoadResult subList) throws Exception {
    List<T> headers = provider.getHeaders().toList().blockingGet();
    List<T> initialItemList = subList.getItems();

    // Recorded so loadRange can turn list positions back into provider positions that do not count
    // headers.
    headerCount = headers.size();
    // The headers are inserted into the item list held by the load result, not into a copy.
    initialItemList.addAll(0, headers);
    return initialItemList;
  }

  private void notifyLoadedData(List itemList) throws Exception {
    provider.onLoadedData(itemList);
  }

  @Override
  public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {

    // Set once a short page has appended the footers, so no further items can follow them.
    if(endReached){
      callback.onResult(Collections.emptyList());
      return;
    }

    Flowable<T> rangeFlowable;
    int itemTotalCount = provider.getItemTotalCount();
    int ignoreItemCount = provider.getIgnoreItemCount();


    // A total of UNBOUNDED_LIST_SIZE (-1) never stops loading. Otherwise loading stops once the
    // start, less headers and ignored items, reaches the total.
    if(itemTotalCount == PagedListViewModel.UNBOUNDED_LIST_SIZE ||
       itemTotalCount > params.startPosition - headerCount - ignoreItemCount){
      // Example with 2 headers, no ignored items and startPosition 100: the check 150 > 100 - 2
      // passes for a total of 150, and the provider is asked to start at 100 + 1 - 2 = 99, a
      // 1-based position.
      int startPosition = params.startPosition + 1 - headerCount - ignoreItemCount;
      rangeFlowable = provider.loadRange(startPosition, params.loadSize);
    }else{
      rangeFlowable = Flowable.empty();
    }

    List<T> itemList = rangeFlowable
                         .onErrorResumeNext(Flowable.empty())
                         .toList()
                         .flatMapPublisher(subList-> toRangePublisher(params, subList))
                         .toList()
                         .doOnSuccess(this::notifyLoadedRange)
                         .blockingGet();

    callback.onResult(itemList);
  }

  private Publisher<T> toRangePublisher(@NonNull LoadRangeParams params, List<T> subList) throws Exception {
    return fromListWithFooters(subList, params.loadSize);
  }

  private void notifyLoadedRange(List itemList) throws Exception {
    provider.onLoadedData(itemList);
  }


  private Flowable<T> fromListWithFooters(List<T> subList, int loadSize) {
    // A page shorter than requested is taken as the last one.
    if(subList.size() < loadSize){
      endReached = true;
      // Both sources are subscribed at once, but the page items are still emitted before the
      // footers.
      return Flowable.concatArrayEager(Flowable.fromIterable(subList), provider.getFooters());
    }
    return Flowable.fromIterable(subList);
  }

}
