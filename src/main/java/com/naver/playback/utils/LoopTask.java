package com.naver.playback.utils;

/**
 * LoopTask
 *  - main thread에서 일정 주기로 task를 수행하기위한 Loop 구현을 위한 backgroundtask base class.
 *     이 backgroundtask는 리소스에 민감하기 때문에 최대한 가볍게 짜여져야한다.
 *  - background thread에서의 작업을 위해, scheduleLoopUiThread함수와 scheduleLoopWorkerThread가 나뉘어져 있다.
 *  - 고차원에서는 LoopTask 의 사용법은 LoopTaskHelper 를 참조
 */

public abstract class LoopTask extends BaseTask {
    private long interval = 500L; /* default interval */
    private boolean running;

    public LoopTask(long interval) {
        this.interval = interval;
        this.running = true;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return this.running;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Each pass posts the UI callback to the main thread and then runs the worker callback
        // here, so the two may overlap. The loop ends only once running is false.
        while (this.running) {
            this.publishProgress();
            scheduleLoopWorkerThread();
            // An interrupt, e.g. from cancel(true), only cuts this sleep short. The loop condition
            // alone decides whether to go on.
            try { Thread.sleep(this.interval); } catch (InterruptedException e) { }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        // Runs on the main thread, once for each publishProgress() that was delivered.
        scheduleLoopUiThread();
    }

    public abstract void scheduleLoopUiThread();
    public abstract void scheduleLoopWorkerThread();
}
