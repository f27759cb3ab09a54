/*
 * Declares an artist entry that combines the content, like and share contracts, exposing the
 * artist, its name and a redeclared image URL getter.
 */
package com.naver.vibe.repository.model.item;

import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.common.Likable;
import com.naver.vibe.repository.model.common.Shareable;

public interface ArtistItem extends ContentItem, Likable, Shareable {

    Artist getArtist();

    String getArtistName();

    @Override
    String getImageUrl();
}
