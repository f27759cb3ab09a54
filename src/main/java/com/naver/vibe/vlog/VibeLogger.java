/*
 * Singleton dispatcher that routes log messages to the sender of their type: send validates each
 * non-null message on the caller's thread and pushes valid ones into a subject, and for each
 * pushed message the constructor's pipeline looks up the client by sender type, sends, and
 * releases the message to its pool. It also keeps the last transaction id published by
 * TransactionIdExtractor.
 */
package com.naver.vibe.vlog;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import timber.log.Timber;

public enum VibeLogger {

    INSTANCE;

    public static final String TAG = "VibeLogger";

    private BehaviorSubject<String> mTransactionIdExtractor = BehaviorSubject.create();

    private PublishSubject<LogMessage> mSender = PublishSubject.create();

    VibeLogger() {
        // Each send is its own inner subscription whose errors are only logged, so a failed send
        // does not end the stream; release runs after success, empty or error, so messages sent
        // through an empty sender are also returned.
        mSender.doOnNext(logMessage -> Maybe.fromCallable(() -> LogModule.determineLogClient(logMessage.getLogSenderType()))
                .map(LogClient::getSender)
                .doOnSuccess(it -> {
                })
                .doOnError(it -> {
                })
                .flatMap(it -> it.send(logMessage))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(logMessage::release)
                .subscribe(it -> {
                }, e -> Timber.tag(TAG).e((Throwable) e)))
                .subscribe();
    }

    public static void send(List<LogMessage> msgs) {
        if (msgs == null || msgs.isEmpty()) {
            Timber.tag(TAG).d("LogMessage is empty");
            return;
        }
        send(msgs.toArray(new LogMessage[]{}));
    }

    public static void send(LogMessage... msgs) {
        if (msgs == null || msgs.length == 0) {
            Timber.tag(TAG).d("LogMessage is empty");
            return;
        }
        for (LogMessage msg : msgs) {
            if (msg != null) {
                INSTANCE.sendMessage(msg);
            }
        }
    }

    private void sendMessage(LogMessage message) {
        // filter turns the Single into a Maybe: a message whose validate returns false completes
        // empty and is never emitted, while an exception thrown by validate releases the message.
        Single.fromCallable(() -> message)
                .filter(LogMessage::validate)
                .doOnError(e -> message.release())
                .doOnSuccess(msg -> mSender.onNext(msg))
                .subscribe();
    }

    public Maybe<String> getTransactionId() {
        // Completes empty until a transaction id has been published, since getValue is null until
        // then.
        return Maybe.fromCallable(() -> mTransactionIdExtractor.getValue());
    }

    public BehaviorSubject<String> getTransactionIdExtractor() {
        return mTransactionIdExtractor;
    }

}
