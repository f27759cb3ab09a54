/*
 * Reads the artwork embedded in a local audio file and hands it to Glide as an in-memory stream,
 * all synchronously inside loadData.
 */
package com.naver.vibe.glide.loader;

import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioMetadataFetcher implements DataFetcher<InputStream> {
    private final AudioMetadata metadata;

    public AudioMetadataFetcher(AudioMetadata data) {
        this.metadata = data;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            try {
                // A bad or unreadable path throws here. The failure is reported, and the finally
                // block still releases the retriever.
                retriever.setDataSource(metadata.path);
            } catch (RuntimeException e) {
                callback.onLoadFailed(e);
                return;
            }
            // This is null when the file has no embedded picture; that case leaves the try block
            // and fails after release. On success the callback gets the stream before release, and
            // the byte array does not depend on the retriever.
            byte[] artworkData = retriever.getEmbeddedPicture();
            if (artworkData != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(artworkData);
                callback.onDataReady(bais);
                return;
            }
        } finally {
            try {
                // Wrapped because release can declare IOException; an error here is ignored.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        // no embedded picture in the audio file
        callback.onLoadFailed(new Exception());
    }

    @Override
    public void cleanup() {
        // no-op
    }

    @Override
    public void cancel() {
        // no-op
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
