/*
 * Tracks the requests of one download batch and counts their outcomes. offer adds new requests,
 * peek hands out the next IDLE one, poll takes a finished request out of the pending list and
 * remembers it if it succeeded, and remove drops a request from the total. Status queries compare
 * requestCount with the success and failure counts. Mutations lock on lock, while some getters
 * read without it.
 */
package com.naver.vibe.download;

import com.naver.vibe.util.EnumUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class DownloadRequestQueue {
    private final Object lock = new Object();
    /**
     * Counts accepted offers minus removals. poll does not lower it, so it stays the batch total
     * while requests shrinks.
     */
    private int requestCount;
    private List<DownloadRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private List<DownloadRequest> succeededRequests = Collections.synchronizedList(new ArrayList<>());

    DownloadRequestQueue() {
    }

    public boolean offer(DownloadRequest request) {
        synchronized (lock) {
            // A duplicate, by equals, is never added twice. If the existing entry is FAIL or READY
            // it is reset to IDLE so peek returns it again, and false is returned in both cases.
            if (requests.contains(request)) {
                int index = requests.indexOf(request);
                try {
                    DownloadRequest oldDownloadRequest = requests.get(index);
                    if (EnumUtils.contains(oldDownloadRequest.getDownloadState(),
                            new DownloadState[]{DownloadState.FAIL, DownloadState.READY})) {
                        oldDownloadRequest.setDownloadState(DownloadState.IDLE);
                    }
                } catch (IndexOutOfBoundsException ioe) {
                    Timber.e(ioe);
                }
                return false;
            } else {
                boolean result = requests.add(request);
                if (result) {
                    requestCount++;
                }
                return result;
            }
        }
    }

    public DownloadRequest peek() {
        synchronized (lock) {
            if (requests.size() == 0) {
                return null;
            }
            // Returns the first IDLE request in insertion order, or null when none is IDLE even
            // though the list is not empty.
            for (DownloadRequest request : requests) {
                if (EnumUtils.contains(request.getDownloadState(),
                        new DownloadState[]{DownloadState.IDLE})) {
                    return request;
                }
            }
            return null;
        }
    }

    /**
     * Unlike remove, poll keeps requestCount, so a finished request still counts toward the batch
     * totals; only successes go into succeededRequests.
     */
    public boolean poll(DownloadRequest request) {
        synchronized (lock) {
            if (!requests.remove(request)) {
                return false;
            }
            if (request.getDownloadState() == DownloadState.SUCCESS) {
                succeededRequests.add(request);
            }
            return true;
        }
    }

    public boolean remove(DownloadRequest request) {
        synchronized (lock) {
            if (!requests.remove(request)) {
                return false;
            }
            requestCount -= 1;
            return true;
        }
    }

    /**
     * Only IDLE requests are marked FAIL; requests already preparing or downloading are left as
     * they are.
     */
    public void cancel() {
        synchronized (lock) {
            for (DownloadRequest request : requests) {
                if (request.getDownloadState() == DownloadState.IDLE) {
                    request.setDownloadState(DownloadState.FAIL);
                }
            }
        }
    }

    public List<DownloadRequest> getQueueList() {
        // A read-only view backed by the live list, so it reflects later offers and polls.
        return Collections.unmodifiableList(requests);
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getQueueCount() {
        return requests.size();
    }

    /**
     * Counts failures only among requests still in the list; a polled request is counted only if
     * it succeeded.
     */
    public int getFailedCount() {
        synchronized (lock) {
            int result = 0;
            for (DownloadRequest request : requests) {
                if (request.getDownloadState() == DownloadState.FAIL) {
                    result++;
                }
            }
            return result;
        }
    }

    public int getSucceedCount() {
        return succeededRequests.size();
    }

    public boolean isSuccessful() {
        return getRequestCount() > 0 && getRequestCount() == succeededRequests.size();
    }

    /**
     * Example: requestCount 3, one request succeeded and was polled, one FAIL and one IDLE remain.
     * queueCount 2 is greater than failed 1, so this returns true. Once the last one succeeds and
     * is polled, queueCount 1 equals failed 1 and 3 equals 2 + 1, so it returns false.
     */
    public boolean isRunning() {
        if (getQueueCount() > getFailedCount()) {
            return true;
        }
        return getRequestCount() > getSucceedCount() + getFailedCount();
    }

    public boolean isCompleted() {
        // True only when every counted request has either succeeded or failed; an empty batch
        // gives false.
        return getRequestCount() > 0 && getRequestCount() == getSucceedCount() + getFailedCount();
    }

    public void clear() {
        synchronized (lock) {
            requestCount = 0;
            requests.clear();
            succeededRequests.clear();
        }
    }
}
