/*
 * Immutable holder that pairs a required station with an optional track list and gives StationItem
 * its accessors, string form, equality and hash code.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.Track;

import java.util.List;

final class AutoValue_StationItem extends StationItem {

  private final Station station;

  private final List<Track> tracks;

  AutoValue_StationItem(
      Station station,
      List<Track> tracks) {
    // Station is required because equals and hashCode call methods on it without a null check, so
    // a null station would make them throw later.
    if (station == null) {
      throw new NullPointerException("Null station");
    }
    this.station = station;
    this.tracks = tracks;
  }

  @Override
  public Station getStation() {
    return station;
  }

  @Override
  public List<Track> getTracks() {
    return tracks;
  }

  @Override
  public String toString() {
    return "StationItem{"
         + "station=" + station + ", "
         + "tracks=" + tracks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StationItem) {
      StationItem that = (StationItem) o;
      // A null track list equals only another null list. The other side is read through its
      // getters, so any StationItem subclass can be compared.
      return this.station.equals(that.getStation())
          && (this.tracks == null ? that.getTracks() == null : this.tracks.equals(that.getTracks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= station.hashCode();
    h *= 1000003;
    // A null track list adds 0 to the hash, so two equal items with null lists get the same hash
    // code.
    h ^= (tracks == null) ? 0 : tracks.hashCode();
    return h;
  }

}
