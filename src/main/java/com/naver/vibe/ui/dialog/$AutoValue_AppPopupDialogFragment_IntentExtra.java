/*
 * Base value type for the extras of AppPopupDialogFragment: seven fixed values, with the three
 * strings allowed to be null and the four primitive values required. Its nested builder collects
 * values through chained setters and, in build, checks that the four primitives were set before
 * handing all seven to the AutoValue_AppPopupDialogFragment_IntentExtra constructor. equals and
 * hashCode cover every field, null-safe for the strings.
 */
package com.naver.vibe.ui.dialog;

abstract class $AutoValue_AppPopupDialogFragment_IntentExtra extends AppPopupDialogFragment.IntentExtra {

  private final String linkUrl;

  private final String color;

  private final String imageUrl;

  private final int id;

  private final float imageDimensionRatio;

  private final boolean showExitButton;

  private final int exitButtonInvisibleSeconds;

  /**
   * Stores the arguments as given; the strings are not checked, so null is a valid link, color or
   * image URL.
   */
  $AutoValue_AppPopupDialogFragment_IntentExtra(
      String linkUrl,
      String color,
      String imageUrl,
      int id,
      float imageDimensionRatio,
      boolean showExitButton,
      int exitButtonInvisibleSeconds) {
    this.linkUrl = linkUrl;
    this.color = color;
    this.imageUrl = imageUrl;
    this.id = id;
    this.imageDimensionRatio = imageDimensionRatio;
    this.showExitButton = showExitButton;
    this.exitButtonInvisibleSeconds = exitButtonInvisibleSeconds;
  }

  @Override
  public String getLinkUrl() {
    return linkUrl;
  }

  @Override
  public String getColor() {
    return color;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public float getImageDimensionRatio() {
    return imageDimensionRatio;
  }

  @Override
  public boolean isShowExitButton() {
    return showExitButton;
  }

  @Override
  public int getExitButtonInvisibleSeconds() {
    return exitButtonInvisibleSeconds;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
        + "linkUrl=" + linkUrl + ", "
        + "color=" + color + ", "
        + "imageUrl=" + imageUrl + ", "
        + "id=" + id + ", "
        + "imageDimensionRatio=" + imageDimensionRatio + ", "
        + "showExitButton=" + showExitButton + ", "
        + "exitButtonInvisibleSeconds=" + exitButtonInvisibleSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any popup IntentExtra and reads it through its getters, so equality does not depend
    // on the concrete class.
    if (o instanceof AppPopupDialogFragment.IntentExtra) {
      AppPopupDialogFragment.IntentExtra that = (AppPopupDialogFragment.IntentExtra) o;
      // Each string is equal when both sides are null or equals() agrees; the ratio is compared by
      // its bit pattern, so two NaN ratios count as equal while 0.0f and -0.0f do not, matching
      // the hash below.
      return (this.linkUrl == null ? that.getLinkUrl() == null : this.linkUrl.equals(that.getLinkUrl()))
           && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()))
           && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
           && (this.id == that.getId())
           && (Float.floatToIntBits(this.imageDimensionRatio) == Float.floatToIntBits(that.getImageDimensionRatio()))
           && (this.showExitButton == that.isShowExitButton())
           && (this.exitButtonInvisibleSeconds == that.getExitButtonInvisibleSeconds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null strings contribute 0; each field multiplies the running value by 1000003 and then XORs
    // its hash, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (linkUrl == null) ? 0 : this.linkUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(imageDimensionRatio);
    h$ *= 1000003;
    // Mixes in 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.showExitButton ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= exitButtonInvisibleSeconds;
    return h$;
  }

  static class AutoValue_AppPopupDialogFragment_IntentExtra_Builder extends AppPopupDialogFragment.IntentExtra.Builder {
    private String linkUrl;
    private String color;
    private String imageUrl;
    /**
     * The primitives are held boxed so that null marks a value not yet set; the string fields need
     * no such marker because null is allowed for them.
     */
    private Integer id;
    private Float imageDimensionRatio;
    private Boolean showExitButton;
    private Integer exitButtonInvisibleSeconds;
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setLinkUrl(String linkUrl) {
      // Setters do no checks and may be called again; the last value set wins.
      this.linkUrl = linkUrl;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setColor(String color) {
      this.color = color;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setImageDimensionRatio(float imageDimensionRatio) {
      this.imageDimensionRatio = imageDimensionRatio;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setShowExitButton(boolean showExitButton) {
      this.showExitButton = showExitButton;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra.Builder setExitButtonInvisibleSeconds(int exitButtonInvisibleSeconds) {
      this.exitButtonInvisibleSeconds = exitButtonInvisibleSeconds;
      return this;
    }
    @Override
    public AppPopupDialogFragment.IntentExtra build() {
      // Only the four boxed values are checked and unset strings stay null; for example, a builder
      // on which only setId(7) was called fails with "Missing required properties:
      // imageDimensionRatio showExitButton exitButtonInvisibleSeconds".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.imageDimensionRatio == null) {
        missing += " imageDimensionRatio";
      }
      if (this.showExitButton == null) {
        missing += " showExitButton";
      }
      if (this.exitButtonInvisibleSeconds == null) {
        missing += " exitButtonInvisibleSeconds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppPopupDialogFragment_IntentExtra(
          this.linkUrl,
          this.color,
          this.imageUrl,
          this.id,
          this.imageDimensionRatio,
          this.showExitButton,
          this.exitButtonInvisibleSeconds);
    }
  }

}
