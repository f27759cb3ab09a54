/*
 * Configures the app-wide Glide instance in two steps. applyOptions shrinks the calculated memory
 * cache and bitmap pool, sets ARGB_8888 decoding without hardware bitmaps as the default, adds a
 * 100 MiB disk cache and turns on cross-fade transitions, logging and skipping the rest if any
 * step throws. registerComponents then adds stream loaders for GlideUrl, AudioMetadata, String and
 * ImageUri models.
 */
package com.naver.vibe.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.glide.loader.AudioMetadata;
import com.naver.vibe.glide.loader.AudioMetadataLoader;
import com.naver.vibe.glide.loader.ImageStreamStringLoader;
import com.naver.vibe.glide.loader.ImageUri;
import com.naver.vibe.glide.loader.ImageUriLoader;

import java.io.InputStream;

import timber.log.Timber;

/**
 * 어플리케이션 전체의 Glide 캐시, 기본 요청 옵션과 로더 구성 요소를 설정합니다.
 */
@GlideModule
public class VibeGlideModule extends AppGlideModule {

    /**
     * Tag for the size logs; the error log in the catch block does not use it.
     */
    private static final String TAG = "VibeGlideModule";

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        try {
            // Starts from the sizes Glide's calculator picks for this device, then shrinks both:
            // on API 23 and up to two thirds, below that to one third, e.g. a 30 MB cache becomes
            // 20 MB or 10 MB.
            MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
            int memoryCacheSize = calculator.getMemoryCacheSize();
            int bitmapPoolSize = calculator.getBitmapPoolSize();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The float result is truncated back to int, e.g. 10,000,001 / 1.5 gives
                // 6,666,667.33, stored as 6,666,667.
                memoryCacheSize = (int) (memoryCacheSize / 1.5f);
                bitmapPoolSize = (int) (bitmapPoolSize / 1.5f);
            } else {
                memoryCacheSize = memoryCacheSize / 3;
                bitmapPoolSize = bitmapPoolSize / 3;
            }

            Timber.tag(TAG).i("memoryCacheSize : %s", memoryCacheSize);
            Timber.tag(TAG).i("bitmapPoolSize : %s", bitmapPoolSize);

            // 이 컨텍스트에서 이루어진 모든 호출에 적용될 설정
            builder.setDefaultRequestOptions(
                    new RequestOptions()
                            // 비트 맵 구성을 ARGB_8888로 설정
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            // 하드웨어 비트 맵을 사용하지 않도록 설정
                            .disallowHardwareConfig()
            );

            builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
            builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));
            // Passed as a factory lambda, so createDiskCache runs only when the factory is called,
            // not during applyOptions.
            builder.setDiskCache(() -> createDiskCache(context));

            // Turn on CrossFade for drawable transitions
            builder.setDefaultTransitionOptions(Drawable.class,
                    DrawableTransitionOptions.withCrossFade());
            builder.setDefaultTransitionOptions(Bitmap.class,
                    BitmapTransitionOptions.withCrossFade());
        } catch (Exception ex) {
            // Calls already made on the builder before the failure stay in effect; later settings
            // in the try block are skipped.
            Timber.e(ex);
        }
    }

    private static DiskCache createDiskCache(Context context) {
        // Capped at 100 * 1024 * 1024 = 104,857,600 bytes, stored in Glide's photo cache
        // directory.
        return DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(context), 100 * 1024 * 1024);
    }

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // append places each factory after the loaders already registered for the same model and
        // data types; GlideUrl models are fetched through OkHttp.
        registry.append(GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory());
        // AudioMetadata 로더를 Glide 레지스트리에 추가
        registry.append(AudioMetadata.class,
                InputStream.class,
                new AudioMetadataLoader.Factory());
        // String models get one more loader, ImageStreamStringLoader, placed behind any existing
        // String-to-InputStream loaders.
        registry.append(String.class,
                InputStream.class,
                new ImageStreamStringLoader.Factory());
        // ImageUri fetcher 를 Glide 레지스트리에 추가
        registry.append(ImageUri.class,
                InputStream.class,
                new ImageUriLoader.Factory());
    }

    // 매니페스트의 Glide 모듈 파싱을 사용하지 않습니다.
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
