/*
 * Value type describing where a playlist came from: its type, a composed id, a title, an image URL
 * and a description, and it can be passed as a Parcelable or a Serializable. Factory methods pick
 * a SourceType and build the id through makeId, which prefixes the type's source group and the "#"
 * delimiter. SourceType pairs each type with a numeric id and a group string, and several types
 * share the "ST" group.
 */
package com.naver.vibe.playlist;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.util.StringUtils;

import java.io.Serializable;

@AutoValue
public abstract class PlaylistSource implements Parcelable, Serializable {
    public static final String ID_DELIMITER = "#";
    /**
     * The three station-like types, all of which map to the "ST" group in SourceType.
     */
    public static SourceType[] STATION_SOURCE_TYPES;

    static {
        STATION_SOURCE_TYPES = new SourceType[]{SourceType.THIS_MOMENT, SourceType.STATION, SourceType.AI_DJ};
    }

    public static Builder builder() {
        return new $AutoValue_PlaylistSource.Builder()
                .setId("")
                .setType(SourceType.UNSPECIFIED);
    }

    /**
     * Unlike builder(), whose default id is "", this sets the id to the literal "UNSPECIFIED".
     */
    public static Builder unspecified() {
        return builder()
                .setId(SourceType.UNSPECIFIED.name())
                .setType(SourceType.UNSPECIFIED);
    }

    /**
     * CHART has an empty group, so the id is the raw id alone; the description carries that id,
     * "#", and then the given description.
     */
    public static PlaylistSource chart(String id, String title, String desc) {
        return builder()
                .setId(makeId(SourceType.CHART, id))
                .setTitle(title)
                .setType(SourceType.CHART)
                .setDesc(StringUtils.getString(id, "") + ID_DELIMITER + desc)
                .build();
    }

    public static PlaylistSource album(String id, String title) {
        return builder()
                .setId(makeId(SourceType.ALBUM, id))
                .setTitle(title)
                .setType(SourceType.ALBUM)
                .build();
    }

    public static PlaylistSource playlist(String id, String title) {
        return builder()
                .setId(makeId(SourceType.PLAYLIST, id))
                .setTitle(title)
                .setType(SourceType.PLAYLIST)
                .build();
    }

    public static PlaylistSource myList(String id, String title) {
        return builder()
                .setId(makeId(SourceType.MY_LIST, id))
                .setTitle(title)
                .setType(SourceType.MY_LIST)
                .build();
    }

    /**
     * Through makeId, a station number of 0 or below yields the id "UNSPECIFIED"; the String
     * overload below has no such check, so "0" gives "ST#0".
     */
    public static PlaylistSource station(int stationNo, String title, String imageUrl) {
        return builder()
                .setId(makeId(SourceType.STATION, stationNo))
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setType(SourceType.STATION)
                .build();
    }

    public static PlaylistSource station(String stationNo, String title, String imageUrl) {
        return builder()
                .setId(makeId(SourceType.STATION, stationNo))
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setType(SourceType.STATION)
                .build();
    }

    /**
     * THIS_MOMENT shares the "ST" group with STATION, so station number 7 gives the id "ST#7"
     * under either type.
     */
    public static PlaylistSource thisMoment(String stationNo, String title, String imageUrl) {
        return builder()
                .setId(makeId(SourceType.THIS_MOMENT, stationNo))
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setType(SourceType.THIS_MOMENT)
                .build();
    }

    public static PlaylistSource library(LibraryType libraryType) {
        // The title defaults to the library type's tab name.
        return library(libraryType, libraryType.getTabName());
    }

    public static PlaylistSource library(LibraryType libraryType, String title) {
        // LIBRARY has an empty group, so the id is just the enum constant's name.
        return builder()
                .setId(makeId(SourceType.LIBRARY, libraryType.name()))
                .setTitle(title)
                .setType(SourceType.LIBRARY)
                .build();
    }

    public static PlaylistSource autoplay() {
        return builder()
                .setId(makeId(SourceType.AUTOPLAY, null))
                .setTitle(AppResources.getString(R.string.autoplay_nowplaying))
                .setType(SourceType.AUTOPLAY)
                .build();
    }

    public static PlaylistSource newInstance(SourceType sourceType, Object sourceId, String sourceTitle) {
        return builder()
                .setId(makeId(sourceType, sourceId))
                .setTitle(sourceTitle)
                .setType(sourceType)
                .build();
    }

    /**
     * Examples: (STATION, 42) gives "ST#42", (CHART, "abc") gives "abc", (AUTOPLAY, null) gives
     * "AP#". Any Integer of 0 or below gives "UNSPECIFIED" whatever the type; other types, such as
     * strings, are appended through their string form.
     */
    public static String makeId(SourceType type, Object sourceId) {
        StringBuilder builder = new StringBuilder();
        if (sourceId instanceof Integer && (int) sourceId <= 0) {
            return SourceType.UNSPECIFIED.name();
        }
        if (!TextUtils.isEmpty(type.getSourceGroup())) {
            builder.append(type.getSourceGroup()).append(ID_DELIMITER);
        }
        if (sourceId != null) {
            builder.append(sourceId);
        }
        return builder.toString();
    }

    public abstract SourceType getType();

    public abstract String getId();

    public abstract String getTitle();

    public abstract String getImageUrl();

    public abstract String getDesc();

    public abstract Builder toBuilder();

    /**
     * Same group strings that SourceType holds as literals; StationManager uses STATION here to
     * build a "ST#<number>" id that matches what makeId gives for a STATION source.
     */
    public @interface SourceGroup {
        String NONE = "";
        String PLAYLIST = "PL";
        String MY_LIST = "MY";
        String STATION = "ST";
        String ALBUM = "AL";
        String AUTOPLAY = "AP";
    }

    /**
     * Each constant pairs a numeric type id with the group prefix that makeId puts before the
     * source id.
     */
    public enum SourceType {
        UNSPECIFIED(0, ""),
        CHART(1, ""),
        PLAYLIST(2, "PL"),
        MY_LIST(3, "MY"),
        THIS_MOMENT(4, "ST"),
        STATION(5, "ST"),
        ALBUM(6, "AL"),
        LIBRARY(7, ""),
        SEARCH(8, ""),
        AI_DJ(9, "ST"),
        AUTOPLAY(10, "AP");

        private int typeId;
        private String sourceGroup;

        SourceType(int typeId, String sourceGroup) {
            this.typeId = typeId;
            this.sourceGroup = sourceGroup;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getSourceGroup() {
            return sourceGroup;
        }

        /**
         * Linear scan over all constants; an unknown id falls back to UNSPECIFIED rather than
         * failing.
         */
        public static SourceType findSourceTypeByTypeId(int typeId) {
            for (SourceType sourceType : SourceType.values()) {
                if (sourceType.getTypeId() == typeId) {
                    return sourceType;
                }
            }
            return UNSPECIFIED;
        }
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setType(SourceType type);

        public abstract Builder setId(String id);

        public abstract Builder setTitle(String title);

        public abstract Builder setImageUrl(String imageUrl);

        public abstract Builder setDesc(String desc);

        public abstract PlaylistSource build();
    }
}
