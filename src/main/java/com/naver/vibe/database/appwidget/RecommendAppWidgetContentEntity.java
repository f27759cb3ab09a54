/*
 * Holds one recommended content row for the app widget: its id, title, play action kind, display
 * priority and the time its batch was stored. The repository builds one per incoming item, giving
 * every item in a call the same insert date, and later turns stored rows back into widget
 * contents.
 */
package com.naver.vibe.database.appwidget;

import java.util.Date;

public final class RecommendAppWidgetContentEntity {
    private String contentId;

    private int displayPriority;

    /**
     * Every row in one batch holds the same value, and the repository reads the first row's value
     * as the update time.
     */
    private Date insertDate;

    private String title;

    private String recommendPlayActionKind;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public void setDisplayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecommendPlayActionKind() {
        return recommendPlayActionKind;
    }

    public void setRecommendPlayActionKind(String recommendPlayActionKind) {
        this.recommendPlayActionKind = recommendPlayActionKind;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }
}
