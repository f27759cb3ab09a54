/*
 * Immutable holder for the two log names used by SocialFollowActionLogName, one for a follow and
 * one for an unfollow. Instances come only from the nested Builder's build, which passes the
 * builder's current values through the private constructor. equals, hashCode and toString cover
 * both fields and treat null as a valid value.
 */
package com.naver.vibe.ui.social.logger;

final class AutoValue_SocialFollowActionLogName extends SocialFollowActionLogName {
  private final String follow;
  private final String unFollow;

  private AutoValue_SocialFollowActionLogName(
      String follow,
      String unFollow) {
    this.follow = follow;
    this.unFollow = unFollow;
  }

  @Override
  public String getFollow() {
    return follow;
  }

  @Override
  public String getUnFollow() {
    return unFollow;
  }

  @Override
  public String toString() {
    return "SocialFollowActionLogName{"
        + "follow=" + follow + ", "
        + "unFollow=" + unFollow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SocialFollowActionLogName and reads the other side through its getters; each
    // field pair matches when both are null or equal.
    if (o instanceof SocialFollowActionLogName) {
      SocialFollowActionLogName that = (SocialFollowActionLogName) o;
      return ((this.follow == null) ? (that.getFollow() == null) : this.follow.equals(that.getFollow()))
           && ((this.unFollow == null) ? (that.getUnFollow() == null) : this.unFollow.equals(that.getUnFollow()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with null
   * counting as 0. With both fields null, the first round gives 1000003 and the second wraps int
   * overflow to -721379959.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (follow == null) ? 0 : this.follow.hashCode();
    h$ *= 1000003;
    h$ ^= (unFollow == null) ? 0 : this.unFollow.hashCode();
    return h$;
  }

  /**
   * Fields start as null, and build does not check them, so an unset name stays null. Each setter
   * returns this for chaining.
   */
  static final class Builder extends SocialFollowActionLogName.Builder {
    private String follow;
    private String unFollow;
    Builder() {
    }
    @Override
    public SocialFollowActionLogName.Builder setFollow(String follow) {
      this.follow = follow;
      return this;
    }
    @Override
    public SocialFollowActionLogName.Builder setUnFollow(String unFollow) {
      this.unFollow = unFollow;
      return this;
    }
    @Override
    public SocialFollowActionLogName build() {
      return new AutoValue_SocialFollowActionLogName(
          this.follow,
          this.unFollow);
    }
  }

}
