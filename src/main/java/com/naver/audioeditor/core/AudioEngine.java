/*
 * Captures microphone audio as short samples on one background thread and hands each chunk to the
 * registered listeners, optionally echoing it to a streaming AudioTrack. The constructor sets up
 * the AudioRecord and the AudioTrack with the same rate, encoding and buffer size. startRecording
 * queues a RecordLoop on the single-thread executor, and the loop reads until the shared atomic
 * recording flag is cleared. play and mute toggle the playing flag that the loop checks before
 * writing to the track. release is the last call: it stops the loop, frees both devices on the
 * executor thread and shuts the executor down.
 */
package com.naver.audioeditor.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;

import com.naver.audioeditor.util.LogUtils;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

class AudioEngine {
    private static final String TAG = "c";

    private AudioRecord recorder;
    private AudioTrack track;
    private int bufferSize;

    private Set<RecordingResult> listeners;
    private Executor executor;
    private AtomicBoolean recording;
    private boolean playing;


    AudioEngine(int sampleRate, int channelType, int audioFormat) {
        // The minimum size is in bytes, and the same value sizes both the recorder and the track,
        // so capture and playback buffer the same amount.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelType, audioFormat);
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelType, audioFormat, bufferSize);
        listeners = new CopyOnWriteArraySet<>();
        executor = Executors.newSingleThreadExecutor();
        recording = new AtomicBoolean(false);
        setUp();


        int monoOrStereo;
        // The output mask must match the input mask so the track plays the recorded frames at the
        // same channel count; any other input mask throws here, after the recorder has already
        // been created.
        if (AudioFormat.CHANNEL_IN_MONO == channelType) {
            monoOrStereo = AudioFormat.CHANNEL_OUT_MONO;
        } else if (AudioFormat.CHANNEL_IN_STEREO == channelType) {
            monoOrStereo = AudioFormat.CHANNEL_OUT_STEREO;
        } else {
            throw new IllegalArgumentException("this channelConfig is not supported");
        }
        // API 23 and later use the builder with media usage attributes, and older levels fall back
        // to the stream-type constructor with STREAM_MUSIC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(audioFormat)
                            .setSampleRate(sampleRate)
                            .setChannelMask(monoOrStereo)
                            .build())
                    .setBufferSizeInBytes(bufferSize)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
        } else {

            track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, monoOrStereo, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
        }

    }

    public void addListener(RecordingResult listener) {
        listeners.add(listener);
    }

    public void removeListener(RecordingResult listener) {
        listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void startRecording() {
        // The flag is set before queuing, so a stopRecording that comes before the loop starts
        // makes the loop return at once; repeated calls queue loops that run one after another on
        // the single thread.
        recording.set(true);
        executor.execute(new RecordLoop());
    }

    public void stopRecording() {
        recording.set(false);
    }

    public boolean isRecording() {
        return recording.get();
    }

    public void play() {
        // Setting the flag makes the recording thread start writing chunks to the track on its
        // next read.
        playing = true;
        if(track.getPlayState()!= AudioTrack.PLAYSTATE_PLAYING) {
            track.play();
        }
    }

    public void mute() {
        playing = false;
        // Flushing after the pause drops audio already queued in the track, so nothing stale plays
        // when play is called again.
        if(track.getPlayState()!= AudioTrack.PLAYSTATE_PAUSED) {
            track.pause();
            track.flush();
        }
    }


    public void release() {
        recording.set(false);
        // Runs on the executor thread, so it waits until a running loop has ended.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    recorder.release();
                    track.release();
                } catch (IllegalStateException e) {
                    LogUtils.handleException(e);
                }
                recorder = null;
                track = null;
            }
        });
        ((ExecutorService) executor).shutdown();
        // Listeners are removed at once, so a loop still finishing its last read notifies nobody.
        clearListeners();
    }

    private void notifyRecorded(short[] data) {
        // Runs on the executor thread; the copy-on-write set lets listeners be added or removed
        // from other threads while this loop iterates, and it ignores duplicate listeners.
        for (RecordingResult listener : listeners) {
            listener.onRecorded(data);
        }
    }

    private void notifyError() {
        for (RecordingResult listener : listeners) {
            listener.onError();
        }
    }

    private void setUp() {

    }

    public void changeGain(final double multiplicand) {

    }

    private class RecordLoop implements Runnable {
        @Override
        public void run() {
            // Covers a stopRecording or release that ran between queuing and execution.
            if (!recording.get()) {
                return;
            }
            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                notifyError();
                return;
            }
            // bufferSize counts bytes but is used here as a count of shorts, so each read asks for
            // a fifth of it: a minimum size of 3200 gives reads of 640 samples.
            final int tempBufferSize = bufferSize / 5;
            short data[] = new short[tempBufferSize];
            while (recording.get()) {
                int readSize = recorder.read(data, 0, tempBufferSize);
                if (readSize < 0) {
                    // A negative read is an AudioRecord error code, so the flag is cleared to end
                    // the loop and stop further reads.
                    recording.set(false);
                    notifyError();
                    break;
                }
                // Only the readSize valid samples are written, so a short read never plays stale
                // data from the previous chunk.
                if(playing) {
                    track.write(data, 0, readSize);
                }
                // A full read passes the same array that the next read overwrites, while a short
                // read passes a fresh copy; a listener that keeps samples past the callback must
                // copy them.
                notifyRecorded(trimBuffer(data, readSize));
            }
            // The recorder is stopped only when it is still recording, so the loop can end without
            // calling stop on a recorder that is not running.
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
            }
        }

        private short[] trimBuffer(short data[], int readSize) {
            // auto trim logic
            if (data.length != readSize) {
                return Arrays.copyOf(data, readSize);
            }
            return data;
        }

    }
}
