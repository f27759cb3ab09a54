/*
 * Holds an immutable record pairing a content item id with a video, both required and both
 * non-null once built. The builder checks each value for null as it is set. autoBuild then reports
 * every unset value together before calling the private constructor. toBuilder starts a new
 * builder from an existing record's two values.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Video;

final class AutoValue_LeagueVideo extends LeagueVideo {

  private final String contentItemId;

  private final Video video;

  private AutoValue_LeagueVideo(
      String contentItemId,
      Video video) {
    this.contentItemId = contentItemId;
    this.video = video;
  }

  @Override
  public String getContentItemId() {
    return contentItemId;
  }

  @Override
  public Video getVideo() {
    return video;
  }

  @Override
  public String toString() {
    return "LeagueVideo{"
        + "contentItemId=" + contentItemId + ", "
        + "video=" + video
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeagueVideo) {
      LeagueVideo that = (LeagueVideo) o;
      // The builder guarantees both fields are non-null, so they are compared directly; equality
      // goes through the other object's getters.
      return this.contentItemId.equals(that.getContentItemId())
          && this.video.equals(that.getVideo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contentItemId.hashCode();
    h *= 1000003;
    h ^= video.hashCode();
    return h;
  }

  @Override
  public LeagueVideo.Builder toBuilder() {
    return new AutoValue_LeagueVideo.Builder(this);
  }

  static final class Builder extends LeagueVideo.Builder {
    private String contentItemId;
    private Video video;
    Builder() {
    }
    private Builder(LeagueVideo source) {
      this.contentItemId = source.getContentItemId();
      this.video = source.getVideo();
    }
    @Override
    LeagueVideo.Builder setContentItemId(String contentItemId) {
      if (contentItemId == null) {
        throw new NullPointerException("Null contentItemId");
      }
      this.contentItemId = contentItemId;
      return this;
    }
    @Override
    public LeagueVideo.Builder setVideo(Video video) {
      if (video == null) {
        throw new NullPointerException("Null video");
      }
      this.video = video;
      return this;
    }
    @Override
    Video getVideo() {
      if (video == null) {
        throw new IllegalStateException("Property \"video\" has not been set");
      }
      return video;
    }
    @Override
    LeagueVideo autoBuild() {
      String missing = "";
      if (this.contentItemId == null) {
        missing += " contentItemId";
      }
      if (this.video == null) {
        missing += " video";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LeagueVideo(
          this.contentItemId,
          this.video);
    }
  }

}
