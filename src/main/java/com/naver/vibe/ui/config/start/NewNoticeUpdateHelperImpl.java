/*
 * Links the notice board library to the view model through RxBus. checkNewNotice starts a request
 * whose callback posts an Event. observeNoticeState forwards each posted count to the consumer on
 * the main thread.
 */
package com.naver.vibe.ui.config.start;

import androidx.core.util.Consumer;

import com.naver.vibe.util.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import jp.quatenex.common.android.notice.LineNotice;

public final class NewNoticeUpdateHelperImpl implements NewNoticeUpdateHelper {

    @Override
    public void observeNoticeState(CompositeDisposable disposables, Consumer<Integer> consumer) {
        // The subscription joins the caller's container, so clearing that container stops
        // delivery.
        disposables.add(
                RxBus.toObservable(LineNoticeCountRequestCallback.Event.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> acceptNoticeCount(consumer, event))
        );
    }

    private static void acceptNoticeCount(Consumer consumer, LineNoticeCountRequestCallback.Event event) throws Exception {
        consumer.accept(event.getNewNoticeCount());
    }

    @Override
    public void checkNewNotice() {
        // A new callback per request; the count comes back only through RxBus, never as a return
        // value.
        LineNotice.getBoardNewCount("notice", new LineNoticeCountRequestCallback());
    }
}
