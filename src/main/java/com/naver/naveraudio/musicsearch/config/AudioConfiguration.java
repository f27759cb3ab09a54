/*
 * Holds the recording parameters as process-wide statics: fixed constants plus a mutable sample
 * rate and encoding. setSampleRate and setBitDepth change those two values, and every later reader
 * sees the change. The getters turn the current encoding and channel mask into plain counts, and
 * getBufferSizeInByte asks AudioRecord for a minimum buffer at the current settings. Set the rate
 * and depth before anything reads them, because nothing keeps a copy of the values.
 */
package com.naver.naveraudio.musicsearch.config;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.naver.naveraudio.musicsearch.util.ByteConverter;

public class AudioConfiguration {
  public static final int MIN_PCM_SIZE = 1 << 10;
  public static final int RECORDER_SOURCE = MediaRecorder.AudioSource.MIC;
  public static final int RECORDER_MAX_SAMPLE_RATE = 48000;
  public static final int RECORDER_MIN_SAMPLE_RATE = 8000;
  public static final int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_MONO;
  public static final int PLAYER_CHANNELS = AudioFormat.CHANNEL_OUT_MONO;

  public static final int MAX_RECORD_TIME = 15 * 1000;
  /**
   * Divisor for the RMS in ByteConverter.getVolumeFromPcm; an RMS of 3250 gives a volume of 0.5.
   */
  public static final int VOLUME_THRESHOLD = 6500;

  public static final int BUFFER_SIZE_FACTOR = 4;

  public enum BitDepth {
    PCM_8_BIT,
    PCM_16_BIT
  }

  public static int RECORDER_SAMPLE_RATE = 16000;
  public static int RECORDER_ENCODING_BIT = AudioFormat.ENCODING_PCM_16BIT;

  /**
   * Bounds are inclusive, so 8000 and 48000 are accepted, while 7999 throws and leaves the old
   * rate in place.
   */
  public static void setSampleRate(int sampleRate) throws IllegalArgumentException {
    if ((sampleRate < RECORDER_MIN_SAMPLE_RATE) || (RECORDER_MAX_SAMPLE_RATE < sampleRate)) {
      throw new IllegalArgumentException("Invalid sample rate!");
    }
    RECORDER_SAMPLE_RATE = sampleRate;
  }

  /**
   * Any encoding other than the two PCM ones maps to -1.
   */
  public static int getBitDepth() {
    switch (RECORDER_ENCODING_BIT) {
      default:
      case AudioFormat.ENCODING_INVALID:
        return -1;
      case AudioFormat.ENCODING_PCM_16BIT:
        return 16;
      case AudioFormat.ENCODING_PCM_8BIT:
        return 8;
    }
  }

  /**
   * A null argument fails in the switch with NullPointerException, not IllegalArgumentException.
   */
  public static void setBitDepth(BitDepth bitDepth) throws IllegalArgumentException {
    switch (bitDepth) {
      case PCM_8_BIT:
        RECORDER_ENCODING_BIT = AudioFormat.ENCODING_PCM_8BIT;
        break;
      case PCM_16_BIT:
        RECORDER_ENCODING_BIT = AudioFormat.ENCODING_PCM_16BIT;
        break;
      default:
        throw new IllegalArgumentException("Invalid bit depth!");
    }
  }

  public static int getChannelNumber() {
    switch (RECORDER_CHANNELS) {
      case AudioFormat.CHANNEL_IN_MONO:
        // PLAYER_CHANNELS shall be CHANNEL_OUT_MONO
        return 1;
      default:
        return -1;
    }
  }

  /**
   * Rounds the platform minimum up with toPowerOf2 and floors it at 4096 bytes; a minimum of 1280
   * becomes 2048 and then 4096. A negative error code from getMinBufferSize rounds to 0, so the
   * floor also applies then.
   */
  public static int getBufferSizeInByte() {
    return Math.max(
        ByteConverter.toPowerOf2(
            AudioRecord.getMinBufferSize(
                RECORDER_SAMPLE_RATE,
                RECORDER_CHANNELS,
                RECORDER_ENCODING_BIT))
        , 1<<12
    );
  }
}
