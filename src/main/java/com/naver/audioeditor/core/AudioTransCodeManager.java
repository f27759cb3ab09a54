package com.naver.audioeditor.core;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Build;

import com.naver.audioeditor.data.ResultFileData;
import com.naver.audioeditor.nelo.NeloLogSender;
import com.naver.audioeditor.util.IoUtils;
import com.naver.audioeditor.util.LogUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * <i>MediaMuxer</i>, <i>MediaCodec</i>, <i>MediaExtractor</i> 와 {@link AudioEditorManager} 를 사용하여
 * 다음과 같은 작업을 수행한다.<br />
 * <dl>
 * <dt>WAV to AAC Transcoding.</dt>
 * <dd>WAV to AAC transcoding는 다시 두가지의 버전으로 나뉜다. <br/>
 * <ul>
 * <li><i>MediaMuxer</i>, <i>MediaCodec</i> 클래스를 사용. (Api 19+ / Api 21+ 버퍼 접근 방식)</li>
 * <li>Native : <i>AudioEditorManager</i> 의 <i>transCodeAAC</i> 를 사용.</li>
 * </ul>
 * </dd>
 * <dt>AAC to WAV conversion.</dt>
 * <dt>AAC to Raw conversion.</dt>
 * <dt>Raw to WAV conversion.</dt>
 * <dt>Sound file info.</dt>
 * </dl>
 * <p/>
 * 모든 작업은 <i>releaseAndRunTask</i> 를 통해 실행된다.
 */
public class AudioTransCodeManager extends TaskExecutor {
    /**
     * Log tag shared by every nested task and listener, which mark their own messages with a
     * bracketed class label instead of using a separate tag.
     */
    private static final String TAG = AudioTransCodeManager.class.getSimpleName();

    /**
     * Created eagerly during class initialization; the private constructor makes this the only
     * instance, and getInstance returns it.
     */
    private static AudioTransCodeManager INSTANCE = new AudioTransCodeManager();

    /**
     * Counter that the error codes below are drawn from. Each code uses pre-increment, so the
     * first one, ERROR_OPEN_INPUT_WAV, is 2, and the values run in declaration order up to 26 at
     * ERROR_READ_SOUND_INFO. Inserting, removing or reordering a declaration renumbers every code
     * after it, which changes the numbers that the listeners log and send on failure.
     */
    private static int ERROR_CODE_START = 1;

    /**
     * Codes 2 to 8 are thrown by the WAV-to-AAC tasks; ERROR_CREATE_DIR and ERROR_TRANSCODE_FAILED
     * are shared by the MediaCodec path and the native path.
     */
    private static int ERROR_OPEN_INPUT_WAV = ++ERROR_CODE_START;
    private static int ERROR_CREATE_DIR = ++ERROR_CODE_START;
    private static int ERROR_SAMPLE_RATE_MISMATCH = ++ERROR_CODE_START;
    private static int ERROR_CHANNEL_MISMATCH = ++ERROR_CODE_START;
    private static int ERROR_WAV_READ_IO = ++ERROR_CODE_START;
    private static int ERROR_ENCODER_CREATE = ++ERROR_CODE_START;
    private static int ERROR_TRANSCODE_FAILED = ++ERROR_CODE_START;

    /**
     * Codes 9 to 14 are thrown by AbsAacToRawTask.
     */
    private static int ERROR_READ_INPUT_AAC = ++ERROR_CODE_START;
    private static int ERROR_CREATE_RAW_DIR = ++ERROR_CODE_START;
    private static int ERROR_OPEN_RAW_OUTPUT = ++ERROR_CODE_START;
    private static int ERROR_WRITE_RAW_OUTPUT = ++ERROR_CODE_START;
    private static int ERROR_CREATE_DECODER = ++ERROR_CODE_START;
    private static int ERROR_DECODER_OUTPUT = ++ERROR_CODE_START;

    /**
     * Codes 15 to 22 form the AAC-to-WAV group; ERROR_RESERVED_T and ERROR_RESERVED_U take 18 and
     * 19, so removing them would shift ERROR_PROCESS_WAV and the two codes after it.
     */
    private static int ERROR_READ_INPUT_AAC_WAV = ++ERROR_CODE_START;
    private static int ERROR_CREATE_WAV_DIR = ++ERROR_CODE_START;
    private static int ERROR_INIT_WAV_CHANGER = ++ERROR_CODE_START;
    private static int ERROR_RESERVED_T = ++ERROR_CODE_START;
    private static int ERROR_RESERVED_U = ++ERROR_CODE_START;
    private static int ERROR_PROCESS_WAV = ++ERROR_CODE_START;
    private static int ERROR_CREATE_WAV_DECODER = ++ERROR_CODE_START;
    private static int ERROR_WAV_DECODER_OUTPUT = ++ERROR_CODE_START;

    /**
     * Codes 23 to 25 are thrown by RawToWavTask, and 26 by SoundFileInfoTask.
     */
    private static int ERROR_OPEN_RAW_INPUT = ++ERROR_CODE_START;
    private static int ERROR_CREATE_RAW_WAV_DIR = ++ERROR_CODE_START;
    private static int ERROR_RAW_WAV_IO = ++ERROR_CODE_START;

    private static int ERROR_READ_SOUND_INFO = ++ERROR_CODE_START;

    private AudioTransCodeManager() {
    }

    public static AudioTransCodeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Assumes 44100 Hz, 2 bytes per sample and 2 channels, which is 16-bit stereo. The input WAV
     * header must match that rate and channel count, or the task fails with
     * ERROR_SAMPLE_RATE_MISMATCH or ERROR_CHANNEL_MISMATCH.
     */
    public void runWavToAac(WavToAacListener listener, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
        runWavToAac(listener, 44100, 2, 2, inputFilePath, outputFilePath, bitRate);
    }

    /**
     * Picks the buffer-access variant by SDK level. API 21 and later use the per-index
     * getInputBuffer and getOutputBuffer, while API 19 and 20 use the buffer arrays. Below API 19
     * neither branch runs, so no task starts and the listener receives no callback.
     */
    public void runWavToAac(WavToAacListener listener, int sampleRate, int bytesPerSample, int channelNum, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startWavToAacModern(listener, sampleRate, bytesPerSample, channelNum, inputFilePath, outputFilePath, bitRate);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startWavToAacLegacy(listener, sampleRate, bytesPerSample, channelNum, inputFilePath, outputFilePath, bitRate);
        }
    }

    private void startWavToAacLegacy(WavToAacListener listener, int sampleRate, int bytesPerSample, int channelNum, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
        releaseAndRunTask(new WavToAacApi19Task(listener, sampleRate, bytesPerSample, channelNum, inputFilePath, outputFilePath, bitRate));
    }

    private void startWavToAacModern(WavToAacListener listener, int sampleRate, int bytesPerSample, int channelNum, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
        releaseAndRunTask(new WavToAacApi21Task(listener, sampleRate, bytesPerSample, channelNum, inputFilePath, outputFilePath, bitRate));
    }

    /**
     * Uses the native encoder on every SDK level. No sample rate or channel count is passed, so
     * this path makes no header check like the one the MediaCodec path makes.
     */
    public void runWavToAacOnNative(WavToAacOnNativeListener listener, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
        releaseAndRunTask(new WavToAacOnNativeTask(listener, inputFilePath, outputFilePath, bitRate));
    }

    /**
     * Same SDK dispatch as runWavToAac, including doing nothing below API 19.
     */
    public void runAacToWav(AacToWavListener listener, String inputFilePath, String outputFilePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startAacToWavModern(listener, inputFilePath, outputFilePath);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startAacToWavLegacy(listener, inputFilePath, outputFilePath);
        }
    }

    private void startAacToWavLegacy(AacToWavListener listener, String inputFilePath, String outputFilePath) {
        releaseAndRunTask(new AacToWavApi19Task(listener, inputFilePath, outputFilePath));
    }

    private void startAacToWavModern(AacToWavListener listener, String inputFilePath, String outputFilePath) {
        releaseAndRunTask(new AacToWavApi21Task(listener, inputFilePath, outputFilePath));
    }

    /**
     * Same dispatch as runAacToWav, but the decoded PCM is written to the output file as is, with
     * no WAV header.
     */
    public void runAacToRaw(AacToRawListener listener, String inputFilePath, String outputFilePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startAacToRawModern(listener, inputFilePath, outputFilePath);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startAacToRawLegacy(listener, inputFilePath, outputFilePath);
        }
    }

    private void startAacToRawLegacy(AacToRawListener listener, String inputFilePath, String outputFilePath) {
        releaseAndRunTask(new AacToRawApi19Task(listener, inputFilePath, outputFilePath));
    }

    private void startAacToRawModern(AacToRawListener listener, String inputFilePath, String outputFilePath) {
        releaseAndRunTask(new AacToRawApi21Task(listener, inputFilePath, outputFilePath));
    }

    /**
     * Defaults to 2 channels, 16 bits per sample and 44100 Hz. These values describe the raw input
     * bytes and go into the WAV header.
     */
    public void runRawToWav(RawToWavListener listener, String inputFilePath, String outputFilePath) {
        runRawToWav(listener, inputFilePath, outputFilePath, 2, 16, 44100L);
    }

    public void runRawToWav(RawToWavListener listener, String inputFilePath, String outputFilePath, int channelNum, int bitsPerSample, long sampleRate) {
        releaseAndRunTask(new RawToWavTask(listener, inputFilePath, outputFilePath, channelNum, bitsPerSample, sampleRate));
    }

    /**
     * The input is not decoded to measure it. The expected size comes from the duration and
     * bitRate, so it reflects the given bit rate rather than the input file's length on disk.
     */
    public void loadSoundFileInfo(SoundFileInfoListener listener, String input, BitRateAac bitRate) {
        releaseAndRunTask(new SoundFileInfoTask(listener, input, bitRate));
    }

    /**
     * Hands encoding to AudioEditorManager.transCodeAAC, which reports through a callback, and
     * blocks the worker thread on a latch until that callback arrives or 90 seconds pass. It never
     * publishes a Double progress value.
     */
    private static class WavToAacOnNativeTask extends CallbackTask<Double, Void> {
        private final String inputPath;
        private final String outputPath;

        /**
         * Created fresh in runNativeTranscode before the native call; the result handler counts it
         * down once, on success or on failure.
         */
        private CountDownLatch latch;
        private AudioEditorManager.Result result;
        /**
         * Written by the result handler and read after await returns; countDown happens-before the
         * return from await, so the write is visible to the waiting thread. It stays false on
         * timeout or interruption, and that counts as failure.
         */
        private boolean success;
        private final BitRateAac bitRate;

        WavToAacOnNativeTask(WavToAacOnNativeListener listener, String inputPath, String outputPath, BitRateAac bitRate) {
            super(listener);
            this.inputPath = inputPath;
            this.outputPath = outputPath;
            this.bitRate = bitRate;
        }

        @Override
        protected Void computeResult() throws TaskException {
            return runNativeTranscode();
        }

        /**
         * Deletes the output file if it exists, so a cancelled native encode leaves no partial
         * file behind.
         */
        @Override
        protected void onCancelled(Void result) {
            deleteOutputFile(result);
        }

        protected void deleteOutputFile(Void v) {
            LogUtils.d(TAG, "[WavToAacOnNative] onCancelled called");
            File output = new File(outputPath);
            if (output.exists()) {
                LogUtils.d(TAG, "[WavToAacOnNative] file deleted : " + output.getAbsolutePath());
                output.delete();
            }
        }

        /**
         * Fails at once with ERROR_TRANSCODE_FAILED while AudioEditorManager reports work in
         * progress, instead of waiting for it. A missing output directory is created first, and a
         * failed mkdirs gives ERROR_CREATE_DIR. A native onFail and a timeout both end as
         * ERROR_TRANSCODE_FAILED; otherwise the method returns null.
         */
        protected Void runNativeTranscode() throws TaskException {
            if (AudioEditorManager.getInstance().isProcessing()) {
                throw new TaskException(ERROR_TRANSCODE_FAILED);
            }

            String parentPath = getParentPath(outputPath);
            File parentDir = new File(parentPath);

            if (!parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    throw new TaskException(ERROR_CREATE_DIR);
                }
            }

            // The handler and the latch are assigned before transCodeAAC is called, so a callback
            // that fires during or right after the call finds both in place.
            result = new NativeResultHandler();
            latch = new CountDownLatch(1);

            AudioEditorManager.getInstance().transCodeAAC(result, inputPath, outputPath, bitRate);

            // wait for the native callback, at most 90 seconds
            try {
                LogUtils.d(TAG, "[WavToAacOnNative] start waiting");
                // The boolean that await returns is ignored; only success tells whether the wait
                // ended by callback or by timeout. An interrupt is logged and then falls through
                // to the same success check.
                latch.await(90L, TimeUnit.SECONDS);
                LogUtils.d(TAG, "[WavToAacOnNative] waiting release");
            } catch (InterruptedException e) {
                LogUtils.handleException(e);
            }

            if (!success) {
                LogUtils.d(TAG, "[WavToAacOnNative] fail");
                throw new TaskException(ERROR_TRANSCODE_FAILED);

            } else {
                LogUtils.d(TAG, "[WavToAacOnNative] success");
            }

            return null;
        }

        /**
         * Inner, non-static class, so it can set the enclosing task's success and latch. Each
         * callback sets success before countDown, which is the order that makes the value visible
         * once await returns. The native failure code is dropped, and the task reports
         * ERROR_TRANSCODE_FAILED instead.
         */
        private class NativeResultHandler implements AudioEditorManager.Result {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "[WavToAacOnNative] onSuccess called");
                success = true;
                latch.countDown();
            }

            @Override
            public void onFail(int code) {
                LogUtils.d(TAG, "[WavToAacOnNative] onFail called");
                success = false;
                latch.countDown();
            }
        }
    }

    /**
     * pcm을 aac로 변환하는 클래스.
     */
    private static abstract class AbsWavToAacTask extends CallbackTask<Double, Void> {
        /**
         * Expected input format supplied by the caller. prepareEncoder checks sampleRate and
         * channelNum against the WAV header, while bytesPerSample is used only to compute
         * presentation timestamps.
         */
        private final int sampleRate;
        private final int bytesPerSample;
        private final int channelNum;
        private final File inputFile;
        private final File outputFile;
        private final BitRateAac bitRate;
        /**
         * Opened in prepareEncoder. Its file channel is what encodeLoop reads PCM bytes from, and
         * both are closed at the end of encodeLoop or in releaseOnFailure.
         */
        private WavFile wavFile;

        protected MediaMuxer muxer;  // mp4 muxer object.
        protected MediaCodec encoder; // encoder.
        private FileChannel inputFileChannel;
        /**
         * Input file length, read once in the constructor; it is the denominator of the published
         * progress fraction.
         */
        private long inputByteSize;

        AbsWavToAacTask(WavToAacListener listener, int sampleRate, int bytesPerSample, int channelNum, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
            super(listener);
            this.sampleRate = sampleRate;
            this.bytesPerSample = bytesPerSample;
            this.channelNum = channelNum;
            inputFile = new File(inputFilePath);
            outputFile = new File(outputFilePath);
            this.bitRate = bitRate;
            inputByteSize = inputFile.length();

            LogUtils.d(TAG, "inputFilePath >>> " + inputFilePath);
            LogUtils.d(TAG, "outputFilePath >>> " + outputFilePath);
        }

        @Override
        protected Void computeResult() throws TaskException {
            return processWavToAac();
        }

        @Override
        protected void onCancelled(Void result) {
            deleteOutputFile(result);
        }

        /**
         * prepareEncoder handles its own failures before it throws, so releaseOnFailure runs only
         * for a TaskException from encodeLoop. By then both the encoder and the muxer exist, and
         * releaseOnFailure relies on that because it does no null checks.
         */
        protected Void processWavToAac() throws TaskException {
            prepareEncoder();

            try {
                encodeLoop();
            } catch (TaskException e) {
                releaseOnFailure();
                throw e;
            }
            return null;
        }

        private void closeWavFile() {
            try {
                wavFile.close();
            } catch (IOException e) {
                LogUtils.printException(e);
            }
        }

        /**
         * muxer.release is wrapped so that an IllegalStateException from it does not skip closing
         * the input channel and the WAV file.
         */
        private void releaseOnFailure() {
            encoder.release();
            try {
                muxer.release();
            } catch (IllegalStateException e) {
                LogUtils.handleException(e);
            }
            IoUtils.closeQuietly(inputFileChannel);
            closeWavFile();
        }

        protected void deleteOutputFile(Void v) {
            LogUtils.d(TAG, "[AbsWavToAac] onCancelled called");
            if (outputFile.exists()) {
                LogUtils.d(TAG, "[AbsWavToAac] file deleted : " + outputFile.getAbsolutePath());
                outputFile.delete();
            }
        }

        /**
         * Steps run in this order: create the output directory, remove an old output file, open
         * and check the WAV input, then create the muxer and configure and start the encoder. The
         * old file is deleted so nothing from an earlier run remains at the path that MediaMuxer
         * writes to.
         */
        private void prepareEncoder() throws TaskException {
            String parentPath = getParentPath(outputFile.getAbsolutePath());
            File parentDir = new File(parentPath);

            if (!parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    throw new TaskException(ERROR_CREATE_DIR);
                }
            }

            if (outputFile.exists()) {
                outputFile.delete();
            }

            try {
                wavFile = WavFile.openWavFile(inputFile);

                // The encoder format is built from the constructor's sampleRate and channelNum,
                // not from the header. These two checks make sure the PCM read later matches the
                // format the encoder is told to expect.
                if (sampleRate != wavFile.getSampleRate()) {
                    LogUtils.d(TAG, "[AbsWavToAac] sample rate different");
                    closeWavFile();
                    throw new TaskException(ERROR_SAMPLE_RATE_MISMATCH);
                }

                if (channelNum != wavFile.getNumChannels()) {
                    LogUtils.d(TAG, "[AbsWavToAac] channel num different");
                    closeWavFile();
                    throw new TaskException(ERROR_CHANNEL_MISMATCH);
                }

                // encodeLoop reads straight from this channel into codec input buffers;
                // FileChannel.read starts at the channel's current position, wherever WavFile left
                // it.
                inputFileChannel = wavFile.getFileChannel();
            } catch (CoreErrorException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsWavToAac] onReady : cannot open input wav file");

                IoUtils.closeQuietly(inputFileChannel);
                throw new TaskException(ERROR_OPEN_INPUT_WAV);
            } catch (IOException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsWavToAac] onReady : IOException occurred in WavFile");

                IoUtils.closeQuietly(inputFileChannel);
                throw new TaskException(ERROR_WAV_READ_IO);
            }

            try {
                muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

                // AAC Low Complexity at the given rate and channel count. KEY_BIT_RATE is in bits
                // per second, so a getKbps() of 128 gives 128000.
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelNum);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate.getKbps() * 1000);
                // Only an IOException from createEncoderByType maps to ERROR_ENCODER_CREATE.
                // configure and start report problems through unchecked exceptions, which the
                // catch below does not handle.
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
            } catch (IOException e) { // createEncoderByType
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsWavToAac] onReady : IOException occurred in Media class");

                IoUtils.closeQuietly(inputFileChannel);
                throw new TaskException(ERROR_ENCODER_CREATE);
            }
        }

        /**
         * Each pass offers at most one input buffer and polls at most one output status, each with
         * a 5 ms timeout, until an output buffer carries BUFFER_FLAG_END_OF_STREAM. Once the
         * channel returns -1, an empty end-of-stream buffer is queued and input stops, but the
         * loop keeps draining until the encoder echoes the flag.
         */
        void encodeLoop() throws TaskException {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int timeoutUs = 5000;

            boolean outputEos = false;
            boolean inputEos = false;
            int inputSampleSize = 0;
            // writeSampleData needs a started muxer, and the muxer is started only in the
            // format-changed branch, where this index is also assigned from addTrack.
            int audioTrackIdx = 0;
            // Timestamp in microseconds for the next input buffer, derived from the bytes read so
            // far. It is held as a double, but the value is computed with integer arithmetic.
            double presentationTimeUs = 0;
            int totalBytesRead = 0;
            // Throttles progress reports. The check compares the value before decrement against
            // zero, so starting from 10 it fires on the 12th pass that reaches it and then resets
            // to 10. Passes that end in a continue skip the check and do not count.
            int progressCounter = 10;

            while (!outputEos) {
                if (!inputEos) {
                    int inputBufIndex = encoder.dequeueInputBuffer(timeoutUs);
                    if (inputBufIndex >= 0) {
                        ByteBuffer dstBuf = getInputBuffer(inputBufIndex);
                        // clear sets position to 0 and limit to capacity, so the read can fill the
                        // whole buffer.
                        dstBuf.clear();

                        if (dstBuf.remaining() <= 0) {
                            continue;
                        }

                        try {
                            // FileChannel.read fills as much of dstBuf as the file allows and
                            // returns the number of bytes read, or -1 at end of file. That count
                            // is the size queued to the encoder.
                            inputSampleSize = inputFileChannel.read(dstBuf);

                        } catch (IOException e) {
                            LogUtils.handleException(e);
                            LogUtils.d(TAG, "[AbsWavToAac] onProcess : IOException occurred in Wav File");
                            throw new TaskException(ERROR_WAV_READ_IO);
                        }

                        // A zero-byte read still goes to the else branch and is queued as an empty
                        // data buffer with flags 0.
                        if (inputSampleSize < 0) {
                            inputEos = true;
                            LogUtils.d(TAG, "[AbsWavToAac] inputEos >>> true set");
                            // The end-of-stream buffer carries no data and is stamped with the
                            // time just past the last PCM queued.
                            encoder.queueInputBuffer(inputBufIndex, 0, 0, (long) presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);

                        } else {
                            totalBytesRead += inputSampleSize;
                            encoder.queueInputBuffer(inputBufIndex, 0, inputSampleSize, (long) presentationTimeUs, 0);
                            // Computed after queueing, so each buffer is stamped with the time of
                            // its first byte. Frames so far = bytes / (bytesPerSample ×
                            // channelNum), then scaled to microseconds. For 2-byte stereo at 44100
                            // Hz, 4096 bytes read give 1024 frames, and 1024 × 1000000 / 44100 =
                            // 23219 µs after truncation.
                            presentationTimeUs = totalBytesRead / (bytesPerSample * channelNum) * 1000000L / sampleRate;
                        }
                    }
                }

                int outputBufIndex = encoder.dequeueOutputBuffer(bufferInfo, timeoutUs);

                if (outputBufIndex >= 0) {
                    ByteBuffer encodedData = getOutputBuffer(outputBufIndex);

                    // A null buffer ends the loop without an end-of-stream flag; the code after
                    // the loop still publishes 1.0 and stops the encoder and the muxer.
                    if (encodedData == null) {
                        break;
                    }

                    encodedData.position(bufferInfo.offset);
                    encodedData.limit(bufferInfo.offset + bufferInfo.size);

                    // Codec-config buffers are not muxed, since that data reaches the muxer
                    // through the format passed to addTrack. Other buffers with data, including
                    // one flagged end-of-stream, are written.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size > 0) {
                        muxer.writeSampleData(audioTrackIdx, encodedData, bufferInfo);
                    }

                    // The buffer goes back to the encoder only after writeSampleData has used it,
                    // because the codec may reuse its contents once it is released.
                    encoder.releaseOutputBuffer(outputBufIndex, false);
                    encodedData.clear();
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) { // loop exit contion.
                        outputEos = true;
                        LogUtils.d(TAG, "[AbsWavToAac] outputEos >>> true set");
                    }

                } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    LogUtils.d(TAG, "[AbsWavToAac] MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                    MediaFormat changedFormat = encoder.getOutputFormat();
                    LogUtils.d(TAG, "[AbsWavToAac] changedFormat : " + changedFormat.toString());
                    // MediaMuxer accepts addTrack only before start, so this branch is expected to
                    // run once, before any encoded buffer is written.
                    audioTrackIdx = muxer.addTrack(changedFormat);
                    LogUtils.d(TAG, "[AbsWavToAac] audioTrackIdx : " + audioTrackIdx);
                    muxer.start();
                } else if (outputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    LogUtils.d(TAG, "[AbsWavToAac] MediaCodec.INFO_TRY_AGAIN_LATER");
                    continue;
                } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // Nothing to refresh here: the API 19 subclass fetches the buffer array again
                    // on every getOutputBuffer call, and the API 21 subclass asks for one index at
                    // a time.
                    LogUtils.d(TAG, "[AbsWavToAac] MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                } else {
                    // Any other status fails the task.
                    throw new TaskException(ERROR_TRANSCODE_FAILED);
                }

                if (progressCounter-- < 0) {
                    // Bytes consumed divided by the input file length; for example, 1,000,000 of
                    // 4,000,000 bytes publishes 0.25.
                    double progress = (double) totalBytesRead / inputByteSize;
                    LogUtils.d(TAG, "[AbsWavToAac] totalBytesRead : " + totalBytesRead);
                    LogUtils.d(TAG, "[AbsWavToAac] inputByteSize : " + inputByteSize);
                    LogUtils.d(TAG, "[AbsWavToAac] progress : " + progress);
                    publish(progress);
                    progressCounter = 10;
                }
            }

            // Sent once the loop exits, whether by end of stream or by a null output buffer, and
            // before stop and release; a TaskException from the block below can still follow it.
            publish(1.0);

            try {
                // An IllegalStateException from this block, such as muxer.stop() on a muxer that
                // was never started, is logged and fails the task.
                encoder.stop();
                encoder.release();
                muxer.stop();
                muxer.release();
            } catch (IllegalStateException e) { // muxer.stop()
                LogUtils.handleException(e);
                throw new TaskException(ERROR_TRANSCODE_FAILED);
            }

            // The channel is closed quietly and a failed wavFile.close is only logged, so neither
            // one fails an encode whose output has already been finalized.
            IoUtils.closeQuietly(inputFileChannel);

            try {
                wavFile.close();
            } catch (IOException e) {
                LogUtils.printException(e);
            }
        }

        /**
         * Return the codec's buffer for a dequeued index; each subclass chooses the API 21
         * per-index getter or the array form.
         */
        abstract ByteBuffer getInputBuffer(int index);

        abstract ByteBuffer getOutputBuffer(int index);
    }

    /**
     * Uses MediaCodec.getInputBuffer(int) and getOutputBuffer(int), added in API 21; runWavToAac
     * selects this class only on LOLLIPOP or later.
     */
    private static class WavToAacApi21Task extends AbsWavToAacTask {
        WavToAacApi21Task(WavToAacListener listener, int sampleRate, int bytesPerSample, int channelNum, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
            super(listener, sampleRate, bytesPerSample, channelNum, inputFilePath, outputFilePath, bitRate);
        }

        @Override
        ByteBuffer getInputBuffer(int index) {
            return encoder.getInputBuffer(index);
        }

        @Override
        ByteBuffer getOutputBuffer(int index) {
            return encoder.getOutputBuffer(index);
        }
    }

    /**
     * Uses the getInputBuffers and getOutputBuffers arrays available on API 19. Fetching the array
     * on every call means a change of buffer set is picked up without any caching.
     */
    private static class WavToAacApi19Task extends AbsWavToAacTask {
        WavToAacApi19Task(WavToAacListener listener, int sampleRate, int bytesPerSample, int channelNum, String inputFilePath, String outputFilePath, BitRateAac bitRate) {
            super(listener, sampleRate, bytesPerSample, channelNum, inputFilePath, outputFilePath, bitRate);
        }

        @Override
        ByteBuffer getInputBuffer(int index) {
            return encoder.getInputBuffers()[index];
        }

        @Override
        ByteBuffer getOutputBuffer(int index) {
            return encoder.getOutputBuffers()[index];
        }
    }

    /**
     * Decodes the first audio track of the input with an AAC MediaCodec and passes each decoded
     * PCM chunk to AudioEditorManager.processWavFile, which writes to the WAV output opened by
     * initWavFileChanger. It publishes no progress.
     */
    private static abstract class AbsAacToWavTask extends CallbackTask<Double, Void> {
        private final File inputFile;
        private final File outputFile;
        private MediaExtractor extractor;  // Media Extracter Object.

        protected MediaCodec decoder; // decoder.
        private int channelNum;
        private int sampleRate;

        AbsAacToWavTask(AacToWavListener listener, String inputFilePath, String outputFilePath) {
            super(listener);
            inputFile = new File(inputFilePath);
            outputFile = new File(outputFilePath);

            LogUtils.d(TAG, "inputFilePath >>> " + inputFilePath);
            LogUtils.d(TAG, "outputFilePath >>> " + outputFilePath);
        }

        @Override
        protected Void computeResult() throws TaskException {
            return processAacToWav();
        }

        @Override
        protected void onCancelled(Void result) {
            deleteOutputFile(result);
        }

        protected Void processAacToWav() throws TaskException {
            // [1] prepare extractor and decoder.
            // [2] decode into the wav file.
            prepareDecoder();
            // Only failures from decodeLoop reach releaseOnFailure here; prepareDecoder calls it
            // itself for its extractor and decoder failures.
            try {
                decodeLoop();
            } catch (TaskException e) {
                releaseOnFailure();
                throw e;
            }
            return null;
        }

        /**
         * The decoder can still be null when the extractor step fails, which is why it is checked.
         * The extractor is released without a check, so every caller must have created it first.
         * The native WAV writer is released as well, so a failed run does not keep it open.
         */
        private void releaseOnFailure() {
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
            AudioEditorManager.getInstance().releaseWavFileChanger();
        }

        protected void deleteOutputFile(Void v) {
            LogUtils.d(TAG, "[AbsAacToWav] onCancelled called");

            if (outputFile.exists()) {
                LogUtils.d(TAG, "[AbsAacToWav] file deleted : " + outputFile.getAbsolutePath());
                outputFile.delete();
            }
        }

        private void prepareDecoder() throws TaskException {
            String parentPath = getParentPath(outputFile.getAbsolutePath());
            File parentDir = new File(parentPath);

            if (!parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    throw new TaskException(ERROR_CREATE_WAV_DIR);
                }
            }

            if (outputFile.exists()) {
                outputFile.delete();
            }

            // The AudioEditorManager wav writer is opened on the output path before decoding. It
            // is released at the end of decodeLoop, or when a later step fails, and every decoded chunk goes through
            // processWavFile.
            if (!AudioEditorManager.getInstance().initWavFileChanger(outputFile.getAbsolutePath())) {
                LogUtils.d(TAG, "[AbsAacToWav] onReady : failed to initWavFileChanger");
                throw new TaskException(ERROR_INIT_WAV_CHANGER);
            }

            MediaFormat format = null;
            try {
                // Create Extractor Object and set Data Source(input file)
                extractor = new MediaExtractor();
                extractor.setDataSource(inputFile.getAbsolutePath());

                String mime;
                // Selects the first track whose MIME starts with "audio/" and reads its rate and
                // channel count. If no track matches, none is selected and format holds the last
                // track's format, or null when the container has no tracks. That value still goes
                // to decoder.configure.
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    format = extractor.getTrackFormat(i);
                    mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("audio/")) {
                        extractor.selectTrack(i);
                        LogUtils.d(TAG, "[AbsAacToWav] selected format : " + format);
                        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        channelNum = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        LogUtils.d(TAG, "[AbsAacToWav] sampleRate : " + sampleRate);
                        LogUtils.d(TAG, "[AbsAacToWav] channelNum : " + channelNum);
                        break;
                    }
                }
            } catch (IOException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsAacToWav] onReady : IOException occurred in Input file");
                releaseOnFailure();
                throw new TaskException(ERROR_READ_INPUT_AAC_WAV);
            }

            try {
                // Create Decoder Object for aac, and attach Format.
                decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                // The decoder is always created for AAC, whatever the selected track's MIME. It is
                // configured with the extractor's track format, which supplies the codec-specific
                // data, and flags 0 select decoding.
                decoder.configure(format, null, null, 0);
                decoder.start();
            } catch (IOException e) { // createDecoderByType
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsAacToWav] onReady : IOException occurred in Media class");
                releaseOnFailure();
                throw new TaskException(ERROR_CREATE_WAV_DECODER);
            }
        }

        /**
         * Same feed-and-drain shape as the encoder loop: one input offer and one output poll per
         * pass, 5 ms each, until the decoder returns a buffer flagged end of stream. A null output
         * buffer also ends the loop, after which the same stop-and-release steps run.
         */
        void decodeLoop() throws TaskException {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            int inputIndex;
            int inputSize;
            int outIndex = -1;
            ByteBuffer buf;
            // A 10240-byte scratch buffer passed to processWavFile together with its position and
            // limit. It is cleared after each output buffer, so each call starts from position 0
            // and limit 10240.
            ByteBuffer writeBuf = ByteBuffer.allocateDirect(1024 * 10);

            boolean output = false;
            boolean input = false;

            while (!output) {
                if (!input) {
                    inputIndex = decoder.dequeueInputBuffer(5000);

                    if (inputIndex >= 0) { // when input buffer is accessable.
                        buf = getInputBuffer(inputIndex);
                        buf.clear();
                        if (buf.remaining() <= 0) continue;

                        // readSampleData writes one compressed sample at offset 0 and returns its
                        // size, or -1 when the selected track has no more samples. getSampleTime
                        // gives that sample's timestamp in microseconds, and advance moves to the
                        // next sample.
                        inputSize = extractor.readSampleData(buf, 0);
                        if (inputSize >= 0) { // check sample data exist.
                            decoder.queueInputBuffer(inputIndex, 0, inputSize, extractor.getSampleTime(), 0);
                            extractor.advance(); // next data.

                        } else { // end of stream data.
                            // Setting input stops any further input buffers from being dequeued
                            // while the remaining output drains.
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            input = true;
                        }
                    }
                }

                outIndex = decoder.dequeueOutputBuffer(info, 5000);

                if (outIndex >= 0) {
                    buf = getOutputBuffer(outIndex);
                    if (buf == null) break;

                    if (info.offset != 0) {
                        LogUtils.d(TAG, "[AbsAacToWav] onProcess info.offset : " + info.offset);
                        LogUtils.d(TAG, "[AbsAacToWav] onProcess info.size : " + info.size);
                    }

                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        // The decoded PCM is passed as buffer, offset, size and limit, rather than
                        // by narrowing position and limit as the raw task does. A false return
                        // fails the run with ERROR_PROCESS_WAV, which processAacToWav handles by
                        // calling releaseOnFailure.
                        if (!AudioEditorManager.getInstance().processWavFile(buf, info.offset, info.size, buf.limit(), writeBuf, 0, writeBuf.position(), writeBuf.limit())) {
                            LogUtils.d(TAG, "[AbsAacToWav] onProcess : failed to processing");
                            throw new TaskException(ERROR_PROCESS_WAV);
                        }
                    }

                    // Released only after processWavFile returns, because the codec may reuse the
                    // buffer once it is handed back.
                    decoder.releaseOutputBuffer(outIndex, false);
                    buf.clear();
                    writeBuf.clear();
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        output = true;
                        LogUtils.d(TAG, "[AbsAacToWav] outputEos >>> true set");
                    }

                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    LogUtils.d(TAG, "[AbsAacToWav] MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                    MediaFormat changedFormat = decoder.getOutputFormat();
                    LogUtils.d(TAG, "[AbsAacToWav] changedFormat : " + changedFormat.toString());
                } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    LogUtils.d(TAG, "[AbsAacToWav] MediaCodec.INFO_TRY_AGAIN_LATER");
                } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    LogUtils.d(TAG, "[AbsAacToWav] MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                } else {
                    throw new TaskException(ERROR_WAV_DECODER_OUTPUT);
                }
            }

            // On normal completion the decoder is stopped and released and the extractor is
            // released; the native WAV writer is released last, after the final decoded buffer has
            // been passed to it.
            decoder.stop();
            decoder.release();
            extractor.release();

            AudioEditorManager.getInstance().releaseWavFileChanger();
        }

        abstract ByteBuffer getInputBuffer(int index);

        abstract ByteBuffer getOutputBuffer(int index);

    }

    /**
     * Per-index buffer getters from API 21; runAacToWav chooses this class on LOLLIPOP and later.
     */
    private static class AacToWavApi21Task extends AbsAacToWavTask {
        AacToWavApi21Task(AacToWavListener listener, String inputFilePath, String outputFilePath) {
            super(listener, inputFilePath, outputFilePath);
        }

        @Override
        ByteBuffer getInputBuffer(int index) {
            return decoder.getInputBuffer(index);
        }

        @Override
        ByteBuffer getOutputBuffer(int index) {
            return decoder.getOutputBuffer(index);
        }
    }

    /**
     * Array-based buffer getters for API 19 and 20. The array is fetched on each call, so
     * INFO_OUTPUT_BUFFERS_CHANGED needs no handling.
     */
    private static class AacToWavApi19Task extends AbsAacToWavTask {
        AacToWavApi19Task(AacToWavListener listener, String inputFilePath, String outputFilePath) {
            super(listener, inputFilePath, outputFilePath);
        }

        @Override
        ByteBuffer getInputBuffer(int index) {
            return decoder.getInputBuffers()[index];
        }

        @Override
        ByteBuffer getOutputBuffer(int index) {
            return decoder.getOutputBuffers()[index];
        }
    }

    /**
     * Works like the AAC-to-WAV task, but decoded PCM goes straight to a FileChannel on the output
     * file. The result is headerless PCM in whatever sample layout the decoder produces.
     */
    private static abstract class AbsAacToRawTask extends CallbackTask<Double, Void> {
        private final File inputFile;
        private final File outputFile;
        private MediaExtractor extractor;  // Media Extracter Object.

        protected MediaCodec decoder; // decoder.
        /**
         * Opened in prepareDecoder before the extractor, and closed at the end of decodeLoop or in
         * releaseOnFailure.
         */
        private FileChannel outputFileChannel;

        private int channelNum;
        private int sampleRate;

        AbsAacToRawTask(AacToRawListener listener, String inputFilePath, String outputFilePath) {
            super(listener);
            inputFile = new File(inputFilePath);
            outputFile = new File(outputFilePath);

            LogUtils.d(TAG, "inputFilePath >>> " + inputFilePath);
            LogUtils.d(TAG, "outputFilePath >>> " + outputFilePath);
        }

        @Override
        protected Void computeResult() throws TaskException {
            return processAacToRaw();
        }

        @Override
        protected void onCancelled(Void result) {
            deleteOutputFile(result);
        }

        protected Void processAacToRaw() throws TaskException {
            // [1] prepare extractor and decoder.
            // [2] decode into the raw audio file.
            prepareDecoder();
            try {
                decodeLoop();
            } catch (TaskException e) {
                releaseOnFailure();
                throw e;
            }
            return null;
        }

        /**
         * The decoder can be null when the extractor step fails, but the extractor must already
         * exist. The output channel is closed quietly so that a close error cannot replace the
         * TaskException being thrown.
         */
        private void releaseOnFailure() {
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
            IoUtils.closeQuietly(outputFileChannel);
        }

        protected void deleteOutputFile(Void v) {
            LogUtils.d(TAG, "[AbsAacToRaw] onCancelled called");

            if (outputFile.exists()) {
                LogUtils.d(TAG, "[AbsAacToRaw] file deleted : " + outputFile.getAbsolutePath());
                outputFile.delete();
            }
        }

        private void prepareDecoder() throws TaskException {
            String parentPath = getParentPath(outputFile.getAbsolutePath());
            File parentDir = new File(parentPath);

            if (!parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    throw new TaskException(ERROR_CREATE_RAW_DIR);
                }
            }

            if (outputFile.exists()) {
                outputFile.delete();
            }

            try {
                // Creating the FileOutputStream creates or truncates the output file. A
                // FileNotFoundException here means the file could not be opened for writing, and
                // it maps to ERROR_OPEN_RAW_OUTPUT.
                outputFileChannel = new FileOutputStream(outputFile).getChannel();
            } catch (FileNotFoundException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsAacToRaw] onReady : failed to make file channel");
                throw new TaskException(ERROR_OPEN_RAW_OUTPUT);

            }

            MediaFormat format = null;
            try {
                // Create Extractor Object and set Data Source(input file)
                extractor = new MediaExtractor();
                extractor.setDataSource(inputFile.getAbsolutePath());

                String mime;
                // Uses the same first-audio-track choice as the WAV task. The rate and channel
                // count are only logged and no header is written, so a reader of the output must
                // already know them.
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    format = extractor.getTrackFormat(i);
                    mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("audio/")) {
                        extractor.selectTrack(i);
                        LogUtils.d(TAG, "[AbsAacToRaw] selected format : " + format);
                        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        channelNum = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        LogUtils.d(TAG, "[AbsAacToRaw] sampleRate : " + sampleRate);
                        LogUtils.d(TAG, "[AbsAacToRaw] channelNum : " + channelNum);
                        break;
                    }
                }
            } catch (IOException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsAacToRaw] onReady : IOException occurred in Input file");
                releaseOnFailure();
                throw new TaskException(ERROR_READ_INPUT_AAC);
            }

            try {
                // Create Decoder Object for aac, and attach Format.
                decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                decoder.configure(format, null, null, 0);
                decoder.start();
            } catch (IOException e) { // createDecoderByType
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[AbsAacToRaw] onReady : IOException occurred in Media class");

                releaseOnFailure();
                throw new TaskException(ERROR_CREATE_DECODER);
            }
        }

        /**
         * Differs from the WAV loop only in where decoded data goes: straight into the output
         * channel instead of processWavFile.
         */
        void decodeLoop() throws TaskException {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            int inputIndex;
            int inputSize;
            int outIndex = -1;
            ByteBuffer buf;

            boolean output = false;
            boolean input = false;

            while (!output) {
                if (!input) {
                    inputIndex = decoder.dequeueInputBuffer(5000);

                    if (inputIndex >= 0) { // when input buffer is accessable.
                        buf = getInputBuffer(inputIndex);
                        buf.clear();
                        if (buf.remaining() <= 0) continue;

                        inputSize = extractor.readSampleData(buf, 0);
                        if (inputSize >= 0) { // check sample data exist.
                            decoder.queueInputBuffer(inputIndex, 0, inputSize, extractor.getSampleTime(), 0);
                            extractor.advance(); // next data.

                        } else { // end of stream data.
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            input = true;
                        }
                    }
                }

                outIndex = decoder.dequeueOutputBuffer(info, 5000);

                if (outIndex >= 0) {
                    buf = getOutputBuffer(outIndex);
                    if (buf == null) break;

                    // Narrow the buffer to the decoded bytes, so that write takes exactly
                    // info.size bytes starting at info.offset.
                    buf.position(info.offset);
                    buf.limit(info.offset + info.size);

                    // Config buffers are not written; an end-of-stream buffer with data is.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        try {
                            outputFileChannel.write(buf);

                        } catch (IOException e) {
                            LogUtils.handleException(e);
                            LogUtils.d(TAG, "[AbsAacToRaw] onProcess : IOException occurred in Wav File");
                            throw new TaskException(ERROR_WRITE_RAW_OUTPUT);
                        }
                    }

                    decoder.releaseOutputBuffer(outIndex, false);
                    buf.clear();

                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        output = true;
                        LogUtils.d(TAG, "[AbsAacToRaw] outputEos >>> true set");
                    }

                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    LogUtils.d(TAG, "[AbsAacToRaw] MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                    MediaFormat changedFormat = decoder.getOutputFormat();
                    LogUtils.d(TAG, "[AbsAacToRaw] changedFormat : " + changedFormat.toString());
                } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    LogUtils.d(TAG, "[AbsAacToRaw] MediaCodec.INFO_TRY_AGAIN_LATER");
                } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    LogUtils.d(TAG, "[AbsAacToRaw] MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                } else {
                    throw new TaskException(ERROR_DECODER_OUTPUT);
                }
            }

            // On normal completion the codec and the extractor are released before the output
            // channel is closed; an error from that close is suppressed.
            decoder.stop();
            decoder.release();
            extractor.release();

            IoUtils.closeQuietly(outputFileChannel);
        }

        abstract ByteBuffer getInputBuffer(int index);

        abstract ByteBuffer getOutputBuffer(int index);

    }

    /**
     * Per-index buffer getters from API 21; runAacToRaw chooses this class on LOLLIPOP and later.
     */
    private static class AacToRawApi21Task extends AbsAacToRawTask {
        AacToRawApi21Task(AacToRawListener listener, String inputFilePath, String outputFilePath) {
            super(listener, inputFilePath, outputFilePath);
        }

        @Override
        ByteBuffer getInputBuffer(int index) {
            return decoder.getInputBuffer(index);
        }

        @Override
        ByteBuffer getOutputBuffer(int index) {
            return decoder.getOutputBuffer(index);
        }
    }

    /**
     * Array-based buffer getters for API 19 and 20, fetched again on each call.
     */
    private static class AacToRawApi19Task extends AbsAacToRawTask {
        AacToRawApi19Task(AacToRawListener listener, String inputFilePath, String outputFilePath) {
            super(listener, inputFilePath, outputFilePath);
        }

        @Override
        ByteBuffer getInputBuffer(int index) {
            return decoder.getInputBuffers()[index];
        }

        @Override
        ByteBuffer getOutputBuffer(int index) {
            return decoder.getOutputBuffers()[index];
        }
    }

    /**
     * Wraps headerless PCM in a WAV file. createWavOutput creates a WavFile sized from the raw
     * file's length, then writeWavSamples reads the raw bytes as little-endian 16-bit samples and
     * passes them to writeFrames.
     */
    private static class RawToWavTask extends CallbackTask<Double, Void> {
        private final File rawFile;
        private final File wavFile;
        private final int channelNum;
        private final int bitsPerSample;
        private final long sampleRate;

        RawToWavTask(RawToWavListener listener, String inputFilePath, String outputFilePath, int channelNum, int bitsPerSample, long sampleRate) {
            super(listener);
            rawFile = new File(inputFilePath);
            wavFile = new File(outputFilePath);
            this.channelNum = channelNum;
            this.bitsPerSample = bitsPerSample;
            this.sampleRate = sampleRate;
        }

        @Override
        protected Void computeResult() throws TaskException {
            return convertRawToWav();
        }

        /**
         * There is no releaseOnFailure step here. createWavOutput leaves nothing open when it
         * throws, and writeWavSamples closes the writer in each of its catch blocks.
         */
        protected Void convertRawToWav() throws TaskException {
            createWavOutput();
            writeWavSamples();
            return null;
        }

        /**
         * Created by createWavOutput, so writeWavSamples must run after it; writeWavSamples closes
         * the writer on every path it handles.
         */
        private WavFile wavWriter;

        private void closeWavWriterQuietly() {
            try {
                wavWriter.close();
            } catch (IOException e) {
                LogUtils.printException(e);
            }
        }

        private void createWavOutput() throws TaskException {
            String parentPath = getParentPath(wavFile.getAbsolutePath());
            File parentDir = new File(parentPath);

            if (!parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    throw new TaskException(ERROR_CREATE_RAW_WAV_DIR);
                }
            }

            if (wavFile.exists()) {
                wavFile.delete();
            }

            try {
                long size = rawFile.length();
                // Bytes per frame = bitsPerSample / 8 × channelNum, using integer division. With
                // the defaults that is 16 / 8 × 2 = 4, so a 1,764,000-byte raw file gives 441,000
                // frames, ten seconds at 44100 Hz. A bitsPerSample below 8 or a zero channel count
                // makes the divisor 0, and the long division then throws ArithmeticException,
                // which is not caught here.
                int numberOfBytePerFrame = bitsPerSample / 8 * channelNum;
                long numberOfFrames = size / numberOfBytePerFrame;
                wavWriter = WavFile.newWavFile(wavFile, channelNum, numberOfFrames, bitsPerSample, sampleRate);
            } catch (CoreErrorException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[RawToWav] onReady : WavFileException occurred in making wav new file");
                // A CoreErrorException from WavFile is reported as ERROR_CREATE_RAW_WAV_DIR, the
                // same code used when mkdirs fails.
                throw new TaskException(ERROR_CREATE_RAW_WAV_DIR);
            } catch (IOException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[RawToWav] onReady : IOException occurred in making wav new file");
                throw new TaskException(ERROR_RAW_WAV_IO);
            }
        }

        private void writeWavSamples() throws TaskException {
            DataInputStream input = null;
            int bytesRead;
            // Chunks are 4000 bytes. singleSample holds 2000 shorts, so a full chunk always fits.
            byte byteBuffer[] = new byte[4000];
            ByteBuffer directBuffer = ByteBuffer.allocate(byteBuffer.length);
            short[] singleSample = new short[byteBuffer.length / 2];

            try {
                input = new DataInputStream(new FileInputStream(rawFile));

                while ((bytesRead = input.read(byteBuffer, 0, 4000)) > 0) {
                    directBuffer.clear();
                    directBuffer.put(byteBuffer, 0, bytesRead);
                    // Raw PCM is read as little-endian. The byte order is set before the first
                    // getShort, and position goes back to 0 so reading starts at the chunk's first
                    // byte.
                    directBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    directBuffer.position(0);

                    // bytesRead / 2 samples are decoded, so for an odd byte count the chunk's
                    // final byte is not included.
                    for (int i = 0; i < bytesRead / 2; i++) {
                        singleSample[i] = directBuffer.getShort();
                    }

                    // The frame count is bytesRead / (2 × channelNum), since each sample is read
                    // as 2 bytes. For stereo, 4000 bytes gives 1000 frames.
                    wavWriter.writeFrames(singleSample, bytesRead / (2 * channelNum));

                }

            } catch (FileNotFoundException e) {
                // FileNotFoundException has to be caught before IOException because it is a
                // subclass; the reverse order would not compile.
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[RawToWav] onProcess : cannot open input wav file");
                closeWavWriterQuietly();
                throw new TaskException(ERROR_OPEN_RAW_INPUT);
            } catch (IOException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[RawToWav] onProcess : IOException is occurred");
                closeWavWriterQuietly();
                throw new TaskException(ERROR_RAW_WAV_IO);
            } catch (CoreErrorException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[RawToWav] onProcess : WavFileException is occurred");
                closeWavWriterQuietly();
                throw new TaskException(ERROR_RAW_WAV_IO);
            } finally {
                // Only the input stream is closed here. wavWriter is closed in the catch blocks
                // on failure, and below otherwise.
                IoUtils.closeQuietly(input);
            }

            try {
                wavWriter.close();
            } catch (IOException e) {
                LogUtils.handleException(e);
                LogUtils.d(TAG, "[RawToWav] onProcess : failed to close outputWavFile");
                throw new TaskException(ERROR_RAW_WAV_IO);
            }
        }
    }

    /**
     * Produces a ResultFileData holding the path, the duration in whole seconds and an estimated
     * byte size. Its progress type is Void because nothing is published.
     */
    private static class SoundFileInfoTask extends CallbackTask<Void, ResultFileData> {
        private final String audioPath;
        private final BitRateAac bitRate;

        SoundFileInfoTask(SoundFileInfoListener listener, String input, BitRateAac bitRate) {
            super(listener);
            audioPath = input;
            this.bitRate = bitRate;
        }

        @Override
        protected ResultFileData computeResult() throws TaskException {
            return extractFileInfo();
        }

        protected ResultFileData extractFileInfo() throws TaskException {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(audioPath);

                // extractMetadata returns a String. If the duration is missing it returns null,
                // and Long.parseLong then throws NumberFormatException. That is a
                // RuntimeException, which the catch below turns into ERROR_READ_SOUND_INFO, as it
                // does the IllegalArgumentException setDataSource throws for a path it cannot use.
                long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                LogUtils.d(TAG, "duration : " + durationMs);

                // Estimated bytes = seconds × kbps × 1024 / 8, with a fixed 5000 added next. For
                // 60000 ms at a getKbps() of 128, that is 60 × 131072 / 8 = 983040, then 988040.
                double size = durationMs / 1000.0 * (bitRate.getKbps() * 1024) / 8;
                LogUtils.d(TAG, "size : " + size);

                size += 5000.0;
                LogUtils.d(TAG, "size(expected) : " + size);

                // durationMs / 1000 is integer division, so 60500 ms reports 60 seconds; the size
                // is truncated to a long.
                return new ResultFileData(audioPath, durationMs / 1000 /* sec */, (long) size /* byte */);
            } catch (RuntimeException e) {
                throw new TaskException(ERROR_READ_SOUND_INFO);
            } finally {
                try {
                    // release has its own catch, so an exception from it cannot replace the
                    // returned result or a TaskException already on its way out of the finally
                    // block.
                    retriever.release();
                } catch (Exception e) {
                    LogUtils.handleException(e);
                }
            }
        }
    }

    /**
     * Turns TaskCallback into argument-free onSuccess and onFail. Progress goes to a final no-op,
     * and both callbacks are final, so a subclass implements only the two abstract methods. On
     * failure the error code is logged and sent to the error log sender before the subclass's
     * onFail runs.
     */
    public abstract static class AacToRawListener implements TaskCallback<Double, Void> {
        @Override
        public final void onProgress(Double progress) {
        }

        @Override
        public final void onSuccess(Void result) {
            LogUtils.d(TAG, "[AacToRawListener] onSuccess");
            onSuccess();
        }

        public abstract void onSuccess();

        @Override
        public final void onFail(TaskException e) {
            LogUtils.d(TAG, "[AacToRawListener] onFai : " + e.getErrorCode());
            NeloLogSender.getInstance().sendErrorLog("[AacToRawListener] fail : " + e.getErrorCode());
            onFail();
        }

        public abstract void onFail();
    }

    /**
     * Same adapter shape as AacToRawListener, for AAC-to-WAV results. The subclass's onFail runs
     * after the code has been logged and sent, and it never sees the code itself.
     */
    public abstract static class AacToWavListener implements TaskCallback<Double, Void> {
        @Override
        public final void onProgress(Double progress) {
        }

        @Override
        public final void onSuccess(Void result) {
            LogUtils.d(TAG, "[AacToWavListener] onSuccess");
            onSuccess();
        }

        public abstract void onSuccess();

        @Override
        public final void onFail(TaskException e) {
            LogUtils.d(TAG, "[AacToWavListener] onFai : " + e.getErrorCode());
            NeloLogSender.getInstance().sendErrorLog("[AacToWavListener] fail : " + e.getErrorCode());
            onFail();
        }

        public abstract void onFail();
    }

    /**
     * Success is passed on without a log line, unlike the AAC listeners; failures are logged and
     * sent with their code.
     */
    public abstract static class RawToWavListener implements TaskCallback<Double, Void> {
        @Override
        public final void onProgress(Double progress) {
        }

        @Override
        public final void onSuccess(Void result) {
            onSuccess();
        }

        public abstract void onSuccess();

        @Override
        public final void onFail(TaskException e) {
            LogUtils.d(TAG, "[RawToWavListener] onFai : " + e.getErrorCode());
            NeloLogSender.getInstance().sendErrorLog("[RawToWavListener] fail : " + e.getErrorCode());
            onFail();
        }

        public abstract void onFail();
    }

    /**
     * Does not implement onProgress, so a subclass must provide onProgress(Double). It receives
     * the fractions published by encodeLoop, ending with 1.0.
     */
    public abstract static class WavToAacListener implements TaskCallback<Double, Void> {
        @Override
        public final void onSuccess(Void result) {
            LogUtils.d(TAG, "[WavToAacListener] onSuccess");
            onSuccess();
        }

        public abstract void onSuccess();

        @Override
        public final void onFail(TaskException e) {
            LogUtils.d(TAG, "[WavToAacListener] onFai : " + e.getErrorCode());
            NeloLogSender.getInstance().sendErrorLog("[WavToAacListener] fail : " + e.getErrorCode());
            onFail();
        }

        public abstract void onFail();
    }

    /**
     * onSuccess(Void) and onFail(TaskException) are not final here, so a subclass may override
     * them. Doing so skips the forwarding to the argument-free methods and, for onFail, also skips
     * the error log.
     */
    public abstract static class WavToAacOnNativeListener implements TaskCallback<Double, Void> {
        @Override
        public final void onProgress(Double progress) {
        }

        @Override
        public void onSuccess(Void result) {
            onSuccess();
        }

        public abstract void onSuccess();

        @Override
        public void onFail(TaskException e) {
            LogUtils.d(TAG, "[WavToAacOnNativeListener] onFai : " + e.getErrorCode());
            NeloLogSender.getInstance().sendErrorLog("[WavToAacOnNativeListener] fail : " + e.getErrorCode());
            onFail();
        }

        public abstract void onFail();
    }

    /**
     * Only failure is adapted, and the code is neither logged nor sent. The subclass implements
     * onSuccess(ResultFileData) from TaskCallback to receive the estimate.
     */
    public abstract static class SoundFileInfoListener implements TaskCallback<Void, ResultFileData> {
        @Override
        public final void onProgress(Void progress) {
        }

        @Override
        public final void onFail(TaskException e) {
            onFail();
        }

        public abstract void onFail();
    }

    /**
     * Returns everything before the last '/'; for example, "/sdcard/rec/out.m4a" gives
     * "/sdcard/rec". The path must contain a '/', or substring(0, -1) throws
     * StringIndexOutOfBoundsException. The tasks that pass getAbsolutePath() meet this, while the
     * native task passes outputPath exactly as given.
     */
    private static String getParentPath(String originPath) {
        return originPath.substring(0, originPath.lastIndexOf("/"));
    }
}
