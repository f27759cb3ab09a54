/*
 * Holds an immutable record wrapping one required album, built only through the nested builder;
 * equals, hashCode and toString all derive from that album.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Album;

final class AutoValue_RemoteAlbum extends RemoteAlbum {

  private final Album album;

  private AutoValue_RemoteAlbum(
      Album album) {
    this.album = album;
  }

  @Override
  public Album getAlbum() {
    return album;
  }

  @Override
  public String toString() {
    return "RemoteAlbum{"
        + "album=" + album
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteAlbum) {
      RemoteAlbum that = (RemoteAlbum) o;
      // The album is non-null because the builder rejects both null and an unset value, so it is
      // dereferenced without a check.
      return this.album.equals(that.getAlbum());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= album.hashCode();
    return h;
  }

  static final class Builder extends RemoteAlbum.Builder {
    private Album album;
    @Override
    public RemoteAlbum.Builder setAlbum(Album album) {
      if (album == null) {
        throw new NullPointerException("Null album");
      }
      this.album = album;
      return this;
    }
    @Override
    public RemoteAlbum build() {
      String missing = "";
      if (this.album == null) {
        missing += " album";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RemoteAlbum(
          this.album);
    }
  }

}
