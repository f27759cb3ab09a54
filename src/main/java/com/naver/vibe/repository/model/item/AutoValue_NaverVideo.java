/*
 * Holds an immutable record wrapping one required video, built only through the nested builder;
 * equality and hashing depend on the video alone.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Video;

final class AutoValue_NaverVideo extends NaverVideo {

  private final Video video;

  private AutoValue_NaverVideo(
      Video video) {
    this.video = video;
  }

  @Override
  public Video getVideo() {
    return video;
  }

  @Override
  public String toString() {
    return "NaverVideo{"
        + "video=" + video
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NaverVideo) {
      NaverVideo that = (NaverVideo) o;
      return this.video.equals(that.getVideo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= video.hashCode();
    return h;
  }

  /**
   * Starts empty with no copy constructor, and this class defines no toBuilder, so every record is
   * built from a fresh builder.
   */
  static final class Builder extends NaverVideo.Builder {
    private Video video;
    @Override
    public NaverVideo.Builder setVideo(Video video) {
      if (video == null) {
        throw new NullPointerException("Null video");
      }
      this.video = video;
      return this;
    }
    @Override
    public NaverVideo build() {
      String missing = "";
      if (this.video == null) {
        missing += " video";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NaverVideo(
          this.video);
    }
  }

}
