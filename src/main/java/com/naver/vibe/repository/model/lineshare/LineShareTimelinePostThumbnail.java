package com.naver.vibe.repository.model.lineshare;

import com.google.gson.annotations.SerializedName;

/**
 * Thumbnail block of a timeline post: the image shown with the post.
 */
public class LineShareTimelinePostThumbnail {

    @SerializedName("imageUrl")
    private String imageUrl;

    public static LineShareTimelinePostThumbnail create(String imageUrl) {
        return new LineShareTimelinePostThumbnail(imageUrl);
    }

    private LineShareTimelinePostThumbnail(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
