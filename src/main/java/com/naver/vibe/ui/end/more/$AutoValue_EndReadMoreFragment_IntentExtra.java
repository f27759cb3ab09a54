/*
 * Holds the immutable values for the read-more screen's arguments: an id, optional texts, image
 * URLs and shared-element transition names. A nested builder collects the values, checks that the
 * id is set, and passes them to the concrete subclass through the constructor. equals, hashCode
 * and toString cover all nine properties, so two extras with the same values are interchangeable.
 */
package com.naver.vibe.ui.end.more;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.base.TransitionName;

import java.util.List;

/**
 * The class is abstract and package-private, so instances are created only through the nested
 * builder and the concrete subclass that build() instantiates.
 */
abstract class $AutoValue_EndReadMoreFragment_IntentExtra extends EndReadMoreFragment.IntentExtra {
  private final String id;

  private final String title;

  private final String subtitle;

  private final String description;

  private final List<String> imageUrls;

  private final String providerName;

  private final String productionName;

  private final String agencyName;

  private final List<TransitionName> transitionNames;

  $AutoValue_EndReadMoreFragment_IntentExtra(
      String id,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String description,
      @Nullable List<String> imageUrls,
      @Nullable String providerName,
      @Nullable String productionName,
      @Nullable String agencyName,
      @Nullable List<TransitionName> transitionNames) {
    // The id is the only required property. A null id fails here with a NullPointerException,
    // while all other fields may be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.imageUrls = imageUrls;
    this.providerName = providerName;
    this.productionName = productionName;
    this.agencyName = agencyName;
    this.transitionNames = transitionNames;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Nullable
  @Override
  public List<String> getImageUrls() {
    return imageUrls;
  }

  @Nullable
  @Override
  public String getProviderName() {
    return providerName;
  }

  @Nullable
  @Override
  public String getProductionName() {
    return productionName;
  }

  @Nullable
  @Override
  public String getAgencyName() {
    return agencyName;
  }

  @Nullable
  @Override
  public List<TransitionName> getTransitionNames() {
    return transitionNames;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "subtitle=" + subtitle + ", "
         + "description=" + description + ", "
         + "imageUrls=" + imageUrls + ", "
         + "providerName=" + providerName + ", "
         + "productionName=" + productionName + ", "
         + "agencyName=" + agencyName + ", "
         + "transitionNames=" + transitionNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EndReadMoreFragment.IntentExtra) {
      EndReadMoreFragment.IntentExtra that = (EndReadMoreFragment.IntentExtra) o;
      // The comparison reads the other object through its getters, so it matches any IntentExtra
      // implementation, not only this class. Null fields equal only null. Lists are compared with
      // List.equals, so element order matters: image URLs [a, b] do not equal [b, a].
      return (this.id.equals(that.getId()))
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
           && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
           && (this.imageUrls == null ? that.getImageUrls() == null : this.imageUrls.equals(that.getImageUrls()))
           && (this.providerName == null ? that.getProviderName() == null : this.providerName.equals(that.getProviderName()))
           && (this.productionName == null ? that.getProductionName() == null : this.productionName.equals(that.getProductionName()))
           && (this.agencyName == null ? that.getAgencyName() == null : this.agencyName.equals(that.getAgencyName()))
           && (this.transitionNames == null ? that.getTransitionNames() == null : this.transitionNames.equals(that.getTransitionNames()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, and a null field adds 0.
    // int overflow wraps silently. For an id whose hash is 97, the first step gives 1000003 ^ 97 =
    // 999970, and the eight later fields continue from that value. Field order therefore affects
    // the result, and it must match the order used in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrls == null) ? 0 : imageUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (providerName == null) ? 0 : providerName.hashCode();
    h$ *= 1000003;
    h$ ^= (productionName == null) ? 0 : productionName.hashCode();
    h$ *= 1000003;
    h$ ^= (agencyName == null) ? 0 : agencyName.hashCode();
    h$ *= 1000003;
    h$ ^= (transitionNames == null) ? 0 : transitionNames.hashCode();
    return h$;
  }

  /**
   * The builder is mutable and is not checked until build(). Each setter returns the same builder,
   * so calls can be chained, and setting a property again replaces its earlier value.
   */
  static class IntentExtraBuilder extends EndReadMoreFragment.IntentExtra.Builder {
    private String id;

    private String title;

    private String subtitle;

    private String description;

    private List<String> imageUrls;

    private String providerName;

    private String productionName;

    private String agencyName;

    private List<TransitionName> transitionNames;

    IntentExtraBuilder() {
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setId(String id) {
      // The null check on the id happens as soon as setId is called, rather than being left until
      // build().
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setSubtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setDescription(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setImageUrls(@Nullable List<String> imageUrls) {
      this.imageUrls = imageUrls;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setProviderName(@Nullable String providerName) {
      this.providerName = providerName;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setProductionName(@Nullable String productionName) {
      this.productionName = productionName;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setAgencyName(@Nullable String agencyName) {
      this.agencyName = agencyName;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra.Builder setTransitionNames(@Nullable List<TransitionName> transitionNames) {
      this.transitionNames = transitionNames;
      return this;
    }

    @Override
    public EndReadMoreFragment.IntentExtra build() {
      // build() collects the names of unset required properties. Only id is required, so this
      // throws IllegalStateException with the message "Missing required properties: id" exactly
      // when setId was never called.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's current values are passed to the concrete subclass. The lists are handed
      // over as they are, so later changes to a list the caller still holds would show through the
      // built value.
      return new AutoValue_EndReadMoreFragment_IntentExtra(
          this.id,
          this.title,
          this.subtitle,
          this.description,
          this.imageUrls,
          this.providerName,
          this.productionName,
          this.agencyName,
          this.transitionNames);
    }
  }

}
