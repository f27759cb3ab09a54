/*
 * Glide loader for string models. A string classified as local media is read as embedded audio
 * artwork through LoadDataHelper; anything else is fetched over OkHttp. The factory holds the
 * Call.Factory that each loader it builds shares.
 */
package com.naver.vibe.glide.loader;

import android.text.TextUtils;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * ImageStreamStringLoader loads local audio artwork or remote images from a string url
 */
public class ImageStreamStringLoader implements ModelLoader<String, InputStream> {

    private Call.Factory callFactory;

    ImageStreamStringLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public boolean handles(String model) {
        // Null and empty strings are refused here, so buildLoadData never receives them.
        return !TextUtils.isEmpty(model);
    }

    @Override
    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
        // Non-null only for local media. A null result falls through to a network fetch keyed by a
        // GlideUrl of the same string.
        LoadData<InputStream> loadData = LoadDataHelper.createLoadData(model);
        return loadData == null
                ? new LoadData<>(new GlideUrl(model), new OkHttpStreamFetcher(callFactory, new GlideUrl(model)))
                : loadData;
    }

    /**
     * The default factory for {@link ImageStreamStringLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<String, InputStream> {

        /**
         * Lazily created OkHttpClient, shared by every factory built with the no-arg constructor.
         * volatile lets the double-checked lock below publish it fully. It is separate from the
         * client held by ImageUriLoader.
         */
        private static volatile Call.Factory defaultCallFactory;

        private Call.Factory callFactory;

        public Factory() {
            this(getDefaultCallFactory());
        }

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        /**
         * The second null check inside the lock stops two threads from each creating a client.
         */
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
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageStreamStringLoader(callFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
