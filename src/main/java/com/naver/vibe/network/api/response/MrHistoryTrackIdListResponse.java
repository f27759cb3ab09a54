/*
 * Parses an XML result element of history entries, and strict set to false lets it skip unknown
 * elements. It can also join the entries' track ids into one comma-separated string.
 */
package com.naver.vibe.network.api.response;

import android.text.TextUtils;

import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "result", strict = false)
public class MrHistoryTrackIdListResponse {

    @Element(name = "totalCount", required = false)
    private int totalCount;

    @ElementList(name = "historys", required = false)
    private List<History> histories;

    public int getTotalCount() {
        return totalCount;
    }

    public List<History> getHistories() {
        return histories;
    }

    /**
     * Returns null, not an empty string, when the list is missing or empty. For example, entries
     * with ids "11" and "22" give "11,22".
     */
    public String getTrackIds() {
        if (ListUtils.isEmpty(histories)) {
            return null;
        }

        final List<String> trackIdList = new ArrayList<>();
        for (History history : histories) {
            trackIdList.add(history.getTrackId());
        }

        return TextUtils.join(",", trackIdList);
    }


    static class History {

        @Element(name = "trackId", required = false)
        private String trackId;

        public String getTrackId() {
            return trackId;
        }
    }
}
