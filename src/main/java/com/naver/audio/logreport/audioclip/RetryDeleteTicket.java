/*
 * Retries deleting a ticket log through the API helper on the given handler. onRetrying reports
 * whether deleteTicketLog returned null. onFailed reposts the retry while failedCount is at most 3
 * and logs termination after that.
 */
package com.naver.audio.logreport.audioclip;

import android.os.Handler;

import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.RetryHandlerRunnable;

import java.util.Map;

public class RetryDeleteTicket extends RetryHandlerRunnable {
    private final AudioClipApiHelper ticketApi;
    private final String ticketId;
    private final Map<String, String> headers;

    public RetryDeleteTicket(Handler retryHandler, AudioClipApiHelper ticketApi,
                             String ticketId, Map<String, String> headers) {
        super(retryHandler);
        this.ticketApi = ticketApi;
        this.ticketId = ticketId;
        this.headers = headers;
    }

    @Override
    protected boolean onRetrying() {
        // Returns true exactly when deleteTicketLog returns null.
        return ticketApi.deleteTicketLog(ticketId, headers) == null;
    }

    @Override
    protected void onFailed(int failedCount) {
        // A failedCount of 1, 2 or 3 reposts the retry; 4 or more stops it and logs an error.
        if (failedCount <= 3) {
            retryPostMessage();
        } else {
            PlaybackLogger.e("### RetryDeleteTicket is terminated");
        }
    }
}
