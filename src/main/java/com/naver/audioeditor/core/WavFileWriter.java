/*
 * Writes short PCM samples into a WAV file, with all file work posted to one HandlerThread so that
 * it runs in call order: open, then writes, then close. Opening either creates a new file with 44
 * reserved header bytes or keeps a prefix of an existing file and appends after it. close computes
 * the frame count from the file length, writes the real header at offset 0 and reports success.
 * Any success or failure goes to a weakly held Result on the writer thread and then quits the
 * thread, so later calls are dropped.
 */
package com.naver.audioeditor.core;

import android.os.Handler;
import android.os.HandlerThread;

import com.naver.audioeditor.nelo.NeloLogSender;
import com.naver.audioeditor.util.IoUtils;
import com.naver.audioeditor.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class WavFileWriter {
    private static final String TAG = WavFileWriter.class.getSimpleName();
    private final HandlerThread thread = new HandlerThread("WavFileWriter");
    private final Handler handler;

    private final WeakReference<Result> resultRef;
    private boolean closed = false;
    private final int channels;
    private final int validBits;
    private final int sampleRate;
    private String outputPath;
    RandomAccessFile file;
    private byte[] header = new byte[44];


    /**
     * Euclid's algorithm: gcd(8, 32) goes 8 % 32 = 8, then 32 % 8 = 0, and returns 8.
     */
    private static long gcd(long a, long b) {
        long r;
        while (b > 0) {
            r = a % b;
            a = b;
            b = r;
        }
        LogUtils.d(TAG, "[gcd] " + a);
        return a;
    }

    private static long lcm(long a, long b) {
        // Dividing before multiplying keeps the product small: lcm(8, 16) is (16 / 8) * 8 = 16.
        long res = (b / gcd(a, b)) * a;
        LogUtils.d(TAG, "[lcm] " + res);
        return res;
    }

    public static long toFilePosition(int sampleRate, int channels, int validBits, long mSec) {
        // Adds the 44-byte header so the result is an offset in the file, as reopenOutput expects.
        return toPcmDataSize(sampleRate, channels, validBits, mSec) + 44;
    }

    public static long toPcmDataSize(int sampleRate, int channels, int validBits, long mSec) {
        // Rounds down to a multiple of lcm(8, frame bits), so the size covers whole frames and
        // whole bytes. For 44100 Hz, 1 channel, 16 bits and 10 ms: 7056 bits, divisor 16, quotient
        // 441, 882 bytes. If channels or validBits is 0, the divisor is 0 and the division throws
        // ArithmeticException.
        long bitSize = ((long) sampleRate * channels * validBits * mSec) / 1000;
        LogUtils.d(TAG, "[toFilePosition] bitSize : " + bitSize);
        long frameBitSize = channels * validBits;
        LogUtils.d(TAG, "[toFilePosition] frameBitSize : " + frameBitSize);
        long divisor = lcm(8, frameBitSize);
        LogUtils.d(TAG, "[toFilePosition] divisor : " + divisor);
        long quotient = bitSize / divisor;
        LogUtils.d(TAG, "[toFilePosition] quotient : " + quotient);
        long byteSize = (quotient * divisor) / 8;
        LogUtils.d(TAG, "[toFilePosition] byteSize : " + byteSize);
        LogUtils.d(TAG, "[toFilePosition] result : " + (44 + byteSize));
        return byteSize;
    }

    private WavFileWriter(Result result, int channels, int validBits, int sampleRate) {
        // The thread must be started before its looper exists for the handler.
        thread.start();
        handler = new Handler(thread.getLooper());
        resultRef = new WeakReference<>(result);
        this.channels = channels;
        this.validBits = validBits;
        this.sampleRate = sampleRate;
    }

    public WavFileWriter(String outputFilePath, long filePosition, Result result, int channels, int validBits, int sampleRate) {
        this(result, channels, validBits, sampleRate);
        // A positive position keeps that many bytes of an existing file and continues writing from
        // there.
        openOutput(outputFilePath, filePosition);
    }

    public WavFileWriter(String outputFilePath, Result result, int channels, int validBits, int sampleRate) {
        this(result, channels, validBits, sampleRate);
        openOutput(outputFilePath, 0);
    }

    public interface Result {
        void onSuccess(String outputPath);

        void onFail();
    }

    /**
     * The array is read when the posted task runs, not at call time, so the caller must not change
     * it after passing it.
     */
    public void write(final short data[]) {
        if (closed) {
            NeloLogSender.getInstance().sendDebugLog("After Calling close, Can't this method");
            return;
        }
        // The thread quits after any success or failure, so writes after that are dropped
        // silently.
        if (!thread.isAlive()) {
            return;
        }

        if (data == null || data.length == 0) {
            LogUtils.d(TAG, "data is null !!!!!!");
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each sample becomes two bytes, low byte first, giving the little-endian
                    // order WAV expects.
                    ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[data.length * 2]);
                    for (short s : data) {
                        byteBuffer.put((byte) (s & 0xff));
                        byteBuffer.put((byte) ((s >> 8) & 0xff));
                    }

                    // The file is opened in rws mode, so each write is synced to storage before
                    // returning.
                    file.write(byteBuffer.array());
                } catch (IOException e) {
                    LogUtils.handleException(e);
                    LogUtils.d(TAG, "writeShort is fail");
                    notifyFailure();
                    IoUtils.closeQuietly(file);
                }
            }
        });
    }

    public void close() {
        if (closed) {
            NeloLogSender.getInstance().sendDebugLog("After Calling close, Can't this method");
            return;
        }
        if (!thread.isAlive()) {
            return;
        }
        // Set before posting, so writes and closes made after this call are refused even while
        // earlier writes are still queued.
        closed = true;

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Frame size here is bits times channels over 8: a file of 176444 bytes with
                    // 16-bit stereo has (176444 - 44) / 4 = 44100 frames.
                    long numFrames = (file.length() - 44) / ((validBits * channels) / 8);
                    writeHeader(channels, numFrames, validBits, sampleRate);
                    // The header holds the final sizes only now, so it is written last over the
                    // reserved bytes.
                    file.seek(0);
                    file.write(header);
                    file.close();
                    notifySuccess();
                } catch (IOException e) {
                    LogUtils.handleException(e);
                    notifyFailure();
                    IoUtils.closeQuietly(file);
                }
            }
        });
    }


    private void openOutput(String outputFilePath, long filePosition) {
        if (!thread.isAlive()) {
            return;
        }

        // Posted, so the file is ready before any write posted afterwards runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepareDirectory(outputFilePath);
                // Covers a failed mkdirs; that failure has already been reported and the thread
                // told to quit.
                if (!new File(parentPath(outputFilePath)).exists()) {
                    return;
                }
                outputPath = outputFilePath;
                File outputFile = new File(outputPath);
                // Zero or a negative position means start over: any old file is deleted and a
                // fresh one created.
                if (filePosition <= 0) {
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    createFile(outputPath);
                } else {
                    reopenOutput(outputFilePath, filePosition);
                }

            }
        });
    }

    private void prepareDirectory(final String filePath) {
        String parentFolderName = parentPath(filePath);
        File parentFolder = new File(parentFolderName);
        if (!parentFolder.exists()) {
            // A failure here reports onFail and quits the thread.
            if (!parentFolder.mkdirs()) {
                notifyFailure();
            }
        }
    }

    private void createFile(String path) {
        try {
            File outputFile = new File(path);
            outputFile.createNewFile();
            file = new RandomAccessFile(outputFile, "rws");
            // Reserves 44 bytes so PCM data starts right after the header that close fills in
            // later.
            file.write(header);
            LogUtils.d(TAG, "file created : " + outputFile.getAbsolutePath());
        } catch (IOException | SecurityException e) {
            LogUtils.handleException(e);
            notifyFailure();
            IoUtils.closeQuietly(file);
        }
    }

    private void reopenOutput(String path, long filePosition) {
        LogUtils.d(TAG, "resetExistOutput position : " + filePosition);
        try {
            File outputFile = new File(path);
            File tempFile = new File(path + "__temp");
            // The file is moved aside so the copy below can write the kept prefix back under the
            // original name.
            if (outputFile.renameTo(tempFile)) {
                try (FileChannel src = new FileInputStream(tempFile).getChannel();
                     FileChannel dst = new FileOutputStream(outputFile).getChannel()) {
                    // FileOutputStream truncates the original path, so only the first filePosition
                    // bytes, header included, survive; the header's sizes are rewritten at close.
                    dst.transferFrom(src, 0, filePosition);
                } catch (IOException e) {
                    // Restores the untouched original before the rethrow leads to onFail.
                    tempFile.renameTo(outputFile);
                    throw e;
                }
                tempFile.delete();
                file = new RandomAccessFile(outputFile, "rws");
                // Later writes continue from the kept prefix, which ends on a frame boundary when
                // the position came from toFilePosition.
                file.seek(filePosition);
                LogUtils.d(TAG, "file created : " + outputFile.getAbsolutePath());
            } else {
                notifyFailure();
            }
        } catch (IOException | SecurityException e) {
            LogUtils.handleException(e);
            notifyFailure();
            IoUtils.closeQuietly(file);
        }
    }

    private void release() {
        // Pending writes are dropped, so nothing runs after a success or failure has been
        // reported.
        handler.removeCallbacksAndMessages(null);
        thread.quit();
    }

    private void writeHeader(int numChannels,
                             long numFrames,
                             int validBits,
                             long sampleRate) {
        LogUtils.d(TAG, "onMakeHeader called");
        LogUtils.d(TAG, "numChannels : " + numChannels);
        LogUtils.d(TAG, "numFrames : " + numFrames);
        LogUtils.d(TAG, "validBits : " + validBits);
        LogUtils.d(TAG, "sampleRate : " + sampleRate);

        // Rounds up to whole bytes: 16 bits gives 2 and 12 bits also gives 2.
        final int bytesPerSample = (validBits + 7) / 8;
        final long totalDataLen = numFrames * numChannels * bytesPerSample;
        // For 44100 Hz stereo 16-bit this is 44100 * 2 * 2 = 176400 bytes per second.
        final long byteRate = sampleRate * numChannels * bytesPerSample;

        //RIFF chunk
        writeLittleEndian(0x46464952, header, 0, 4);
        // The RIFF size is the data length plus the 36 header bytes that follow this field.
        writeLittleEndian(0x24 + totalDataLen, header, 4, 4);
        writeLittleEndian(0x45564157, header, 8, 4);

        //fmt sub-chunk
        writeLittleEndian(0x20746d66, header, 12, 4);
        writeLittleEndian(16, header, 16, 4);
        // Format tag 1 is uncompressed PCM in the WAV format.
        writeLittleEndian(1, header, 20, 2);
        writeLittleEndian(numChannels, header, 22, 2);
        writeLittleEndian(sampleRate, header, 24, 4);
        writeLittleEndian(byteRate, header, 28, 4);
        // Block align: bytes per frame, 4 for 16-bit stereo.
        writeLittleEndian(numChannels * bytesPerSample, header, 32, 2);
        writeLittleEndian(validBits, header, 34, 2);

        //data sub-chunk
        writeLittleEndian(0x61746164, header, 36, 4);
        writeLittleEndian(totalDataLen, header, 40, 4);
    }

    /**
     * Stores the lowest numBytes bytes, least significant first; higher bytes are dropped, so a
     * length of 4 GiB or more does not fit the 4-byte fields.
     */
    private static void writeLittleEndian(long value, byte[] buffer, int offset, int numBytes) {
        for (int i = 0; i < numBytes; ++i) {
            buffer[offset] = (byte) (value & 0xFF);
            value >>= 8;
            ++offset;
        }
    }

    private static String parentPath(String filePath) {
        // A path with no slash gives -1 here, and substring then throws
        // StringIndexOutOfBoundsException.
        int lastIndex = filePath.lastIndexOf("/");
        return filePath.substring(0, lastIndex);
    }

    /**
     * Runs on the writer thread; the callback is skipped if the Result was collected, and the
     * thread is quit either way.
     */
    private void notifySuccess() {
        LogUtils.d(TAG, "file write success : " + outputPath);
        Result result = resultRef.get();
        if (result != null) {
            result.onSuccess(outputPath);
        }
        release();
    }

    /**
     * Every call site runs on the writer thread, so onFail is delivered there, and quitting the
     * thread stops any later posted work.
     */
    private void notifyFailure() {
        LogUtils.d(TAG, "file write fail : " + outputPath);
        Result result = resultRef.get();
        if (result != null) {
            result.onFail();
        }
        release();
    }
}
