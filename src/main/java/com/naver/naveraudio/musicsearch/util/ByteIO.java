/*
 * Reads and writes length-prefixed fields: a four-byte big-endian length followed by that many
 * bytes. Keys are UTF-8 text in the same framing, and PduPacket builds its packets from writeKey
 * and writeByte pairs.
 */
package com.naver.naveraudio.musicsearch.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class ByteIO {

  /**
   * Reads in chunks of at most 4096 bytes, so a large declared size is not allocated up front; a
   * stream that ends early throws EOFException.
   */
  public static byte[] readValue(DataInputStream s) throws IOException {
    int size = s.readInt();
    if (size < 0) {
      throw new IOException("Invalid value size: " + size);
    }
    int chunkSize = Math.min(size, 1 << 12);
    ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
    byte [] chunk = new byte[chunkSize];
    int remaining = size;
    while (remaining > 0) {
      int n = s.read(chunk, 0, Math.min(remaining, chunk.length));
      if (n < 0) {
        throw new EOFException();
      }
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }

  public static String readKey(DataInputStream s)
      throws IOException {
    return ByteConverter.byteToString(readValue(s));
  }

  /**
   * Discards the key, then needs a value of exactly four bytes to decode as a big-endian int.
   */
  public static int readCode(DataInputStream s)
      throws IOException {
    readKey(s);
    return ByteConverter.byteToInt(readValue(s));
  }

  public static void trimDataStream(DataInputStream s)
      throws IOException {
    // Consumes and discards one four-byte int.
    s.readInt();
  }

  public static void writeByte(DataOutputStream s, byte[] v)
      throws IOException {
    // A null value writes only a zero length, so on the wire it looks the same as an empty array.
    if (v == null) {
      s.writeInt(0);
    } else {
      s.writeInt(v.length);
      s.write(v, 0, v.length);
    }
  }

  public static void writeKey(DataOutputStream s, String v)
      throws IOException {
    writeByte(s, ByteConverter.stringToByte(v));
  }

}
