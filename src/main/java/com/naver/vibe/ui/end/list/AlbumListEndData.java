/*
 * Holds the title and album list for an album list end screen, together with a
 * ListEndDataParameter that carries the request option. AlbumListEndFragment serializes this
 * parameter into its arguments.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.model.Album;

import java.util.List;

public class AlbumListEndData extends ListEndData<Album> {

    private ListEndDataParameter<Album, AlbumRequestOption> parameter;

    public AlbumListEndData(ListEndDataParameter<Album, AlbumRequestOption> parameter) {
        super(parameter.getTitle(), parameter.getItems());
        this.parameter = parameter;
    }

    @Deprecated
    public AlbumListEndData(String title, List<Album> albums, AlbumRequestOption option) {
        super(title, albums);
        // This deprecated path builds an equivalent parameter from the loose title, albums and
        // option through the factory builder.
        this.parameter = ListEndDataParameterFactory.createAlbumListEndParameter()
                .title(title).items(albums).requestOption(option).build();
    }

    public AlbumRequestOption getOption() {
        // The main constructor dereferences its parameter before assigning it, so the null branch
        // can only come from the deprecated path.
        return parameter != null ? parameter.getRequestOption() : null;
    }

    public ListEndDataParameter<Album, AlbumRequestOption> getParameter() {
        return parameter;
    }
}
