/*
 * Single-method contract implemented by the DRM and streaming factories; create may throw
 * TrackException when the track cannot be used.
 */
package com.naver.vibe.playback.source;

import com.naver.playback.TrackItem;
import com.naver.vibe.playback.exception.TrackException;

public interface TrackItemFactory {

  TrackItem create() throws TrackException;
}
