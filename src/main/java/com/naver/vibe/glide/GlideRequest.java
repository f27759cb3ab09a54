/*
 * Narrows Glide's RequestBuilder so that its option, transform, listener and load methods return
 * GlideRequest instead of the base type, letting call chains keep this subtype to the end. Each
 * override calls the same superclass method and casts the result back; the cast relies on the
 * superclass returning this builder or a copy of it. New builders come from GlideRequests through
 * the package-private constructors, and getDownloadOnlyRequest and clone derive further
 * GlideRequest instances from an existing one.
 */
package com.naver.vibe.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * The {@link Glide} {@link RequestBuilder} whose builder methods return {@link GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /* package */ GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    // Copy constructor: takes over the other builder's settings but retypes the result to
    // transcodeClass; getDownloadOnlyRequest relies on it to turn any builder into a File request.
    super(transcodeClass, other);
  }

  /* package */ GlideRequest(@NonNull Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    // Fresh builder bound to a Glide instance, its request manager and a context;
    // GlideRequests.as() calls this for each new request.
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Copies this builder's state into a File-typed request, then applies the inherited
   * DOWNLOAD_ONLY_OPTIONS after the copy, so those options are layered over the copied settings.
   */
  @NonNull
  @CheckResult
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Like every override in this class, this delegates unchanged and casts back, so a chain such as
   * sizeMultiplier(0.5f).centerCrop() stays typed as GlideRequest.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float value) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  /**
   * This and the next three flag setters pass the boolean straight to the superclass; none of them
   * checks or combines it with earlier values.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Strategy and priority must be non-null per the annotations and are handed through as given.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * Placeholder, fallback and error each come as a Drawable form, which accepts null, and a
   * drawable resource id form taking a plain int.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@NonNull Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /**
   * Fixes the target size in pixels; the one-argument form below passes a single value for both
   * sides, so override(300) asks for a 300 by 300 result.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * The signature key becomes part of the cache key, so changing it makes Glide load afresh
   * instead of reusing a cached result.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  /**
   * The type parameter Y ties the value to the Option's type at compile time, so an
   * Option<Integer> only accepts an Integer.
   */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(
      @NonNull Option<Y> option,
      @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeFormat(
      @NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * VibeGlideModule already sets this, together with PREFER_ARGB_8888, in the app-wide default
   * options.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(int value) {
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  /**
   * Each scaling transform here has an optional twin; both forms pass straight through, and how
   * they differ is left to the superclass's handling of resources the transform cannot apply to.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * Deprecated plural spelling of transform(...); it still forwards to the superclass's
   * transforms.
   */
  @NonNull
  @CheckResult
  @Override
  @SuppressWarnings({"unchecked", "varargs"})
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * Class<Y> and Transformation<Y> must agree on Y, so the compiler rejects a transformation
   * written for a different resource type.
   */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * Merges another options object into this builder; getDownloadOnlyRequest chains it directly
   * because it already returns a GlideRequest.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * The ? super bound accepts transitions written for a supertype, e.g. Drawable transition
   * options fit a GlideRequest<BitmapDrawable>.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * This error form takes a whole second request of the same TranscodeType rather than a single
   * drawable.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  @NonNull
  @CheckResult
  @SafeVarargs
  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... builders) {
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  /**
   * Requests a thumbnail at a fraction of the main size, e.g. 0.25 on a 400 by 400 target gives a
   * 100 by 100 preview.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  /**
   * Returns an independent copy, so options added to the clone leave this builder unchanged; the
   * cast retypes the superclass's return value.
   */
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Each load overload sets the model and keeps the GlideRequest type; every form accepts null per
   * its annotation.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * The id may name either a raw or a drawable resource.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * Catch-all for models without a dedicated overload, such as the AudioMetadata and ImageUri
   * types that VibeGlideModule registers loaders for.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }
}
