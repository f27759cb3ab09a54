/*
 * RxJava Action that, when run, hops to the main thread and has Glide fetch an image into its
 * cache, discarding the resulting file. FileDownloaderImpl uses it as a completion hook.
 */
package com.naver.vibe.download;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.glide.loader.ImageUri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.io.File;

import timber.log.Timber;

public class ImageDownloadAction implements Action {
    private String imageUrl;

    ImageDownloadAction(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() throws Exception {
        try {
            // scheduleDirect returns at once, so run does not wait for the image. Scheduling
            // errors are logged and not rethrown, so the rest of the download's completion chain
            // still runs.
            AndroidSchedulers.mainThread().scheduleDirect(this::loadImage);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void loadImage() {
        SimpleTarget<File> target = new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                onFileReady(resource, transition);
            }

            // The body is empty; loading through downloadOnly is what stores the image in Glide's
            // cache.
            public void onFileReady(File file, Transition<? super File> transition) {
                // only the download into Glide's cache is needed
            }
        };
        Glide.with(VibeApplication.getContext())
                .downloadOnly()
                .load(new ImageUri(imageUrl, 480).toString())
                .into(target);
    }
}
