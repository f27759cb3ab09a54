/*
 * Holds an immutable set of four strings for the video player's intent extra: videoId and videoUrl
 * are required, while staLogInfo and staLogToken may be null. The constructor rejects a null
 * required value at once, and equals and hashCode cover all four fields, treating a null optional
 * field as a value of its own. The nested builder collects values through chained setters, and
 * build() reports every unset required property in one exception before it creates the concrete
 * subclass.
 */
package com.naver.vibe.player;

abstract class $AutoValue_VideoPlayerActivity_IntentExtra extends VideoPlayerActivity.IntentExtra {

  private final String videoId;

  private final String videoUrl;

  private final String staLogInfo;

  private final String staLogToken;

  /**
   * Required fields are checked in declaration order, so if both are null the exception names
   * videoId.
   */
  $AutoValue_VideoPlayerActivity_IntentExtra(
      String videoId,
      String videoUrl,
      String staLogInfo,
      String staLogToken) {
    if (videoId == null) {
      throw new NullPointerException("Null videoId");
    }
    this.videoId = videoId;
    if (videoUrl == null) {
      throw new NullPointerException("Null videoUrl");
    }
    this.videoUrl = videoUrl;
    // Optional fields are stored as given, null included; every consumer below handles null for
    // these two.
    this.staLogInfo = staLogInfo;
    this.staLogToken = staLogToken;
  }

  @Override
  public String getVideoId() {
    return videoId;
  }

  @Override
  public String getVideoUrl() {
    return videoUrl;
  }

  @Override
  public String getStaLogInfo() {
    return staLogInfo;
  }

  @Override
  public String getStaLogToken() {
    return staLogToken;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
        + "videoId=" + videoId + ", "
        + "videoUrl=" + videoUrl + ", "
        + "staLogInfo=" + staLogInfo + ", "
        + "staLogToken=" + staLogToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through the getters, so any IntentExtra implementation with the
    // same four values compares equal, not just this class.
    if (o instanceof VideoPlayerActivity.IntentExtra) {
      VideoPlayerActivity.IntentExtra that = (VideoPlayerActivity.IntentExtra) o;
      return (this.videoId.equals(that.getVideoId()))
          && (this.videoUrl.equals(that.getVideoUrl()))
          && ((this.staLogInfo == null) ? (that.getStaLogInfo() == null) : this.staLogInfo.equals(that.getStaLogInfo()))
          && ((this.staLogToken == null) ? (that.getStaLogToken() == null) : this.staLogToken.equals(that.getStaLogToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with a
    // null optional field contributing 0. int overflow simply wraps, and because the fields go in
    // the same order as in equals, equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= videoId.hashCode();
    h$ *= 1000003;
    h$ ^= videoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (staLogInfo == null) ? 0 : staLogInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (staLogToken == null) ? 0 : staLogToken.hashCode();
    return h$;
  }

  /**
   * A mutable collector whose fields start null; the required setters reject null right away, so
   * build() only has to catch values that were never set.
   */
  static class IntentExtraBuilder extends VideoPlayerActivity.IntentExtra.Builder {
    private String videoId;
    private String videoUrl;
    private String staLogInfo;
    private String staLogToken;
    @Override
    public VideoPlayerActivity.IntentExtra.Builder setVideoId(String videoId) {
      if (videoId == null) {
        throw new NullPointerException("Null videoId");
      }
      this.videoId = videoId;
      return this;
    }
    @Override
    public VideoPlayerActivity.IntentExtra.Builder setVideoUrl(String videoUrl) {
      if (videoUrl == null) {
        throw new NullPointerException("Null videoUrl");
      }
      this.videoUrl = videoUrl;
      return this;
    }
    @Override
    public VideoPlayerActivity.IntentExtra.Builder setStaLogInfo(String staLogInfo) {
      this.staLogInfo = staLogInfo;
      return this;
    }
    @Override
    public VideoPlayerActivity.IntentExtra.Builder setStaLogToken(String staLogToken) {
      this.staLogToken = staLogToken;
      return this;
    }
    @Override
    public VideoPlayerActivity.IntentExtra build() {
      // Missing names are appended with a leading space; if neither required value was set, the
      // message reads "Missing required properties: videoId videoUrl".
      String missing = "";
      if (this.videoId == null) {
        missing += " videoId";
      }
      if (this.videoUrl == null) {
        missing += " videoUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VideoPlayerActivity_IntentExtra(
          this.videoId,
          this.videoUrl,
          this.staLogInfo,
          this.staLogToken);
    }
  }

}
