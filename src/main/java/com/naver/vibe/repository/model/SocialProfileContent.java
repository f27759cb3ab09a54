/*
 * Describes one item shown on a social profile: a type string, an id, a display switch and a
 * nested content object holding whichever of a library item, artist or album the server sent. The
 * getLibraryItem, getAlbum and getArtist shortcuts reach into that nested object so callers need
 * not unwrap it.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;

public class SocialProfileContent {

    @SerializedName("type")
    private String type;

    @SerializedName("contentId")
    private String contentId;

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isDisplay")
    private boolean isDisplay;

    @SerializedName("content")
    private Content content;

    /**
     * Mirrors the JSON content object; its three fields are private, and callers outside it reach
     * them only through the outer class's shortcut getters.
     */
    public static class Content {
        @SerializedName("library")
        private LibraryItem libraryItem;

        @SerializedName("artist")
        private Artist artist;

        @SerializedName("album")
        private Album album;
    }

    /**
     * Annotation type used as a value marker; its String members are implicitly public static
     * final constants.
     */
    public @interface ContentType {
        String PLAYLIST = "PLAYLIST";
        String MYLIST = "MYLIST";
        String ARTIST = "ARTIST";
        String ALBUM = "ALBUM";
    }

    public String getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Returns null both when content is absent and when content carries no library entry, so
     * callers cannot tell the two apart.
     */
    public LibraryItem getLibraryItem() {
        return content == null ? null : content.libraryItem;
    }

    public Album getAlbum() {
        return content == null ? null : content.album;
    }

    public Artist getArtist() {
        return content == null ? null : content.artist;
    }
}
