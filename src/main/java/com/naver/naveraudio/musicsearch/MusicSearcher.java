/*
 * Exposes microphone music search through static methods backed by one private instance. init
 * stores the service and device id once. startSearch then claims the shared SearchController,
 * installs the listener and runs a new recording task on a single background thread. stopSearch
 * ends the search by switching the controller out of the recording state. Results reach the
 * listener through the controller, and a new search can start only once the controller is back in
 * its stopped state.
 */
package com.naver.naveraudio.musicsearch;

import com.naver.naveraudio.musicsearch.config.AudioConfiguration;
import com.naver.naveraudio.musicsearch.config.Service;
import com.naver.naveraudio.musicsearch.response.BaseResponse;
import com.naver.naveraudio.musicsearch.response.MusicResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MusicSearcher {
    private static final MusicSearcher INSTANCE = new MusicSearcher();
    private static boolean configured;

    private final TaskFactory taskFactory;
    private final ExecutorService executor;
    private final SearchController controller;

    private Service service;
    private String deviceId;
    private RecordTask currentTask;

    private MusicSearcher() {
        this.controller = new SearchController();
        this.taskFactory = new TaskFactory(controller);
        this.executor = Executors.newFixedThreadPool(1);
    }

    /**
     * Only the first call takes effect; later calls are ignored, even with different values.
     */
    public static void init(Service service, String deviceId) {
        if (configured) {
            return;
        }

        INSTANCE.service = service;
        INSTANCE.deviceId = deviceId;
        configured = true;
    }


    public static Service getService() {
        return INSTANCE.service;
    }

    public static String getDeviceId() {
        return INSTANCE.deviceId;
    }


    public static void startSearch(SearchResponseListener<MusicResponse> listener) throws IllegalStateException {
        INSTANCE.execute(SocketRecordTask.class, MusicResponse.class, listener, null);
    }

    public static void startSearch(SearchResponseListener<MusicResponse> listener, OptionalParams params) throws IllegalStateException{
        INSTANCE.execute(SocketRecordTask.class, MusicResponse.class, listener, params);
    }


    public static void stopSearch() {
        INSTANCE.controller.stopRecording();
    }


    public static boolean isRunning() {
        return INSTANCE.controller.isRecording();
    }

    public static int getSampleRate() {
        return AudioConfiguration.RECORDER_SAMPLE_RATE;
    }

    /**
     * Tasks read the sample rate when they are constructed, so a change applies to searches
     * started afterwards.
     */
    public static void setSampleRate(int sampleRate) throws IllegalArgumentException {
        AudioConfiguration.setSampleRate(sampleRate);
    }


    private <TaskT extends RecordTask, ResponseT extends BaseResponse>
            void execute(
                    Class<TaskT> recordTaskTClass,
                    Class<ResponseT> responseClass,
                    SearchResponseListener<ResponseT> listener,
                    OptionalParams optionalParams) throws IllegalStateException {
        if(!configured) {
            throw new IllegalStateException("key is not configured");
        }
        // The controller's atomic state change lets only one search run at a time, and it also
        // starts the timeout timer.
        if(!controller.startRecording()) {
            throw new IllegalStateException("Recording already in process");
        }
        // The listener is installed before the task exists, so the task's first messages go to it.
        controller.setListener(responseClass, listener);
        currentTask = taskFactory.createTask(recordTaskTClass, optionalParams);
        executor.execute(currentTask);


    }


    public static int getMaxSampleRate() {
        return AudioConfiguration.RECORDER_MAX_SAMPLE_RATE;
    }
    public static int getMinSampleRate() {
        return AudioConfiguration.RECORDER_MIN_SAMPLE_RATE;
    }

}
