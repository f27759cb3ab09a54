/*
 * Carries a title and playlists for a playlist list screen, with an optional PlaylistRequestOption
 * that stays null when the two-argument constructor is used.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;

import java.util.List;

public class PlaylistListEndData extends ListEndData<Playlist> {

    private PlaylistRequestOption option;

    public PlaylistListEndData(String title, List<Playlist> items) {
        super(title, items);
    }

    public PlaylistListEndData(String title, List<Playlist> items, PlaylistRequestOption option) {
        super(title, items);
        this.option = option;
    }

    public PlaylistRequestOption getOption() {
        return option;
    }
}
