/*
 * Binds an XML reply holding a track count and a list of inventory tracks into a nested Result.
 * The reply counts as valid only when a result element was parsed.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.InventoryTrack;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public class DownloadTrackListResponse extends ApiMessageResponse<DownloadTrackListResponse.Result> {
    @Element(required = false)
    private Result result;

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public boolean validate() {
        return result != null;
    }

    @Root
    public static class Result {

        /**
         * Taken as sent and never checked against the size of trackList. It is 0 when the element
         * is missing.
         */
        @Element(name = "trackCount", required = false)
        private int trackCount;

        @ElementList(name = "trackList", required = false)
        private List<InventoryTrack> trackList;

        public int getTrackCount() {
            return trackCount;
        }

        public List<InventoryTrack> getTrackList() {
            return trackList;
        }
    }
}
