/*
 * Holds the detail screen's arguments as an immutable value: an int theme id, five nullable
 * strings and an optional list of shared-element transition names. equals and hashCode cover every
 * property. The nested builder collects values through chained setters and hands them to the
 * parcelable subclass in build(). Of all the properties, the builder requires only the theme id;
 * every other property may stay null.
 */
package com.naver.vibe.ui.dj.theme;

import com.naver.vibe.base.TransitionName;

import java.util.List;

abstract class $AutoValue_StationThemeDetailFragment_IntentExtra extends StationThemeDetailFragment.IntentExtra {

  /**
   * This is a primitive, so unlike the other properties it can never be null, and equals compares
   * it with ==.
   */
  private final int themeId;

  private final String label;

  private final String title;

  private final String author;

  private final String charge;

  private final String imageUrl;

  /**
   * The list is stored exactly as passed in. Changing that list afterwards therefore changes this
   * value's equals and hashCode.
   */
  private final List<TransitionName> transitionNames;

  $AutoValue_StationThemeDetailFragment_IntentExtra(
      int themeId,
      String label,
      String title,
      String author,
      String charge,
      String imageUrl,
      List<TransitionName> transitionNames) {
    this.themeId = themeId;
    this.label = label;
    this.title = title;
    this.author = author;
    this.charge = charge;
    this.imageUrl = imageUrl;
    this.transitionNames = transitionNames;
  }

  @Override
  public int getThemeId() {
    return themeId;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getAuthor() {
    return author;
  }

  @Override
  public String getCharge() {
    return charge;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public List<TransitionName> getTransitionNames() {
    return transitionNames;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
        + "themeId=" + themeId + ", "
        + "label=" + label + ", "
        + "title=" + title + ", "
        + "author=" + author + ", "
        + "charge=" + charge + ", "
        + "imageUrl=" + imageUrl + ", "
        + "transitionNames=" + transitionNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StationThemeDetailFragment.IntentExtra) {
      StationThemeDetailFragment.IntentExtra that = (StationThemeDetailFragment.IntentExtra) o;
      // The other side is read through its getters, so any IntentExtra implementation is equal
      // when all seven properties match. Each nullable property counts two nulls as equal.
      return (this.themeId == that.getThemeId())
           && ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.author == null) ? (that.getAuthor() == null) : this.author.equals(that.getAuthor()))
           && ((this.charge == null) ? (that.getCharge() == null) : this.charge.equals(that.getCharge()))
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && ((this.transitionNames == null) ? (that.getTransitionNames() == null) : this.transitionNames.equals(that.getTransitionNames()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and then XORs in the next property, so the order of
    // properties matters. With themeId 7 the first step gives 1000003 ^ 7 = 1000004, and a null
    // property XORs in 0.
    h ^= this.themeId;
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (author == null) ? 0 : author.hashCode();
    h *= 1000003;
    h ^= (charge == null) ? 0 : charge.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= (transitionNames == null) ? 0 : transitionNames.hashCode();
    return h;
  }

  static class DetailIntentExtraBuilder
      extends StationThemeDetailFragment.IntentExtra.Builder {
    /**
     * This is boxed so that build() can tell an id that was never set (null) from a real id of 0.
     */
    private Integer themeId;
    private String label;
    private String title;
    private String author;
    private String charge;
    private String imageUrl;
    private List<TransitionName> transitionNames;
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setThemeId(int themeId) {
      this.themeId = themeId;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setLabel(String label) {
      this.label = label;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setAuthor(String author) {
      this.author = author;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setCharge(String charge) {
      this.charge = charge;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra.Builder setTransitionNames(List<TransitionName> transitionNames) {
      this.transitionNames = transitionNames;
      return this;
    }
    @Override
    public StationThemeDetailFragment.IntentExtra build() {
      // Collects the names of unset required properties. Only themeId is checked, so when it is
      // unset the message reads "Missing required properties: themeId".
      String missing = "";
      if (themeId == null) {
        missing += " themeId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StationThemeDetailFragment_IntentExtra(
          themeId,
          label,
          title,
          author,
          charge,
          imageUrl,
          transitionNames);
    }
  }

}
