/*
 * Splits listening for notice counts from requesting a new count.
 */
package com.naver.vibe.ui.config.start;

import androidx.core.util.Consumer;

import io.reactivex.disposables.CompositeDisposable;

public interface NewNoticeUpdateHelper {
    void observeNoticeState(CompositeDisposable disposables, Consumer<Integer> consumer);

    void checkNewNotice();
}
