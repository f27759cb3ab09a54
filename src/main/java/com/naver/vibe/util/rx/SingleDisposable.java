/*
 * Wraps a CompositeDisposable so that add keeps at most one Disposable at a time. Adding a new one
 * disposes the previous one. Clear disposes the current one and leaves the container usable, while
 * dispose is final.
 */
package com.naver.vibe.util.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/**
 * {@link #clear()}가 동작 후 계속해서 사용할 수 있습니다.
 */
public final class SingleDisposable implements Disposable, DisposableContainer {

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }

    @Override
    public boolean add(Disposable d) {
        // Clearing first disposes whatever was held. Once this container is disposed, the
        // composite disposes d itself and add returns false.
        disposables.clear();
        return disposables.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return disposables.delete(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    /**
     * Returns the inner composite itself, so adding through it bypasses the one-at-a-time rule of
     * add.
     */
    public CompositeDisposable toCompositeDisposable() {
        return disposables;
    }

}
