/*
 * Gathers key and value fields in an in-memory buffer using ByteIO framing, then writes the whole
 * buffer to a stream in one call. buildHeader adds the fixed request fields and any optional ones,
 * and later put calls append after them. send empties the buffer whether or not the write
 * succeeds, so one instance can be reused for the next packet.
 */
package com.naver.naveraudio.musicsearch.util;

import android.text.TextUtils;
import android.util.Log;

import com.naver.naveraudio.musicsearch.MusicSearcher;
import com.naver.naveraudio.musicsearch.OptionalParams;
import com.naver.naveraudio.musicsearch.config.AudioConfiguration;
import com.naver.naveraudio.musicsearch.config.NetworkConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PduPacket {

  private final ByteArrayOutputStream buffer;
  private final DataOutputStream output;

  public PduPacket() {
    buffer = new ByteArrayOutputStream();
    output = new DataOutputStream(buffer);
  }

  @Override
  public String toString() {
    return ByteConverter.byteToString(toBytes());
  }

  /**
   * Writes the key followed by a zero length, giving a field with no value.
   */
  public void put(String key) {
    put(key, (byte[]) null);
  }

  public void put(String key, String value) {
    put(key, ByteConverter.stringToByte(value));
  }

  /**
   * Sent as decimal text, so 16000 goes out as the five bytes of "16000".
   */
  public void put(String key, int value) {
    put(key, String.valueOf(value));
  }

  /**
   * A write failure is passed to LogHelper, which discards it, so the caller is never told.
   */
  public void put(String key, byte[] value) {
    try {
      ByteIO.writeKey(output, key);
      ByteIO.writeByte(output, value);
    } catch (IOException e) {
      LogHelper.e("ContentValues", Log.getStackTraceString(e));
    }
  }

  /**
   * The buffer is reset in finally, so a failed send still drops the queued fields; the exception
   * message carries the packet text read before the reset.
   */
  public void send(OutputStream outputStream) throws IOException {
    try {
      outputStream.write(toBytes());
    } catch (IOException e) {
      throw new IOException("Failed to send..." + ByteConverter.byteToString(toBytes()), e);
    } finally {
      outputStream.flush();
      buffer.reset();
    }
  }

  public void buildHeader(OptionalParams optionalParams) {
    put("MSEARCH_VER", NetworkConfiguration.MSEARCH_VER);
    put("SDK_VER", NetworkConfiguration.SDK_VER);
    put("DEVICE_INFO", NetworkConfiguration.DEVICE_INFO);
    // Reads the current static rate, so setSampleRate must run before this call for a new rate to
    // be sent.
    put("SAMPLE_RATE", AudioConfiguration.RECORDER_SAMPLE_RATE);
    put("BIT_PER_CH", NetworkConfiguration.REQUIRED_BIT);
    put("ALBUM_IMG_SIZE", NetworkConfiguration.ALBUM_IMG_SIZE);
    put("SERVICE_NAME", MusicSearcher.getService().getServiceName());
    put("DEVICE_ID", MusicSearcher.getDeviceId());

    // Without optional parameters, only the eight fixed fields are sent.
    if (optionalParams == null) {
      return;
    }

    // Each optional field is sent only when it is neither null nor empty.
    if (!TextUtils.isEmpty(optionalParams.getUserId())){
      put("USERID", optionalParams.getUserId());
    }
    if (!TextUtils.isEmpty(optionalParams.getMid())){
      put("MID", optionalParams.getMid());
    }
    if (!TextUtils.isEmpty(optionalParams.getLongitude())){
      put("LONG", optionalParams.getLongitude());
    }
    if (!TextUtils.isEmpty(optionalParams.getLatitude())){
      put("LAT", optionalParams.getLatitude());
    }
    if (!TextUtils.isEmpty(optionalParams.getAltitude())){
      put("ALT", optionalParams.getAltitude());
    }
  }

  private byte[] toBytes() {
    return buffer.toByteArray();
  }

}
