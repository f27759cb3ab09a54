/*
 * Parses a track list reply and turns its raw Track objects into TrackItem entries. Gson fills the
 * total count and the tracks; convert then maps each Track through ContentItemConverter and
 * appends it to the list from getResult(), blocking on the calling thread. canConvert and validate
 * both check only that tracks was present, which is the precondition convert needs.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;

import io.reactivex.Observable;

import java.util.List;

public class TrackListResponse extends JsonResponseWrapper<TrackListResponse.TrackListResult> {

    public static class TrackListResult extends ConvertibleListResult<TrackItem> {

        /**
         * The shorter "totalCount" key is also accepted and fills the same field.
         */
        @SerializedName(value = "trackTotalCount", alternate = "totalCount")
        private int trackTotalCount;

        @SerializedName("tracks")
        private List<Track> tracks;

        public int getTrackTotalCount() {
            return trackTotalCount;
        }

        public List<Track> getTracks() {
            return tracks;
        }

        @Override
        public void convert() {
            // fromIterable rejects a null list, which is why canConvert requires tracks to be
            // non-null.
            Observable.fromIterable(tracks)
                    .map(ContentItemConverter::convert)
                    .blockingForEach(getResult()::add);
        }

        @Override
        public boolean canConvert() {
            return tracks != null;
        }

        @Override
        public boolean validate() {
            return tracks != null;
        }
    }
}
