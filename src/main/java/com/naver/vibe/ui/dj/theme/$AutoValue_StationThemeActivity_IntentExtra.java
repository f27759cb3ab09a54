/*
 * Holds the single, possibly null theme id of the theme screen's launch extra as an immutable
 * value. toString, equals and hashCode are all based on that id. The nested builder's build()
 * hands the id to the parcelable subclass, and callers get the builder through
 * StationThemeActivity.IntentExtra.builder().
 */
package com.naver.vibe.ui.dj.theme;

abstract class $AutoValue_StationThemeActivity_IntentExtra extends StationThemeActivity.IntentExtra {

  private final String themeId;

  $AutoValue_StationThemeActivity_IntentExtra(
      String themeId) {
    this.themeId = themeId;
  }

  @Override
  public String getThemeId() {
    return themeId;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
        + "themeId=" + themeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StationThemeActivity.IntentExtra) {
      StationThemeActivity.IntentExtra that = (StationThemeActivity.IntentExtra) o;
      return ((this.themeId == null) ? (that.getThemeId() == null) : this.themeId.equals(that.getThemeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null id contributes 0, so it hashes to 1 * 1000003 ^ 0 = 1000003.
    h ^= (themeId == null) ? 0 : themeId.hashCode();
    return h;
  }

  static class ActivityIntentExtraBuilder
      extends StationThemeActivity.IntentExtra.Builder {
    /**
     * There is no required-property check here, so build() accepts an id that was never set and
     * passes null on.
     */
    private String themeId;
    @Override
    public StationThemeActivity.IntentExtra.Builder setThemeId(String themeId) {
      this.themeId = themeId;
      return this;
    }
    @Override
    public StationThemeActivity.IntentExtra build() {
      return new AutoValue_StationThemeActivity_IntentExtra(
          themeId);
    }
  }

}
