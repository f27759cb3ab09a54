/*
 * Emits a null value every 500 ms while at least one observer is active, as a bare tick signal.
 * The ticker starts in onActive and is torn down in onInactive. The running flag keeps a repeated
 * start from adding a second ticker.
 */
package com.naver.vibe.playback;

import androidx.lifecycle.LiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressWatchDog extends LiveData<Void> {

    private CompositeDisposable disposables = new CompositeDisposable();

    private AtomicBoolean running = new AtomicBoolean(false);

    @Override
    protected void onActive() {
        startWatching();
    }

    @Override
    protected void onInactive() {
        stopWatching();
    }

    private void startWatching() {
        if (running.get()) {
            return;
        }
        running.set(true);
        disposables.add(
            createTicker()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick)
        );
    }

    private void onTick(Long aLong) throws Exception {
        setValue(null);
    }

    private void stopWatching() {
        if (disposables != null) {
            // clear() disposes the ticker but leaves the composite usable, so a later start can
            // add a new one.
            disposables.clear();
        }
        running.compareAndSet(true, false);
    }

    private Flowable<Long> createTicker() {
        // LATEST drops stale ticks if the main thread falls behind.
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .toFlowable(BackpressureStrategy.LATEST);
    }
}
