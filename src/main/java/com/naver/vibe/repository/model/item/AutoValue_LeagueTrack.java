/*
 * Holds an immutable record wrapping a single required track, with a nested builder and
 * value-based equals, hashCode and toString. toBuilder copies the track into a new builder so a
 * modified record can be built.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Track;

final class AutoValue_LeagueTrack extends LeagueTrack {

  private final Track track;

  private AutoValue_LeagueTrack(
      Track track) {
    this.track = track;
  }

  @Override
  public Track getTrack() {
    return track;
  }

  @Override
  public String toString() {
    return "LeagueTrack{"
        + "track=" + track
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeagueTrack) {
      LeagueTrack that = (LeagueTrack) o;
      // The track is never null here, because setTrack rejects null and build rejects an unset
      // value.
      return this.track.equals(that.getTrack());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the hash is 1000003 XOR the track's hash; a track hashing to 0 gives 1000003.
    h ^= track.hashCode();
    return h;
  }

  @Override
  public LeagueTrack.Builder toBuilder() {
    return new AutoValue_LeagueTrack.Builder(this);
  }

  static final class Builder extends LeagueTrack.Builder {
    private Track track;
    Builder() {
    }
    private Builder(LeagueTrack source) {
      this.track = source.getTrack();
    }
    @Override
    public LeagueTrack.Builder setTrack(Track track) {
      if (track == null) {
        throw new NullPointerException("Null track");
      }
      this.track = track;
      return this;
    }
    @Override
    Track getTrack() {
      if (track == null) {
        throw new IllegalStateException("Property \"track\" has not been set");
      }
      return track;
    }
    @Override
    public LeagueTrack build() {
      String missing = "";
      if (this.track == null) {
        missing += " track";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LeagueTrack(
          this.track);
    }
  }

}
