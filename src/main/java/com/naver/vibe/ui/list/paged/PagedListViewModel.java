/*
 * A base view model that builds paged lists from a PagedDataSourceFactory, passes each new
 * PagedList out through a subject, and drives a loading-progress flag. Subclasses supply
 * loadInitial and may override the headers, footers, loadRange, the total count and the paging
 * config. Load states sent back by the data source set loadingInProgress. A 2-second timer
 * together with a sliding window over loadingSubject decides whether the progress indicator
 * appears. Nothing is loaded until startLoadList runs, and bindPagedListViewModel connects the
 * output to a RecyclerView.
 */
package com.naver.vibe.ui.list.paged;

import androidx.databinding.ObservableBoolean;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.DataLoadState;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class PagedListViewModel<T> implements PagedDataProvider<T> {

  /**
   * Static but not final, so any code can reassign it for every list at once.
   */
  public static int UNBOUNDED_LIST_SIZE = -1;

  private DataSource<?, T> currentDataSource;
  /**
   * A PublishSubject does not replay, so a subscriber only receives PagedLists created after it
   * subscribes.
   */
  private Subject<PagedList<T>> pagedListSubject = PublishSubject.create();
  private Subject<DataLoadState> loadStateSubject = BehaviorSubject.create();
  private CompositeDisposable disposables;
  private boolean prefetchEnabled;
  private int itemTotalCount = UNBOUNDED_LIST_SIZE;
  /**
   * Caps the total through setItemTotalCount.
   */
  private int itemMaxDisplayCount = Integer.MAX_VALUE;

  public final ObservableBoolean showLoadingProgress = new ObservableBoolean(false);

  private final Subject<Boolean> loadingSubject;
  private boolean loadingInProgress;

  public PagedListViewModel() {
    this(true);
  }

  public PagedListViewModel(boolean prefetchEnabled) {
    this.disposables              = new CompositeDisposable();
    // Values come both from the main-thread timer and from the threads sending load states, so the
    // subject is serialized.
    this.loadingSubject           = BehaviorSubject.createDefault(false).toSerialized();
    this.prefetchEnabled          = prefetchEnabled;

    disposables.add(loadStateSubject.subscribe(this::onDataLoadStateChanged));
  }

  @Override
  public void onDataLoadStarted()
  {

  }

  /**
   * List item bound data loaded
   *
   * @param items
   */
  @Override
  public void onLoadedData(List<T> items)
  {

  }

  /**
   * Synchronized with updateLoadingProgress because both read or write loadingInProgress from
   * different threads.
   */
  private synchronized void onDataLoadStateChanged(DataLoadState dataLoadState)
      throws Exception {
    switch (dataLoadState){
      case DATA_LOAD_START:
        loadingInProgress = true;
        break;
      case DATA_LOAD_FINISHED:
      case DATA_LOAD_FAIL:
      case DATA_LOAD_FINISHED_NO_DATA:
        loadingInProgress = false;
        // Pushing false breaks any true-true pair, so progress will not be shown later for a load
        // that has already ended.
        loadingSubject.onNext(false);
        showLoadingProgress.set(false);
        showLoadingProgress.notifyChange();
        break;
    }
  }

  public void startLoadList(){
    // With prefetching on, headers and footers start loading now and are cached for every data
    // source the factory creates.
    PagedDataProvider<T> provider = prefetchEnabled ?
        new PrefetchingDataProvider<>(this) : this;
    PagedDataSourceFactory<T> pagedDataSourceFactory = new PagedDataSourceFactory<>(provider);

    disposables.add(
        new RxPagedListBuilder<>(pagedDataSourceFactory, getPagingConfig())
            .buildFlowable(BackpressureStrategy.BUFFER)
            .doOnNext(this::onPagedListCreated)
            .subscribe(pagedListSubject::onNext))
    ;


    loadingSubject.onNext(true);
    disposables.add(Single.timer(2, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRefreshTick));

    // The BehaviorSubject replays its latest value to this window. If the load is still running,
    // that value is true and the tick after 2 seconds adds a second true: the window [true, true]
    // passes and progress is shown. If the load finished first, the window is [false, true] and is
    // filtered out.
    disposables.add(
        loadingSubject.buffer(2, 1)
            .map(PagedListViewModel::areFirstTwoTrue)
            .filter(PagedListViewModel::isTrue)
            .subscribe( this::updateLoadingProgress)
    );
  }

  private void onPagedListCreated(PagedList list)
      throws Exception {
    currentDataSource = list.getDataSource();
  }

  private void onRefreshTick(Long tick) throws Exception {
    loadingSubject.onNext(true);
  }

  private static Boolean areFirstTwoTrue(List<Boolean> list) throws Exception {
    return list.get(0) && list.get(1);
  }

  private static boolean isTrue(Boolean bool){
    return bool;
  }

  /**
   * isLoading is always true here because of the filter, so the check that decides is whether a
   * load is still running.
   */
  private synchronized void updateLoadingProgress(Boolean isLoading) throws Exception {
    if(loadingInProgress){
      showLoadingProgress.set(true);
      showLoadingProgress.notifyChange();
    }
  }

  /**
   * Invalidating makes the builder create a new data source and emit a new PagedList. Before the
   * first list exists this does nothing.
   */
  public void refreshList(){
    if(currentDataSource != null){
      currentDataSource.invalidate();
    }
  }

  public Observable<PagedList<T>> getPagedList(){
    return pagedListSubject;
  }

  public Subject<DataLoadState> getDataLoadStateSubject(){
    return loadStateSubject;
  }


  @Override
  public Flowable<T> getHeaders(){
    return Flowable.empty();
  }

  @Override
  public Flowable<T> getFooters(){
    return Flowable.empty();
  }

  @Override
  public Flowable<T> loadRange(int start, int size){
    return Flowable.empty();
  }

  public int getItemTotalCount() {
    return itemTotalCount;
  }

  public int getItemMaxDisplayCount() {
    return itemMaxDisplayCount;
  }

  protected void setItemTotalCount(int itemTotalCount) {

    // Example: a total of 500 with a maximum of 200 is stored as 200, while UNBOUNDED_LIST_SIZE
    // stays -1 because it is the smaller value.
    this.itemTotalCount = Math.min(itemTotalCount, itemMaxDisplayCount);
  }

  /**
   * Only affects later calls to setItemTotalCount; a total already stored is not clamped again.
   */
  public void setItemMaxDisplayCount(int itemMaxDisplayCount) {
    this.itemMaxDisplayCount = itemMaxDisplayCount;
  }

  /**
   * Default paging config
   * @return PagedList Config
   */
  @Override
  public PagedList.Config getPagingConfig(){
    return getDefaultPagingConfig().build();
  }


  protected PagedList.Config.Builder getDefaultPagingConfig() {
    // Pages of 100 items, with the next range requested when 10 items remain unseen.
    return new PagedList.Config.Builder()
               .setInitialLoadSizeHint(100)
               .setPageSize(100)
               .setPrefetchDistance(10)
               .setEnablePlaceholders(false);
  }

  public void addDisposable(Disposable disposable){
    disposables.add(disposable);
  }

  public void clearDisposables(){
    disposables.clear();
  }

  protected CompositeDisposable getCompositeDisposable() {
    return disposables;
  }


  public static <T extends ItemViewModel> void bindPagedListViewModel(RecyclerView recyclerView, PagedListViewModel<T> pagedListViewModel){
    // An existing DefaultPagedListAdapter is reused, and any other adapter is replaced.
    if(recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof DefaultPagedListAdapter)){
      recyclerView.setAdapter(new DefaultPagedListAdapter<T>());
    }

    DefaultPagedListAdapter pagedListAdapter = (DefaultPagedListAdapter) recyclerView.getAdapter();

    // The subscription is kept in the view model's disposables, so clearDisposables also stops
    // list delivery to the adapter.
    pagedListViewModel.addDisposable(
        pagedListViewModel.getPagedList()
            .subscribe(pagedListAdapter::submitList)
    );

  }


}
