/*
 * Starts and stops frame animations only when the given drawable is an AnimationDrawable; the
 * Maybe drops null or other drawable types, so callers need no type check. Stopping is posted to
 * the ImageView and also rewinds to the first frame, and only a drawable that is running at call
 * time is stopped.
 */
package com.naver.vibe.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.reactivex.Maybe;

public class AnimationDrawableUtils {
    public static void start(Drawable drawable) {
        Maybe.fromCallable(() -> getDrawableForStart(drawable))
                .ofType(AnimationDrawable.class)
                .doOnSuccess(AnimationDrawable::start)
                .subscribe();
    }

    public static void stop(ImageView imageView, Drawable drawable) {
        Maybe.fromCallable(() -> getDrawableForStop(drawable))
                .ofType(AnimationDrawable.class)
                .filter(AnimationDrawable::isRunning)
                .doOnSuccess(_drawable -> stopDrawableOnView(imageView, _drawable))
                .subscribe();
    }

    private static void stopDrawableOnView(ImageView imageView, AnimationDrawable drawable) throws Exception {
        // Posting defers the stop and rewind to the view's message queue, so they run on its UI
        // thread after work already queued there.
        imageView.post(() -> stopAndReset(drawable));
    }

    private static void stopAndReset(AnimationDrawable drawable) {
        drawable.stop();
        drawable.selectDrawable(0);
    }

    private static Drawable getDrawableForStop(Drawable drawable) throws Exception {
        return drawable;
    }

    private static Drawable getDrawableForStart(Drawable drawable) throws Exception {
        return drawable;
    }
}
