/*
 * Holds one row of the channel table as a mutable bean that is filled in field by field, both by
 * ChannelConverter and by the DAO when it reads a cursor.
 */
package com.naver.vibe.database.playlist;

public class ChannelEntity {

    private String channelId;

    /**
     * Position of the channel in the saved list. toEntityList assigns 0, 1, 2, … in order, and
     * getEntities sorts on it.
     */
    private int channelIndex;

    private String sourceId;

    private String sourceTitle;

    /**
     * Set only for instant channels; it is written to the table but not copied back into the
     * Channel when rows are converted.
     */
    private String transactionId;

    /**
     * Stored as the integer 1 or 0.
     */
    private boolean modified;

    public String getChannelId() {
        return channelId;
    }
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    public int getChannelIndex() {
        return channelIndex;
    }
    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }
    public String getSourceTitle() {
        return sourceTitle;
    }
    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }
    public String getSourceId() {
        return sourceId;
    }
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
    public String getTransactionId() {
        return transactionId;
    }
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    public boolean isModified () {
        return modified;
    }
    public void setModified(boolean modified) {
        this.modified = modified;
    }
}
