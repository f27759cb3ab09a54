/*
 * Loads several images as Drawables through Glide and shows them in one ImageView, either stacked,
 * in a grid or in a mixed layout. loadImageDrawables gathers the drawables into one list in input
 * order. setImageDrawables then picks the layout from the count and a layout type. Grid and mixed
 * layouts are sized from the view's current width; below Android M they are drawn into a bitmap
 * first, and that bitmap is loaded instead.
 */
package com.naver.vibe.glide.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.view.LayeredImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class LayeredImageHelper {


    /**
     * A single drawable loads as it is. Type 1 needs exactly four drawables for the grid, and type
     * 2 needs more than four for the mixed layout. Any other pair, such as type 1 with five
     * drawables, stacks them all, and an empty list also reaches the stacking branch.
     */
    public static void setImageDrawables(ImageView iv, RequestOptions options, List<Drawable> drawables, int layeredType) {
        final int size = drawables.size();
        if (size == 1) {
            GlideApp.with(iv.getContext()).load(drawables.get(0))
                .apply(options).into(iv);
        } else {
            if (layeredType == 1 && size == 4) {
                setGridDrawables(iv, options, drawables);
            } else if (layeredType == 2 && size > 4) {
                setMixTypeDrawables(iv, options, drawables);
            } else {
                setLayerDrawables(iv, options, drawables);
            }
        }
    }

    private static void setLayerDrawables(ImageView iv, RequestOptions options, List<Drawable> drawables) {
        // Layers are drawn in list order, so the last drawable ends up on top.
        LayerDrawable layerDrawables = new LayerDrawable(drawables.toArray(new Drawable[0]));
        GlideApp.with(iv.getContext()).load(layerDrawables)
            .apply(options)
            .into(iv);

    }

    private static void setGridDrawables(ImageView iv, RequestOptions options, List<Drawable> drawables) {
        // These are read at call time, so the view must already be laid out. On the pre-M path,
        // Bitmap.createBitmap rejects a zero width or height.
        final int width = iv.getWidth();
        final int height = iv.getHeight();
        LayeredImageView.GridLayerDrawable layerDrawables = new LayeredImageView.GridLayerDrawable(drawables.toArray(new Drawable[0]), width);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            GlideApp.with(iv.getContext()).load(layerDrawables)
                .apply(options)
                .into(iv);
        } else {
            Bitmap bitmap = drawToBitmap(layerDrawables, width, height);
            GlideApp.with(iv.getContext()).load(bitmap)
                .apply(options)
                .into(iv);
        }
    }

    private static void setMixTypeDrawables(ImageView iv, RequestOptions options, List<Drawable> drawables) {
        final int width = iv.getWidth();
        final int height = iv.getHeight();
        LayeredImageView.MixTypeLayerDrawable layerDrawables = new LayeredImageView.MixTypeLayerDrawable(drawables.toArray(new Drawable[0]), width);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            GlideApp.with(iv.getContext()).load(layerDrawables)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                .into(iv);
        } else {
            Bitmap bitmap = drawToBitmap(layerDrawables, width, height);
            GlideApp.with(iv.getContext()).load(bitmap)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                .into(iv);
        }
    }

    /**
     * Draws the grid of the given drawables into a new bitmap of the given size without needing an
     * ImageView; width and height must be positive.
     */
    public static Bitmap createHalfWidthInsetGridLayerBitmap(List<Drawable> drawables, int width, int height) {
        LayeredImageView.GridLayerDrawable layerDrawable = new LayeredImageView.GridLayerDrawable(drawables.toArray(new Drawable[0]), width);
        return drawToBitmap(layerDrawable, width, height);
    }

    private static Bitmap drawToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable draws with whatever bounds it already
        // had. This also changes the drawable's bounds for anyone else using it.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns an error Observable for a null context or an empty list. Each image gets its own
     * lazy load, and combineLatest waits until every one has emitted. Since each load emits one
     * drawable and completes, the result emits a single list in input order. Any failed load
     * errors the whole stream.
     */
    public static <T> Observable<List<Drawable>> loadImageDrawables(Context context, RequestOptions requestOptions, List<T> images) {
        if (context == null || ListUtils.isEmpty(images)) {
            return Observable.error(new Exception("imageUrls is empty"));
        }
        List<Observable<Drawable>> observables = new ArrayList<>();
        for (T image : images) {
            observables.add(loadDrawable(context, requestOptions, image));
        }
        return Observable.combineLatest(observables,
                objects -> Observable.fromArray(objects).cast(Drawable.class).toList().blockingGet());
    }

    public static void loadImage(ImageView iv, RequestOptions options, String url) {
        GlideApp.with(iv.getContext()).load(url)
            .apply(options)
            .into(iv);
    }

    private static <T> Observable<Drawable> loadDrawable(final Context context, final RequestOptions requestOptions, final T image) {
        // The Glide load starts only when the Observable is subscribed, and again for each further
        // subscriber.
        return Observable.create(emitter ->
                loadDrawableInto(context, image, requestOptions, emitter));
    }

    private static void loadDrawableInto(final Context context, final Object model, final RequestOptions requestOptions, final ObservableEmitter emitter) {
        final CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                drawableReady(resource, transition);
            }

            public void drawableReady(Drawable resource, Transition<? super Drawable> transition) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(resource);
                    emitter.onComplete();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(String.format("image load failed %s", model)));
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // After onComplete the emitter reports itself disposed, so a later clear emits
                // nothing. A clear that arrives before any result is reported as an error.
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception(String.format("image load failed %s", model)));
                }
            }
        };

        GlideApp.with(context).load(model)
            .apply(requestOptions)
            .into(target);

    }
}
