// Stand-in for RxPagedListBuilder of androidx paging-rxjava2, which no registry serves: builds each
// PagedList through paging-runtime's PagedList.Builder and emits a new list whenever the current
// DataSource is invalidated.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    /**
     * Lists are built and loaded on the IO executor and delivered on the main thread.
     */
    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy backpressureStrategy) {
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        return Observable.<PagedList<Value>>create(emitter -> new ListSource(emitter.serialize(), fetchExecutor, notifyExecutor).emitNewList())
                .subscribeOn(Schedulers.from(fetchExecutor))
                .observeOn(Schedulers.from(notifyExecutor))
                .toFlowable(backpressureStrategy);
    }

    private final class ListSource implements DataSource.InvalidatedCallback {
        private final ObservableEmitter<PagedList<Value>> emitter;
        private final Executor fetchExecutor;
        private final Executor notifyExecutor;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        ListSource(ObservableEmitter<PagedList<Value>> emitter, Executor fetchExecutor, Executor notifyExecutor) {
            this.emitter = emitter;
            this.fetchExecutor = fetchExecutor;
            this.notifyExecutor = notifyExecutor;
            emitter.setCancellable(this::detach);
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) {
                fetchExecutor.execute(this::emitNewList);
            }
        }

        /**
         * A new list starts where the previous one was last read. A source invalidated while its
         * first page loads leaves the list detached, so another source is made.
         */
        @SuppressWarnings("unchecked")
        synchronized void emitNewList() {
            Key initialKey = list == null ? null : (Key) list.getLastKey();
            do {
                detach();
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setFetchExecutor(fetchExecutor)
                        .setNotifyExecutor(notifyExecutor)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached() && !emitter.isDisposed());
            emitter.onNext(list);
        }

        private synchronized void detach() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
        }
    }
}
