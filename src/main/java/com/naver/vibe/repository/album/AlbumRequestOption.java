package com.naver.vibe.repository.album;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.naver.vibe.repository.RequestOption;

/**
 * Which albums to load and which page of them. getAlbumDataSource picks the source (see
 * AlbumRepositoryImpl); requestId is the id of the artist, album, genre or domain it needs, or the
 * search text. Obtain it through builder() or AlbumRequestOptionProvider.
 */
@AutoValue
public abstract class AlbumRequestOption implements RequestOption, Parcelable {

    /**
     * Defaults: no data source (-1), the first page (start 1) of 100 albums.
     */
    public static Builder builder() {
        return new AutoValue_AlbumRequestOption.Builder()
                .setAlbumDataSource(-1)
                .setStartIndex(1)
                .setDisplayCount(100);
    }

    public abstract int getAlbumDataSource();

    @Nullable
    public abstract String getRequestId();

    /**
     * 1-based position of the first album of the page.
     */
    public abstract int getStartIndex();

    public abstract int getDisplayCount();

    @Nullable
    public abstract String getSort();

    @Nullable
    public abstract String getSortType();

    @Nullable
    public abstract String getSortOrder();

    @Nullable
    public abstract String getType();

    /**
     * Id of the last album already shown; the liked albums page starts after it.
     */
    @Nullable
    public abstract String getLastItemId();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAlbumDataSource(int albumDataSource);

        public abstract Builder setRequestId(String requestId);

        public abstract Builder setStartIndex(int startIndex);

        public abstract Builder setDisplayCount(int displayCount);

        public abstract Builder setSort(String sort);

        public abstract Builder setSortType(String sortType);

        public abstract Builder setSortOrder(String sortOrder);

        public abstract Builder setType(String type);

        public abstract Builder setLastItemId(String lastItemId);

        public abstract AlbumRequestOption build();
    }
}
