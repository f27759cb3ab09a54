package com.naver.playback.cache;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Reads cache files written by {@link DefaultCipherDataSink}: the bytes of the upstream source
 * are decrypted with AES/CTR under the given key, the counter taken from the data spec's key and
 * position, so any position of a file can be read on its own.
 */
public class DefaultCipherDataSource implements DataSource {

    private final AesCipherDataSource cipherDataSource;

    /**
     * @param secretKey AES key of 16, 24 or 32 bytes
     * @param upstream  source of the encrypted bytes
     */
    public DefaultCipherDataSource(byte[] secretKey, DataSource upstream) {
        this.cipherDataSource = new AesCipherDataSource(secretKey, upstream);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        cipherDataSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return cipherDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return cipherDataSource.read(buffer, offset, readLength);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return cipherDataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return cipherDataSource.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        cipherDataSource.close();
    }
}
