/*
 * Common base for remote videos. Sharing, title, image and artist come from the wrapped Video,
 * every video can be liked, and the like id pairs the VIDEO type with the subclass's content item
 * id.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;

public abstract class RemoteVideo implements VideoItem {

    @Override
    public boolean isShareable() {
        // Shareable only when the video's share URL is neither null nor empty.
        return !TextUtils.isEmpty(getVideo().getShareUrl());
    }

    @Override
    public String getShareUrl() {
        return getVideo().getShareUrl();
    }

    @Nullable
    @Override
    public String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.VIDEO, getContentItemId());
    }

    @Override
    public String getTitle() {
        return getVideo().getVideoTitle();
    }

    @Override
    public String getImageUrl() {
        return getVideo().getImageUrl();
    }

    @Override
    public String getArtistName() {
        return getVideo().getArtistName();
    }

    @Override
    public boolean canLike() {
        return true;
    }

}
