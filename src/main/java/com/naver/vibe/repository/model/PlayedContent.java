/*
 * Describes one played item: a content id, a type string, and a Content with one slot for each
 * kind of item. Gson fills it from JSON through the SerializedName keys, and Parceler or Java
 * serialization can pass it on. The shortcut getters reach through content, and PlayedContentType
 * turns a type string into an enum constant.
 */
package com.naver.vibe.repository.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class PlayedContent implements Serializable {
    @SerializedName("contentId")
    String contentId;
    @SerializedName("contentType")
    String contentType;
    @SerializedName("content")
    Content content;

    public String getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Each shortcut getter delegates to content, so content must be set before any of them is
     * called.
     */
    public MyAlbum getMyAlbum(){
        return content.getMyAlbum();
    }

    public Playlist getPlaylist(){
        return content.getPlaylist();
    }

    public Station getStation() {
        return content.getStation();
    }

    public Track getTrack() {
        return content.getTrack();
    }

    public Album getAlbum(){
        return content.getAlbum();
    }

    /**
     * Has one field per kind of item; which fields are filled depends on the incoming data.
     */
    @Parcel
    public static class Content implements Serializable {
        @SerializedName("playlist")
        Playlist playlist;
        @SerializedName("album")
        Album album;
        @SerializedName("station")
        Station station;
        @SerializedName("myAlbum")
        MyAlbum myAlbum;
        @SerializedName("track")
        Track track;


        public MyAlbum getMyAlbum() {
            return myAlbum;
        }

        public Playlist getPlaylist() {
            return playlist;
        }

        public Album getAlbum() {
            return album;
        }

        public Track getTrack() {
            return track;
        }
        public Station getStation() {
            return station;
        }
    }

    /**
     * Maps type strings to constants; NONE is paired with the string FOLLOW rather than NONE.
     */
    public enum PlayedContentType {
        PLAYLIST("PLAYLIST"),
        ALBUM("ALBUM"),
        MY_ALBUM("MY_ALBUM"),
        STATION("STATION"),
        TRACK("TRACK"),
        NONE("FOLLOW");

        String type;

        PlayedContentType(String type) {
            this.type = type;
        }

        /**
         * Scans the constants in declaration order and compares each one's string with name using
         * TextUtils.equals. Example: "ALBUM" returns ALBUM, while "FOLLOW", any unknown string, or
         * null returns NONE.
         */
        public static PlayedContentType findByTypeName(String name) {
            PlayedContentType[] types = PlayedContentType.values();
            for (PlayedContentType type : types) {
                if(TextUtils.equals(type.type, name))
                    return type;
            }
            return NONE;
        }
    }
}
