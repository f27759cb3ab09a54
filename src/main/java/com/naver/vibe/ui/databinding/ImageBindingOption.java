/*
 * AutoValue value class that holds what ImageBindingAdapter needs to load an image: URLs, Glide
 * options, error images and a display type. builder() defaults the display type and error drawable
 * to 0. errorThemeAttrResId has no default, so AutoValue requires it to be set before building.
 * Builder.build() replaces a null URL list with an empty one and null options with options whose
 * error is the error drawable id, then marks the result bound, and the adapters skip options that
 * are not bound.
 */
package com.naver.vibe.ui.databinding;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ImageBindingOption {
    /**
     * Set only inside Builder.build(), so it marks instances that went through the defaults there.
     * As a plain field rather than a property, it is left out of the generated equals and
     * hashCode.
     */
    private boolean bound;

    public static ImageBindingOption.Builder builder() {
        return new AutoValue_ImageBindingOption.Builder()
                .setDisplayType(0)
                .setErrorDrawableResId(0);
    }

    public abstract Builder toBuilder();

    @Nullable
    public abstract List<String> getImageUrls();

    @Nullable
    public abstract RequestOptions getRequestOptions();

    @DrawableRes
    public abstract int getErrorDrawableResId();

    @AttrRes
    public abstract int getErrorThemeAttrResId();

    public abstract int getDisplayType();

    public boolean isBound() {
        return bound;
    }

    /**
     * Returns only the first URL, or null when the list is null or empty.
     */
    public String getImageUrl() {
        final List<String> imageUrls = getImageUrls();
        if (imageUrls != null && imageUrls.size() > 0) {
            return imageUrls.get(0);
        } else {
            return null;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setImageUrls(List<String> imageUrls);

        public abstract Builder setRequestOptions(RequestOptions imageRequestOptions);

        public abstract Builder setErrorDrawableResId(@DrawableRes int errorDrawableResId);

        public abstract Builder setErrorThemeAttrResId(@AttrRes int errorThemeAttrResId);

        public abstract Builder setDisplayType(int displayType);

        public abstract int getErrorDrawableResId();

        public abstract List<String> getImageUrls();

        public abstract RequestOptions getRequestOptions();

        public abstract @AttrRes
        int getErrorThemeAttrResId();

        public ImageBindingOption build() {
            if (getImageUrls() == null) {
                setImageUrls(Collections.emptyList());
            }

            if (getRequestOptions() == null) {
                // Falls back to options whose only setting is the error drawable id, which
                // builder() defaults to 0.
                setRequestOptions(new RequestOptions().error(getErrorDrawableResId()));
            }

            final ImageBindingOption imageOption = createOption();
            imageOption.bound = true;
            return imageOption;
        }

        /**
         * Generated by AutoValue, which checks that every required property has been set, so
         * build() applies its defaults before calling it.
         */
        abstract ImageBindingOption createOption();
    }
}
