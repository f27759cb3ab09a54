/*
 * Wraps another provider and forwards every call to it, except for headers and footers. It starts
 * fetching those as soon as it is constructed and caches them, so every data source created later
 * replays the same items instead of fetching again. A failed fetch is not kept, so the next
 * subscriber starts a new one.
 */
package com.naver.vibe.ui.list.paged;

import androidx.paging.PagedList;

import com.naver.vibe.ui.list.DataLoadState;

import io.reactivex.Flowable;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PrefetchingDataProvider<T> implements PagedDataProvider<T> {

  private PagedDataProvider<T> delegate;
  private Flowable<T> headers;
  private Flowable<T> footers;

  public PrefetchingDataProvider(PagedDataProvider<T> delegate) {
    this.delegate = delegate;

    headers = cacheUntilError(delegate.getHeaders());

    // Subscribing here starts the fetch right away, and any error is ignored at this point.
    headers.subscribe(item -> { }, error -> { });

    footers = cacheUntilError(delegate.getFooters());

    footers.subscribe(item -> { }, error -> { });

  }

  private static <T> Flowable<T> cacheUntilError(Flowable<T> source) {
    AtomicReference<Flowable<T>> cached = new AtomicReference<>();
    // Deferring the call means each subscriber reads the cache at subscription time. Example: if
    // the first fetch fails, the cache is cleared, and the next getHeaders subscriber builds a new
    // replay that subscribes to the source again.
    return Flowable.defer(() -> {
      Flowable<T> current = cached.get();
      if (current == null) {
        // autoConnect subscribes to the source on the first subscriber, and replay hands all items
        // already received to later subscribers.
        current = source.doOnError(error -> cached.set(null))
                        .replay()
                        .autoConnect();
        cached.set(current);
      }
      return current;
    });
  }

  @Override
  public void onDataLoadStarted() {
    delegate.onDataLoadStarted();
  }

  @Override
  public void onLoadedData(List<T> items) {
    delegate.onLoadedData(items);
  }

  @Override
  public Subject<DataLoadState> getDataLoadStateSubject() {
    return delegate.getDataLoadStateSubject();
  }

  @Override
  public int getItemTotalCount() {
    return delegate.getItemTotalCount();
  }

  @Override
  public int getIgnoreItemCount() {
    return delegate.getIgnoreItemCount();
  }

  @Override
  public PagedList.Config getPagingConfig() {
    return delegate.getPagingConfig();
  }

  @Override
  public Flowable<T> getHeaders() {
    return headers;
  }

  @Override
  public Flowable<T> getFooters() {
    return footers;
  }

  @Override
  public Flowable<T> loadInitial(int pageIndex, int pageSize) {
    return delegate.loadInitial(pageIndex, pageSize);
  }

  @Override
  public Flowable<T> loadRange(int start, int size) {
    return delegate.loadRange(start, size);
  }
}
