/*
 * Turns byte or short arrays into heap ByteBuffers with a chosen byte order, wrapping the bytes
 * and copying the shorts.
 */
package com.naver.playback.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeapByteBufferUtils {

    public static ByteBuffer byteToByteBuffer(byte[] array, ByteOrder order) {
        return ByteBuffer.wrap(array).order(order);
    }

    public static ByteBuffer shortToByteBuffer(short[] array, ByteOrder order) {
        ByteBuffer bytes = ByteBuffer.allocate(array.length * 2).order(order);
        // Writing through the short view leaves the byte buffer's position at 0, so it is ready to
        // read.
        bytes.asShortBuffer().put(array);
        return bytes;
    }

}
