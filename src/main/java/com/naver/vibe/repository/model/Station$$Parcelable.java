/*
 * Parcel codec for Station using Parceler's keyed identity scheme: write emits a key and, for an
 * unseen station, its strings, count and track list, and read consumes them in the same order.
 * Tracks are delegated to Track$$Parcelable with the same IdentityCollection. A Track that appears
 * more than once is written in full once and as a key afterwards, and read then returns one shared
 * instance for it.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Station$$Parcelable implements Parcelable, ParcelWrapper<Station> {
    private Station station;

    public Station$$Parcelable(Station station) {
        this.station = station;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(station, out, flags, new IdentityCollection());
    }

    public static void write(Station station, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet recorded; any other value is the key it was first
        // written under.
        int identity = identityMap.getKey(station);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(station);
            parcel.writeInt(key);
            parcel.writeString(station.stationNo);
            parcel.writeString(station.stationType);
            parcel.writeString(station.imageUrl);
            parcel.writeString(station.startTrackId);
            parcel.writeString(station.stationName);
            parcel.writeString(station.fontAlign);
            parcel.writeString(station.title);
            // contentType is written after title, not in declaration order; read takes it at the
            // same position, and that matching position keeps the stream aligned.
            parcel.writeString(station.contentType);
            // trackTotalCount is sent on its own and is not derived from tracks.size(), so the two
            // need not match.
            parcel.writeInt(station.trackTotalCount);
            // Size -1 stands for a null list; a station with three tracks writes 3 followed by
            // three Track records.
            if (station.tracks == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(station.tracks.size());
                for (Track trackListObject : station.tracks) {
                    Track$$Parcelable.write(trackListObject, parcel, flags, identityMap);
                }
            }
            parcel.writeString(station.fontColor);
            parcel.writeString(station.thisMomentId);
        }
    }

    @Override
    public Station getParcel() {
        return station;
    }

    public static final Creator<Station$$Parcelable> CREATOR = new Creator<Station$$Parcelable>() {
        public Station$$Parcelable createFromParcel(Parcel parcel) {
            return new Station$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Station$$Parcelable[] newArray(int size) {
            return new Station$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    public static Station read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // A repeated key returns the station already built; a key still reserved means its
        // construction has not finished, and reading stops with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Station) identityMap.get(identity);
        }

        // Registering the empty station before reading lets any nested reference back to this
        // station, met while reading the tracks, resolve to this instance.
        int key = identityMap.reserve();
        Station station = new Station();
        identityMap.put(key, station);
        station.stationNo = parcel.readString();
        station.stationType = parcel.readString();
        station.imageUrl = parcel.readString();
        station.startTrackId = parcel.readString();
        station.stationName = parcel.readString();
        station.fontAlign = parcel.readString();
        station.title = parcel.readString();
        station.contentType = parcel.readString();
        station.trackTotalCount = parcel.readInt();
        int tracks$size = parcel.readInt();
        List<Track> tracks = null;
        // A negative size restores null, keeping null and empty lists distinct.
        if (tracks$size < 0) {
            tracks = null;
        } else {
            tracks = new ArrayList<Track>(tracks$size);
            for (int tracks$i = 0; tracks$i < tracks$size; tracks$i++) {
                tracks.add(Track$$Parcelable.read(parcel, identityMap));
            }
        }
        station.tracks = tracks;
        station.fontColor = parcel.readString();
        station.thisMomentId = parcel.readString();
        identityMap.put(identity, station);

        return station;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
