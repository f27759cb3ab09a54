/*
 * Holds an immutable record wrapping one required album; the constructor is private, so records
 * are created only through the nested builder, and equality and hashing follow the album alone.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Album;

final class AutoValue_LocalAlbum extends LocalAlbum {

  private final Album album;

  private AutoValue_LocalAlbum(
      Album album) {
    this.album = album;
  }

  @Override
  public Album getAlbum() {
    return album;
  }

  @Override
  public String toString() {
    return "LocalAlbum{"
        + "album=" + album
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalAlbum) {
      LocalAlbum that = (LocalAlbum) o;
      return this.album.equals(that.getAlbum());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the album's hash, so two records with equal albums hash alike.
    h ^= album.hashCode();
    return h;
  }

  /**
   * Starts empty, with no constructor that copies an existing record, so setAlbum must be called
   * before build or build throws IllegalStateException.
   */
  static final class Builder extends LocalAlbum.Builder {
    private Album album;
    @Override
    public LocalAlbum.Builder setAlbum(Album album) {
      if (album == null) {
        throw new NullPointerException("Null album");
      }
      this.album = album;
      return this;
    }
    @Override
    public LocalAlbum build() {
      String missing = "";
      if (this.album == null) {
        missing += " album";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocalAlbum(
          this.album);
    }
  }

}
