/*
 * JSON and Parcel model for another user: ids, nickname, avatar, follow state and a list of
 * follower names. Gson fills it from the server's keys, and Parceler's generated
 * SocialUser$$Parcelable copies it field by field. The fields are package-private, which lets that
 * class in the same package read and assign them directly.
 */
package com.naver.vibe.repository.model;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.constants.FollowDisplayStatus;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SocialUser {

    @SerializedName("socialId")
    String socialId;

    @SerializedName("idno")
    String idno;

    /**
     * The JSON key nickName is read into name.
     */
    @SerializedName("nickName")
    String name;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("followInfo")
    FollowInfo followInfo;

    @SerializedName("followerNames")
    List<String> followerNames;

    public SocialUser() {
    }

    public SocialUser(String socialId, String idno, String name, String imageUrl, FollowInfo followInfo) {
        this.socialId = socialId;
        this.idno = idno;
        this.name = name;
        this.imageUrl = imageUrl;
        this.followInfo = followInfo;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getIdno() {
        return idno;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public FollowInfo getFollowInfo() {
        return followInfo;
    }

    public List<String> getFollowerNames() {
        return followerNames;
    }

    public void setFollowInfo(FollowInfo followInfo) {
        this.followInfo = followInfo;
    }

    /**
     * Equality covers socialId, idno, name and imageUrl only, so two users differing just in
     * follow state or follower names are equal; hashCode uses the same four fields, which keeps
     * hashed collections consistent. Guava's Objects.equal treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocialUser that = (SocialUser) o;

        return Objects.equal(this.socialId, that.socialId) &&
                Objects.equal(this.idno, that.idno) &&
                Objects.equal(this.name, that.name) &&
                Objects.equal(this.imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(socialId, idno, name, imageUrl);
    }

    @Parcel
    public static class FollowInfo {
        @SerializedName("isFollow")
        boolean isFollow;
        @SerializedName("followDisplayStatus")
        String followDisplayStatus;

        public FollowInfo() {
        }

        public FollowInfo(boolean isFollow, String followDisplayStatus) {
            this.isFollow = isFollow;
            this.followDisplayStatus = followDisplayStatus;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }


        /**
         * Does not return the raw field: it returns the stored value mapped through
         * FollowDisplayStatus.toSafeFollowDisplayStatus, while the setter stores its argument
         * untouched.
         */
        @FollowDisplayStatus
        public String getFollowDisplayStatus() {
            return FollowDisplayStatus.Companion.toSafeFollowDisplayStatus(this.followDisplayStatus);
        }

        public void setFollowDisplayStatus(@FollowDisplayStatus String followDisplayStatus) {
            this.followDisplayStatus = followDisplayStatus;
        }

    }
}
