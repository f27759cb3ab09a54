/*
 * Glide model loader that turns an AudioMetadata into a load of its embedded artwork, keyed by the
 * file's path, size and modification time. The factory gives each call a new stateless loader.
 */
package com.naver.vibe.glide.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * AudioMetadataLoader returns embedded image in local audio file
 */
public class AudioMetadataLoader implements ModelLoader<AudioMetadata, InputStream> {

    @Override
    public boolean handles(AudioMetadata model) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(AudioMetadata model, int width, int height, Options options) {
        // The key is rebuilt from the path on each call instead of using model.getSignature(), so
        // it reflects the file as it is now. Editing the file changes the key, and old cache
        // entries are no longer matched.
        return new LoadData<>(new AudioMetadataSignature(model.path), new AudioMetadataFetcher(model));
    }

    public static class Factory implements ModelLoaderFactory<AudioMetadata, InputStream> {
        @SuppressWarnings("NullableProblems")
        @Override
        public ModelLoader<AudioMetadata, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AudioMetadataLoader();
        }

        @Override
        public void teardown() {
            // no-op
        }
    }
}
