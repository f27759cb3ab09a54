package com.naver.playback;

import java.io.Serializable;

/**
 * Parameters a track item keeps to load its playback source later. They travel with the item
 * between processes, so they are serializable.
 */
public interface PlaybackSourceParams extends Serializable {
}
