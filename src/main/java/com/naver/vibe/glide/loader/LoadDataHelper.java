/*
 * Picks the load path for a model string. LOCAL_MEDIA strings become an embedded-artwork load from
 * the audio file, keyed by its signature. Every other type returns null, and the calling loader
 * then fetches over OkHttp.
 */
package com.naver.vibe.glide.loader;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public class LoadDataHelper {

    public static ModelLoader.LoadData<InputStream> createLoadData(String model) {
        ImageSource.Type type = ImageSource.Type.find(Uri.parse(model));
        ModelLoader.LoadData<InputStream> loadData = null;
        if (type == ImageSource.Type.LOCAL_MEDIA) {
            loadData = new ModelLoader.LoadData<>(new AudioMetadataSignature(model),
                    new AudioMetadataFetcher(new AudioMetadata(model)));
        }
        return loadData;
    }
}
