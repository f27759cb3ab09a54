/*
 * Reports how long a ticketed item was played to a server and reacts when the server refuses the
 * report. A subclass fills the ticket fields and playedTime, then calls sendLog. sendLog posts the
 * request synchronously through the api helper. On a 409 it can stop playback, delete the device's
 * ticket log and turn further logging off; on any other failure it queues a delayed retry on a
 * handler. The default constructor gives every agent the same background HandlerThread, which the
 * static block starts once. accumulatedTimeMs grows toward loggingPeriod and is reset after every
 * send attempt.
 */
package com.naver.audio.logreport.audioclip;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.service.audioclip.AudioClipApi;
import com.naver.audio.service.audioclip.AudioInfoResponse;
import com.naver.audio.service.audioclip.AudioPlatformToken;
import com.naver.audio.service.audioclip.AudiobookChapter;
import com.naver.audio.service.audioclip.TicketRequestBody;
import com.naver.audio.track.audioclip.AudioClipPlaybackStopException;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.RetryHandlerRunnable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public abstract class TicketLogAgent extends LogReportAgent {

    /**
     * The tag comes from TicketLogOnlineAgent, so log lines from any subclass carry that name.
     */
    protected static final String TAG = TicketLogOnlineAgent.class.getSimpleName();

    /**
     * HTTP 409 Conflict is final: neither sendLog nor the retry runnable retries it, and both may
     * stop playback.
     */
    protected static final int ERROR_CODE_SIMULTANEOUS_PLAYBACK = 409;

    /**
     * Each send or delete retry waits 5 seconds before it runs.
     */
    protected static final long DEFAULT_RETRY_DELAY_TIME_MS = 5 * 1000;

    private static final HandlerThread sLogSenderThread = new HandlerThread("ticket-log-sender-thread");

    /**
     * Every agent built with the default constructor shares this handler, so they all share one
     * retry queue.
     */
    static final Handler sRetryLogSenderHandler;

    static {
        // The thread must be started first; calling getLooper on a thread that has not started
        // returns null.
        sLogSenderThread.start();
        sRetryLogSenderHandler = new Handler(sLogSenderThread.getLooper());
    }

    protected final AudioClipApiHelper apiHelper;

    protected final SystemProvider systemProvider;

    protected final Handler retrySendLogHandler;

    /**
     * Last playback position seen, used to measure how far playback moved between ticks.
     */
    protected long recentPositionMs; // ms
    /**
     * Play time counted since the last send attempt, compared against loggingPeriod.
     */
    protected long accumulatedTimeMs; // ms
    protected long loggingPeriod; // ms

    protected Map<String, String> defaultHeader;
    /**
     * Clamped play time in seconds with one decimal, copied into the next request body.
     */
    protected double playedTime; // seconds

    protected String audioId, contentsId, deviceId;
    protected String ticketId, productId, rightType, logToken;
    protected int purchaseNo;
    /**
     * hasLogInit becomes true once the ticket fields are loaded; noMoreLogging blocks every later
     * send for the item.
     */
    protected boolean hasLogInit;
    protected boolean noMoreLogging;
    /**
     * True between enqueue and dequeue; a retry checks it before stopping playback on a 409.
     */
    protected boolean isAgentForPlaying;

    /**
     * Builds a default helper in which each fetch returns null on any exception, while send and
     * delete return the caught exception so its HTTP code can be checked. The clock is
     * System.currentTimeMillis and the handler is the shared one.
     */
    public TicketLogAgent(String name, long schedulePeriod) {
        this(name, schedulePeriod, new AudioClipApiHelper() {
            @Override
            public AudioInfoResponse fetchEpisodeAudio(String contentsId, String audioId, Map<String, String> header) {
                try {
                    return AudioClipApi
                            .getEpisodeAudio(contentsId, audioId, header)
                            .blockingGet();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public AudiobookChapter fetchAudiobookChapter(String audioBookId, int chapterNo, Map<String, String> header) {
                try {
                    return AudioClipApi.getAudioBookAudio(audioBookId, chapterNo, header)
                            .blockingGet();
                } catch (Exception e) {
                    return null;
                }
            }


            @Override
            public AudioPlatformToken fetchPlatformToken(String tokenKey, String userId, String token, String audioId,
                                                         String contentsId,
                                                         Map<String, String> remoteSourceHeaders) {
                try {
                    return AudioClipApi.getAudioPlatformToken(tokenKey, userId, token, audioId, contentsId, remoteSourceHeaders)
                            .blockingGet();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public Throwable sendTicketLog(String logToken, TicketRequestBody requestBody, Map<String, String> header) {
                try {
                    return AudioClipApi.getTicketLog(logToken, requestBody, header)
                            .blockingGet();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            public Throwable deleteTicketLog(String deviceId, Map<String, String> header) {
                try {
                    return AudioClipApi.deleteTicketLog(deviceId, header)
                            .blockingGet();
                } catch (Exception e) {
                    return e;
                }
            }
        }, System::currentTimeMillis, sRetryLogSenderHandler);
    }

    /**
     * Entry point for passing in another helper, clock or retry handler in place of the defaults.
     */
    public TicketLogAgent(
            String name, long schedulePeriod,
            AudioClipApiHelper apiHelper,
            SystemProvider systemProvider,
            Handler retrySendLogHandler) {
        super(name, schedulePeriod);
        this.apiHelper = apiHelper;
        this.systemProvider = systemProvider;
        this.retrySendLogHandler = retrySendLogHandler;
    }

    @Override
    public void onEnqueueAgent() {
        // Resets all per-item state so a reused agent starts with no ticket, logging allowed and
        // zero counters.
        hasLogInit = false;
        noMoreLogging = false;
        isAgentForPlaying = true;

        recentPositionMs = 0;
        accumulatedTimeMs = 0;
    }

    @Override
    public void onDequeueAgent() {
        // Pending retries keep running after dequeue, but with this flag false they no longer stop
        // playback on a 409.
        isAgentForPlaying = false;
    }


    private boolean isAgentForPlaying() {
        return isAgentForPlaying;
    }

    /**
     * Rounds to one decimal place. For example, 12345 ms gives 12.345, times 10 gives 123.45,
     * which rounds to 123 and yields 12.3.
     */
    protected double milliSecToSec(long milliSec) {
        return Math.round(((double) milliSec / TimeUnit.SECONDS.toMillis(1))
                * 10) / 10.0;
    }

    /**
     * Stops the service and its notification, then reports a stop exception so listeners learn
     * that playback was ended.
     */
    protected void notifyDisallowedPlayback() {
        SoriPlaybackEventUtils.sendCommandToService("stop_and_remove_notification");
        SoriPlaybackEventUtils
                .notifyErrorEvent("com.naver.playback.WILDCARD", new AudioClipPlaybackStopException(0));
    }

    /**
     * Builds the body from the current fields plus a fresh timestamp and sends it on the calling
     * thread. isRetryOnConflict only decides whether a 409 also stops playback and deletes the
     * ticket log.
     */
    protected void sendLog(boolean isRetryOnConflict) {
        long currentTime = systemProvider.currentTimeMillis();
        TicketRequestBody requestBody = new TicketRequestBody(ticketId, productId,
                purchaseNo, rightType, audioId, contentsId, playedTime, currentTime,
                deviceId);

        Throwable err = apiHelper.sendTicketLog(logToken, requestBody, defaultHeader);
        if (err != null) {
            PlaybackLogger.w(TAG, "### TicketLogAgent.sendLog()"
                    + " : failed : " + Log.getStackTraceString(err));

            // A conflict is checked before any retry is queued, so a 409 is never retried from
            // here.
            if (err instanceof HttpException && ((HttpException) err).code() == ERROR_CODE_SIMULTANEOUS_PLAYBACK) {
                if (isRetryOnConflict) {
                    notifyDisallowedPlayback();
                    deleteTicketLog();
                }
                // Logging stays off for this item after a conflict, whether or not playback was
                // stopped.
                noMoreLogging = true;
                accumulatedTimeMs = 0;
                return;
            }

            // The retry reuses the same body, so it keeps the first attempt's timestamp and
            // playedTime.
            retrySendLogHandler.postDelayed(
                    new RetrySendFailedTicketLog(retrySendLogHandler, apiHelper, logToken, requestBody,
                            defaultHeader),
                    DEFAULT_RETRY_DELAY_TIME_MS);
        } else {
            PlaybackLogger.i(TAG, "### TicketLogAgent.sendLog()"
                    + " : succeed");
        }
        // Reset even when the send failed, because the queued retry already carries that time and
        // counting it again would report it twice.
        accumulatedTimeMs = 0;
    }

    /**
     * Tries the delete once, synchronously. If it fails, it clears everything pending on the retry
     * handler, including send retries of every agent sharing it, and then queues a delete retry.
     */
    protected void deleteTicketLog() {
        if (apiHelper.deleteTicketLog(deviceId, defaultHeader) != null) {
            retrySendLogHandler.removeCallbacksAndMessages(null);
            retrySendLogHandler.postDelayed(
                    new RetryDeleteTicket(retrySendLogHandler, apiHelper, deviceId, defaultHeader),
                    DEFAULT_RETRY_DELAY_TIME_MS);
        }
    }

    /**
     * For example, with loggingPeriod 60000 and accumulatedTimeMs 60500 while PLAYING, after init
     * and with logging still on, this returns true.
     */
    protected boolean shouldSendLogPeriodically(PlaybackState state) {
        return hasLogInit
                && !noMoreLogging
                && state == PlaybackState.PLAYING
                && accumulatedTimeMs >= loggingPeriod;
    }

    /**
     * An inner class, so it can read the agent's isAgentForPlaying and call
     * notifyDisallowedPlayback and deleteTicketLog on it.
     */
    protected class RetrySendFailedTicketLog extends RetryHandlerRunnable {

        private final AudioClipApiHelper apiHelper;
        private final String logToken;
        private final TicketRequestBody requestBody;
        private final Map<String, String> requestHeaders;

        public RetrySendFailedTicketLog(Handler handler, AudioClipApiHelper apiHelper, String logToken,
                                        TicketRequestBody requestBody, Map<String, String> requestHeaders) {
            super(handler);
            this.apiHelper = apiHelper;
            this.logToken = logToken;
            this.requestBody = requestBody;
            this.requestHeaders = requestHeaders;
        }

        @Override
        protected boolean onRetrying() {
            // onRetrying returns true when the send succeeds or hits a 409 and false for any other
            // failure.
            Throwable err = apiHelper.sendTicketLog(logToken, requestBody, requestHeaders);
            if (err == null) {
                return true;
            }

            if (err instanceof HttpException
                    && ((HttpException) err).code() == ERROR_CODE_SIMULTANEOUS_PLAYBACK) {
                PlaybackLogger.w(TAG, "### RetrySendFailedTicketLog"
                        + " : ERROR_CODE_SIMULTANEOUS_PLAYBACK");
                // Only stops playback while this agent is still queued, so a late 409 from an
                // earlier item leaves newer playback alone.
                if (isAgentForPlaying()) {
                    PlaybackLogger.w(TAG, "### RetrySendFailedTicketLog.notifyDisallowedPlayback()");

                    notifyDisallowedPlayback();
                    deleteTicketLog();
                }
                return true;
            }

            PlaybackLogger.w(TAG, "### RetrySendFailedTicketLog failed "
                    + Log.getStackTraceString(err));
            return false;
        }

        @Override
        protected void onFailed(int retryCount) {
            // Reposts while retryCount is at most 3; past that it logs an error and stops
            // retrying.
            if (retryCount <= 3) {
                retryPostMessage();
            } else {
                PlaybackLogger.e(TAG, "### RetrySendFailedTicketLog.sendLog() is terminated");
            }
        }
    }

    /**
     * Clock used for each request's timestamp; it can be replaced through the constructor.
     */
    public interface SystemProvider {
        long currentTimeMillis();
    }
}
