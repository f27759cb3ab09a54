/*
 * Immutable holder for twelve log names tied to a social profile screen: back actions, favorite
 * artists, mixtape, playlist, albums, following, followers and the screen name. Callers get it
 * through SocialProfileCommonLogName.builder(). They fill the nested Builder with setters and call
 * build, which copies the builder's twelve values into the private constructor. All fields are
 * final, and any field may be null. equals, hashCode and toString each walk the fields in
 * declaration order, so a new field has to be added to the constructor, the Builder, build and all
 * three of those methods to stay consistent.
 */
package com.naver.vibe.ui.social.logger;

final class AutoValue_SocialProfileCommonLogName extends SocialProfileCommonLogName {
  private final String onBackPress;
  private final String back;
  private final String favoriteArtistTitle;
  private final String favoriteArtists;
  private final String mixTape;
  private final String playList;
  private final String albums;
  private final String followingTitle;
  private final String following;
  private final String followerTitle;
  private final String follower;
  private final String screenName;

  /**
   * Private, so the nested Builder's build is the only way in here; the argument order must match
   * the order in which build passes them.
   */
  private AutoValue_SocialProfileCommonLogName(
      String onBackPress,
      String back,
      String favoriteArtistTitle,
      String favoriteArtists,
      String mixTape,
      String playList,
      String albums,
      String followingTitle,
      String following,
      String followerTitle,
      String follower,
      String screenName) {
    this.onBackPress = onBackPress;
    this.back = back;
    this.favoriteArtistTitle = favoriteArtistTitle;
    this.favoriteArtists = favoriteArtists;
    this.mixTape = mixTape;
    this.playList = playList;
    this.albums = albums;
    this.followingTitle = followingTitle;
    this.following = following;
    this.followerTitle = followerTitle;
    this.follower = follower;
    this.screenName = screenName;
  }

  /**
   * Each getter returns its field unchanged, including null when the builder never set it.
   */
  @Override
  public String getOnBackPress() {
    return onBackPress;
  }

  @Override
  public String getBack() {
    return back;
  }

  @Override
  public String getFavoriteArtistTitle() {
    return favoriteArtistTitle;
  }

  @Override
  public String getFavoriteArtists() {
    return favoriteArtists;
  }

  @Override
  public String getMixTape() {
    return mixTape;
  }

  @Override
  public String getPlayList() {
    return playList;
  }

  @Override
  public String getAlbums() {
    return albums;
  }

  @Override
  public String getFollowingTitle() {
    return followingTitle;
  }

  @Override
  public String getFollowing() {
    return following;
  }

  @Override
  public String getFollowerTitle() {
    return followerTitle;
  }

  @Override
  public String getFollower() {
    return follower;
  }

  @Override
  public String getScreenName() {
    return screenName;
  }

  /**
   * Lists the fields in declaration order; a null field prints as the text null.
   */
  @Override
  public String toString() {
    return "SocialProfileCommonLogName{"
        + "onBackPress=" + onBackPress + ", "
        + "back=" + back + ", "
        + "favoriteArtistTitle=" + favoriteArtistTitle + ", "
        + "favoriteArtists=" + favoriteArtists + ", "
        + "mixTape=" + mixTape + ", "
        + "playList=" + playList + ", "
        + "albums=" + albums + ", "
        + "followingTitle=" + followingTitle + ", "
        + "following=" + following + ", "
        + "followerTitle=" + followerTitle + ", "
        + "follower=" + follower + ", "
        + "screenName=" + screenName
        + "}";
  }

  /**
   * Accepts any SocialProfileCommonLogName and compares through the other side's getters. Two
   * nulls match, and a null against a value does not. The && chain stops at the first field that
   * differs, so all twelve must match for true.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialProfileCommonLogName) {
      SocialProfileCommonLogName that = (SocialProfileCommonLogName) o;
      return ((this.onBackPress == null) ? (that.getOnBackPress() == null) : this.onBackPress.equals(that.getOnBackPress()))
           && ((this.back == null) ? (that.getBack() == null) : this.back.equals(that.getBack()))
           && ((this.favoriteArtistTitle == null) ? (that.getFavoriteArtistTitle() == null) : this.favoriteArtistTitle.equals(that.getFavoriteArtistTitle()))
           && ((this.favoriteArtists == null) ? (that.getFavoriteArtists() == null) : this.favoriteArtists.equals(that.getFavoriteArtists()))
           && ((this.mixTape == null) ? (that.getMixTape() == null) : this.mixTape.equals(that.getMixTape()))
           && ((this.playList == null) ? (that.getPlayList() == null) : this.playList.equals(that.getPlayList()))
           && ((this.albums == null) ? (that.getAlbums() == null) : this.albums.equals(that.getAlbums()))
           && ((this.followingTitle == null) ? (that.getFollowingTitle() == null) : this.followingTitle.equals(that.getFollowingTitle()))
           && ((this.following == null) ? (that.getFollowing() == null) : this.following.equals(that.getFollowing()))
           && ((this.followerTitle == null) ? (that.getFollowerTitle() == null) : this.followerTitle.equals(that.getFollowerTitle()))
           && ((this.follower == null) ? (that.getFollower() == null) : this.follower.equals(that.getFollower()))
           && ((this.screenName == null) ? (that.getScreenName() == null) : this.screenName.equals(that.getScreenName()));
    }
    return false;
  }

  /**
   * Twelve rounds, one per field in declaration order. Each round multiplies the running value by
   * 1000003, letting int overflow wrap, then XORs in the field's hash, or 0 for null. Starting
   * from 1, the first round yields 1000003 before the XOR. Equal objects hash alike, and unlike
   * ones can still collide.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (onBackPress == null) ? 0 : this.onBackPress.hashCode();
    h$ *= 1000003;
    h$ ^= (back == null) ? 0 : this.back.hashCode();
    h$ *= 1000003;
    h$ ^= (favoriteArtistTitle == null) ? 0 : this.favoriteArtistTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (favoriteArtists == null) ? 0 : this.favoriteArtists.hashCode();
    h$ *= 1000003;
    h$ ^= (mixTape == null) ? 0 : this.mixTape.hashCode();
    h$ *= 1000003;
    h$ ^= (playList == null) ? 0 : this.playList.hashCode();
    h$ *= 1000003;
    h$ ^= (albums == null) ? 0 : this.albums.hashCode();
    h$ *= 1000003;
    h$ ^= (followingTitle == null) ? 0 : this.followingTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (following == null) ? 0 : this.following.hashCode();
    h$ *= 1000003;
    h$ ^= (followerTitle == null) ? 0 : this.followerTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (follower == null) ? 0 : this.follower.hashCode();
    h$ *= 1000003;
    h$ ^= (screenName == null) ? 0 : this.screenName.hashCode();
    return h$;
  }

  /**
   * Package-private constructor; reached through SocialProfileCommonLogName.builder(). Fields stay
   * null until set, and build does not check them.
   */
  static final class Builder extends SocialProfileCommonLogName.Builder {
    private String onBackPress;
    private String back;
    private String favoriteArtistTitle;
    private String favoriteArtists;
    private String mixTape;
    private String playList;
    private String albums;
    private String followingTitle;
    private String following;
    private String followerTitle;
    private String follower;
    private String screenName;
    Builder() {
    }
    /**
     * Each setter overwrites its field, so the last call wins, and returns this for chaining.
     */
    @Override
    public SocialProfileCommonLogName.Builder setOnBackPress(String onBackPress) {
      this.onBackPress = onBackPress;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setBack(String back) {
      this.back = back;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setFavoriteArtistTitle(String favoriteArtistTitle) {
      this.favoriteArtistTitle = favoriteArtistTitle;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setFavoriteArtists(String favoriteArtists) {
      this.favoriteArtists = favoriteArtists;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setMixTape(String mixTape) {
      this.mixTape = mixTape;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setPlayList(String playList) {
      this.playList = playList;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setAlbums(String albums) {
      this.albums = albums;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setFollowingTitle(String followingTitle) {
      this.followingTitle = followingTitle;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setFollowing(String following) {
      this.following = following;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setFollowerTitle(String followerTitle) {
      this.followerTitle = followerTitle;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setFollower(String follower) {
      this.follower = follower;
      return this;
    }
    @Override
    public SocialProfileCommonLogName.Builder setScreenName(String screenName) {
      this.screenName = screenName;
      return this;
    }
    /**
     * Makes a new instance from the builder's current values on every call, so the builder can be
     * reused; later setter calls do not affect objects already built.
     */
    @Override
    public SocialProfileCommonLogName build() {
      return new AutoValue_SocialProfileCommonLogName(
          this.onBackPress,
          this.back,
          this.favoriteArtistTitle,
          this.favoriteArtists,
          this.mixTape,
          this.playList,
          this.albums,
          this.followingTitle,
          this.following,
          this.followerTitle,
          this.follower,
          this.screenName);
    }
  }

}
