/*
 * Carries the title and mix tapes for a mix tape list screen, plus an integer playlist type and an
 * optional playlist request option; the three-argument constructor leaves the option null.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;

import java.util.List;

public class MixTapeListEndData extends ListEndData<MixTape> {

    private int playlistType;
    private PlaylistRequestOption option;

    public MixTapeListEndData(int playlistType, String title, List<MixTape> items) {
        super(title, items);
        this.playlistType = playlistType;
    }

    public MixTapeListEndData(int playlistType, String title, List<MixTape> items, PlaylistRequestOption option) {
        super(title, items);
        this.playlistType = playlistType;
        this.option = option;
    }

    public int getPlaylistType() {
        return playlistType;
    }

    public PlaylistRequestOption getOption() {
        return option;
    }
}
