/*
 * Static factories that each pack one search row layout, the data-binding variable the row binds
 * through and the click listener for that row into a GenericBindingItemViewHolderCreatorFactory.
 * Every call builds a new factory and a new listener instance, so lists never share a listener
 * object. Track, album, artist, lyric and video rows also pass a model class; news, genre, theme,
 * keyword and assistant rows do not.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.ui.common.GenericBindingItemViewHolderCreatorFactory;
import com.naver.vibe.ui.common.SingleItemClickListener;

public class SearchItemViewHolderFactory {

    /**
     * News cards use their own listener, which offers goEnd and goContent actions besides the
     * plain click.
     */
    public static GenericBindingItemViewHolderCreatorFactory createNews() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_news,
                BR.newsCard,
                new SearchNewsItemClickListener()
        );
    }

    public static GenericBindingItemViewHolderCreatorFactory createGenreTypes() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_genre_item,
                BR.genre,
                new SingleItemClickListener()
        );
    }

    public static GenericBindingItemViewHolderCreatorFactory createThemeGenreTypes() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_theme_genre_item,
                BR.themeGenre,
                new SingleItemClickListener()
        );
    }

    /**
     * Recent keywords are bound as plain strings through the string variable, with a generic
     * SingleItemClickListener.
     */
    public static GenericBindingItemViewHolderCreatorFactory createRecentlyKeyword() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_recently_keyword_item,
                BR.string,
                new SingleItemClickListener()
        );
    }

    public static GenericBindingItemViewHolderCreatorFactory createAssistantKeyword() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_assistant_item,
                BR.item,
                new SearchAssistantItemClickListener()
        );
    }

    /**
     * Track and lyric rows both bind through the presentation variable and use
     * SearchPresentationItemClickListener; they differ only in layout and model class,
     * TrackItemObservable here and TrackLyricItemObservable in createLyric. This call uses the raw
     * constructor, not the diamond form.
     */
    public static GenericBindingItemViewHolderCreatorFactory createTrack() {
        return new GenericBindingItemViewHolderCreatorFactory(
                R.layout.view_search_track_item,
                BR.presentation,
                TrackItemObservable.class,
                new SearchPresentationItemClickListener()
        );
    }

    /**
     * Album, artist and video rows share SearchItemClickListener and bind the repository model
     * class directly.
     */
    public static GenericBindingItemViewHolderCreatorFactory createAlbum() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_album_item,
                BR.album,
                Album.class,
                new SearchItemClickListener()
        );
    }

    public static GenericBindingItemViewHolderCreatorFactory createArtist() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_artist_item,
                BR.artist,
                Artist.class,
                new SearchItemClickListener()
        );
    }

    public static GenericBindingItemViewHolderCreatorFactory createLyric() {
        return new GenericBindingItemViewHolderCreatorFactory(
                R.layout.view_search_lyric_item,
                BR.presentation,
                TrackLyricItemObservable.class,
                new SearchPresentationItemClickListener()
        );
    }

    public static GenericBindingItemViewHolderCreatorFactory createVideo() {
        return new GenericBindingItemViewHolderCreatorFactory<>(
                R.layout.view_search_video_item,
                BR.video,
                Video.class,
                new SearchItemClickListener()
        );
    }
}
