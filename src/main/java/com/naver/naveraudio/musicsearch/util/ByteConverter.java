/*
 * Static helpers that convert ints and strings to and from byte arrays for the wire format. They
 * also widen 8-bit PCM to 16-bit, measure the loudness of 16-bit PCM, and round buffer sizes up to
 * a power of two.
 */
package com.naver.naveraudio.musicsearch.util;

import com.naver.naveraudio.musicsearch.config.AudioConfiguration;
import com.naver.naveraudio.musicsearch.config.NetworkConfiguration;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ByteConverter {

  /**
   * Produces four bytes, most significant first, because ByteBuffer defaults to big-endian; 1
   * becomes 00 00 00 01.
   */
  public static byte[] intToByte(int val) {
    return ByteBuffer.allocate(Integer.SIZE >> 3)
        .putInt(val)
        .array()
      ;
  }

  /**
   * Arrays shorter than four bytes throw underflow here; longer ones overflow during put.
   */
  public static int byteToInt(byte[] val)
    throws BufferUnderflowException, BufferOverflowException {
    if (val.length < (Integer.SIZE >> 3)) {
      throw new BufferUnderflowException();
    }

    return ByteBuffer.allocate(Integer.SIZE >> 3)
        .put(val)
          .getInt(0)
      ;
  }

  public static byte[] stringToByte(String val) {
    return val.getBytes(Charset.forName("UTF-8"));
  }

  public static String byteToString(byte[] val) {
    return new String(val);
  }

  /**
   * Each 8-bit sample becomes the high byte of a 16-bit sample, written low byte first; 0x12
   * becomes the bytes 00 12.
   */
  public static byte[] array8bitToArray16bit(byte[] data) {
    ByteBuffer byteBuffer =
        ByteBuffer.allocate(data.length*(Short.SIZE >> 3))
        .order(NetworkConfiguration.SERVER_PCM_ENDIAN);
    for (byte b: data) {
      byteBuffer.putShort((short)(b << 8));
    }
    return byteBuffer.array();
  }

  /**
   * Reads little-endian 16-bit samples, sign-extending the high byte so values are signed. It
   * takes their RMS, divides it by VOLUME_THRESHOLD and caps the result at 1. Empty input gives 0.
   */
  public static float getVolumeFromPcm(byte[] data) {
    float sum = 0;
    for (int i=0; i<data.length; i += (Short.SIZE >> 3)) {
      sum += Math.pow(
          (data[i] & 0xFF) | (data[i+1] << 8),
          2
      );
    }
    float rms = (data.length > 0) ? (float)Math.sqrt(sum / (data.length/(Short.SIZE >> 3))) : sum;
    return Math.min(
        rms / AudioConfiguration.VOLUME_THRESHOLD,
        1f
    );
  }

  /**
   * Copies the highest set bit into every lower bit, then adds one; 3000 becomes 4095, then 4096.
   */
  public static int toPowerOf2(int v) {
    v |= v >> 1;
    v |= v >> 2;
    v |= v >> 4;
    v |= v >> 8;
    v |= v >> 16;
    v++;
    return v;
  }
}
