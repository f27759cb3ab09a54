/*
 * Posts a LineMessage to the log/v1/log endpoint through a Retrofit service created once per
 * sender instance.
 */
package com.naver.vibe.vlog.service.event;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.vlog.LogSender;
import com.naver.vibe.vlog.LogSenderType;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

public final class LineLogSender implements LogSender<LineMessage> {

    private final LineLogService service = ApiClientHelper.createApiClientByService(LineLogService.class);

    @Override
    public Maybe send(LineMessage lineMessage) {
        // Runs the request on the IO scheduler and exposes the HTTP response as a Maybe; network
        // failures arrive as errors.
        return service.post(lineMessage)
                .subscribeOn(Schedulers.io())
                .toMaybe();
    }

    @Override
    public int getLogSenderType() {
        return LogSenderType.SVC_LOG;
    }
}
