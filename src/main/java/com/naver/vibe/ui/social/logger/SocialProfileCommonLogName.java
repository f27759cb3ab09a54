/*
 * Describes twelve analytics log names for a social profile screen, such as back actions, favorite
 * artists, mixtape, playlist, albums, following, followers and the screen name. Callers get a
 * Builder from builder(), set the names they need and call build for an immutable instance. Names
 * that are never set come back as null from their getters.
 */
package com.naver.vibe.ui.social.logger;

public abstract class SocialProfileCommonLogName {
    /**
     * Each call returns a fresh Builder with every name unset, so builders are not shared between
     * callers.
     */
    public static Builder builder() {
        return new AutoValue_SocialProfileCommonLogName.Builder();
    }

    public abstract String getOnBackPress();

    public abstract String getBack();

    public abstract String getFavoriteArtistTitle();

    public abstract String getFavoriteArtists();

    public abstract String getMixTape();

    public abstract String getPlayList();

    public abstract String getAlbums();

    public abstract String getFollowingTitle();

    public abstract String getFollowing();

    public abstract String getFollowerTitle();

    public abstract String getFollower();

    public abstract String getScreenName();

    /**
     * Each setter returns the builder so calls can be chained before build. Setting the same name
     * twice keeps the last value.
     */
    public abstract static class Builder {

        public abstract Builder setOnBackPress(String onBackPress);

        public abstract Builder setBack(String back);

        public abstract Builder setFavoriteArtistTitle(String favoriteArtistTitle);

        public abstract Builder setFavoriteArtists(String favoriteArtists);

        public abstract Builder setMixTape(String mixTape);

        public abstract Builder setPlayList(String playList);

        public abstract Builder setAlbums(String albums);

        public abstract Builder setFollowingTitle(String followingTitle);

        public abstract Builder setFollowing(String following);

        public abstract Builder setFollowerTitle(String followerTitle);

        public abstract Builder setFollower(String follower);

        public abstract Builder setScreenName(String screenName);

        public abstract SocialProfileCommonLogName build();
    }
}
