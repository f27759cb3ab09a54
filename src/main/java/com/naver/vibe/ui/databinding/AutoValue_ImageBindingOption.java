/*
 * Holds an immutable set of image-binding settings: a list of image URLs, Glide RequestOptions,
 * two error resource ids and a display type. Instances are made only through Builder.createOption,
 * which refuses to build until all five values have been set. toBuilder copies an instance's
 * values into a fresh Builder, so a changed copy can be made while the original stays as it is.
 * equals and hashCode use all five values, so options holding equal values compare equal and hash
 * alike.
 */
package com.naver.vibe.ui.databinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

final class AutoValue_ImageBindingOption extends ImageBindingOption {

  private final List<String> imageUrls;

  private final RequestOptions requestOptions;

  private final int errorDrawableResId;

  private final int errorThemeAttrResId;

  private final int displayType;

  /**
   * Private, so the only way to get an instance is Builder.createOption, which has already checked
   * that neither object argument is null.
   */
  private AutoValue_ImageBindingOption(
      List<String> imageUrls,
      RequestOptions requestOptions,
      int errorDrawableResId,
      int errorThemeAttrResId,
      int displayType) {
    this.imageUrls = imageUrls;
    this.requestOptions = requestOptions;
    this.errorDrawableResId = errorDrawableResId;
    this.errorThemeAttrResId = errorThemeAttrResId;
    this.displayType = displayType;
  }

  @Override
  public List<String> getImageUrls() {
    return imageUrls;
  }

  @Override
  public RequestOptions getRequestOptions() {
    return requestOptions;
  }

  @Override
  public int getErrorDrawableResId() {
    return errorDrawableResId;
  }

  @Override
  public int getErrorThemeAttrResId() {
    return errorThemeAttrResId;
  }

  @Override
  public int getDisplayType() {
    return displayType;
  }

  @Override
  public String toString() {
    return "ImageBindingOption{"
        + "imageUrls=" + imageUrls + ", "
        + "requestOptions=" + requestOptions + ", "
        + "errorDrawableResId=" + errorDrawableResId + ", "
        + "errorThemeAttrResId=" + errorThemeAttrResId + ", "
        + "displayType=" + displayType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ImageBindingOption through its getters, not only this class; imageUrls
    // and requestOptions are used without null checks because createOption never passes null.
    if (o instanceof ImageBindingOption) {
      ImageBindingOption that = (ImageBindingOption) o;
      return this.imageUrls.equals(that.getImageUrls())
          && this.requestOptions.equals(that.getRequestOptions())
          && this.errorDrawableResId == that.getErrorDrawableResId()
          && this.errorThemeAttrResId == that.getErrorThemeAttrResId()
          && this.displayType == that.getDisplayType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with int overflow wrapping silently; the first step gives 1000003 ^
    // imageUrls.hashCode(), and reordering the steps would change every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageUrls.hashCode();
    h$ *= 1000003;
    h$ ^= requestOptions.hashCode();
    h$ *= 1000003;
    h$ ^= errorDrawableResId;
    h$ *= 1000003;
    h$ ^= errorThemeAttrResId;
    h$ *= 1000003;
    h$ ^= displayType;
    return h$;
  }

  @Override
  public ImageBindingOption.Builder toBuilder() {
    // The new Builder starts with every property already set, so createOption succeeds at once
    // unless a setter changes something first.
    return new AutoValue_ImageBindingOption.Builder(this);
  }

  static final class Builder extends ImageBindingOption.Builder {
    private List<String> imageUrls;
    private RequestOptions requestOptions;
    /**
     * Boxed so that null can mean the int has not been set yet; the int setters box their argument
     * and createOption tests these fields for null.
     */
    private Integer errorDrawableResId;
    private Integer errorThemeAttrResId;
    private Integer displayType;
    Builder() {
    }
    /**
     * Copies each value from the source and stores the list reference returned by
     * source.getImageUrls() rather than a copy of the list.
     */
    private Builder(ImageBindingOption source) {
      this.imageUrls = source.getImageUrls();
      this.requestOptions = source.getRequestOptions();
      this.errorDrawableResId = source.getErrorDrawableResId();
      this.errorThemeAttrResId = source.getErrorThemeAttrResId();
      this.displayType = source.getDisplayType();
    }
    @Override
    public ImageBindingOption.Builder setImageUrls(List<String> imageUrls) {
      // Rejects null right away, so createOption's null test on imageUrls can only mean the setter
      // was never called.
      if (imageUrls == null) {
        throw new NullPointerException("Null imageUrls");
      }
      this.imageUrls = imageUrls;
      return this;
    }
    @Override
    public List<String> getImageUrls() {
      // Unlike the built option, reading an unset property here throws IllegalStateException
      // instead of returning null or zero.
      if (imageUrls == null) {
        throw new IllegalStateException("Property \"imageUrls\" has not been set");
      }
      return imageUrls;
    }
    @Override
    public ImageBindingOption.Builder setRequestOptions(RequestOptions requestOptions) {
      if (requestOptions == null) {
        throw new NullPointerException("Null requestOptions");
      }
      this.requestOptions = requestOptions;
      return this;
    }
    @Override
    public RequestOptions getRequestOptions() {
      if (requestOptions == null) {
        throw new IllegalStateException("Property \"requestOptions\" has not been set");
      }
      return requestOptions;
    }
    @Override
    public ImageBindingOption.Builder setErrorDrawableResId(int errorDrawableResId) {
      this.errorDrawableResId = errorDrawableResId;
      return this;
    }
    @Override
    public int getErrorDrawableResId() {
      if (errorDrawableResId == null) {
        throw new IllegalStateException("Property \"errorDrawableResId\" has not been set");
      }
      return errorDrawableResId;
    }
    @Override
    public ImageBindingOption.Builder setErrorThemeAttrResId(int errorThemeAttrResId) {
      this.errorThemeAttrResId = errorThemeAttrResId;
      return this;
    }
    @Override
    public int getErrorThemeAttrResId() {
      if (errorThemeAttrResId == null) {
        throw new IllegalStateException("Property \"errorThemeAttrResId\" has not been set");
      }
      return errorThemeAttrResId;
    }
    @Override
    public ImageBindingOption.Builder setDisplayType(int displayType) {
      this.displayType = displayType;
      return this;
    }
    @Override
    ImageBindingOption createOption() {
      // Collects the names of every unset property before throwing, so one error lists them all:
      // with only imageUrls and requestOptions set, the message is "Missing required properties:
      // errorDrawableResId errorThemeAttrResId displayType".
      String missing = "";
      if (this.imageUrls == null) {
        missing += " imageUrls";
      }
      if (this.requestOptions == null) {
        missing += " requestOptions";
      }
      if (this.errorDrawableResId == null) {
        missing += " errorDrawableResId";
      }
      if (this.errorThemeAttrResId == null) {
        missing += " errorThemeAttrResId";
      }
      if (this.displayType == null) {
        missing += " displayType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ImageBindingOption(
          this.imageUrls,
          this.requestOptions,
          this.errorDrawableResId,
          this.errorThemeAttrResId,
          this.displayType);
    }
  }

}
