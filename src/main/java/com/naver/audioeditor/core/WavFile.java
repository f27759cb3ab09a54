/*
 * Reads or writes a PCM WAV file through one RandomAccessFile, and a flag set at creation says
 * which. openWavFile checks the RIFF/WAVE tags, walks the chunks until data, takes channels, rate
 * and bit depth from fmt, and leaves the pointer at the first sample for getFileChannel readers.
 * newWavFile truncates the file and writes a header sized for the expected frames. writeFrames
 * appends interleaved samples and counts frames, and close rewrites the header when that count
 * differs. A written file is complete only after close.
 */
package com.naver.audioeditor.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * A PCM WAV file, opened for reading (openWavFile) or created for writing 16-bit samples
 * (newWavFile). The header is the 44-byte layout that WavFileWriter writes; when reading, chunks
 * other than "fmt " and "data" are skipped.
 */
public class WavFile {
    private static final int HEADER_SIZE = 44;
    private static final int RIFF = 0x46464952; // "RIFF"
    private static final int WAVE = 0x45564157; // "WAVE"
    private static final int FMT = 0x20746d66; // "fmt "
    private static final int DATA = 0x61746164; // "data"

    /**
     * Used for header parsing, frame writing and getFileChannel; the channel shares its position
     * with this file.
     */
    private final RandomAccessFile file;
    private final boolean writing;
    private int numChannels;
    private long sampleRate;
    private int validBits;
    /**
     * Frame count that the first header was written for; close compares framesWritten with it.
     */
    private long numFrames;
    /**
     * Frames appended by writeFrames so far; close sizes the corrected header from this count.
     */
    private long framesWritten;

    private WavFile(RandomAccessFile file, boolean writing) {
        this.file = file;
        this.writing = writing;
    }

    /**
     * Reads the header; the file channel is then positioned at the first PCM byte.
     */
    public static WavFile openWavFile(File inputFile) throws IOException, CoreErrorException {
        // Opened read-only. If the header is bad, the file is closed before the exception
        // propagates, so the handle is released.
        WavFile wavFile = new WavFile(new RandomAccessFile(inputFile, "r"), false);
        try {
            wavFile.readHeader();
        } catch (IOException | CoreErrorException e) {
            wavFile.file.close();
            throw e;
        }
        return wavFile;
    }

    /**
     * Creates the file with a header for numFrames frames; close() writes the frame count actually
     * written.
     */
    public static WavFile newWavFile(File outputFile, int numChannels, long numFrames, int validBits, long sampleRate)
            throws IOException, CoreErrorException {
        // Checked before the file is opened or truncated, so bad arguments leave an existing file
        // as it was.
        if (numChannels <= 0 || sampleRate <= 0) {
            throw new CoreErrorException("invalid wav format : channels " + numChannels + ", sample rate " + sampleRate);
        }
        // Only 16-bit samples are accepted, because writeFrames packs each sample into two bytes.
        if (validBits != 16) {
            throw new CoreErrorException("only 16-bit samples can be written, not " + validBits);
        }
        WavFile wavFile = new WavFile(new RandomAccessFile(outputFile, "rw"), true);
        wavFile.numChannels = numChannels;
        wavFile.numFrames = numFrames;
        wavFile.validBits = validBits;
        wavFile.sampleRate = sampleRate;
        try {
            // Truncation removes earlier content, so a shorter new file keeps no stale tail.
            wavFile.file.setLength(0);
            // The header is written first with the expected data size; close corrects it if a
            // different number of frames arrives.
            wavFile.file.write(wavFile.createHeader(numFrames));
        } catch (IOException e) {
            wavFile.file.close();
            throw e;
        }
        return wavFile;
    }

    public int getNumChannels() {
        return numChannels;
    }

    public long getSampleRate() {
        return sampleRate;
    }

    /**
     * After openWavFile the channel's position is the first PCM byte, and reads through it move
     * the file's pointer too.
     */
    public FileChannel getFileChannel() {
        return file.getChannel();
    }

    /**
     * Writes numFramesToWrite frames (numFramesToWrite * channels samples) from sampleBuffer as
     * 16-bit little-endian PCM.
     */
    public void writeFrames(short[] sampleBuffer, int numFramesToWrite) throws IOException, CoreErrorException {
        if (!writing) {
            throw new CoreErrorException("wav file is not opened for writing");
        }
        // Frames are interleaved samples, e.g. 100 stereo frames need 200 shorts, which are
        // written as 400 bytes.
        int numSamples = numFramesToWrite * numChannels;
        if (numSamples > sampleBuffer.length) {
            throw new CoreErrorException("buffer holds " + sampleBuffer.length + " samples, " + numSamples + " asked");
        }
        // WAV samples are little-endian; the whole block is built in memory and written in one
        // call.
        ByteBuffer bytes = ByteBuffer.allocate(numSamples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < numSamples; i++) {
            bytes.putShort(sampleBuffer[i]);
        }
        file.write(bytes.array());
        // Counts frames, not bytes; close needs this count to size the header.
        framesWritten += numFramesToWrite;
    }

    public void close() throws IOException {
        try {
            // The header is rewritten only on a mismatch; e.g. 1000 frames expected but 600
            // written gives a data size of 600 * channels * 2 bytes. A reading file is just
            // closed.
            if (writing && framesWritten != numFrames) {
                file.seek(0);
                file.write(createHeader(framesWritten));
            }
        } finally {
            file.close();
        }
    }

    private void readHeader() throws IOException, CoreErrorException {
        // The first 12 bytes hold the RIFF id at 0, the RIFF size at 4 (not checked) and the WAVE
        // form at 8.
        ByteBuffer riff = read(12);
        if (riff.getInt(0) != RIFF || riff.getInt(8) != WAVE) {
            throw new CoreErrorException("not a RIFF/WAVE file");
        }
        boolean formatRead = false;
        // The loop ends only at the data chunk, or when read() runs out of bytes and throws.
        while (true) {
            ByteBuffer chunk = read(8);
            int chunkId = chunk.getInt(0);
            // Masking reads the size as unsigned 32-bit, so a size above 2 GB stays positive.
            long chunkSize = chunk.getInt(4) & 0xFFFFFFFFL;
            if (chunkId == FMT) {
                // Reads the 16 bytes every fmt chunk starts with: code at 0, channels at 2, rate
                // at 4, byte rate at 8, block align at 12, bits at 14.
                ByteBuffer format = read(16);
                int formatCode = format.getShort(0) & 0xFFFF;
                // 1 is integer PCM; 0xFFFE (extensible) carries PCM too
                if (formatCode != 1 && formatCode != 0xFFFE) {
                    throw new CoreErrorException("compressed wav format " + formatCode + " is not supported");
                }
                numChannels = format.getShort(2) & 0xFFFF;
                sampleRate = format.getInt(4) & 0xFFFFFFFFL;
                // Byte rate and block align are read past and not kept.
                validBits = format.getShort(14) & 0xFFFF;
                if (numChannels == 0 || validBits == 0) {
                    throw new CoreErrorException("invalid wav format : channels " + numChannels + ", bits " + validBits);
                }
                // Skips what the fmt chunk holds beyond 16 bytes, plus a pad byte when the size is
                // odd; e.g. a 40-byte extensible fmt skips 24 bytes.
                file.seek(file.getFilePointer() + (chunkSize - 16) + (chunkSize & 1));
                formatRead = true;
            } else if (chunkId == DATA) {
                // The format must be read first, since channels, rate and bits come only from fmt.
                if (!formatRead) {
                    throw new CoreErrorException("data chunk before fmt chunk");
                }
                // Returns with the pointer just past the data chunk's 8-byte header, at the first
                // sample.
                return;
            } else {
                // chunks are word aligned
                file.seek(file.getFilePointer() + chunkSize + (chunkSize & 1));
            }
        }
    }

    private ByteBuffer read(int length) throws IOException, CoreErrorException {
        byte[] bytes = new byte[length];
        // Fewer bytes than asked, or -1 at end of file, means the header ended early.
        if (file.read(bytes) != length) {
            throw new CoreErrorException("unexpected end of wav header");
        }
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private byte[] createHeader(long frames) {
        // Rounds bits up to whole bytes: 16 gives 2, 24 would give 3.
        int bytesPerSample = (validBits + 7) / 8;
        // E.g. 44100 frames of 16-bit stereo give 44100 * 2 * 2 = 176400 bytes.
        long dataSize = frames * numChannels * bytesPerSample;
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8, i.e. the 36 header bytes after it plus the
        // data; the field is 32-bit, hence the int cast.
        header.putInt(RIFF).putInt((int) (36 + dataSize)).putInt(WAVE);
        // A 16-byte fmt chunk with format 1 (integer PCM). Byte rate is rate * channels * bytes
        // per sample, e.g. 44100 * 2 * 2 = 176400, and block align here is 4.
        header.putInt(FMT).putInt(16).putShort((short) 1).putShort((short) numChannels)
                .putInt((int) sampleRate).putInt((int) (sampleRate * numChannels * bytesPerSample))
                .putShort((short) (numChannels * bytesPerSample)).putShort((short) validBits);
        // The data id and its byte count close the 44-byte header.
        header.putInt(DATA).putInt((int) dataSize);
        return header.array();
    }
}
