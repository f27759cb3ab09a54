/*
 * Pairs a download request with an int state code from State; it is the payload used when download
 * progress or completion is announced.
 */
package com.naver.vibe.download;

import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class DownloadRequestPost {
    public static DownloadRequestPost create(DownloadRequest request, int requestState) {
        return new DownloadRequestPostValue(request, requestState);
    }

    public abstract DownloadRequest getDownloadRequest();

    /**
     * State is kept only at source level, so it guides tooling only; create accepts any int.
     */
    public abstract @State int getDownloadRequestState();

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int IDLE = 0;
        int PREPARE = 1;
        int RUNNING = 2;
        int STOPPED = 3;
        int FINISHED = 4;
    }
}
