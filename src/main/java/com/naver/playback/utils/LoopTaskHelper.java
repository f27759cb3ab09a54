package com.naver.playback.utils;

import androidx.annotation.MainThread;

/**
 * LoopTaskHelper
 *  - LoopTask의 간단한 사용을 위한 Helper class
 *  - startTask와 stopTask 두개의 메소드만 호출하면 loop가 시작/중지 된다.
 *  - 주의: repeat task 사용후에는 꼭 stopTask() 호출하여 task 종료를 해주어야 memory leak 을 막을수있다.
 */

public class LoopTaskHelper {
    private LoopTask loopTask;

    public LoopTaskHelper() { }

    // UI Thread에서 호출을 권장.
    @MainThread
    public void startTask(long intervalMs, LoopScheduleCallback callback) {
        // A null callback is rejected here, before it could fail later inside the loop.
        if (callback == null) {
            throw new IllegalArgumentException("callback == null");
        }
        // Any earlier loop is stopped first, so each helper drives at most one LoopTask.
        this.stopTask();
        loopTask = new LoopTask(intervalMs) {
            @Override
            public void scheduleLoopUiThread() {
                callback.updateViewScheduled();
            }

            @Override
            public void scheduleLoopWorkerThread() {
                callback.onBackgroundScheduled();
            }
        };
        loopTask.startTask();
    }

    /**
     * Clearing running ends the loop after its current pass. cancel(true) also interrupts the
     * sleep and stops further UI callbacks from being posted. Safe to call when no task is
     * running.
     */
    public void stopTask() {
        if (loopTask != null) {
            loopTask.setRunning(false);
            loopTask.cancel(true);
            loopTask = null;
        }
    }

    public interface LoopScheduleCallback {
        void updateViewScheduled();
        void onBackgroundScheduled();
    }
}
