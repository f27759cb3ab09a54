/*
 * Turns a PlaylistItem for a DRM track into a LineMusicDrmTrackItem. The constructor settles the
 * play-history group id once. create then validates the track and registers a decrypting
 * DrmStreamContentSource with the proxy handler under the track id. It stores the returned proxy
 * URL in the params, so the player reads decrypted audio through the proxy; each create call calls
 * reserveContentUrl again.
 */
package com.naver.vibe.playback.source;

import android.text.TextUtils;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.audio.webserver.ProxyUrlHandler;
import com.naver.audio.webserver.StreamContentSource;
import com.naver.playback.TrackItem;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.playback.DrmLocalTrackValidator;
import com.naver.vibe.playback.TrackItemValidator;
import com.naver.vibe.playback.effects.AudioEffectParamsFactory;
import com.naver.vibe.playback.exception.TrackException;
import com.naver.vibe.playback.notification.VibeMetadataSource;
import com.naver.vibe.playback.notification.VibeNotificationSourceFactory;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.playlist.PlaylistSourceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class LineMusicDrmTrackItemFactory implements TrackItemFactory {

  private final PlaylistItem playlistItem;
  private final TrackItemValidator trackValidator;

  /**
   * Ends up as one of three values: the item's source id, an empty string when no group is found
   * for it, or an album source id built from the item's album id.
   */
  private String sourceGroupId;

  public LineMusicDrmTrackItemFactory(PlaylistItem item) {
    playlistItem = item;
    sourceGroupId = playlistItem.getSourceId();
    trackValidator = new DrmLocalTrackValidator(item);

    // The empty-group check runs first, so the album check below sees either the original id or
    // "".
    if (TextUtils.isEmpty(PlaylistSourceUtils.findGroupBySourceId(sourceGroupId))) {
      sourceGroupId = "";
    }
    if (PlaylistSourceUtils.isAlbumSource(sourceGroupId)) {
      sourceGroupId = PlaylistSource.makeId(PlaylistSource.SourceType.ALBUM,
          item.getAlbumId());
    }
  }

  @Override
  public TrackItem create() throws TrackException {
    // A failed validation stops creation with a checked TrackException before any settings or
    // proxy work is done.
    if (!trackValidator.validate()) {
      throw new TrackException("invalid track");
    }

    // line music settings
    NaverMusicSettings settings = Sori.getConfiguration().getNaverMusicSettings();
    if (settings == null) {
      throw new IllegalStateException("NaverMusicSettings == null");
    }

    ProxyUrlHandler proxyUrlHandler = Sori.getProxyUrlHandler();
    StreamContentSource source = new DrmStreamContentSource(playlistItem.getTrackItem().getContentUrl());
    String trackId = playlistItem.getTrackId();
    // The proxy URL, not the content URL, becomes the playable URL in the params, so playback
    // reads through DrmStreamContentSource.
    String proxyUrl = proxyUrlHandler.reserveContentUrl(trackId, source);
    String deviceId = settings.getDeviceId();
    SoriUserInfo userInfo = Sori.getUserInfo();
    // Without user info the user id stays null and is passed on as null.
    String userId = userInfo != null ? userInfo.getUserId() : null;
    VibeMetadataSource metadataSource =
        new VibeNotificationSourceFactory(playlistItem).create();
    LineMusicDrmSourceParams params = new LineMusicDrmSourceParams(
        trackId,
        sourceGroupId,
        "LINEMUSIC_ANDROID",
        deviceId,
        userId,
        proxyUrl,
        AudioEffectParamsFactory.forRestore(playlistItem));
    // No timeline options are supplied.
    return new LineMusicDrmTrackItem(params, null, metadataSource);
  }

  /**
   * Serves decrypted audio to the proxy. Each stream it hands out is opened fresh from the content
   * URL through DrmManager, and a failure to open is reported as null rather than an exception.
   */
  private static class DrmStreamContentSource implements StreamContentSource, Serializable {

    private String mContentUrl;

    DrmStreamContentSource(String contentUrl) {
      mContentUrl = contentUrl;
    }

    @Override
    public long getContentLength() {
      // Gets the length by opening a new decrypted stream, asking how many bytes it reports as
      // available, then closing it.
      try (InputStream inputStream = createSourceInputStream()) {
        return inputStream.available();
      } catch (Exception e) {
        // Any failure, including a null stream from createSourceInputStream, yields -1.
        return -1;
      }
    }

    @Override
    public InputStream createSourceInputStream() {

      try {
        // Each call opens a new decrypted stream at the start of the content; any exception is
        // swallowed and becomes null, which callers must check.
        return DrmManager.INSTANCE.decryptInputStream(mContentUrl);
      } catch (Exception e) {
        return null;
      }
    }

    @Override
    public InputStream createSourceInputStream(long position) {
      return openAt(position);
    }

    @Override
    public InputStream createSourceInputStream(long start, long end) {
      // Positions the stream at start, as the one-argument overload does; the returned stream runs
      // past end to the end of the content.
      return openAt(start);
    }

    /**
     * Skips forward to position. skip may return 0 before the end, so a single read tells a stall
     * apart from end of stream. For position 10: skip returns 4, leaving 6; skip returns 0, read
     * gets a byte, leaving 5; and so on. If the content is shorter, the loop stops at its end and
     * returns the stream there. On IOException the stream is closed and null is returned.
     */
    private InputStream openAt(long position) {
      InputStream inputStream = createSourceInputStream();
      if (inputStream == null) {
        return null;
      }
      try {
        long remaining = position;
        while (remaining > 0) {
          long skipped = inputStream.skip(remaining);
          if (skipped <= 0) {
            if (inputStream.read() < 0) {
              break;
            }
            skipped = 1;
          }
          remaining -= skipped;
        }
        return inputStream;
      } catch (IOException e) {
        try {
          inputStream.close();
        } catch (IOException ignored) {
        }
        return null;
      }
    }

    @Override
    public String getMimeType() {
      // The same MIME type is reported for every track.
      return "audio/mpeg";
    }
  }
}
