/*
 * Adds adult and liked flags to a presentation of a TrackItem.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.repository.model.item.TrackItem;

public interface TrackPresentation extends Presentation<TrackItem> {
    boolean isAdult();

    boolean isLiked();
}
