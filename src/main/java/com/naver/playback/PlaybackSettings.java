/*
 * Holds the library's configuration in static state and lets threads block until init has supplied
 * it. Under one lock, init sets up MultiProcessSharedPreferences, stores the configuration, sets
 * the initialized flag and wakes every waiting thread.
 */
package com.naver.playback;

import android.content.Context;
import android.util.Log;

import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.preferences.MultiProcessSharedPreferences;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PlaybackSettings {

    public static final String MODULE_NAME = "NaverPlaybackLib";

    /**
     * Volatile so that the unlocked check in waitForConfigurationInitialized sees a value set by
     * init on another thread.
     */
    private static volatile boolean initialized;

    private static PlaybackConfiguration configuration;

    private static ReentrantLock lock = new ReentrantLock();
    private static Condition configurationReady = lock.newCondition();

    /**
     * 라이브러리를 설정 구성을 지정한다.
     *
     * @param configuration configuration
     */
    public static void init(Context context, PlaybackConfiguration configuration) {
        lock.lock();
        try {
            MultiProcessSharedPreferences.INSTANCE.init(context);

            PlaybackSettings.configuration = configuration;

            initialized = true;
            // Signalled while still holding the lock and after the flag is set, so a woken waiter
            // re-checking the loop sees true.
            configurationReady.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlaybackConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Configuration 정보가 지정될 때까지 대기하는 메소드.
     * {@link PlaybackSettings#init(Context, PlaybackConfiguration)} 가 지정되어 있지 않다면, block 상태가 된다.
     */
    public static void waitForConfigurationInitialized() {
        // Once initialized, callers return here without touching the lock.
        if (!initialized) {
            lock.lock();
            try {
                // re-checked under the lock so a signal sent before waiting is not missed
                while (!initialized) {
                    configurationReady.await();
                }
            } catch (Exception e) {
                PlaybackLogger.e(Log.getStackTraceString(e));
                // An interrupted wait returns even though initialization has not happened; the
                // interrupt flag is restored so the caller can see it.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
