/*
 * Holds an immutable downloaded-track record of seven values, built through a nested builder. The
 * builder null-checks track and download state as they are set. Its build step then checks that
 * track, download state, length and like flag were all set before calling the private constructor.
 * toBuilder seeds a fresh builder from an existing record, so a changed copy can be built while
 * the original stays as it was. equals and hashCode compare and mix all seven values, treating
 * URL, expiry date and EQ metadata as nullable.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.download.DownloadState;
import com.naver.vibe.repository.model.Track;

import java.util.Date;

final class AutoValue_DownloadLocalTrack extends DownloadLocalTrack {

  /**
   * Required and never null after build, so equals and hashCode call its methods without a null
   * check; the same holds for downloadState.
   */
  private final Track track;

  /**
   * Optional and may be null, which equals and hashCode handle explicitly, as they do for
   * expiredDate and eqMetadata.
   */
  private final String contentUrl;

  private final Date expiredDate;

  private final DownloadState downloadState;

  private final String eqMetadata;

  private final long contentLength;

  private final boolean like;

  private AutoValue_DownloadLocalTrack(
      Track track,
      String contentUrl,
      Date expiredDate,
      DownloadState downloadState,
      String eqMetadata,
      long contentLength,
      boolean like) {
    this.track = track;
    this.contentUrl = contentUrl;
    this.expiredDate = expiredDate;
    this.downloadState = downloadState;
    this.eqMetadata = eqMetadata;
    this.contentLength = contentLength;
    this.like = like;
  }

  @Override
  public Track getTrack() {
    return track;
  }

  @Override
  public String getContentUrl() {
    return contentUrl;
  }

  @Override
  public Date getExpiredDate() {
    return expiredDate;
  }

  @Override
  public DownloadState getDownloadState() {
    return downloadState;
  }

  @Override
  public String getEqMetadata() {
    return eqMetadata;
  }

  @Override
  public long getContentLength() {
    return contentLength;
  }

  @Override
  public boolean isLike() {
    return like;
  }

  @Override
  public String toString() {
    return "DownloadLocalTrack{"
        + "track=" + track + ", "
        + "contentUrl=" + contentUrl + ", "
        + "expiredDate=" + expiredDate + ", "
        + "downloadState=" + downloadState + ", "
        + "eqMetadata=" + eqMetadata + ", "
        + "contentLength=" + contentLength + ", "
        + "like=" + like
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadLocalTrack) {
      DownloadLocalTrack that = (DownloadLocalTrack) o;
      // Compares through the other object's getters, so any DownloadLocalTrack with the same seven
      // values is equal; nullable fields match when both are null.
      return this.track.equals(that.getTrack())
          && (this.contentUrl == null ? that.getContentUrl() == null : this.contentUrl.equals(that.getContentUrl()))
          && (this.expiredDate == null ? that.getExpiredDate() == null : this.expiredDate.equals(that.getExpiredDate()))
          && this.downloadState.equals(that.getDownloadState())
          && (this.eqMetadata == null ? that.getEqMetadata() == null : this.eqMetadata.equals(that.getEqMetadata()))
          && this.contentLength == that.getContentLength()
          && this.like == that.isLike();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running hash by 1000003 and XORs in one field, so field order
    // affects the result; null fields contribute 0.
    h *= 1000003;
    h ^= track.hashCode();
    h *= 1000003;
    h ^= (contentUrl == null) ? 0 : contentUrl.hashCode();
    h *= 1000003;
    h ^= (expiredDate == null) ? 0 : expiredDate.hashCode();
    h *= 1000003;
    h ^= downloadState.hashCode();
    h *= 1000003;
    h ^= (eqMetadata == null) ? 0 : eqMetadata.hashCode();
    h *= 1000003;
    // Folds the 64-bit length into 32 bits by XORing its high and low halves; for example
    // 4294967297 gives 1 XOR 4294967297, whose low 32 bits are 0.
    h ^= (int) ((contentLength >>> 32) ^ contentLength);
    h *= 1000003;
    // Mixes the flag in as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= like ? 1231 : 1237;
    return h;
  }

  @Override
  public DownloadLocalTrack.Builder toBuilder() {
    return new AutoValue_DownloadLocalTrack.Builder(this);
  }

  static final class Builder extends DownloadLocalTrack.Builder {
    private Track track;
    private String contentUrl;
    private Date expiredDate;
    private DownloadState downloadState;
    private String eqMetadata;
    /**
     * Boxed so that null can mean not yet set, which build reports as a missing required property;
     * the same applies to like.
     */
    private Long contentLength;
    private Boolean like;
    Builder() {
    }
    private Builder(DownloadLocalTrack source) {
      this.track = source.getTrack();
      this.contentUrl = source.getContentUrl();
      this.expiredDate = source.getExpiredDate();
      this.downloadState = source.getDownloadState();
      this.eqMetadata = source.getEqMetadata();
      // Autoboxing copies the primitive values, so a builder made by toBuilder already passes the
      // required checks in build.
      this.contentLength = source.getContentLength();
      this.like = source.isLike();
    }
    @Override
    public DownloadLocalTrack.Builder setTrack(Track track) {
      if (track == null) {
        throw new NullPointerException("Null track");
      }
      this.track = track;
      return this;
    }
    @Override
    public DownloadLocalTrack.Builder setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
      return this;
    }
    @Override
    public DownloadLocalTrack.Builder setExpiredDate(Date expiredDate) {
      this.expiredDate = expiredDate;
      return this;
    }
    @Override
    public DownloadLocalTrack.Builder setDownloadState(DownloadState downloadState) {
      if (downloadState == null) {
        throw new NullPointerException("Null downloadState");
      }
      this.downloadState = downloadState;
      return this;
    }
    @Override
    public DownloadLocalTrack.Builder setEqMetadata(String eqMetadata) {
      this.eqMetadata = eqMetadata;
      return this;
    }
    @Override
    public DownloadLocalTrack.Builder setContentLength(long contentLength) {
      this.contentLength = contentLength;
      return this;
    }
    @Override
    public DownloadLocalTrack.Builder setLike(boolean like) {
      this.like = like;
      return this;
    }
    @Override
    public DownloadLocalTrack build() {
      // Collects the name of each unset required property with a leading space; with track and
      // like unset, the message ends in ': track like'.
      String missing = "";
      if (this.track == null) {
        missing += " track";
      }
      if (this.downloadState == null) {
        missing += " downloadState";
      }
      if (this.contentLength == null) {
        missing += " contentLength";
      }
      if (this.like == null) {
        missing += " like";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DownloadLocalTrack(
          this.track,
          this.contentUrl,
          this.expiredDate,
          this.downloadState,
          this.eqMetadata,
          this.contentLength,
          this.like);
    }
  }

}
