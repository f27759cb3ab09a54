package com.naver.playback.timeline;

import java.io.Serializable;

/**
 * Position options a playback source carries (seek on start, loop range). Parcelled by Java
 * serialization together with the source.
 */
public abstract class TimelineOptions implements Serializable {
}
