/*
 * Holds an immutable local-track record of a content item id, a track, a content URL and an
 * optional last-added date kept as a string. The builder rejects null for the three required
 * values as they are set. autoBuild then lists any that are still unset before calling the private
 * constructor. toBuilder seeds a new builder from an existing record, so a changed copy can be
 * made. equals and hashCode treat only lastAddedDate as nullable.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Track;

final class AutoValue_MediaLocalTrack extends MediaLocalTrack {

  private final String contentItemId;

  private final Track track;

  private final String contentUrl;

  /**
   * The only optional value; it may be null in a built record.
   */
  private final String lastAddedDate;

  private AutoValue_MediaLocalTrack(
      String contentItemId,
      Track track,
      String contentUrl,
      String lastAddedDate) {
    this.contentItemId = contentItemId;
    this.track = track;
    this.contentUrl = contentUrl;
    this.lastAddedDate = lastAddedDate;
  }

  @Override
  public String getContentItemId() {
    return contentItemId;
  }

  @Override
  public Track getTrack() {
    return track;
  }

  @Override
  public String getContentUrl() {
    return contentUrl;
  }

  @Override
  public String getLastAddedDate() {
    return lastAddedDate;
  }

  @Override
  public String toString() {
    return "MediaLocalTrack{"
        + "contentItemId=" + contentItemId + ", "
        + "track=" + track + ", "
        + "contentUrl=" + contentUrl + ", "
        + "lastAddedDate=" + lastAddedDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MediaLocalTrack) {
      MediaLocalTrack that = (MediaLocalTrack) o;
      // The first three fields are compared directly because the builder guarantees them non-null;
      // lastAddedDate matches when both are null or equal.
      return this.contentItemId.equals(that.getContentItemId())
          && this.track.equals(that.getTrack())
          && this.contentUrl.equals(that.getContentUrl())
          && (this.lastAddedDate == null ? that.getLastAddedDate() == null : this.lastAddedDate.equals(that.getLastAddedDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contentItemId.hashCode();
    h *= 1000003;
    h ^= track.hashCode();
    h *= 1000003;
    h ^= contentUrl.hashCode();
    h *= 1000003;
    // A null date contributes 0 after the final multiply, so a record without a date hashes to the
    // same value as one whose date string hashes to 0.
    h ^= (lastAddedDate == null) ? 0 : lastAddedDate.hashCode();
    return h;
  }

  @Override
  public MediaLocalTrack.Builder toBuilder() {
    return new AutoValue_MediaLocalTrack.Builder(this);
  }

  static final class Builder extends MediaLocalTrack.Builder {
    private String contentItemId;
    private Track track;
    private String contentUrl;
    private String lastAddedDate;
    Builder() {
    }
    private Builder(MediaLocalTrack source) {
      this.contentItemId = source.getContentItemId();
      this.track = source.getTrack();
      this.contentUrl = source.getContentUrl();
      this.lastAddedDate = source.getLastAddedDate();
    }
    @Override
    MediaLocalTrack.Builder setContentItemId(String contentItemId) {
      if (contentItemId == null) {
        throw new NullPointerException("Null contentItemId");
      }
      this.contentItemId = contentItemId;
      return this;
    }
    @Override
    public MediaLocalTrack.Builder setTrack(Track track) {
      if (track == null) {
        throw new NullPointerException("Null track");
      }
      this.track = track;
      return this;
    }
    @Override
    public MediaLocalTrack.Builder setContentUrl(String contentUrl) {
      if (contentUrl == null) {
        throw new NullPointerException("Null contentUrl");
      }
      this.contentUrl = contentUrl;
      return this;
    }
    @Override
    public String getContentUrl() {
      if (contentUrl == null) {
        throw new IllegalStateException("Property \"contentUrl\" has not been set");
      }
      return contentUrl;
    }
    @Override
    public MediaLocalTrack.Builder setLastAddedDate(String lastAddedDate) {
      // No null check here: passing null to clear the date is allowed.
      this.lastAddedDate = lastAddedDate;
      return this;
    }
    @Override
    MediaLocalTrack autoBuild() {
      String missing = "";
      if (this.contentItemId == null) {
        missing += " contentItemId";
      }
      if (this.track == null) {
        missing += " track";
      }
      if (this.contentUrl == null) {
        missing += " contentUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MediaLocalTrack(
          this.contentItemId,
          this.track,
          this.contentUrl,
          this.lastAddedDate);
    }
  }

}
