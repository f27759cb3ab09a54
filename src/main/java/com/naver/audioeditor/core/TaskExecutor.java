/*
 * Runs CallbackTasks on one thread pool shared by all instances and keeps weak references to the
 * tasks each instance started. Through those references an instance can cancel all of its tasks,
 * or only those of one callback, before starting a new one. Every method that touches the list
 * holds the instance lock.
 */
package com.naver.audioeditor.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class TaskExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * On a 4-core device the pool keeps 5 core threads and allows up to 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;


    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        public Thread newThread(Runnable r) {
            return new Thread(r, "Thread By DedicatedDataManager #" + threadNumber.getAndIncrement());
        }
    };
    /**
     * With this unbounded queue, tasks wait in the queue once all core threads are busy.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private static final Executor executor = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            1,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory);
    /**
     * Weak references let finished tasks be collected; entries whose task is gone are skipped or
     * pruned.
     */
    private List<WeakReference<CallbackTask<?, ?>>> refs = new ArrayList<>();

    protected synchronized void release() {
        for (WeakReference<CallbackTask<?, ?>> ref : refs) {
            CallbackTask task = ref.get();
            if (task == null) {
                continue;
            }
            // Passing true interrupts the background thread; a cancelled task gets no
            // onPostExecute, so its callback hears nothing.
            task.cancel(true);
        }
        refs = new ArrayList<>();
    }

    protected synchronized void release(TaskCallback listener) {
        List<WeakReference<CallbackTask<?, ?>>> newRefs = new ArrayList<>();
        for (WeakReference<CallbackTask<?, ?>> ref : refs) {
            CallbackTask task = ref.get();
            if (task == null) {
                continue;
            }
            // Matching is by identity; a null listener also matches tasks whose own callback has
            // been collected.
            if (task.isListener(listener)) {
                task.cancel(true);
            }
            // A task cancelled just above counts as done, so it is dropped together with finished
            // ones.
            if (!task.isDone()) {
                newRefs.add(new WeakReference<CallbackTask<?, ?>>(task));
            }
        }
        refs = newRefs;
    }

    protected void runTask(CallbackTask<?, ?> task, boolean clearPrevProcess) {
        synchronized (this) {
            if (clearPrevProcess) {
                // Clears earlier tasks of the same callback before the new one is recorded, so the
                // new task itself is never cancelled here.
                release(task.getListener());
            }
            refs.add(new WeakReference<CallbackTask<?, ?>>(task));
            // AsyncTask allows one execution per instance, so passing the same task twice throws.
            task.executeOnExecutor(executor);
        }
    }

    protected void releaseAndRunTask(CallbackTask<?, ?> task) {
        runTask(task, true);
    }

}
