/*
 * Runs AsyncTask work on one executor that every subclass shares and that is sized from the
 * processor count, rather than on AsyncTask's own executors. Subclasses start through startTask,
 * which submits to that pool and turns a repeated start into a logged warning.
 */
package com.naver.playback.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.naver.playback.logging.PlaybackLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * BaseTask
 *  - 시간이 걸리는 background 작업을 수행할 수 있도록하는 backgroundtask base.
 */

public abstract class BaseTask extends AsyncTask<Void, Void, Void> {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Example: with 4 processors the pool keeps 5 core threads and its maximum is 9, and threads
     * above the core count idle out after 1 second.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Starts at 1 and is shared by all instances, so threads are named BaseTask#1, BaseTask#2
        // and so on.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable target) {
            return new Thread(
                    target,
                    BaseTask.class.getSimpleName() + "#" + threadCount.getAndIncrement()
            );
        }
    };
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
            new LinkedBlockingQueue<>();
    private static final ThreadPoolExecutor.DiscardOldestPolicy DISCARD_OLDEST_POLICY =
            new ThreadPoolExecutor.DiscardOldestPolicy();
    private static final ThreadPoolExecutor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            1, TimeUnit.SECONDS,
            BaseTask.POOL_WORK_QUEUE,
            BaseTask.THREAD_FACTORY,
            BaseTask.DISCARD_OLDEST_POLICY
    );

    public void startTask() {
        try {
            this.executeOnExecutor(BaseTask.THREAD_POOL_EXECUTOR);
        } catch (IllegalStateException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }
}
