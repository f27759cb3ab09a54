/*
 * Holds the state of the current search and delivers its results. An atomic state admits one
 * recording at a time and starts a 15-second timer that fails the search with TIMEOUT. Success or
 * failure stops recording, which ends the recording loop, and posts a message to a Handler on the
 * main looper, which calls the listener there. Progress messages leave the state as it is.
 */
package com.naver.naveraudio.musicsearch;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.naver.naveraudio.musicsearch.response.BaseResponse;
import com.naver.naveraudio.musicsearch.response.ErrorResponse;
import com.naver.naveraudio.musicsearch.util.LogHelper;

import java.util.concurrent.atomic.AtomicReference;

class SearchController {

    private static final String TAG = "ContentValues";

    private final AtomicReference<RecordState> state = new AtomicReference<>(RecordState.STOPPED);
    /**
     * Ticks every 2 seconds only to log. Integer division truncates, so 12990 ms remaining logs
     * 12s.
     */
    private final CountDownTimer timer = new CountDownTimer(15000L, 2000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogHelper.i(TAG, (millisUntilFinished / 1000) + "s remaining...");
        }

        @Override
        public void onFinish() {
            notifyFailure(ErrorResponse.TIMEOUT);
        }
    };
    private ResponseHandler<? extends BaseResponse> responseHandler;

    SearchController() {
        super();
        responseHandler = new ResponseHandler<>();
    }

    <T extends BaseResponse>
    void setListener(Class<T> responseClass, SearchResponseListener<T> listener) {
        // Each search gets a new handler. Messages already posted keep going to the handler, and
        // listener, that was current when they were sent.
        responseHandler = new ResponseHandler<>(responseClass, listener);
    }

    boolean isRecording() {
        return state.get() == RecordState.RECORDING;
    }

    boolean startRecording() {
        // Only one caller can win the change from STOPPED; a call made while recording returns
        // false and leaves the timer alone.
        if (state.compareAndSet(RecordState.STOPPED, RecordState.RECORDING)) {
            timer.start();
            return true;
        }
        return false;
    }

    /**
     * Can be called repeatedly. It also cancels the timeout, so a search that ends early is not
     * failed later.
     */
    void stopRecording() {
        state.set(RecordState.STOPPED);
        timer.cancel();
    }

    void notifySuccess(BaseResponse response) {
        // Stopping first ends the recording loop and cancels the timeout.
        stopRecording();
        responseHandler.obtainMessage(ResponseHandler.MESSAGE_SUCCESS, response).sendToTarget();
    }

    void notifyFailure(ErrorResponse errorResponse) {
        stopRecording();
        responseHandler.obtainMessage(ResponseHandler.MESSAGE_FAILURE, errorResponse).sendToTarget();
    }

    void notifyProgress(float volume) {
        responseHandler.obtainMessage(ResponseHandler.MESSAGE_PROGRESS, volume).sendToTarget();
    }

    static class ResponseHandler<T extends BaseResponse> extends Handler {

        private static final int MESSAGE_SUCCESS = 200;
        private static final int MESSAGE_FAILURE = 400;
        private static final int MESSAGE_PROGRESS = 300;

        private SearchResponseListener<T> listener;
        private Class<T> responseClass;


        ResponseHandler() {
            super(Looper.getMainLooper());
        }

        ResponseHandler(Class<T> responseClass, SearchResponseListener<T> listener) {
            this();
            this.listener = listener;
            this.responseClass = responseClass;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MESSAGE_SUCCESS:
                    // The object is cast to the response class given in setListener.
                    T result = responseClass.cast(message.obj);
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                    break;

                case MESSAGE_FAILURE:
                    ErrorResponse error = (ErrorResponse) message.obj;
                    if (listener != null) {
                        listener.onFailure(error);
                    }
                    break;
                case MESSAGE_PROGRESS:
                    // The volume arrives boxed as a Float and is unboxed here.
                    float volume = (float) message.obj;
                    if (listener != null) {
                        listener.onProgress(volume);
                    }
                    break;
                default:
                    break;
            }

        }
    }

}
