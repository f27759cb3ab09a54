package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.common.Likable;
import com.naver.vibe.repository.model.common.Shareable;

/**
 * A video as the lists see it: the server model plus like and share data.
 */
public interface VideoItem extends ContentItem, Likable, Shareable {

    Video getVideo();

    /**
     * Where the video is played from, when the item has its own address.
     */
    String getContentUrl();

    String getTitle();

    String getArtistName();
}
