/*
 * Glide loader for ImageUri models that mirrors the string loader. A model whose string form is
 * local media is read as embedded audio artwork. Otherwise OkHttp fetches it with the ImageUri
 * itself as the cache key, so the rewritten size becomes part of the key.
 */
package com.naver.vibe.glide.loader;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class ImageUriLoader implements ModelLoader<ImageUri, InputStream> {

    private Call.Factory callFactory;

    ImageUriLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public boolean handles(ImageUri model) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(ImageUri model, int width, int height, Options options) {
        // Classifies the model's toString() the same way a plain string model is classified.
        LoadData<InputStream> loadData = LoadDataHelper.createLoadData(model.toString());
        return loadData == null
                ? new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model))
                : loadData;
    }

    /**
     * The default factory for {@link ImageUriLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<ImageUri, InputStream> {

        /**
         * This class's own lazily created OkHttpClient, distinct from the one in
         * ImageStreamStringLoader. volatile together with the locked re-check in
         * getDefaultCallFactory keeps it to one instance.
         */
        private static volatile Call.Factory defaultCallFactory;

        private Call.Factory callFactory;

        public Factory() {
            this(getDefaultCallFactory());
        }

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        private static Call.Factory getDefaultCallFactory() {
            if (defaultCallFactory == null) {
                synchronized (Factory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = new OkHttpClient();
                    }
                }
            }
            return defaultCallFactory;
        }

        @Override
        public ModelLoader<ImageUri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageUriLoader(callFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
