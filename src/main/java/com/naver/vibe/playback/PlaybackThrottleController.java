/*
 * Passes previous and next requests through a subject that lets the first action of each 500 ms
 * window through, drops the rest, and runs the survivor on the main thread. Both actions share one
 * window: NEXT at 0 ms and PREV at 300 ms give a single playNext, while a NEXT at 600 ms passes
 * again.
 */
package com.naver.vibe.playback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

@Deprecated
public enum PlaybackThrottleController {
    INSTANCE;

    public static final int SKIP_DURATION = 500;

    Subject<String> subject;

    PlaybackThrottleController() {
        subject = PublishSubject.create();
        subject.throttleFirst(SKIP_DURATION, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(action -> {
                switch (action) {
                    case VibePlaybackAction.ACTION_PREV:
                        VibePlaybackUtils.playPrev();
                        break;
                    case VibePlaybackAction.ACTION_NEXT:
                        VibePlaybackUtils.playNext();
                        break;
                    default:
                        break;
                }
            })
            .subscribe();
    }

    public void accept(String action) {
        subject.onNext(action);
    }
}
