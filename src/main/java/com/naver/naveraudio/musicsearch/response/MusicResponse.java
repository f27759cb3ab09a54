package com.naver.naveraudio.musicsearch.response;

import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;

/**
 * MusicResponse is built by MusicResponseBuilder.
 */

public class MusicResponse implements BaseResponse {

  /**
   * All fields are final, so an instance never changes after construction.
   */
  private final String trackId;
  private final String artist;
  private final String album;
  private final String albumImageUrl;
  private final String title;
  private final int trackNum;
  private final String genre;
  private final String relDate;
  private final String lyrics;
  private final int musicLength;
  private final int matchPosition;

  /**
   * Stores the values as given. Null and range checks happen only in MusicResponseBuilder.
   */
  public MusicResponse(String trackId, String artist, String album, String albumImageUrl, String title, int trackNum, String genre, String relDate, String lyrics, int musicLength, int matchPosition) {
    this.trackId = trackId;
    this.artist = artist;
    this.album = album;
    this.albumImageUrl = albumImageUrl;
    this.title = title;
    this.trackNum = trackNum;
    this.genre = genre;
    this.relDate = relDate;
    this.lyrics = lyrics;
    this.musicLength = musicLength;
    this.matchPosition = matchPosition;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Locale.KOREAN fixes the formatting locale. The labels are Korean text, and the lyrics are
    // printed in full.
    Formatter fmt = new Formatter(sb, Locale.KOREAN);
    fmt.format("%s - %s%n", title, artist);
    fmt.format("[%s] %s%n", album, relDate);
    fmt.format("%s%n", albumImageUrl);
    fmt.format("장르: %s%n", genre);
    fmt.format("-가사-%n%s%n", lyrics);
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    // Also returns false for null, since instanceof is false for null.
    if (!(obj instanceof MusicResponse)) {
      return false;
    }

    MusicResponse response = (MusicResponse) obj;
    // trackId may be null. Every other string field of this object must be non-null, or equals
    // throws NullPointerException.
    return (trackId == null ? response.trackId == null : trackId.equals(response.trackId)) &&
        artist.equals(response.artist) &&
        album.equals(response.album) &&
        albumImageUrl.equals(response.albumImageUrl) &&
        title.equals(response.title) &&
        trackNum == response.trackNum &&
        genre.equals(response.genre) &&
        relDate.equals(response.relDate) &&
        lyrics.equals(response.lyrics) &&
        musicLength == response.musicLength &&
        matchPosition == response.matchPosition
        ;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {trackId, artist, album, albumImageUrl, title, trackNum,
        genre, relDate, lyrics, musicLength, matchPosition});
  }

  /**
   * get unique track id.
   * @return unique track ID
   */
  public String getTrackId() {
    return trackId;
  }

  /**
   * get song artist name.
   * @return song artist name
   */
  public String getArtist() {
    return artist;
  }

  /**
   * get album name.
   * @return album name
   */
  public String getAlbum() {
    return album;
  }

  /**
   * get song album image url.
   * @return song album image url
   */
  public String getAlbumImageUrl() {
    return albumImageUrl;
  }

  /**
   * get song name.
   * @return song title
   */
  public String getTitle() {
    return title;
  }

  /**
   * get track number in the album
   * @return track number in the album
   */
  public int getTrackNum() {
    return trackNum;
  }

  /**
   * get song genre.
   * @return song genre
   */
  public String getGenre() {
    return genre;
  }

  /**
   * get song release date.
   * @return song release date
   */
  public String getRelDate() {
    return relDate;
  }

  /**
   * get song lyrics.
   * @return song lyrics
   */
  public String getLyrics() {
    return lyrics;
  }

  /**
   * get song length
   * @return song length
   */
  public int getMusicLength() {
    return musicLength;
  }

  /**
   * get match position in the song
   * @return match position in the song
   */
  public int getMatchPosition() {
    return matchPosition;
  }
}
