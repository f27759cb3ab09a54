/*
 * Shows one or more image URLs as a single image. One URL is loaded straight into the view.
 * Several are loaded as drawables and combined by LayeredImageHelper, which can use the grid
 * drawables defined here. A grid or mix request with four or more URLs, made before the view has a
 * width, is stored with pendingLoad set and replayed from onSizeChanged. Every load begins with
 * reset, which drops stored requests, disposes loads in flight and clears the image, so only the
 * latest request can set the picture.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.glide.loader.LayeredImageHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LayeredImageView extends AppCompatImageView {

    /**
     * The allowed display types: plain layering, a 2×2 grid, or a grid with extra full-size layers
     * on top.
     */
    @IntDef({
            DisplayType.TYPE_DEFAULT, DisplayType.TYPE_GRID, DisplayType.TYPE_MIX
    })
    public @interface DisplayType {
        int TYPE_DEFAULT = 0;
        int TYPE_GRID = 1;
        int TYPE_MIX = 2;
    }

    private CompositeDisposable disposables = new CompositeDisposable();
    private RequestOptions requestOptions;
    private List<String> imageUrls;
    private @DisplayType int displayType;
    private boolean pendingLoad;

    public LayeredImageView(Context context) {
        this(context, null);
    }

    public LayeredImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayeredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Disposing here stops a load that finishes after detach from setting a drawable on the
        // view.
        disposables.clear();
    }

    public void loadImages(RequestOptions requestOptions, List<String> imageUrls) {
        loadImages(requestOptions, imageUrls, DisplayType.TYPE_DEFAULT);
    }

    public void loadImages(RequestOptions requestOptions, List<String> imageUrls,
                           @DisplayType int displayType) {
        // Resetting first keeps an older pending request or load in flight from overwriting this
        // one.
        reset();

        // a grid of four or more images needs the view's size; defer until it is known
        if (displayType != DisplayType.TYPE_DEFAULT
                && getWidth() <= 0
                && (imageUrls != null ? imageUrls.size() : 0) >= 4) {
            // For example, TYPE_GRID with 4 URLs while the width is 0 is stored here, while the
            // same call with 3 URLs loads at once.
            this.requestOptions = requestOptions;
            this.imageUrls = imageUrls;
            this.displayType = displayType;
            pendingLoad = true;
            return;
        }

        // display single image
        if (imageUrls != null && imageUrls.size() == 1) {
            // Exactly one URL takes this path whatever the display type.
            LayeredImageHelper.loadImage(this, requestOptions, imageUrls.get(0));
            return;
        }

        // The disposable is added so reset and detach can cancel it. On error, doOnError shows the
        // error placeholder, and the empty error consumer keeps RxJava from treating the error as
        // unhandled.
        disposables.add(LayeredImageHelper.loadImageDrawables(getContext(), requestOptions, imageUrls)
                .doOnError(throwable -> showErrorPlaceholder(requestOptions, throwable))
                .subscribe(drawables -> applyDrawables(requestOptions, displayType, drawables),
                        throwable -> { }));
    }

    private void showErrorPlaceholder(RequestOptions requestOptions, Throwable throwable) throws Exception {
        setImageDrawable(requestOptions.getErrorPlaceholder());
    }

    private void applyDrawables(RequestOptions requestOptions, @LayeredImageView.DisplayType int displayType,
                                List drawables) throws Exception {
        LayeredImageHelper.setImageDrawables(this, requestOptions, drawables, displayType);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arguments are read from the fields before loadImages runs reset, so the stored
        // request survives its own clearing. The replay only happens once the width is above 0.
        if (w > 0) {
            if (pendingLoad) {
                loadImages(requestOptions, imageUrls, displayType);
            }
        }
    }

    private void reset() {
        // reset pending data
        requestOptions = null;
        imageUrls = null;
        displayType = DisplayType.TYPE_DEFAULT;
        pendingLoad = false;

        disposables.clear();
        setImageDrawable(null);
    }

    /**
     * Lays out exactly four layers as a 2×2 grid inside a square of side size: layer 0 top-left, 1
     * top-right, 2 bottom-left, 3 bottom-right. With size 200, halfWidth is 100, and layer 1 is
     * inset 100 on the left and 100 at the bottom, so it fills the top-right 100×100 cell.
     */
    public static class GridLayerDrawable extends LayerDrawable {

        public static final int GRID_COUNT = 4;

        public GridLayerDrawable(@NonNull Drawable[] layers, int size) {
            super(layers);

            // Because setInsets is overridden, this call runs MixTypeLayerDrawable's version when
            // building that subclass.
            setInsets(size);
        }

        /**
         * With any other layer count no insets are set, so every layer fills the bounds and the
         * layers stack.
         */
        protected boolean isValidLayerSize() {
            return getNumberOfLayers() == GRID_COUNT;
        }

        protected void setInsets(int size) {
            if (!isValidLayerSize()) {
                return;
            }

            int halfWidth = size / 2;
            // setLayerSize exists only from API 23; on older versions the insets alone place the
            // layers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (int i = 0; i < GRID_COUNT; i++) {
                    setLayerSize(i, halfWidth, halfWidth);
                }
            }

            setLayerInset(0, 0, 0, halfWidth, halfWidth);
            setLayerInset(1, halfWidth, 0, 0, halfWidth);
            setLayerInset(2, 0, halfWidth, halfWidth, 0);
            setLayerInset(3, halfWidth, halfWidth, 0, 0);
        }
    }

    /**
     * The first four layers form the same 2×2 grid. Layers from index 4 on get the full square
     * size and no inset, so LayerDrawable, which draws later layers on top, paints them over the
     * grid.
     */
    public static class MixTypeLayerDrawable extends GridLayerDrawable {

        public MixTypeLayerDrawable(@NonNull Drawable[] layers, int size) {
            super(layers, size);
        }

        @Override
        protected boolean isValidLayerSize() {
            // Accepts four or more layers; fewer leaves all layers un-inset.
            return getNumberOfLayers() >= GRID_COUNT;
        }

        @Override
        protected void setInsets(int size) {
            if (!isValidLayerSize()) {
                return;
            }

            int halfWidth = size / 2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (int i = 0; i < getNumberOfLayers(); i++) {
                    if (i < GRID_COUNT) {
                        setLayerSize(i, halfWidth, halfWidth);
                    } else {
                        setLayerSize(i, size, size);
                    }
                }
            }

            setLayerInset(0, 0, 0, halfWidth, halfWidth);
            setLayerInset(1, halfWidth, 0, 0, halfWidth);
            setLayerInset(2, 0, halfWidth, halfWidth, 0);
            setLayerInset(3, halfWidth, halfWidth, 0, 0);
        }
    }
}
