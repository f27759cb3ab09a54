/*
 * Sets retry delays for media loads from the app-wide network request policy. It returns
 * C.TIME_UNSET, meaning no retry, and otherwise uses ExoPlayer's default delay.
 */
package com.naver.playback.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.naver.playback.NetworkRequestPolicy;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSource;

import java.io.IOException;

public class PlayerLoadErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {

    private final PlaybackSource playbackSource;


    public PlayerLoadErrorHandlingPolicy(PlaybackSource playbackSource, int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
        this.playbackSource = playbackSource;
    }

    @Override
    public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        int errorCount = loadErrorInfo.errorCount;
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
        if (configuration == null) {
            // Without a configuration the default policy applies unchanged, including its own
            // retry limit.
            return super.getRetryDelayMsFor(loadErrorInfo);
        }

        NetworkRequestPolicy networkRequestPolicy = configuration.getNetworkRequestPolicy();

        // errorCount is the number of failures so far; with a max retry count of 3, the third
        // error ends retries.
        if (networkRequestPolicy.getMaxRetryCount() <= errorCount) {
            return C.TIME_UNSET;
        }

        // InvalidResponseCodeException is a subclass of HttpDataSourceException, so it is tested
        // first; a retryable status code goes on to the default delay.
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {

            HttpDataSource.InvalidResponseCodeException invalidResponseCodeException = (HttpDataSource.InvalidResponseCodeException) exception;

            if (!networkRequestPolicy.isRetryableHttpCode(invalidResponseCodeException.responseCode)) {
                return C.TIME_UNSET;
            }

        } else if (exception instanceof HttpDataSource.HttpDataSourceException
                && playbackSource.getType() == PlaybackSource.HLS_LIVE) {
            // Any other HTTP data source failure is not retried for HLS live sources.
            return C.TIME_UNSET;
        }


        return super.getRetryDelayMsFor(loadErrorInfo);
    }
}
