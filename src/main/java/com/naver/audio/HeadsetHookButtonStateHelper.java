/*
 * Groups rapid headset button presses into one count for a listener. Each onHeadsetHookEvent call
 * increments the count and restarts a 350 ms delayed message on a dedicated HandlerThread. When
 * the delay passes with no further press, the handler gives the count to the listener and resets
 * it to zero. Counting and delivery share countLock, so a press that arrives during delivery waits
 * for the reset. Example: three presses 200 ms apart deliver 3 about 350 ms after the last press.
 */
package com.naver.audio;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * 헤드셋의 Button 컨트롤(트리플, 더블 탭)을 지원
 */
public enum HeadsetHookButtonStateHelper {
    INSTANCE;
    private static final Object countLock = new Object();
    private static final long TIME_HEADSET_HOOK_CHECK_DURATION_MILLI_SEC = 350L;
    /**
     * Guarded by countLock.
     */
    private int headsetHookCount;

    /**
     * Read outside the lock; while it is null, presses are not consumed.
     */
    private HeadsetEventListener listener;
    private final Handler handler;
    private static final int MSG_HEADSET_HOOK_DOWN = 1;

    public interface HeadsetEventListener {
        void onHeadsetHookEvent(int count);
    }

    HeadsetHookButtonStateHelper() {
        HandlerThread handlerThread = new HandlerThread("headset-button-handler-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                synchronized (countLock){
                    switch (msg.what){
                        case MSG_HEADSET_HOOK_DOWN:
                            // Checked again because the listener can be cleared after a press was
                            // counted; the count is reset either way.
                            if(listener != null){
                                listener.onHeadsetHookEvent(headsetHookCount);
                            }
                            headsetHookCount = 0;
                            break;
                    }
                }
            }
        };
        headsetHookCount = 0;
    }

    /**
     * 헤드셋 버튼 눌림 횟수를 누적하고, 350ms 동안 추가 입력이 없으면 누적 횟수를 리스너에 전달함
     * @return 리스너가 있어 Event가 소화 된 경우 true
     */
    public boolean onHeadsetHookEvent() {
        // Without a listener the method returns false, so the caller handles the press itself.
        if(listener == null){
            return false;
        }

        synchronized (countLock) {
            headsetHookCount++;
            // Check for multi key click event
            handler.removeMessages(MSG_HEADSET_HOOK_DOWN);
            Message message = handler.obtainMessage(MSG_HEADSET_HOOK_DOWN);
            handler.sendMessageDelayed(message, TIME_HEADSET_HOOK_CHECK_DURATION_MILLI_SEC);
        }

        return true;
    }

    public void setHeadsetEventListener(HeadsetEventListener listener) {
        this.listener = listener;
    }
}
