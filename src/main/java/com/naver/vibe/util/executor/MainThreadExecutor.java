/*
 * Executor that runs each submitted task on the Android main thread by posting it to a Handler
 * bound to the main Looper.
 */
package com.naver.vibe.util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    private Handler handler;

    public static MainThreadExecutor create() {
        return new MainThreadExecutor();
    }

    public MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable command) {
        // Posting queues the task even when called from the main thread, so it runs later, in
        // submission order, never inline.
        handler.post(command);
    }
}
