/*
 * Holds an album count and an album list that can be read from JSON through Gson names or from XML
 * through Simple XML annotations. Both fields are optional in XML, and validation depends only on
 * the list.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Album;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class AlbumListResult implements ApiResponse<List<Album>> {

    @Element(required = false)
    @SerializedName("albumTotalCount")
    private int albumTotalCount;

    @ElementList(required = false)
    @SerializedName("albums")
    private List<Album> albums;

    public int getAlbumTotalCount() {
        return albumTotalCount;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    @Override
    public List<Album> getResult() {
        return albums;
    }

    /**
     * Passes whenever albums was present, even if empty; albumTotalCount is not checked and stays
     * 0 when missing.
     */
    @Override
    public boolean validate() {
        return albums != null;
    }
}
