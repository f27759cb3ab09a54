/*
 * Holds a user's social profile visibility switches: one overall public flag plus separate flags
 * for artists, mixtapes, playlists and albums. Each flag is read from JSON through
 * StringBooleanAdapter instead of Gson's default boolean handling.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;

public class SocialProfileConfig {

    /**
     * A key missing from the JSON leaves the field at Java's default false, so an absent flag
     * reads as not public.
     */
    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isPublic")
    private boolean isPublic;

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isArtistPublic")
    private boolean isArtistPublic;

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isMixtapePublic")
    private boolean isMixtapePublic;

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isPlaylistPublic")
    private boolean isPlaylistPublic;

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isAlbumPublic")
    private boolean isAlbumPublic;

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public boolean isArtistPublic() {
        return isArtistPublic;
    }

    public void setArtistPublic(boolean artistPublic) {
        isArtistPublic = artistPublic;
    }

    public boolean isMixtapePublic() {
        return isMixtapePublic;
    }

    public void setMixtapePublic(boolean mixtapePublic) {
        isMixtapePublic = mixtapePublic;
    }

    /**
     * The playlist and album flags have getters but no setters in this class, so only
     * deserialization fills them.
     */
    public boolean isPlaylistPublic() {
        return isPlaylistPublic;
    }

    public boolean isAlbumPublic() {
        return isAlbumPublic;
    }
}
