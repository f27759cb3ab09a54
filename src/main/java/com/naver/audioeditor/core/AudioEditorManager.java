/*
 * Wraps the audio-editor native library in one process-wide object. Edits such as transcoding,
 * fades, mixing, cuts and voice filters are started by a method that stores its listener in a
 * static field and sets the processing flag. onResult or onWavFileDataResult later clear both and
 * post the outcome to the main thread. initialize must run first so that a main-thread Handler
 * exists; without one, outcomes are dropped. Only one asynchronous edit may run at a time, and a
 * second call throws IllegalStateException. The synchronous helpers (duration, wave value,
 * decibel, volume and WAV chunk processing) return native answers directly.
 */
package com.naver.audioeditor.core;

import android.os.Handler;
import android.os.Looper;

import com.naver.audioeditor.data.SoundFileData;
import com.naver.audioeditor.util.IoUtils;
import com.naver.audioeditor.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * AudioEditor Library Manager <br/>
 * Singleton Pattern
 */
public class AudioEditorManager {
    private static final String TAG = AudioEditorManager.class.getSimpleName();

    /**
     * Completion listener for single-result edits: onSuccess for a result of 0, onFail with the
     * raw nonzero code otherwise; both run on the main thread.
     */
    public interface Result {
        void onSuccess();
        void onFail(int errorCode);
    }

    /**
     * Completion listener for loadWavFileData; on success it receives the file size and duration
     * wrapped in SoundFileData, together with the waveform values.
     */
    public interface WavFileDataResult {
        void onSuccess(SoundFileData wavInfo, double[] values);
        void onFail(int errorCode);
    }

    /**
     * Listener of the edit in flight, kept static so the static completion methods can find it;
     * cleared when a completion takes it and on release.
     */
    private volatile static Result resultCallback;
    private volatile static WavFileDataResult wavFileDataCallback;
    /**
     * Every asynchronous edit method sets this flag, and both native completion methods clear it.
     * An edit with no Java stand-in sets it only when the library is loaded: without it the native
     * call throws UnsatisfiedLinkError and no completion would clear the flag.
     */
    private volatile static boolean processing;
    /**
     * Main-thread handler made by initialize and dropped by release; while it is null, completions
     * still reset state but deliver nothing.
     */
    private volatile static Handler mainHandler;

    /**
     * False when the native library could not be loaded. Stand-in for the missing native code:
     * initialize and release then skip it, and transCodeWAV and loadWavFileData do their work in
     * Java for PCM WAV input (other input reports ERROR_NO_LIBRARY through their callbacks).
     */
    private static boolean libraryLoaded;
    /**
     * Code reported when the Java path cannot read its input; it is nonzero, so listeners get
     * onFail.
     */
    private static final int ERROR_NO_LIBRARY = -1;

    /**
     * Holder idiom: the JVM creates INSTANCE, and so tries the library load, on the first call of
     * getInstance and only once.
     */
    private static class InstanceHolder {
        private static final AudioEditorManager INSTANCE = new AudioEditorManager();
    }

    public synchronized static AudioEditorManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AudioEditorManager() {
        LogUtils.d(TAG, "[AudioEditorManager] Try Library Load");
        try {
            // The outcome is kept in libraryLoaded, which initialize, release, transCodeWAV,
            // loadWavFileData and the processing flag of the other edits all read.
            System.loadLibrary("audio-editor");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            // The native library is not shipped in this build: the app goes on without it.
            LogUtils.d(TAG, "[AudioEditorManager] Library not loaded : " + e.getMessage());
        }
        processing = false;
    }

    /* *******************************************************
     * Callback Methods called from native
     * ******************************************************** */
    private static void onResult(final int result) {
        // Called from native code, and by the Java path of transCodeWAV, when an edit finishes; 0
        // means success. It may run on any thread, so delivery is moved to the main thread.
        LogUtils.d(TAG, "[onResult] called : " + result);
        // The listener is taken now, so an edit started before the posted task runs keeps its own.
        final Result callback = resultCallback;
        // Clearing both before posting lets a new edit start as soon as this method returns, even
        // before the listener has run.
        resultCallback = null;
        processing = false;
        // Before initialize or after release there is no handler, so the outcome is dropped; the
        // flag and listener are still reset above.
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // mainHandler is read again on the main thread, so a release between post and run
                // suppresses delivery.
                if (callback != null && mainHandler != null) {
                    // The listener was cleared when taken, so it is never called twice for one run.
                    if (result == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFail(result);
                    }
                }
            }
        });

    }

    /**
     * Completion of loadWavFileData. fileSize and durationMilliSeconds are used only on success;
     * on failure values may be null, as the Java path passes it.
     */
    private static void onWavFileDataResult(final int result, final long fileSize, final long durationMilliSeconds, final double[] values) {
        LogUtils.d(TAG, "[onWavFileDataResult] called : " + result);
        LogUtils.d(TAG, "[onWavFileDataResult] fileSize : " + fileSize);
        LogUtils.d(TAG, "[onWavFileDataResult] durationMilliSeconds : " + durationMilliSeconds);
        if (values != null) {
            LogUtils.d(TAG, "[onWavFileDataResult] values.length : " + values.length);
        }
        // Same hand-off as onResult: take and clear the listener, free the processing flag, then
        // post to the main thread.
        final WavFileDataResult callback = wavFileDataCallback;
        wavFileDataCallback = null;
        processing = false;
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && mainHandler != null) {
                    if (result == 0) {
                        callback.onSuccess(new SoundFileData(fileSize, durationMilliSeconds), values);
                    } else {
                        callback.onFail(result);
                    }
                }
            }
        });
    }

    /* *******************************************************
     * Core Methods
     * ******************************************************** */
    public void initialize() {
        LogUtils.d(TAG, "[AudioEditorManager] initialize called");
        // Without the library only the handler is made, so Java-path completions can still be
        // delivered.
        if (libraryLoaded) {
            nativeInitialize();
        }
        // Every completion posts through this handler, so it must exist before the first edit
        // finishes or that outcome is lost; a second call replaces it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void release() {
        LogUtils.d(TAG, "[AudioEditorManager] release called");
        if (libraryLoaded) {
            nativeRelease();
        }
        // Any completion already posted finds the handler or callbacks null and does nothing.
        mainHandler = null;
        // Listeners are dropped so that an edit finishing after release cannot reach them;
        // processing is left as it is.
        resultCallback = null;
        wavFileDataCallback = null;
    }

    public void showFileInfo(String filepath) {
        LogUtils.d(TAG, "[showFileInfo] filepath : " + filepath);
        // The native return value is discarded.
        nativeScan(filepath);
    }

    /**
     * True from the start of an asynchronous edit until its completion method runs, not until the
     * listener is called.
     */
    public boolean isProcessing() {
        return processing;
    }

    public boolean shouldTransCodeWav(String filepath) throws IOException{
        // Native code answers with a sign: 0 means the file could not be read and becomes an
        // IOException; a positive value gives true, a negative one false.
        int ret = nativeShouldTransCodeWav(filepath);
        if (ret == 0) {
            throw new IOException("cannot read this file : " + filepath);
        }
        return ret >= 0;
    }

    // native call
    public long getDuration(String filePath) {
        // Goes straight to native code with no libraryLoaded check, as do the other synchronous
        // helpers below.
        return nativeGetDuration(filePath);
    }

    public double getWaveValue(short[] arrayData, long size) {
        return nativeGetWaveValue(arrayData, size);
    }

    public double getDecibel(short[] arrayData, long size) {
        return nativeGetDecibel(arrayData, size);
    }

    /* *******************************************************
     * Volume Changer
     * ******************************************************** */
    public boolean initVolumeChanger(long framesInChunk, int sampleRate, int channelCount, float ratio) {
        // A negative native code means setup failed and becomes false.
        return nativeInitVolumeChanger(framesInChunk, sampleRate, channelCount, ratio) >= 0;
    }

    public boolean processVolume(ByteBuffer dirtyInput, long dirtyInputSize, long inputLength,
                                 ByteBuffer outCleanBuffer, long outCleanSize, long outputLength) {
        // Shorthand that passes 0 as both start indices.
        return processVolume(dirtyInput, 0, dirtyInputSize, inputLength, outCleanBuffer, 0, outCleanSize, outputLength);
    }

    public boolean processVolume(ByteBuffer dirtyInput, long startDirtyInputIndex, long dirtyInputSize, long inputLength,
                                 ByteBuffer outCleanBuffer, long startOutCleanIndex, long outCleanSize, long outputLength) {
        // Buffers, offsets and lengths go to native code unchanged; only the sign of its answer is
        // kept.
        return nativeProcessVolume(dirtyInput, startDirtyInputIndex, dirtyInputSize, inputLength,
                outCleanBuffer, startOutCleanIndex, outCleanSize, outputLength) >= 0;
    }

    public void releaseVolumeChanger() {
        nativeReleaseVolumeChanger();
    }

    /* *******************************************************
     * WAV File Changer
     * ******************************************************** */
    public boolean initWavFileChanger(String filepath) {
        // False when native setup of the WAV changer for filepath answers with a negative code.
        return nativeInitWavFileChanger(filepath) >= 0;
    }

    public boolean processWavFile(ByteBuffer dirtyInput, long dirtyInputSize, long inputLength,
                                  ByteBuffer outCleanBuffer, long outCleanSize, long outputLength) {
        // Shorthand that passes 0 as both start indices.
        return processWavFile(dirtyInput, 0, dirtyInputSize, inputLength, outCleanBuffer, 0, outCleanSize, outputLength);
    }

    public boolean processWavFile(ByteBuffer dirtyInput, long startDirtyInputIndex, long dirtyInputSize, long inputLength,
                                  ByteBuffer outCleanBuffer, long startOutCleanIndex, long outCleanSize, long outputLength) {
        // Only the sign of the native answer is kept; negative means failure.
        return nativeProcessWavFile(dirtyInput, startDirtyInputIndex, dirtyInputSize, inputLength,
                outCleanBuffer, startOutCleanIndex, outCleanSize, outputLength) >= 0;
    }

    public void releaseWavFileChanger() {
        nativeReleaseWavFileChanger();
    }

    /**
     * Load data from native (info from wav_file_data and byte value)
     */
    public void loadWavFileData(WavFileDataResult cb, String filepath, long waveformSize) {
        // The flag is shared by every edit method, so a waveform load also blocks transcoding and
        // filters until it completes.
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        // The flag and listener are set before the work starts, because the Java path completes,
        // and clears them, before this method returns.
        processing = true;
        wavFileDataCallback = cb;
        if (libraryLoaded) {
            // Native code reports later through onWavFileDataResult; waveformSize is passed
            // unchanged.
            nativeLoadWavFileData(filepath, waveformSize);
        } else {
            // Runs on the caller's thread and reads the whole data chunk before returning, so the
            // caller is blocked for that time.
            loadWavValues(filepath, waveformSize);
        }
    }

    /**
     * make WAV PCM file from an audio file
     */
    public void transCodeWAV(Result result, String inputPath, String outputPath) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = true;
        resultCallback = result;
        if (libraryLoaded) {
            // Native code reports later through onResult.
            nativeTransCodeWAV(inputPath, outputPath);
        } else {
            // Stand-in for the native decoder: a PCM WAV input is already WAV and is copied; other
            // formats need the library.
            try {
                // Opening with WavFile and closing at once is a format check. A file it rejects
                // throws IOException or CoreErrorException and is reported as a failure before any
                // output file is opened.
                WavFile.openWavFile(new File(inputPath)).close();
                FileChannel in = new FileInputStream(inputPath).getChannel();
                FileChannel out;
                try {
                    // If the output cannot be opened, the input channel is closed here, since the
                    // finally below does not yet cover it.
                    out = new FileOutputStream(outputPath).getChannel();
                } catch (IOException e) {
                    IoUtils.closeQuietly(in);
                    throw e;
                }
                try {
                    // Copies the input byte for byte, header included, from offset 0 to its size.
                    in.transferTo(0, in.size(), out);
                } finally {
                    IoUtils.closeQuietly(in);
                    IoUtils.closeQuietly(out);
                }
                // Success and failure both reach onResult synchronously, so the listener is
                // already posted when transCodeWAV returns.
                onResult(0);
            } catch (IOException | CoreErrorException e) {
                // Any read, write or format error is reported as ERROR_NO_LIBRARY rather than a
                // distinct code.
                onResult(ERROR_NO_LIBRARY);
            }
        }
    }

    /**
     * Stand-in for the native waveform reader (16-bit PCM WAV only): one value per waveformSize
     * seconds, the peak level of that stretch as a fraction of full scale.
     */
    private static void loadWavValues(String filepath, long waveformSize) {
        try {
            // Reads from the channel's current position to its end into one buffer, closes the
            // file, then folds the 16-bit samples into peaks.
            WavFile wav = WavFile.openWavFile(new File(filepath));
            ByteBuffer pcm;
            try {
                FileChannel channel = wav.getFileChannel();
                // WAV samples are little-endian; the int cast limits the data to what fits in one
                // array.
                pcm = ByteBuffer.allocate((int) (channel.size() - channel.position())).order(ByteOrder.LITTLE_ENDIAN);
                channel.read(pcm);
            } finally {
                wav.close();
            }
            // Frames are counted from the bytes read, at 2 bytes per sample and one sample per
            // channel. Example: 1,852,200 bytes of stereo data are 463,050 frames.
            long frames = pcm.position() / 2 / wav.getNumChannels();
            // A waveformSize below 1 counts as 1, so each value covers at least one second. At
            // 44,100 Hz with waveformSize 1, a value covers 44,100 frames.
            int framesPerValue = (int) (wav.getSampleRate() * Math.max(waveformSize, 1));
            // Ceiling division, so a last partial stretch still gets a value: 463,050 frames give
            // 11 values, the last covering 22,050 frames.
            double[] values = new double[(int) ((frames + framesPerValue - 1) / framesPerValue)];
            for (int i = 0; i < frames * wav.getNumChannels(); i++) {
                // The interleaved samples of one frame share a bucket, so all channels feed one
                // peak. Example with 2 channels: sample 100,000 is frame 50,000 and goes to value
                // 1.
                int value = i / wav.getNumChannels() / framesPerValue;
                // getShort takes an absolute byte index, so the buffer position left by the read
                // does not matter. abs(-32768) / 32768.0 gives 1.0, the top of the range.
                values[value] = Math.max(values[value], Math.abs(pcm.getShort(i * 2)) / 32768.0);
            }
            // Duration in whole milliseconds, truncated: 463,050 frames at 44,100 Hz give 10,500
            // ms. fileSize is the whole file, header included.
            onWavFileDataResult(0, new File(filepath).length(), frames * 1000 / wav.getSampleRate(), values);
        } catch (IOException | CoreErrorException e) {
            // Failure carries no values; the listener gets onFail(ERROR_NO_LIBRARY).
            onWavFileDataResult(ERROR_NO_LIBRARY, 0, 0, null);
        }
    }

    /**
     * make AAC file from an audio file
     */
    public void transCodeAAC(Result result, String inputPath, String outputPath, BitRateAac bitRate) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        // Native code delivers the outcome through onResult; the bit rate goes over as its
        // getValue() code.
        nativeTransCodeAAC(inputPath, outputPath, bitRate.getValue());
    }

    /* *******************************************************
     * Normalize
     * ******************************************************** */
    public void normalize(Result result, String inputPath, String outputPath) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeNormalize(inputPath, outputPath);
    }

    public void fadein(Result result, String inputPath, String outputPath, long startMs, long endMs) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        // Fade in and fade out share one native filter, told apart by the IoDirection code.
        nativeFadeFilter(inputPath, outputPath, startMs, endMs, IoDirection.IN.getValue());
    }

    public void fadeout(Result result, String inputPath, String outputPath, long startMs, long endMs) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeFadeFilter(inputPath, outputPath, startMs, endMs, IoDirection.OUT.getValue());
    }

    public void fade(Result result, String inputPath, String outputPath, long fadeInStartMs, long fadeInEndMs, long fadeOutStartMs, long fadeOutEndMs) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        // Both ranges go to one native call, so a single onResult covers the fade-in and the
        // fade-out.
        nativeFadeInOutFilter(inputPath, outputPath, fadeInStartMs, fadeInEndMs, fadeOutStartMs, fadeOutEndMs);
    }

    public void mixSimply(Result result, String inputPath, String mixPath, String outputPath) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeMixSimply(inputPath, mixPath, outputPath);
    }

    public void mixBgm(Result result, String inputPath, String bgmPath, String outputPath) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeMixBgm(inputPath, bgmPath, outputPath);
    }

    /**
     * This overload takes a path for the inserted audio; the other one takes a long
     * addingDuration, and a call picks one by the type of its last argument.
     */
    public void insert(Result result, String inputPath, String outputPath, long durationMs, String insertPath) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeInsertAudioFile(inputPath, outputPath, durationMs, insertPath);
    }

    public void insert(Result result, String inputPath, String outputPath, long durationMs, long addingDuration) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeInsertEmpty(inputPath, outputPath, durationMs, addingDuration);
    }

    public void replace(Result result, String inputPath, String outputPath, String replacePath, long startMs, long endMs) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeReplaceAudioFile(inputPath, outputPath, replacePath, startMs, endMs);
    }

    public void capture(Result result, String inputPath, String outputPath, long startMs, long endMs) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeCapture(inputPath, outputPath, startMs, endMs);
    }

    public void remove(Result result, String inputPath, String outputPath, long startMs, long endMs) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeRemove(inputPath, outputPath, startMs, endMs);
    }

    public void changeVolume(Result result, String inputPath, String outputPath, long startMs, long endMs, float ratio) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeChangeVolume(inputPath, outputPath, startMs, endMs, ratio);
    }

    /* *******************************************************
     * Voice Filters
     * ******************************************************** */
    public void applyVoiceFilter(Result result, int sampleRate, int channels, String inputPath, String outputPath,
                                 String filterPath1, String filterPath2) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        nativeApplyVoiceFilter(sampleRate, channels, inputPath, outputPath, filterPath1, filterPath2);
    }

    public void applyVoiceFilter(Result result, int sampleRate, int channels, String inputFilePath, String outputFilePath, VoiceFilterType type) {
        if (processing) {
            throw new IllegalStateException("in process, cannot call other edit method");
        }
        processing = libraryLoaded;
        resultCallback = result;
        // Each filter type maps to its own native filter, and all of them complete through
        // onResult.
        switch (type) {
            case HELIUM:
                nativeApplyHeliumFilter(sampleRate, channels, inputFilePath, outputFilePath);
                break;
            case ROBOT:
                nativeApplyRobotFilter(sampleRate, channels, inputFilePath, outputFilePath);
                break;
            case HEAVY:
                nativeApplyHeavyFilter(sampleRate, channels, inputFilePath, outputFilePath);
                break;
            case LIGHT:
                nativeApplyLightFilter(sampleRate, channels, inputFilePath, outputFilePath);
                break;
            case DEVIL:
                nativeApplyDevilFilter(sampleRate, channels, inputFilePath, outputFilePath);
                break;
            default:
                throw new IllegalArgumentException("VoiceFilterType is not valid");
        }
    }

    /* *******************************************************
     * Native Methods
     * ******************************************************** */
    // WAV
    private native int nativeShouldTransCodeWav(String filepath);

    private native int nativeScan(String filepath);

    /**
     * Asynchronous: returns nothing and reports through onWavFileDataResult.
     */
    private native void nativeLoadWavFileData(String filepath, long waveformSize);

    /**
     * Asynchronous: returns nothing and reports through onResult.
     */
    private native void nativeTransCodeWAV(String inputPath, String outputPath);

    private native void nativeTransCodeAAC(String inputPath, String outputPath, int bitRate);

    private native long nativeGetDuration(String filePath);

    private native double nativeGetWaveValue(short[] arrayData, long size);

    private native double nativeGetDecibel(short[] arrayData, long size);

    // Initialize
    private native void nativeInitialize();

    // Volume Changer
    private native int nativeInitVolumeChanger(long framesInChunk, int sampleRate, int channelCount, float ratio);

    private native int nativeProcessVolume(ByteBuffer dirtyInput, long startDirtyInputIndex, long dirtyInputSize, long inputLength,
                                           ByteBuffer outCleanBuffer, long startOutCleanIndex, long outCleanSize, long outputLength);

    private native void nativeReleaseVolumeChanger();

    // WAV Changer
    private native int nativeInitWavFileChanger(String filepath);

    private native int nativeProcessWavFile(ByteBuffer dirtyInput, long startDirtyInputIndex, long dirtyInputSize, long inputLength,
                                            ByteBuffer outCleanBuffer, long startOutCleanIndex, long outCleanSize, long outputLength);

    private native void nativeReleaseWavFileChanger();

    // Filters
    private native void nativeNormalize(String inputPath, String outputPath);

    private native void nativeFadeFilter(String inputPath, String outputPath, long startMs, long endMs, int direction);

    private native void nativeFadeInOutFilter(String inputPath, String outputPath, long startMs1, long endMs1, long startMs2, long endMs2);

    private native void nativeMixSimply(String inputPath, String mixPath, String outputPath);

    private native void nativeMixBgm(String inputPath, String bgmPath, String outputPath);

    private native void nativeInsertAudioFile(String inputPath, String outputPath, long durationMs, String insertPath);

    private native void nativeInsertEmpty(String inputPath, String outputPath, long durationMs, long addingDuration);

    private native void nativeReplaceAudioFile(String inputPath, String outputPath, String replacePath, long startMs, long endMs);

    private native void nativeCapture(String inputPath, String outputPath, long startMs, long endMs);

    private native void nativeRemove(String inputPath, String outputPath, long startMs, long endMs);

    private native void nativeChangeVolume(String inputPath, String outputPath, long startMs, long endMs, float ratio);

    private native void nativeApplyVoiceFilter(int sampleRate, int channels, String inputPath, String outputPath, String filterPath1, String filterPath2);

    private native void nativeApplyHeliumFilter(int sampleRate, int channels, String inputPath, String outputPath);

    private native void nativeApplyRobotFilter(int sampleRate, int channels, String inputPath, String outputPath);

    private native void nativeApplyHeavyFilter(int sampleRate, int channels, String inputPath, String outputPath);

    private native void nativeApplyLightFilter(int sampleRate, int channels, String inputPath, String outputPath);

    private native void nativeApplyDevilFilter(int sampleRate, int channels, String inputPath, String outputPath);

    private native void nativeRelease();
}
