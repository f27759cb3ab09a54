/*
 * Holds one album chart read from XML through Simple XML: its ID, date, total count and listed
 * albums. Every element is optional, so absent ones leave the field null or 0.
 */
package com.naver.vibe.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class AlbumChart {

    /**
     * The XML element albumChartId is stored as chartId.
     */
    @Element(name = "albumChartId", required = false) private String chartId;
    @Element(name = "chartDate", required = false) private String chartDate;
    /**
     * Read from its own element, not derived from the size of albums.
     */
    @Element(name = "albumTotalCount", required = false) private int albumTotalCount;
    @ElementList(name = "albums", required = false) private List<Album> albums;

    public String getChartId() {
        return chartId;
    }

    public String getChartDate() {
        return chartDate;
    }

    public int getAlbumTotalCount() {
        return albumTotalCount;
    }

    public List<Album> getAlbums() {
        return albums;
    }
}
