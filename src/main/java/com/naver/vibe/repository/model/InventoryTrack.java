/*
 * Simple XML model of a track's availability flags, where every element is optional. A missing
 * boolean stays false, a missing trackId or mrEndDate stays null, and isHqs and isPlugAlbum stay
 * the string "N". Besides the XML reader, create() can fill three fields directly.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class InventoryTrack {
    @Element(name = "trackId", required = false)
    private String trackId;

    @Element(name = "isMobileDownload", required = false)
    private boolean isMobileDownload = false;

    @Element(name = "isAdult", required = false)
    private boolean isAdult = false;

    @Element(name = "hasInventory", required = false)
    private boolean hasInventory = false;

    @Element(name = "isFree", required = false)
    private boolean isFree = false;

    @Element(name = "mrEndDate", required = false)
    private String mrEndDate;

    /**
     * Like isPlugAlbum, this is kept as a raw string rather than a boolean and returned as is by
     * its getter, so callers compare text such as "N".
     */
    @Element(name = "isHqs", required = false)
    private String isHqs = "N";

    @Element(name = "isPlugAlbum", required = false)
    private String isPlugAlbum = "N";

    /**
     * Sets only trackId, isMobileDownload and hasInventory; every other field keeps its declared
     * default, e.g. isHqs stays "N" and isAdult stays false.
     */
    @Deprecated
    public static InventoryTrack create(String trackId, boolean isMobileDownload, boolean hasInventory) {
        InventoryTrack track = new InventoryTrack();
        track.trackId = trackId;
        track.isMobileDownload = isMobileDownload;
        track.hasInventory = hasInventory;
        return track;
    }

    public String getTrackId() {
        return trackId;
    }

    public boolean isMobileDownload() {
        return isMobileDownload;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean hasInventory() {
        return hasInventory;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getMrEndDate() {
        return mrEndDate;
    }

    public String getIsHqs() {
        return isHqs;
    }

    public String getIsPlugAlbum() {
        return isPlugAlbum;
    }

    /**
     * Prints trackId unquoted and the three string fields in single quotes, so a null mrEndDate
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "DownloadTrack{" +
                "trackId=" + trackId +
                ", isMobileDownload=" + isMobileDownload +
                ", isAdult=" + isAdult +
                ", hasInventory=" + hasInventory +
                ", isFree=" + isFree +
                ", mrEndDate='" + mrEndDate + '\'' +
                ", isHqs='" + isHqs + '\'' +
                ", isPlugAlbum='" + isPlugAlbum + '\'' +
                '}';
    }
}
