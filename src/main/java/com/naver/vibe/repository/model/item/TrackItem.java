package com.naver.vibe.repository.model.item;

import androidx.annotation.Nullable;

import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.Addable;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.common.Downloadable;
import com.naver.vibe.repository.model.common.Likable;
import com.naver.vibe.repository.model.common.Shareable;

/**
 * A playable track as the lists, the play queue and the downloads see it, whatever its source:
 * streamed (RemoteTrack), on the device (LocalTrack) or a placeholder (EmptyItem).
 */
public interface TrackItem extends ContentItem, Likable, Shareable, Downloadable, Addable {

    /**
     * The server model behind the item. EmptyItem returns null.
     */
    @Nullable
    Track getTrack();

    ContentType getContentType();

    /**
     * Where the content is read from; streamed tracks have none.
     */
    @Nullable
    String getContentUrl();

    /**
     * A per-item state the lists set and read back, 0 until set.
     */
    int getState();

    void setState(int state);

    String getTitle();

    String getAlbumId();

    String getAlbumTitle();

    @Nullable
    String getArtistId();

    /**
     * The main artist's name.
     */
    @Nullable
    String getArtistName();

    /**
     * All artist names joined for display.
     */
    @Nullable
    String getArtistNames();

    /**
     * Whether the item's content is valid to be played.
     */
    boolean verifyContent();
}
