/*
 * Drives one recording session on a background thread. The microphone recorder is built when the
 * task is created. run reads buffer after buffer while the controller stays in the recording
 * state, hands each buffer to the subclass and reports its volume as progress. Subclasses supply
 * onStart, onData and onStop, which run in that order on the same thread. The recorder is released
 * at the end of run, so each task runs once.
 */
package com.naver.naveraudio.musicsearch;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.naver.naveraudio.musicsearch.config.AudioConfiguration;
import com.naver.naveraudio.musicsearch.config.NetworkConfiguration;
import com.naver.naveraudio.musicsearch.response.ErrorResponse;
import com.naver.naveraudio.musicsearch.util.ByteConverter;
import com.naver.naveraudio.musicsearch.util.LogHelper;

import java.nio.ByteBuffer;

abstract class RecordTask implements Runnable {
    protected static final String TAG = "ContentValues";

    private final SearchController controller;
    private final AudioRecord audioRecord;

    RecordTask(SearchController controller) {
        this.controller = controller;
        this.audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                AudioConfiguration.RECORDER_SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioConfiguration.RECORDER_ENCODING_BIT,
                getBufferSizeInBytes()
        );
    }

    protected SearchController getController() {
        return this.controller;
    }

    int getBufferSizeInBytes() {
        return AudioConfiguration.getBufferSizeInByte();
    }

    @Override
    public final void run() {
        final int bufferSizeInBytes = this.getBufferSizeInBytes();
        final ByteBuffer tempBuffer = ByteBuffer.allocateDirect(bufferSizeInBytes);
        tempBuffer.order(NetworkConfiguration.SERVER_PCM_ENDIAN);

        // The same array is refilled on every pass, so onData must use or copy it before
        // returning.
        final byte[] buffer = new byte[bufferSizeInBytes];

        // Runs before recording starts, so the subclass's file or connection is ready for the
        // first buffer.
        this.onStart();

        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            // Failure stops the controller, so the loop below is skipped and cleanup still runs.
            controller.notifyFailure(ErrorResponse.NO_PERMISSION);
        }

        while (controller.isRecording()) {
            final int read = audioRecord.read(tempBuffer, bufferSizeInBytes);
            // A negative read is logged and the buffer is not forwarded.
            if (read < 0) {
                LogHelper.e(TAG, "PCM read failed");
                continue;
            }
            // AudioRecord.read leaves the ByteBuffer's position unchanged, so get copies from
            // index 0, and rewind undoes the advance that get made.
            tempBuffer.get(buffer);
            tempBuffer.rewind();

            this.onData(buffer);
            controller.notifyProgress(ByteConverter.getVolumeFromPcm(buffer));
        }

        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {
            LogHelper.d(TAG, Log.getStackTraceString(e));
        } finally {
            audioRecord.release();
        }

        this.onStop();
    }

    protected abstract void onStart();

    protected abstract void onData(byte[] data);

    protected abstract void onStop();

}
