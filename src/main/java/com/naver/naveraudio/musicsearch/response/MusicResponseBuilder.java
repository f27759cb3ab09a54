/*
 * Collects track fields through chained setters and turns them into an immutable MusicResponse.
 * MusicResponseParser calls one setter for each XML element it meets, then calls toSongResponse.
 * Each setter rejects null strings or negative numbers with IllegalArgumentException before
 * storing, so a bad value leaves the earlier one in place. Building does not reset the fields, so
 * a reused builder carries values from its last use into the next response.
 */
package com.naver.naveraudio.musicsearch.response;

public class MusicResponseBuilder {

  private String trackId;
  private String artist;
  private String album;
  private String albumImageUrl;
  private String title;
  private int trackNum;
  private String genre;
  private String relDate;
  private String lyrics;
  private int musicLength;
  private int matchPosition;

  /**
   * Every field except artist and title starts as "" or 0, so optional elements may be absent;
   * artist and title stay null until their setters run.
   */
  public MusicResponseBuilder() {
    trackId = "";
    album = "";
    albumImageUrl = "";
    trackNum = 0;
    genre = "";
    relDate = "";
    lyrics = "";
    musicLength = 0;
    matchPosition = 0;
  }

  /**
   * Can be called any number of times; each call copies the current fields into a new
   * MusicResponse.
   */
  public MusicResponse toSongResponse() {
    return new MusicResponse(
        trackId,
        artist,
        album,
        albumImageUrl,
        title,
        trackNum,
        genre,
        relDate,
        lyrics,
        musicLength,
        matchPosition
    );
  }

  /**
   * Returns this so calls chain; a later call overwrites an earlier one.
   */
  public MusicResponseBuilder artist(String artist)
      throws IllegalArgumentException {
    if (artist == null) {
      throw new IllegalArgumentException("Artist can't be null!");
    }
    this.artist = artist;
    return this;
  }

  public MusicResponseBuilder title(String title)
      throws IllegalArgumentException {
    if (title == null) {
      throw new IllegalArgumentException("Title can't be null!");
    }
    this.title = title;
    return this;
  }

  public MusicResponseBuilder trackId(String trackId)
      throws IllegalArgumentException {
    if (trackId == null) {
      throw new IllegalArgumentException("Track ID can't be null!");
    }
    this.trackId = trackId;
    return this;
  }

  public MusicResponseBuilder album(String album)
      throws IllegalArgumentException {
    if (album == null) {
      throw new IllegalArgumentException("Album can't be null!");
    }
    this.album = album;
    return this;
  }

  public MusicResponseBuilder albumImageUrl(String albumImageUrl)
      throws IllegalArgumentException {
    if (albumImageUrl == null) {
      throw new IllegalArgumentException("Album image url can't be null!");
    }
    this.albumImageUrl = albumImageUrl;
    return this;
  }

  /**
   * Zero is allowed and matches the default; only values below zero throw.
   */
  public MusicResponseBuilder trackNum(int trackNum)
      throws IllegalArgumentException {
    if (trackNum < 0) {
      throw new IllegalArgumentException("Track Number can't be negative!");
    }
    this.trackNum = trackNum;
    return this;
  }

  public MusicResponseBuilder genre(String genre)
      throws IllegalArgumentException {
    if (genre == null) {
      throw new IllegalArgumentException("Genre can't be null!");
    }
    this.genre = genre;
    return this;
  }

  public MusicResponseBuilder relDate(String relDate)
      throws IllegalArgumentException {
    if (relDate == null) {
      throw new IllegalArgumentException("Release date can't be null!");
    }
    this.relDate = relDate;
    return this;
  }

  public MusicResponseBuilder lyrics(String lyrics)
      throws IllegalArgumentException {
    if (lyrics == null) {
      throw new IllegalArgumentException("Lyrics can't be null!");
    }
    this.lyrics = lyrics;
    return this;
  }

  public MusicResponseBuilder musicLength(int musicLength)
      throws IllegalArgumentException {
    if (musicLength < 0) {
      throw new IllegalArgumentException("Music length can't be negative!");
    }
    this.musicLength = musicLength;
    return this;
  }

  /**
   * Zero is also the value kept when no match_position element is parsed.
   */
  public MusicResponseBuilder matchPosition(int matchPosition)
      throws IllegalArgumentException {
    if (matchPosition < 0) {
      throw new IllegalArgumentException("Match position can't be negative!");
    }
    this.matchPosition = matchPosition;
    return this;
  }
}
