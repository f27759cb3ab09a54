/*
 * Runnable that makes one retry attempt each time it runs and counts failures: run calls
 * onRetrying, logs a success, or on failure bumps the counter and passes it to onFailed, which can
 * call retryPostMessage to run this again later after a longer delay.
 */
package com.naver.playback.logreport;

import android.os.Handler;

import com.naver.playback.logging.PlaybackLogger;

public abstract class RetryHandlerRunnable implements Runnable {
    private final Handler handler;
    private int retryCount;

    protected static final int MAX_RETRY_COUNT = 3;

    public RetryHandlerRunnable(Handler retryHandler) {
        this.handler = retryHandler;
        // The count starts at 1, so the first failure passes 2 to onFailed.
        this.retryCount = 1;
    }

    @Override
    public final void run() {
        if(onRetrying()) {
            PlaybackLogger.i("### " + getClass().getSimpleName() + " : succeed");
        } else {
            PlaybackLogger.w("### " + getClass().getSimpleName() + " [" + retryCount + "] failed");
            onFailed(++retryCount);
        }
    }

    /**
     * 재시도 로직을 수행하고 성공했는지 여부를 리턴.
     * @return 성공 여부
     */
    protected abstract boolean onRetrying();
    /**
     * @param retries 총 횟수 + 1
     */
    protected abstract void onFailed(int retries);

    protected void retryPostMessage() {
        // The delay grows linearly with the count: after the first failure retryCount is 2, giving
        // 10000 ms; after the second it is 3, giving 15000 ms.
        handler.postDelayed(this, 5000L * retryCount);
    }
}
