/*
 * Wraps an Artist as an item that can always be liked. Its id is the artist id, its like id uses
 * the ARTIST type, and it is shareable only when the artist has a non-empty share URL.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.common.ItemBuilder;

public abstract class RemoteArtist implements ArtistItem {

    public static Builder builder() {
        return new AutoValue_RemoteArtist.Builder();
    }

    @Override
    public abstract Artist getArtist();

    @Override
    public String getContentItemId() {
        // Unlike the album items, the id is returned without String.valueOf, so a null artist id
        // stays null.
        return getArtist().getArtistId();
    }

    @Override
    public boolean isShareable() {
        return !TextUtils.isEmpty(getShareUrl());
    }

    @Override
    public String getShareUrl() {
        return getArtist().getShareUrl();
    }

    @Override
    public boolean canLike() {
        return true;
    }

    @Override
    public String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.ARTIST, getContentItemId());
    }

    @Override
    public String getImageUrl() {
        return getArtist().getImageUrl();
    }

    @Override
    public String getArtistName() {
        return getArtist().getArtistName();
    }

    public abstract static class Builder implements ItemBuilder<RemoteArtist> {

        /**
         * Set the artist before build, since every getter reads from it.
         */
        @NonNull
        public abstract Builder setArtist(Artist item);

    }

}
