/*
 * Pairs a download request with an int state as an immutable value. The constructor rejects a null
 * request, so equals and hashCode can call it directly, and equality accepts any
 * DownloadRequestPost whose request is equal and whose state is the same.
 */
package com.naver.vibe.download;

import java.util.Objects;

final class DownloadRequestPostValue extends DownloadRequestPost {
    private final DownloadRequest downloadRequest;
    private final int downloadRequestState;

    DownloadRequestPostValue(DownloadRequest downloadRequest, int downloadRequestState) {
        Objects.requireNonNull(downloadRequest, "Null downloadRequest");
        this.downloadRequest = downloadRequest;
        this.downloadRequestState = downloadRequestState;
    }

    @Override
    public DownloadRequest getDownloadRequest() {
        return downloadRequest;
    }

    @Override
    public int getDownloadRequestState() {
        return downloadRequestState;
    }

    @Override
    public String toString() {
        return "DownloadRequestPost{downloadRequest=" + downloadRequest + ", downloadRequestState="
                + downloadRequestState + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DownloadRequestPost) {
            DownloadRequestPost other = (DownloadRequestPost) o;
            return downloadRequest.equals(other.getDownloadRequest())
                    && downloadRequestState == other.getDownloadRequestState();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Takes the request hash XOR 1000003, multiplies by 1000003 with wrapping overflow, then
        // XORs the state, so two posts that differ only in state always hash differently.
        return (downloadRequest.hashCode() ^ 1000003) * 1000003 ^ downloadRequestState;
    }
}
