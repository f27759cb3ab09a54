package com.naver.playback.cache;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink;

import java.io.IOException;

/**
 * Encrypts everything written to the cache with AES/CTR under the given key before the wrapped
 * sink stores it; {@link DefaultCipherDataSource} with the same key reads it back.
 */
public class DefaultCipherDataSink implements DataSink {

    private final AesCipherDataSink cipherDataSink;

    /**
     * @param secretKey AES key of 16, 24 or 32 bytes
     * @param wrappedDataSink sink that stores the encrypted bytes
     * @param scratch buffer the data is encrypted in, so the caller's buffer stays untouched
     */
    public DefaultCipherDataSink(byte[] secretKey, DataSink wrappedDataSink, byte[] scratch) {
        this.cipherDataSink = new AesCipherDataSink(secretKey, wrappedDataSink, scratch);
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        cipherDataSink.open(dataSpec);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        cipherDataSink.write(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        cipherDataSink.close();
    }
}
