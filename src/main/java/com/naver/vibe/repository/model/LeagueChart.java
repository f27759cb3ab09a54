/*
 * Simple XML holder for a chart's duration, item count and items.
 */
package com.naver.vibe.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class LeagueChart {

    @Element(name = "chartDuration", required = false)
    private String chartDuration;

    /**
     * Read from its own element rather than derived from chartItems, so it can differ from the
     * list size; if missing it stays 0, while a missing list stays null.
     */
    @Element(name = "chartItemTotalCount", required = false)
    private int chartItemTotalCount;

    @ElementList(name = "chartItems", required = false)
    private List<LeagueChartItem> chartItems;

    public String getChartDuration() {
        return chartDuration;
    }

    public int getChartItemTotalCount() {
        return chartItemTotalCount;
    }

    public List<LeagueChartItem> getChartItems() {
        return chartItems;
    }
}
