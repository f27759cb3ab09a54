/*
 * Records microphone PCM into a temporary file and plays it back when recording stops. onStart
 * creates the file and opens a reader and a writer on it, and onData appends each buffer. onStop
 * plays the whole file as one static AudioTrack, closes both streams and deletes the file. If the
 * file can't be created, the search fails with NO_STORAGE, which stops recording before any data
 * is read.
 */
package com.naver.naveraudio.musicsearch;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.naver.naveraudio.musicsearch.config.AudioConfiguration;
import com.naver.naveraudio.musicsearch.response.ErrorResponse;
import com.naver.naveraudio.musicsearch.util.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

class FileRecordTask extends RecordTask {

    private File file;
    private OutputStream out;
    private InputStream audioInput;

    FileRecordTask(SearchController controller) {
        super(controller);
    }

    @Override
    protected void onStart() {
        try {
            file = File.createTempFile("AudioPCM_tmp", ".pcm");
            // The reader is opened on the still empty file; it reads from the start of the file at
            // playback time, after all the writes.
            audioInput = new FileInputStream(file);
            out = new FileOutputStream(file); //Audio file output stream
        } catch (IOException e) {
            LogHelper.e(TAG, Log.getStackTraceString(e));
            this.getController().notifyFailure(ErrorResponse.NO_STORAGE);
        }
    }

    @Override
    protected void onData(byte[] data) {
        try {
            out.write(data);
        } catch (IOException e) {
            LogHelper.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onStop() {
        try {
            playRecordedPcm();
        } catch (IOException e) {
            LogHelper.e(TAG, Log.getStackTraceString(e));
        }
        IOUtils.closeQuietly(audioInput);
        IOUtils.closeQuietly(out);

        if (file != null && file.delete()) {
            LogHelper.d(TAG, "File deleted!");
        }
    }

    private void playRecordedPcm() throws IOException {
        // Clearing the lowest bit rounds the length down to an even byte count, so 1001 becomes
        // 1000; an empty file plays nothing.
        final int minBufferSize = (((int) file.length()) & 0xFFFFFFFE);
        if (minBufferSize == 0) {
            return;
        }
        // Static mode takes the whole clip in a buffer of this size, and the data is written
        // before play.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC,
                AudioConfiguration.RECORDER_SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioConfiguration.RECORDER_ENCODING_BIT,
                minBufferSize,
                AudioTrack.MODE_STATIC);
        byte[] audioData = new byte[minBufferSize];
        audioInput.read(audioData);
        track.write(audioData, 0, minBufferSize);
        // The track releases itself once its last frame (mono, so bit depth / 8 bytes a frame) has
        // played. The marker callback runs on the main looper, as this thread has none.
        track.setNotificationMarkerPosition(minBufferSize * 8 / AudioConfiguration.getBitDepth());
        track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack audioTrack) {
                audioTrack.release();
            }

            @Override
            public void onPeriodicNotification(AudioTrack audioTrack) {
            }
        });
        track.play();
    }
}
