/*
 * Keeps the five PlaylistSource properties in final fields and can be made only by Builder.build()
 * or by CREATOR, since the constructor is private. writeToParcel and createFromParcel must use the
 * same field order: type name, id, title, imageUrl, desc. equals reads the other side through its
 * getters, so any PlaylistSource with the same five values is equal to this one, and hashCode
 * hashes those same values.
 */
package com.naver.vibe.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Immutable PlaylistSource value; it also carries the Parcelable side. The type is written by
 * name, so a parcel survives reordering of SourceType.
 */
final class $AutoValue_PlaylistSource extends PlaylistSource {
    private final SourceType type;
    private final String id;
    private final String title;
    private final String imageUrl;
    private final String desc;

    /**
     * No null checks here, so every property, type included, may be null.
     */
    private $AutoValue_PlaylistSource(SourceType type, String id, String title, String imageUrl, String desc) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.desc = desc;
    }

    public static final Parcelable.Creator<$AutoValue_PlaylistSource> CREATOR = new Parcelable.Creator<$AutoValue_PlaylistSource>() {
        @Override
        public $AutoValue_PlaylistSource createFromParcel(Parcel in) {
            // The type name is read first because writeToParcel writes it first; a null name gives
            // a null type, and SourceType.valueOf throws IllegalArgumentException for a name that
            // is not a constant.
            String typeName = in.readString();
            // Java evaluates arguments left to right, so the four readString calls fill id, title,
            // imageUrl and desc in the order they were written.
            return new $AutoValue_PlaylistSource(typeName == null ? null : SourceType.valueOf(typeName),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public $AutoValue_PlaylistSource[] newArray(int size) {
            return new $AutoValue_PlaylistSource[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as a null string, which createFromParcel turns back into a null
        // type.
        dest.writeString(type == null ? null : type.name());
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings, no file descriptors.
        return 0;
    }

    @Override
    public SourceType getType() {
        return type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "PlaylistSource{type=" + type + ", id=" + id + ", title=" + title
                + ", imageUrl=" + imageUrl + ", desc=" + desc + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaylistSource)) {
            return false;
        }
        PlaylistSource that = (PlaylistSource) o;
        // Enum constants are singletons, so == is enough for type; the other four go through
        // Objects.equals so that nulls compare equal to nulls.
        return type == that.getType()
                && Objects.equals(id, that.getId())
                && Objects.equals(title, that.getTitle())
                && Objects.equals(imageUrl, that.getImageUrl())
                && Objects.equals(desc, that.getDesc());
    }

    @Override
    public int hashCode() {
        // Uses the same values as equals, so equal sources hash alike; null values hash as 0.
        return Objects.hash(type, id, title, imageUrl, desc);
    }

    @Override
    public PlaylistSource.Builder toBuilder() {
        // The builder starts from this source's values; changing it leaves this instance as it is.
        return new Builder(this);
    }

    /**
     * No property is required, so build() on a fresh builder gives a source with every value null.
     */
    static final class Builder extends PlaylistSource.Builder {
        private SourceType type;
        private String id;
        private String title;
        private String imageUrl;
        private String desc;

        Builder() {
        }

        /**
         * Copies through the getters, so toBuilder works from any PlaylistSource.
         */
        private Builder(PlaylistSource source) {
            this.type = source.getType();
            this.id = source.getId();
            this.title = source.getTitle();
            this.imageUrl = source.getImageUrl();
            this.desc = source.getDesc();
        }

        @Override
        public PlaylistSource.Builder setType(SourceType type) {
            this.type = type;
            return this;
        }

        @Override
        public PlaylistSource.Builder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public PlaylistSource.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public PlaylistSource.Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public PlaylistSource.Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public PlaylistSource build() {
            // Each call makes a new instance, so one builder can make several sources, each with
            // the values set so far.
            return new $AutoValue_PlaylistSource(type, id, title, imageUrl, desc);
        }
    }
}
