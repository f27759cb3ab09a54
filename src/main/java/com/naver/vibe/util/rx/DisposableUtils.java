/*
 * Disposes each non-null Disposable passed in, skipping ones already disposed; a
 * CompositeDisposable is only cleared, which disposes its contents but leaves it open to accept
 * new ones.
 */
package com.naver.vibe.util.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableUtils {

    public static void dispose(Disposable... disposables){
        for (Disposable disposable: disposables) {
            if (disposable != null) {
                if(disposable instanceof CompositeDisposable){
                    ((CompositeDisposable) disposable).clear();
                }else if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
