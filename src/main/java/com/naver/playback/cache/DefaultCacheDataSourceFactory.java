/*
 * Creates the cache-backed data sources used for progressive and HLS loading. Each data source
 * reads from the network through the upstream factory, writes fetched data through a size-limited
 * cache sink, and reads cached data back from files. When a cipher key is supplied, the file
 * reader and the sink are wrapped in the cipher classes so cached data is stored and read through
 * the same key.
 */
package com.naver.playback.cache;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.naver.playback.logging.PlaybackLogger;

public class DefaultCacheDataSourceFactory implements DataSource.Factory {

    public static final String TAG = "DefaultCacheDataSourceFactory";

    private final long maxFileSize;
    private final byte[] cipherKey;
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;
    private final float cacheRatio;
    private final int sourceType;

    public DefaultCacheDataSourceFactory(
        DataSource.Factory upstreamFactory,
        long maxFileSize,
        Cache cache,
        byte[] cipherKey,
        float cacheRatio,
        int sourceType
    ) {

        // A non-positive limit falls back to 2 MiB (2,097,152 bytes), the largest size of each
        // cache file the sink writes.
        this.maxFileSize = maxFileSize <= 0 ? (1024 * 1024 * 2) : maxFileSize;
        this.upstreamFactory = upstreamFactory;
        this.cipherKey = cipherKey;
        this.cache = cache;
        this.cacheRatio = cacheRatio;
        this.sourceType = sourceType;

        PlaybackLogger.d(TAG, "DefaultCacheDataSourceFactory: sourceType: " + sourceType);
    }

    @Override
    public DataSource createDataSource() {
        // Every call builds a new upstream source and a new sink, so concurrent loads do not share
        // stream state.
        DataSource upstreamDataSource = upstreamFactory.createDataSource();
        DataSink dataSink = createDataSink();
        DataSource localDataSource;

        if (cipherKey != null) {
            // The scratch buffer is allocated per data source and used only by that source's
            // cipher sink.
            byte[] scratch = new byte[8192];
            localDataSource = new DefaultCipherDataSource(cipherKey, new FileDataSource());
            dataSink = new DefaultCipherDataSink(cipherKey, dataSink, scratch);
        } else {
            localDataSource = new FileDataSource();
        }

        return createCacheDataSource(upstreamDataSource, localDataSource, dataSink);
    }

    private DataSink createDataSink() {
        return new CacheDataSink(cache, maxFileSize);
    }

    private DataSource createCacheDataSource(DataSource upstreamDataSource, DataSource localDataSource, DataSink dataSink) {
        // Blocking makes a reader wait while another holds the same cache region, and errors in
        // the cache cause reads to bypass it; no event listener is attached.
        return new CacheDataSource(
            cache,
            upstreamDataSource,
            localDataSource,
            dataSink,
            CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null);
    }
}
