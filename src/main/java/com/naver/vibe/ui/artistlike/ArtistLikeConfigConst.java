/*
 * Fixed span counts for the grids and caps on similar-artist additions and pivot likes.
 */
package com.naver.vibe.ui.artistlike;

public final class ArtistLikeConfigConst {
    public static final int MIX_ALBUM_ITEM_SPAN_COUNT = 2;
    public static final int ARTIST_ITEM_SPAN_COUNT = 3;
    public static final int ARTIST_SIMILAR_ADD_MAX_COUNT = 6;
    public static final int MAX_PIVOT_LIKE_COUNT = 5;
}
