/*
 * Holds an immutable record wrapping one required artist, built only through the nested builder;
 * equals, hashCode and toString all derive from that artist.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Artist;

final class AutoValue_RemoteArtist extends RemoteArtist {

  private final Artist artist;

  private AutoValue_RemoteArtist(
      Artist artist) {
    this.artist = artist;
  }

  @Override
  public Artist getArtist() {
    return artist;
  }

  @Override
  public String toString() {
    return "RemoteArtist{"
        + "artist=" + artist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteArtist) {
      RemoteArtist that = (RemoteArtist) o;
      return this.artist.equals(that.getArtist());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Single-field hash: 1000003 XOR the artist's hash, so equal artists give equal record hashes,
    // as equals requires.
    h ^= artist.hashCode();
    return h;
  }

  static final class Builder extends RemoteArtist.Builder {
    private Artist artist;
    @Override
    public RemoteArtist.Builder setArtist(Artist artist) {
      if (artist == null) {
        throw new NullPointerException("Null artist");
      }
      this.artist = artist;
      return this;
    }
    @Override
    public RemoteArtist build() {
      String missing = "";
      if (this.artist == null) {
        missing += " artist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RemoteArtist(
          this.artist);
    }
  }

}
