/*
 * Loads images into views from binding attributes through Glide. A plain ImageView gets a
 * single-URL load, and a LayeredImageView gets a multi-URL load. Both paths take an
 * ImageBindingOption and fall back to an empty URL list and default RequestOptions. When an error
 * theme attribute is given, ThemeUtil resolves it to a drawable that serves as both the Glide
 * error image and the view's background. Other adapters set local drawables, crop an image to the
 * top at screen width, and apply dim, tint, overlay or alpha effects.
 */
package com.naver.vibe.ui.databinding;

import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.glide.GlideRequest;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.util.theme.ThemeUtil;
import com.naver.vibe.view.LayeredImageView;

import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class ImageBindingAdapter {

    /**
     * 이미지 상태에 따라 ImageView or LayeredImageView 인지 캐스팅 하여 로딩 처리.
     * 이미지 로딩 코드를 한곳에서 관리하기 위해서!
     *
     * @param image_option {@link ImageBindingOption}
     */
    @BindingAdapter(value = {"image_option"}, requireAll = false)
    public static void setImageUrls(ImageView imageView, ImageBindingOption image_option) {
        // A null option, or one not produced by Builder.build() (bound is false), is ignored, and
        // the current image stays in place.
        if (image_option != null && image_option.isBound()) {
            if (imageView instanceof LayeredImageView) {
                // A LayeredImageView gets every URL plus the display type, while a plain ImageView
                // gets only the first URL.
                setImageUrls((LayeredImageView) imageView, image_option.getImageUrls(), image_option.getRequestOptions(), image_option.getErrorThemeAttrResId(), image_option.getDisplayType());
            } else {
                setImageUrl(imageView, image_option.getImageUrl(), image_option.getRequestOptions(), image_option.getErrorThemeAttrResId());
            }
        }
    }

    public static void setImageUrl(ImageView imageView, String imageUrl, RequestOptions requestOptions, @AttrRes int errorThemeAttr) {
        GlideRequest<Drawable> request = GlideApp.with(imageView.getContext())
                .load(imageUrl);

        // A null options object is replaced with defaults, so apply always receives one.
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }

        request.apply(requestOptions);

        // Zero means no themed error image, so only errors already configured in requestOptions
        // apply. The same drawable is also set as the background, so it shows behind the image
        // before the load completes.
        if (errorThemeAttr != 0) {
            int errorResId = ThemeUtil.getResourceId(imageView.getContext(), errorThemeAttr);
            request.error(AppResources.getDrawable(errorResId));
            imageView.setBackgroundResource(errorResId);
        }

        request.into(imageView);
    }

    public static void setImageUrls(LayeredImageView imageView, List<String> imageUrls, RequestOptions requestOptions, @AttrRes int errorThemeAttrResId, int displayType) {
        // Null URLs become an empty list, so loadImages always receives a list.
        if (imageUrls == null) {
            imageUrls = Collections.emptyList();
        }

        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }

        if (errorThemeAttrResId != 0) {
            int errorResId = ThemeUtil.getResourceId(imageView.getContext(), errorThemeAttrResId);
            // The return value is discarded, so the error drawable is set on the options object
            // itself before it reaches loadImages.
            requestOptions.error(AppResources.getDrawable(errorResId));
            imageView.setBackgroundResource(errorResId);
        }

        imageView.loadImages(requestOptions, imageUrls, displayType);
    }


    @BindingAdapter(value = {"imageResource"}, requireAll = false)
    public static void setImageResource(ImageView imageView, @DrawableRes int imageResource) {
        // Resource id 0 (an unset attribute) shows a transparent drawable, which also clears the
        // previous image.
        imageView.setImageResource(imageResource == 0 ? R.drawable.transparent : imageResource);
    }

    @BindingAdapter(value = {"drawableEnd"}, requireAll = false)
    public static void setDrawableEnd(TextView textView, @DrawableRes int drawableEnd) {
        // The end position follows the layout direction. The other compound drawables are cleared,
        // and an id of 0 removes the end drawable too.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEnd, 0);
    }

    @BindingAdapter(value = {"cropTop"}, requireAll = false)
    public static void setCropTop(ImageView imageView, @DrawableRes int imageRes) {
        // The image shows only when the dark theme preference is on. A light theme or an id of 0
        // shows a transparent drawable.
        imageView.setImageResource(imageRes == 0 ? R.drawable.transparent : PreferenceManager.getInstance().isDarkTheme() ? imageRes : R.drawable.transparent);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the scaling runs once,
                // after the view has been laid out.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Matrix matrix = imageView.getImageMatrix();

                float drawableWidth = imageView.getDrawable().getIntrinsicWidth();
                final int screenWidth = AppResources.getResources().getDisplayMetrics().widthPixels;
                // This ratio makes the drawable as wide as the screen. A 720px drawable on a
                // 1080px screen gives 1.5 and MATRIX, which scales from the top-left so the top
                // stays in view; a 1440px drawable gives 0.75 and CENTER_CROP.
                float imageRatio = screenWidth / drawableWidth;

                if (imageRatio < 1) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                }

                matrix.setScale(imageRatio, imageRatio);
                imageView.setImageMatrix(matrix);
            }
        });
    }

    @BindingAdapter(value = {"crop_top_option"}, requireAll = false)
    public static void setCropTop(LayeredImageView imageView, ImageBindingOption image_option) {
        if (image_option != null && image_option.isBound()) {
            List<String> imageUrls = image_option.getImageUrls();
            RequestOptions requestOptions = image_option.getRequestOptions();

            if (imageUrls == null) {
                imageUrls = Collections.emptyList();
            }

            // With no options, the artist-end theme image is the error drawable. Otherwise the
            // option's error attribute is resolved and set on the option's own RequestOptions.
            if (requestOptions == null) {
                int errorResId = ThemeUtil.getResourceId(imageView.getContext(), R.attr.commonArtistEndDefaultImg);
                requestOptions = new RequestOptions().error(AppResources.getDrawable(errorResId));
            } else {
                requestOptions.error(AppResources.getDrawable(ThemeUtil.getResourceId(imageView.getContext(), image_option.getErrorThemeAttrResId())));
            }

            // Uses the view's current size, so the view must already be laid out; getWidth and
            // getHeight return 0 before that.
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // Loads at exactly the view's size and crops from the top, so an image taller than the
            // view keeps its top edge. No display type is passed here.
            imageView.loadImages(((RequestOptions) requestOptions.override(width, height))
                    .transform(new CropTransformation(width, height, CropTransformation.CropType.TOP)), imageUrls);
        }
    }

    /**
     * Dim takes precedence over tint; with neither, any color filter is removed.
     */
    public static void applyColorFilter(ImageView imageView, boolean dim, boolean tint) {
        if (dim) {
            setDimColorFilter(imageView);
        } else if (tint) {
            setTintColorFilter(imageView);
        } else {
            imageView.clearColorFilter();
        }
    }

    public static void applyOverlayDim(ImageView view, boolean isDim) {
        // The overlay color depends on the context's theme. SRC_ATOP tints only the image's opaque
        // pixels, and when not dimmed the tint is transparent, so the image looks unchanged.
        @ColorRes int overlayDimColorRes = ThemeUtil.isDarkTheme(view.getContext()) ?
                R.color.black_opa80 : R.color.white_opa80;
        view.setImageTintList(ContextCompat.getColorStateList(view.getContext(), isDim ? overlayDimColorRes : R.color.transparent));
        view.setImageTintMode(PorterDuff.Mode.SRC_ATOP);
    }

    @BindingAdapter(value = {"isEnabled"}, requireAll = false)
    public static void setThumbnailEnabled(ImageView view, boolean isEnabled) {
        // This shares the isEnabled attribute with CommonViewBindingAdapter.setEnabled. For an
        // ImageView, data binding picks this more specific adapter, which fades the image to 30%
        // opacity without disabling the view.
        view.setAlpha(isEnabled ? 1.0f : 0.3f);
    }

    private static void setDimColorFilter(ImageView imageView) {
        imageView.setColorFilter(AppResources.getColor(ThemeUtil.getResourceId(imageView.getContext(), R.attr.dimColor)));
    }

    private static void setTintColorFilter(ImageView imageView) {
        int resId = ThemeUtil.getResourceId(imageView.getContext(), R.attr.tintColor);
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), resId));
    }
}
