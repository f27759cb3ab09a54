/*
 * Tracks download recover requests across three lists. offer adds a request to the pending queue
 * unless an equal one is already there, and peek returns the head without removing it. poll moves
 * a given request out of the queue into the succeeded or failed list according to its download
 * state. The multi-step updates run under one private lock, so a contains-then-add or
 * remove-then-file sequence is not interleaved with another; the count getters read the list sizes
 * directly.
 */
package com.naver.vibe.download.recover;

import com.naver.vibe.download.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadRecoverRequestQueue {

    /**
     * Guards the multi-step updates, since the synchronized list wrappers protect only single
     * calls.
     */
    private final Object lock = new Object();
    private List<DownloadRecoverRequest> queue = Collections.synchronizedList(new ArrayList());
    private List<DownloadRecoverRequest> succeeded = Collections.synchronizedList(new ArrayList());
    private List<DownloadRecoverRequest> failed = Collections.synchronizedList(new ArrayList());

    DownloadRecoverRequestQueue() {
    }

    public boolean offer(DownloadRecoverRequest request) {
        synchronized (lock) {
            // A duplicate, judged by equals, is refused and reported as false.
            if (queue.contains(request)) {
                return false;
            }
            return queue.add(request);
        }
    }

    public DownloadRecoverRequest peek() {
        synchronized (lock) {
            if (queue.size() == 0) {
                return null;
            }
            return queue.get(0);
        }
    }

    public boolean poll(DownloadRecoverRequest request) {
        synchronized (lock) {
            // A request that is not pending returns false and is filed nowhere; otherwise a
            // SUCCESS state goes to succeeded and any other state goes to failed.
            boolean removed = queue.remove(request);
            if (removed == false) {
                return false;
            }
            if (request.getDownloadState() == DownloadState.SUCCESS) {
                succeeded.add(request);
            } else {
                failed.add(request);
            }
            return true;
        }
    }

    public int getRequestCount() {
        // Each polled request leaves the queue as it is filed, so it is counted once.
        return getQueueCount() + getSucceedCount() + getFailureCount();
    }

    public int getQueueCount() {
        return queue.size();
    }

    public int getSucceedCount() {
        return succeeded.size();
    }

    public int getFailureCount() {
        return failed.size();
    }

    public void clear() {
        synchronized (lock) {
            queue.clear();
            succeeded.clear();
            failed.clear();
        }
    }


}
