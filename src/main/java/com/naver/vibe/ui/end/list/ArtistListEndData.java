/*
 * Carries the title and artist list for an artist list end screen, plus an optional
 * ArtistRequestOption.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.model.Artist;

import java.util.List;

public class ArtistListEndData extends ListEndData<Artist> {

    private ArtistRequestOption option;

    /**
     * This constructor leaves option null, so getOption returns null.
     */
    public ArtistListEndData(String title, List<Artist> data) {
        super(title, data);
    }

    public ArtistListEndData(String title, List<Artist> data, ArtistRequestOption option) {
        super(title, data);
        this.option = option;
    }

    public ArtistRequestOption getOption() {
        return option;
    }
}
