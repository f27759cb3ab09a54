/*
 * Holds one thumbnail row: the content id it belongs to, the image URL string, and its position
 * among that content's images. The repository sets the position from the image's index in the
 * content's URL list.
 */
package com.naver.vibe.database.appwidget;

public final class RecommendAppWidgetThumbnailEntity {
    private String contentId;

    private String thumbnail;

    private int displayPriority;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public void setDisplayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }
}
