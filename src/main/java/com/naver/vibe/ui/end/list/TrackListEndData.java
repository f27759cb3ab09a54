/*
 * Carries the title and tracks for a track list end screen and keeps the whole
 * ListEndDataParameter. That lets the subtitle, the playlist source and the parameter itself be
 * read back later.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRequestOption;

public class TrackListEndData extends ListEndData<Track> {

    private ListEndDataParameter<Track, TrackRequestOption> dataParameter;

    public TrackListEndData(ListEndDataParameter<Track, TrackRequestOption> dataParameter) {
        super(dataParameter.getTitle(), dataParameter.getItems());
        this.dataParameter = dataParameter;
    }

    public String getSubTitle() {
        return dataParameter != null ? dataParameter.getSubTitle() : null;
    }

    public PlaylistSource getPlaylistSource() {
        return dataParameter != null ? dataParameter.getPlaylistSource() : null;
    }

    /**
     * TrackListEndTemplateFragment.createArguments serializes this parameter into the fragment
     * arguments, next to the parceled track list.
     */
    public ListEndDataParameter<Track, TrackRequestOption> getParameter() {
        return dataParameter;
    }
}
