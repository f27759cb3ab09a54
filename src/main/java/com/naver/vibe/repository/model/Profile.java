/*
 * User profile as deserialized by Gson: user type, nickname, visibility, genres, follow status,
 * profile image, and nested list results for favorite artists, liked albums, mixes, playlists,
 * following and followers. All fields are private and read through getters. The only setter is for
 * the follow display status, and its getter passes the stored value through a helper before
 * returning it.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.constants.FollowDisplayStatus;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;
import com.naver.vibe.network.api.response.AlbumListResult;
import com.naver.vibe.network.api.response.ArtistListResult;
import com.naver.vibe.network.api.response.LibraryListResult;
import com.naver.vibe.network.api.response.PlaylistListResult;
import com.naver.vibe.network.api.response.SocialUserListResult;

import java.util.List;

public class Profile {

    @UserType
    @SerializedName("userType")
    private String userType;

    @SerializedName("nickName")
    private String nickName;

    /**
     * Gson decodes this through StringBooleanAdapter rather than its default boolean handling.
     */
    @SerializedName("isPublic")
    @JsonAdapter(StringBooleanAdapter.class)
    private boolean isPublic;

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("followDisplayStatus")
    @FollowDisplayStatus
    private String followDisplayStatus;

    @SerializedName("favoriteArtist")
    private ArtistListResult favoriteArtists;

    @SerializedName("likeAlbum")
    private AlbumListResult likeAlbums;

    /**
     * The "mix" key maps to a PlaylistListResult, while "playlist" below maps to a
     * LibraryListResult; the two are different result types.
     */
    @SerializedName("mix")
    private PlaylistListResult mixes;

    @SerializedName("playlist")
    private LibraryListResult playlists;

    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("following")
    private SocialUserListResult following;

    @SerializedName("follower")
    private SocialUserListResult follower;

    public String getUserType() {
        return userType;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * Returns the stored value after FollowDisplayStatus.Companion.toSafeFollowDisplayStatus, so
     * callers see the helper's result rather than the raw field.
     */
    @FollowDisplayStatus
    public String getFollowDisplayStatus() {
        return FollowDisplayStatus.Companion.toSafeFollowDisplayStatus(followDisplayStatus);
    }

    public ArtistListResult getFavoriteArtists() {
        return favoriteArtists;
    }

    public AlbumListResult getLikeAlbums() {
        return likeAlbums;
    }

    public PlaylistListResult getMixResult() {
        return mixes;
    }

    public LibraryListResult getPlaylistResult() {
        return playlists;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public SocialUserListResult getFollowing() {
        return following;
    }

    public SocialUserListResult getFollower() {
        return follower;
    }

    /**
     * Stores the raw string; it only passes through the helper when the getter reads it.
     */
    public void setFollowDisplayStatus(String followDisplayStatus) {
        this.followDisplayStatus = followDisplayStatus;
    }

    /**
     * String values expected in userType.
     */
    public @interface UserType {
        String ADMIN = "ADMIN"; // 관리자
        String OFFICIAL = "OFFICIAL"; // 공식C
        String NORMAL = "NORMAL"; // 일반유저
    }
}
