/*
 * Wraps an Album as an album item that can always be liked. It reads every field from the album
 * and is shareable only when the album has a non-empty share URL. Instances are built through the
 * generated builder with setAlbum.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.common.ItemBuilder;
import com.naver.vibe.repository.model.util.ArtistItemUtils;

public abstract class LocalAlbum implements AlbumItem {

    public static Builder builder() {
        return new AutoValue_LocalAlbum.Builder();
    }

    @Override
    public abstract Album getAlbum();

    @Override
    public String getContentItemId() {
        // String.valueOf turns a null album id into the text "null" rather than returning null.
        return String.valueOf(getAlbum().getAlbumId());
    }

    @Override
    public boolean isShareable() {
        // Shareable only when the share URL is neither null nor empty.
        return !TextUtils.isEmpty(getShareUrl());
    }

    @Override
    public String getShareUrl() {
        return getAlbum().getShareUrl();
    }

    @Override
    public boolean canLike() {
        return true;
    }

    @Override
    public String getLikeId() {
        // The like id pairs the ALBUM type with the content item id above.
        return LikeItConverter.toLikeId(LikeItActionType.ALBUM, getContentItemId());
    }

    @Override
    public String getAlbumTitle() {
        return getAlbum().getAlbumTitle();
    }

    @Nullable
    @Override
    public String getArtistId() {
        return ArtistItemUtils.getPrimaryArtistId(getAlbum());
    }

    @Nullable
    @Override
    public String getArtistName() {
        // Returns every artist name joined by concatArtistsNames, while getArtistId gives only the
        // primary artist.
        return ArtistItemUtils.concatArtistsNames(getAlbum());
    }

    @Override
    public String getImageUrl() {
        return getAlbum().getImageUrl();
    }

    public abstract static class Builder implements ItemBuilder<LocalAlbum> {

        @NonNull
        public abstract Builder setAlbum(Album item);

    }

}
