/*
 * Base value type for the extras of SocialSharedDialogFragment: a result message and a list of
 * image URLs, both optional. Its builder has no checks, so build never throws, and an empty
 * builder yields an instance with both values null.
 */
package com.naver.vibe.ui.dialog;

import java.util.List;

abstract class $AutoValue_SocialSharedDialogFragment_IntentExtra extends SocialSharedDialogFragment.IntentExtra {

  private final String resultMessage;

  private final List<String> imageUrls;

  $AutoValue_SocialSharedDialogFragment_IntentExtra(
      String resultMessage,
      List<String> imageUrls) {
    this.resultMessage = resultMessage;
    // Stores the list reference itself, so later changes to the caller's list show through
    // getImageUrls.
    this.imageUrls = imageUrls;
  }

  @Override
  public String getResultMessage() {
    return resultMessage;
  }

  @Override
  public List<String> getImageUrls() {
    return imageUrls;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
        + "resultMessage=" + resultMessage + ", "
        + "imageUrls=" + imageUrls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialSharedDialogFragment.IntentExtra) {
      SocialSharedDialogFragment.IntentExtra that = (SocialSharedDialogFragment.IntentExtra) o;
      return (this.resultMessage == null ? that.getResultMessage() == null : this.resultMessage.equals(that.getResultMessage()))
           && (this.imageUrls == null ? that.getImageUrls() == null : this.imageUrls.equals(that.getImageUrls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-and-XOR scheme with 0 for null: with both fields null, 1 becomes 1000003 and
    // then 1000003 * 1000003 wrapped to int, which is -721379959, so every all-null instance has
    // that hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (resultMessage == null) ? 0 : this.resultMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrls == null) ? 0 : this.imageUrls.hashCode();
    return h$;
  }

  static class AutoValue_SocialSharedDialogFragment_IntentExtra_Builder extends SocialSharedDialogFragment.IntentExtra.Builder {
    private String resultMessage;
    private List<String> imageUrls;
    @Override
    public SocialSharedDialogFragment.IntentExtra.Builder setResultMessage(String resultMessage) {
      this.resultMessage = resultMessage;
      return this;
    }
    @Override
    public SocialSharedDialogFragment.IntentExtra.Builder setImageUrls(List<String> imageUrls) {
      this.imageUrls = imageUrls;
      return this;
    }
    @Override
    public SocialSharedDialogFragment.IntentExtra build() {
      // There are no required properties, so no missing-property check comes before construction.
      return new AutoValue_SocialSharedDialogFragment_IntentExtra(
          this.resultMessage,
          this.imageUrls);
    }
  }

}
