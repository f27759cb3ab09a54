package com.naver.vibe.ui.list.aync;

import com.naver.vibe.ui.list.DataLoadResult;
import com.naver.vibe.ui.list.DataLoadResultSingle;
import com.naver.vibe.ui.list.DataLoadState;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 로딩한 아이템들을 저장하고 관리함.
 */
public abstract class AsyncItemListModel<T>{

    /**
     * Holds every load subscription.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private Disposable loadDisposable;

    /**
     * Starts with an empty list so subscribers get a value before any load.
     */
    private BehaviorSubject<List<T>> itemListSubject = BehaviorSubject.createDefault(new ArrayList<>());

    private Subject<DataLoadState> dataLoadStateSubject = BehaviorSubject.create();

    private List<PositionedItem<T>> positionedItems = new ArrayList<>();

    public BehaviorSubject<List<T>> getItemListSubject() {
        return itemListSubject;
    }

    public Subject<DataLoadState> getDataLoadStateSubject() {
        return dataLoadStateSubject;
    }

    public void startLoadList(){
        // Each call gets a fresh buffer, so a refresh rebuilds from no items. The async load
        // starts only after the primary Single succeeds. Because source errors become a result
        // instead of an error, a failed primary load still goes on to the async items.
        LoadBuffer<T> loadBuffer = new LoadBuffer<T>();

        if (loadDisposable != null) {
            disposables.remove(loadDisposable);
        }

        dataLoadStateSubject.onNext(DataLoadState.DATA_LOAD_START);

        // 1. primary 아이템들 가져오기
        loadDisposable = loadPrimaryItems(loadBuffer)
                // 2. 1에서 로딩한 아이템 뒤에 async 아이템들 이어붙이기
                .flatMap(dataLoadResult -> loadAsyncItems(loadBuffer))
                .subscribe();
        disposables.add(loadDisposable);
    }

    /**
     * 리스트 전체를 처음부터 다시 로딩함.
     */
    public void refreshList() {
        startLoadList();
    }

    /**
     * list 로딩 과정의 제일 처음에 해당하는 아이템들을 load한다.
     */
    private Single<DataLoadResult<PositionedItem<T>>> loadPrimaryItems(LoadBuffer<T> loadBuffer) {
        Flowable<PositionedItem<T>> starterItems = getPrimaryItems();

        return DataLoadResultSingle.of(starterItems)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(dataLoadResult -> onPrimaryLoaded(loadBuffer, dataLoadResult));
    }

    private void onPrimaryLoaded(LoadBuffer<T> loadBuffer, DataLoadResult dataLoadResult) throws Exception {
        // primary 로딩이 완료된 경우 그 아이템들을 loadBuffer에 저장한다.
        loadBuffer.items.addAll(dataLoadResult.getItems());
        // Kept for updateLoadState, which runs after the async load. It is always set first
        // because flatMap waits for this step.
        loadBuffer.loadState = dataLoadResult.getDataLoadState();

        // Publishes the primary items before any async item arrives.
        setPositionedItems(loadBuffer.items);
    }

    /**
     * primary 아이템들을 포함한 리스트에 추가로 로드할 아이템을 이어붙일 때 사용함.
     */
    private Single<DataLoadResult<PositionedItem<T>>> loadAsyncItems(LoadBuffer<T> loadBuffer) {
        Flowable<PositionedItem<T>> restItems = getAsyncLoadItems();

        // observeOn comes before doOnNext, so the buffer and the state update are only touched on
        // the main thread, the same as in onPrimaryLoaded.
        return DataLoadResultSingle.of(
                restItems
                    .observeOn(AndroidSchedulers.mainThread())
                    // item을 로딩할 때 마다 그 item을 loadBuffer에 저장함
                    .doOnNext((item) -> addItemToBuffer(loadBuffer, item)))
                // 로딩이 완료된 경우 로딩 상태를 갱신함
                .doOnSuccess((dataLoadResult) -> updateLoadState(loadBuffer, dataLoadResult));
    }

    private void addItemToBuffer(LoadBuffer<T> loadBuffer, PositionedItem<T> item) throws Exception {
        loadBuffer.items.add(item);
        setPositionedItems(loadBuffer.items);
    }

    /**
     * async 아이템 로딩이 완료된 후 primary와 async 로딩 결과로 로딩 상태를 정한다.
     */
    private void updateLoadState(LoadBuffer loadBuffer, DataLoadResult dataLoadResult) throws Exception {
        // Checks the buffer contents, which include the primary items.
        boolean isEmptyList = isItemEmpty();
        if (isEmptyList) {
            // The placeholder list is pushed before the state, so state observers already see the
            // final list.
            itemListSubject.onNext(getEmptyItems());
        }

        DataLoadState loadState;

        // NO_DATA only when both loads had no data. FAIL only when nothing was loaded and either
        // load failed. Otherwise FINISHED: for example, a failed primary load with 3 async items
        // gives FINISHED.
        if (dataLoadResult.getDataLoadState() == DataLoadState.DATA_LOAD_FINISHED_NO_DATA &&
                loadBuffer.loadState == DataLoadState.DATA_LOAD_FINISHED_NO_DATA) {
            loadState = DataLoadState.DATA_LOAD_FINISHED_NO_DATA;
        } else if ((isEmptyList && (dataLoadResult.getDataLoadState() == DataLoadState.DATA_LOAD_FAIL
                    || loadBuffer.loadState == DataLoadState.DATA_LOAD_FAIL))) {
            loadState = DataLoadState.DATA_LOAD_FAIL;
        } else {
            loadState = DataLoadState.DATA_LOAD_FINISHED;
        }

        dataLoadStateSubject.onNext(loadState);
    }

    protected List<T> getEmptyItems() {
        return Collections.emptyList();
    }

    /**
     * 현재까지 로딩한 아이템이 없는 상태
     */
    public boolean isItemEmpty() {
        return positionedItems.isEmpty();
    }

    private void setPositionedItems(List<PositionedItem<T>> positionedItems) {
        // Keeps a reference to the buffer list itself, so isItemEmpty follows later additions. The
        // source and the sort are synchronous, so the sorted list is emitted on the calling thread
        // before this method returns.
        this.positionedItems = positionedItems;

        // 아래 코드의 뜻:
        // 1. 위치 순으로 정렬하고 position이 빠른 아이템 순으로 아이템을 내보냄
        // 2. PositionedItem 객체가 아닌 그 안의 item을 바로 내보냄
        // 3. Flowable을 1개의 리스트로 만듦
        Flowable.fromIterable(positionedItems).toSortedList(positionComparator())
                .flatMapPublisher(Flowable::fromIterable)
                .map(PositionedItem::getItem)
                .toList()
                .subscribe(itemListSubject::onNext);
    }

    private static int comparePosition(PositionedItem<?> order1, PositionedItem<?> order2) {
        // Sorts in ascending position, so createEmpty's -1 comes before every non-negative
        // position. Positions must be small enough that their difference fits in an int.
        return order1.getPosition() - order2.getPosition();
    }

    private Comparator<PositionedItem<T>> positionComparator() {
        return (o1, o2) -> comparePosition(o1, o2);
    }

    protected void addDisposables(Disposable disposable) {
        disposables.add(disposable);
    }

    protected CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    /**
     * item 로딩에 사용한 Disposable을 구독취소함.
     */
    public void clearDisposables() {
        // clear leaves the container usable, so loading can start again afterwards.
        disposables.clear();
    }

    /**
     * Item list의 제일 앞에 로딩할 아이템들을 설정한다.
     */
    protected abstract Flowable<PositionedItem<T>> getPrimaryItems();

    /**
     * primary로 로딩된 아이템들을 유지하면서 추가로 async하게 로딩할 Item들을 설정한다.
     */
    protected abstract Flowable<PositionedItem<T>> getAsyncLoadItems();

    /**
     * 로딩 데이터를 임시 보관하고 있는 데이터 클래스.
     */
    private static class LoadBuffer<T> {
        private List<PositionedItem<T>> items = new ArrayList<>();
        private DataLoadState loadState;
    }
}
