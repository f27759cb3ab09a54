/*
 * Immutable value holder for the melody intent extras: four fields set once in the constructor,
 * with equals, hashCode and toString derived from all of them. The nested builder collects the
 * values, checks that every required one was set, and creates the parcelable subclass. Only
 * melodyType is checked for null, so trackParcelable is the one optional value.
 */
package com.naver.vibe.ui.melody;

import android.os.Parcelable;

import java.util.Objects;

/**
 * AutoValue_MelodyIntentExtra
 */
abstract class $AutoValue_MelodyIntentExtra extends MelodyIntentExtra {

  private final MelodyType melodyType;
  private final Parcelable trackParcelable;
  private final boolean customized;
  private final boolean fromLine;

  $AutoValue_MelodyIntentExtra(
      MelodyType melodyType,
      Parcelable trackParcelable,
      boolean customized,
      boolean fromLine) {
    // Rejecting a null melodyType here lets equals and hashCode dereference it without a null
    // check.
    if (melodyType == null) {
      throw new NullPointerException("Null melodyType");
    }

    this.melodyType = melodyType;
    this.trackParcelable = trackParcelable;
    this.customized = customized;
    this.fromLine = fromLine;
  }

  @Override
  public MelodyType getMelodyType() {
    return melodyType;
  }

  @Override
  protected Parcelable getTrackParcelable() {
    return trackParcelable;
  }

  @Override
  protected boolean isCustomized() {
    return customized;
  }

  @Override
  protected boolean isFromLine() {
    return fromLine;
  }

  @Override
  public String toString() {
    return "MelodyIntentExtra{"
         + "melodyType=" + melodyType + ", "
         + "trackParcelable=" + trackParcelable + ", "
         + "customized=" + customized + ", "
         + "fromLine=" + fromLine
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MelodyIntentExtra is compared through its getters, not only this class, so instances
    // with equal field values are equal whatever their concrete subclass. trackParcelable matches
    // when both are null or when equals() holds.
    if (o instanceof MelodyIntentExtra) {
      MelodyIntentExtra that = (MelodyIntentExtra) o;
      return (this.melodyType.equals(that.getMelodyType()))
           && ((this.trackParcelable == null) ? (that.getTrackParcelable() == null) : this.trackParcelable.equals(that.getTrackParcelable()))
           && (this.customized == that.isCustomized())
           && (this.fromLine == that.isFromLine());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the field's
    // hash. A null trackParcelable contributes 0, and booleans contribute 1231 or 1237, the values
    // Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.melodyType.hashCode();
    h$ *= 1000003;
    h$ ^= (trackParcelable == null) ? 0 : this.trackParcelable.hashCode();
    h$ *= 1000003;
    h$ ^= customized ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= fromLine ? 1231 : 1237;
    return h$;
  }

  static class MelodyIntentExtraBuilder extends MelodyIntentExtra.Builder {
    private MelodyType melodyType;
    private Parcelable trackParcelable;
    /**
     * Boolean wrappers rather than primitives let build() tell an unset flag (null) from one set
     * to false.
     */
    private Boolean customized;
    private Boolean fromLine;

    MelodyIntentExtraBuilder() {
    }

    @Override
    public MelodyIntentExtra.Builder setMelodyType(MelodyType melodyType) {
      if (melodyType == null) {
        throw new NullPointerException("Null melodyType");
      }
      this.melodyType = melodyType;
      return this;
    }

    @Override
    protected MelodyIntentExtra.Builder setTrackParcelable(Parcelable trackParcelable) {
      this.trackParcelable = trackParcelable;
      return this;
    }

    @Override
    public MelodyIntentExtra.Builder setCustomized(boolean customized) {
      this.customized = customized;
      return this;
    }

    @Override
    public MelodyIntentExtra.Builder setFromLine(boolean fromLine) {
      this.fromLine = fromLine;
      return this;
    }

    @Override
    public MelodyIntentExtra build() {
      // Every missing property name is appended before throwing, so one error lists them all; e.g.
      // a builder with only melodyType set fails with "Missing required properties: customized
      // fromLine".
      String missing = "";
      if (this.melodyType == null) {
        missing += " melodyType";
      }
      if (this.customized == null) {
        missing += " customized";
      }
      if (this.fromLine == null) {
        missing += " fromLine";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // trackParcelable is passed through even when it was never set, which leaves it null. The
      // boxed flags are unboxed here and cannot be null because of the checks above.
      return new AutoValue_MelodyIntentExtra(
          this.melodyType,
          this.trackParcelable,
          this.customized,
          this.fromLine);
    }
  }

}
