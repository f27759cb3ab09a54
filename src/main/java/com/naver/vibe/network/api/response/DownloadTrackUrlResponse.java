/*
 * Parses an XML reply about one track's download into a Result holding the track, its source, an
 * optional dialog and a next-action string. Result extends ConvertibleResult so it can be checked
 * and cleaned after parsing. canConvert requires a track with a non-empty id, convert drops
 * artists without a name and rebuilds the track, and getResult returns the current track.
 */
package com.naver.vibe.network.api.response;

import android.text.TextUtils;

import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.NaverDialog;
import com.naver.vibe.repository.model.NaverSource;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class DownloadTrackUrlResponse extends ApiMessageResponse<DownloadTrackUrlResponse.Result> {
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
    public static class Result extends ConvertibleResult<Track> {
        @Element(name = "track", required = false)
        private Track track;

        @Element(name = "source", required = false)
        private NaverSource source;

        @Element(name = "dialog", required = false)
        private NaverDialog dialog;

        @Element(name = "nextAction", required = false)
        private String nextAction;

        /**
         * Unlike the fields above, this has no mapping annotation, so the XML parse does not fill
         * it and no code here assigns it.
         */
        private String authKey;

        public Track getTrack() {
            return track;
        }

        public NaverSource getSource() {
            return source;
        }

        public NaverDialog getDialog() {
            return dialog;
        }

        public String getNextAction() {
            return nextAction;
        }

        public String getAuthKey() {
            return authKey;
        }

        /**
         * Leaves authKey out of the printed form.
         */
        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Result{");
            sb.append("track=").append(track);
            sb.append(", source=").append(source);
            sb.append(", dialog=").append(dialog);
            sb.append(", nextAction='").append(nextAction).append('\'');
            sb.append('}');
            return sb.toString();
        }

        /**
         * Expects track to be non-null, which canConvert checks. On a null track,
         * track.getArtists() throws.
         */
        @Override
        public void convert() {
            // An empty or missing artist list is left as it is, and the track is not rebuilt.
            if (ListUtils.isEmpty(track.getArtists())) {
                return;
            }

            // Keeps only artists whose name is non-empty. For example, artists named "A", "" and
            // null become a list holding only "A".
            final List<Artist> nonNullArtists = new ArrayList<>();
            for (Artist artist : track.getArtists()) {
                if (!TextUtils.isEmpty(artist.getArtistName())) {
                    nonNullArtists.add(artist);
                }
            }

            // Replaces the field with the track built through toBuilder, so getResult afterwards
            // returns the filtered artists.
            track = track.toBuilder()
                    .setArtists(nonNullArtists)
                    .build();
        }

        @Override
        public Track getResult() {
            return track;
        }

        @Override
        public boolean canConvert() {
            return track != null && !TextUtils.isEmpty(track.getTrackId());
        }

        /**
         * Weaker than canConvert, because a track with an empty id still passes here.
         */
        @Override
        public boolean validate() {
            return track != null;
        }
    }
}
