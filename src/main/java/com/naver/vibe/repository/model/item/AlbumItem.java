/*
 * Declares the read side of an album entry that combines the content, like and share contracts
 * with album, title and artist accessors.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.common.Likable;
import com.naver.vibe.repository.model.common.Shareable;

public interface AlbumItem extends ContentItem, Likable, Shareable {

    Album getAlbum();

    String getAlbumTitle();

    String getArtistId();

    String getArtistName();
}
