/*
 * Posts a VibeMessage to v1/vibe/log on the IO scheduler and hands each response to a
 * TransactionIdExtractor, which publishes the transaction id found in its cookies.
 */
package com.naver.vibe.vlog.service.event;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.vlog.LogSender;
import com.naver.vibe.vlog.LogSenderType;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

public final class VibeLogSender implements LogSender<VibeMessage> {

    private VibeLogService service = ApiClientHelper.createApiClientByService(VibeLogService.class);

    private TransactionIdExtractor transactionIdExtractor = new TransactionIdExtractor();

    VibeLogSender() {
    }

    @Override
    public Maybe send(VibeMessage msg) {
        // The extractor runs for any HTTP response whatever its status, since the service returns
        // the Response wrapper; only network failures skip it.
        return service.post(msg)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(transactionIdExtractor)
                .toMaybe();
    }

    @Override
    public int getLogSenderType() {
        return LogSenderType.SVC_LOG;
    }

}
