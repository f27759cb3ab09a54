/*
 * Guards a DownloadRecoverRequestQueue by running every call under one shared lock, so calls from
 * different threads never interleave inside the queue. Each call is atomic on its own, but a peek
 * followed later by a poll is not, so the queue may change between the two.
 */
package com.naver.vibe.download.recover;

public class DownloadRecoverQueueRepository{
    private final Object mLock = new Object();
    private DownloadRecoverRequestQueue mQueue;

    public DownloadRecoverQueueRepository() {
        mQueue = new DownloadRecoverRequestQueue();
    }

    public boolean offer(DownloadRecoverRequest request) {
        synchronized (mLock) {
            return mQueue.offer(request);
        }
    }

    public DownloadRecoverRequest peek() {
        synchronized (mLock) {
            return mQueue.peek();
        }
    }

    public boolean poll(DownloadRecoverRequest request) {
        synchronized (mLock) {
            return mQueue.poll(request);
        }
    }

    public int getQueueCount() {
        synchronized(mLock) {
            return mQueue.getQueueCount();
        }
    }

    public int getRequestCount() {
        synchronized(mLock) {
            return mQueue.getRequestCount();
        }
    }

    public int getSucceedCount() {
        synchronized(mLock) {
            return mQueue.getSucceedCount();
        }
    }

    public int getFailureCount() {
        synchronized(mLock) {
            return mQueue.getFailureCount();
        }
    }

    public void clear() {
        synchronized (mLock) {
            mQueue.clear();
        }
    }
}
