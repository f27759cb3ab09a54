/*
 * Holds one immutable set of album request properties and lets it be compared, copied, printed and
 * passed between Android components. Instances come from build() on the nested Builder, which
 * checks the three int properties, from CREATOR when a Parcel is read, and from toBuilder()
 * followed by build() for a changed copy. equals and hashCode use the same nine properties, so
 * equal options hash alike. writeToParcel and CREATOR must keep the same property order, since
 * Parcel values carry no names.
 */
package com.naver.vibe.repository.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value class behind AlbumRequestOption: equality over all properties, a builder that fails when an
 * int property was never set, and the Parcelable form (properties in declaration order). Public so
 * that Parcel can read CREATOR by reflection.
 */
public final class AutoValue_AlbumRequestOption extends AlbumRequestOption {

    /**
     * Set once by the constructor; the three int fields always hold a value, while the six String
     * fields may be null.
     */
    private final int albumDataSource;
    private final String requestId;
    private final int startIndex;
    private final int displayCount;
    private final String sort;
    private final String sortType;
    private final String sortOrder;
    private final String type;
    private final String lastItemId;

    /**
     * Both build() and CREATOR call this, and it stores the arguments as given with no checks of
     * its own.
     */
    private AutoValue_AlbumRequestOption(int albumDataSource, String requestId, int startIndex, int displayCount, String sort, String sortType, String sortOrder, String type, String lastItemId) {
        this.albumDataSource = albumDataSource;
        this.requestId = requestId;
        this.startIndex = startIndex;
        this.displayCount = displayCount;
        this.sort = sort;
        this.sortType = sortType;
        this.sortOrder = sortOrder;
        this.type = type;
        this.lastItemId = lastItemId;
    }

    @Override
    public int getAlbumDataSource() {
        return albumDataSource;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int getDisplayCount() {
        return displayCount;
    }

    @Override
    public String getSort() {
        return sort;
    }

    @Override
    public String getSortType() {
        return sortType;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getLastItemId() {
        return lastItemId;
    }

    @Override
    public String toString() {
        // Null strings print as the word null, so an unset requestId and one holding that text
        // look the same here.
        return "AlbumRequestOption{"
                + "albumDataSource=" + albumDataSource + ", "
                + "requestId=" + requestId + ", "
                + "startIndex=" + startIndex + ", "
                + "displayCount=" + displayCount + ", "
                + "sort=" + sort + ", "
                + "sortType=" + sortType + ", "
                + "sortOrder=" + sortOrder + ", "
                + "type=" + type + ", "
                + "lastItemId=" + lastItemId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type and reads the other side through its getters, so
        // any AlbumRequestOption with the same values is equal; a null argument fails instanceof
        // and gives false.
        if (o instanceof AlbumRequestOption) {
            AlbumRequestOption that = (AlbumRequestOption) o;
            // A String property matches when both sides are null or both hold equal text; ints
            // compare by value.
            return this.albumDataSource == that.getAlbumDataSource()
                    && ((this.requestId == null) ? (that.getRequestId() == null) : this.requestId.equals(that.getRequestId()))
                    && this.startIndex == that.getStartIndex()
                    && this.displayCount == that.getDisplayCount()
                    && ((this.sort == null) ? (that.getSort() == null) : this.sort.equals(that.getSort()))
                    && ((this.sortType == null) ? (that.getSortType() == null) : this.sortType.equals(that.getSortType()))
                    && ((this.sortOrder == null) ? (that.getSortOrder() == null) : this.sortOrder.equals(that.getSortOrder()))
                    && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
                    && ((this.lastItemId == null) ? (that.getLastItemId() == null) : this.lastItemId.equals(that.getLastItemId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property is folded in as h = (h * 1000003) ^ value, in declaration order, with null
        // strings as 0, and int overflow just wraps. Example: with albumDataSource 2 the first
        // steps give 1 * 1000003 = 1000003, then 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= albumDataSource;
        h *= 1000003;
        h ^= (requestId == null) ? 0 : requestId.hashCode();
        h *= 1000003;
        h ^= startIndex;
        h *= 1000003;
        h ^= displayCount;
        h *= 1000003;
        h ^= (sort == null) ? 0 : sort.hashCode();
        h *= 1000003;
        h ^= (sortType == null) ? 0 : sortType.hashCode();
        h *= 1000003;
        h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (lastItemId == null) ? 0 : lastItemId.hashCode();
        return h;
    }

    @Override
    public AlbumRequestOption.Builder toBuilder() {
        // Every property of the new builder is set from this option, and the int setters take
        // primitives, so build() on it always passes the required check.
        return new Builder(this);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and kind of each write must match createFromParcel; swapping two String writes
        // would silently swap those properties instead of failing.
        dest.writeInt(albumDataSource);
        dest.writeString(requestId);
        dest.writeInt(startIndex);
        dest.writeInt(displayCount);
        dest.writeString(sort);
        dest.writeString(sortType);
        dest.writeString(sortOrder);
        dest.writeString(type);
        dest.writeString(lastItemId);
    }

    public static final Parcelable.Creator<AutoValue_AlbumRequestOption> CREATOR = new Parcelable.Creator<AutoValue_AlbumRequestOption>() {
        @Override
        public AutoValue_AlbumRequestOption createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in the order the properties
            // were written.
            return new AutoValue_AlbumRequestOption(in.readInt(), in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_AlbumRequestOption[] newArray(int size) {
            return new AutoValue_AlbumRequestOption[size];
        }
    };

    static final class Builder extends AlbumRequestOption.Builder {
        /**
         * Integer rather than int so that null can mean never set; unset String fields stay null,
         * which build() allows.
         */
        private Integer albumDataSource;
        private String requestId;
        private Integer startIndex;
        private Integer displayCount;
        private String sort;
        private String sortType;
        private String sortOrder;
        private String type;
        private String lastItemId;

        /**
         * All fields start null; AlbumRequestOption.builder() fills in the three int defaults, so
         * only a builder used without them can fail build().
         */
        Builder() {
        }

        /**
         * Copies every property of the source, boxing the ints, so the copy starts fully set.
         */
        private Builder(AlbumRequestOption source) {
            this.albumDataSource = source.getAlbumDataSource();
            this.requestId = source.getRequestId();
            this.startIndex = source.getStartIndex();
            this.displayCount = source.getDisplayCount();
            this.sort = source.getSort();
            this.sortType = source.getSortType();
            this.sortOrder = source.getSortOrder();
            this.type = source.getType();
            this.lastItemId = source.getLastItemId();
        }

        /**
         * Each setter overwrites the earlier value and returns the same builder for chaining;
         * building twice gives two separate instances, each holding the state at its call.
         */
        @Override
        public AlbumRequestOption.Builder setAlbumDataSource(int albumDataSource) {
            this.albumDataSource = albumDataSource;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setSort(String sort) {
            this.sort = sort;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setSortType(String sortType) {
            this.sortType = sortType;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public AlbumRequestOption.Builder setLastItemId(String lastItemId) {
            this.lastItemId = lastItemId;
            return this;
        }

        @Override
        public AlbumRequestOption build() {
            // Names of unset int properties collect here, each with a leading space. Example: with
            // startIndex and displayCount unset the message reads "Missing required properties:
            // startIndex displayCount".
            String missing = "";
            if (this.albumDataSource == null) {
                missing += " albumDataSource";
            }
            if (this.startIndex == null) {
                missing += " startIndex";
            }
            if (this.displayCount == null) {
                missing += " displayCount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the three Integer fields cannot fail here, because the checks above have
            // thrown for any null.
            return new AutoValue_AlbumRequestOption(this.albumDataSource, this.requestId, this.startIndex, this.displayCount, this.sort, this.sortType, this.sortOrder, this.type, this.lastItemId);
        }
    }
}
