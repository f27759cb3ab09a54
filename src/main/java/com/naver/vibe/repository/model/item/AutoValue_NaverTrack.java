/*
 * Holds an immutable record wrapping one required track, with value-based equals and hashCode and
 * a nested builder; toBuilder copies the track into a new builder for building a modified record.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Track;

final class AutoValue_NaverTrack extends NaverTrack {

  private final Track track;

  private AutoValue_NaverTrack(
      Track track) {
    this.track = track;
  }

  @Override
  public Track getTrack() {
    return track;
  }

  @Override
  public String toString() {
    return "NaverTrack{"
        + "track=" + track
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NaverTrack) {
      NaverTrack that = (NaverTrack) o;
      // Compares through the other object's getter, so any NaverTrack with an equal track is equal
      // to this one.
      return this.track.equals(that.getTrack());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= track.hashCode();
    return h;
  }

  @Override
  public NaverTrack.Builder toBuilder() {
    return new AutoValue_NaverTrack.Builder(this);
  }

  static final class Builder extends NaverTrack.Builder {
    private Track track;
    Builder() {
    }
    private Builder(NaverTrack source) {
      this.track = source.getTrack();
    }
    @Override
    public NaverTrack.Builder setTrack(Track track) {
      if (track == null) {
        throw new NullPointerException("Null track");
      }
      this.track = track;
      return this;
    }
    @Override
    public NaverTrack build() {
      String missing = "";
      if (this.track == null) {
        missing += " track";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NaverTrack(
          this.track);
    }
  }

}
