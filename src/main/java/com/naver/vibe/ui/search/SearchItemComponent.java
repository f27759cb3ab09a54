/*
 * Maps each nested-list view type to a ListItemComponent and installs it on a RecyclerView. Each
 * type gets a row holder from SearchItemViewHolderFactory and a layout manager: vertical,
 * horizontal, or a two-column grid. Some types also get a spacing decoration. combineComponent
 * installs these pieces, attaches page snapping for the news strip, and throws on any type create
 * does not know. SearchItemContainerViewHolder passes in the outer adapter's view type, so these
 * codes must match what that adapter reports for each container row.
 */
package com.naver.vibe.ui.search;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.GenericBindingAdapterFactory;
import com.naver.vibe.ui.common.GenericBindingMultiAdapterFactory;
import com.naver.vibe.ui.common.ListItemComponent;
import com.naver.vibe.ui.common.ListItemComponentFactory;
import com.naver.vibe.view.recyclerview.decoration.SearchGenreItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.SearchLyricItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.SearchNewsItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.SearchVideoItemDecoration;

public class SearchItemComponent {

    /**
     * Codes 0 to 9. create returns null for any other int, and combineComponent turns that into an
     * exception.
     */
    public static final int ASSISTANT_ITEM = 0;
    public static final int RESULT_TRACK_ITEM = 1;
    public static final int RESULT_ALBUM_ITEM = 2;
    public static final int RESULT_ARTIST_ITEM = 3;
    public static final int RESULT_LYRICS_ITEM = 4;
    public static final int RESULT_VIDEO_ITEM = 5;
    public static final int RESULT_SUMMARY_ITEM = 6;
    public static final int FRONT_NEWS_ITEM = 7;
    public static final int FRONT_GENRE_ITEM = 8;
    public static final int FRONT_THEME_ITEM = 9;



    public static ListItemComponent create(Context context, int viewType) {
        ListItemComponent component = null;
        switch (viewType) {
            // Suggestion keywords in a plain vertical list with no decoration.
            case ASSISTANT_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createAssistantKeyword()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            // Track, album and artist results share the same vertical layout and differ only in
            // row holder.
            case RESULT_TRACK_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createTrack()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            case RESULT_ALBUM_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createAlbum()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            case RESULT_ARTIST_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createArtist()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            // Lyrics add SearchLyricItemDecoration spacing to the vertical list.
            case RESULT_LYRICS_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createLyric()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .setItemDecoration(new SearchLyricItemDecoration())
                        .create();
                break;
            // Videos scroll horizontally with their own decoration.
            case RESULT_VIDEO_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createVideo()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false))
                        .setItemDecoration(new SearchVideoItemDecoration())
                        .create();
                break;
            // Summary mixes track, album and artist rows in one vertical list through the
            // multi-type adapter factory. Unlike the single-type cases, each holder creator is
            // built with create() before being passed in.
            case RESULT_SUMMARY_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingMultiAdapterFactory<>(
                                SearchItemViewHolderFactory.createTrack().create(),
                                SearchItemViewHolderFactory.createAlbum().create(),
                                SearchItemViewHolderFactory.createArtist().create()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            // News cards scroll horizontally; combineComponent also attaches a PagerSnapHelper so
            // scrolling settles on one card.
            case FRONT_NEWS_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createNews()).create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false))
                        .setItemDecoration(new SearchNewsItemDecoration())
                        .create();
                break;
            // Genre tiles use a two-column grid. The decoration gets side padding, half side
            // padding and top margin, read as dimension resources and truncated to int by the
            // casts.
            case FRONT_GENRE_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createGenreTypes()).create())
                        .setLayoutManager(new GridLayoutManager(context, 2))
                        .setItemDecoration(new SearchGenreItemDecoration((int) AppResources.getDimension(R.dimen.default_side_padding),
                                (int) AppResources.getDimension(R.dimen.default_side_padding_half),
                                (int) AppResources.getDimension(R.dimen.search_genre_top_margin)))
                        .create();
                break;
            // Theme tiles reuse the genre grid and decoration with a different row holder.
            case FRONT_THEME_ITEM:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(new GenericBindingAdapterFactory(SearchItemViewHolderFactory.createThemeGenreTypes()).create())
                        .setLayoutManager(new GridLayoutManager(context, 2))
                        .setItemDecoration(new SearchGenreItemDecoration((int) AppResources.getDimension(R.dimen.default_side_padding),
                                (int) AppResources.getDimension(R.dimen.default_side_padding_half),
                                (int) AppResources.getDimension(R.dimen.search_genre_top_margin)))
                        .create();
                break;
            default:
                break;
        }

        return component;
    }

    /**
     * Unlike SearchFragmentComponent.combineComponent, an unknown type here throws
     * IllegalStateException instead of being skipped.
     */
    public static void combineComponent(Context context, int viewType, RecyclerView recyclerView) {
        ListItemComponent component = create(context, viewType);

        if (component == null)
            throw new IllegalStateException("unsupported item type");

        recyclerView.setAdapter(component.createAdapter());
        recyclerView.setLayoutManager(component.createLayoutManager());
        // addItemDecoration appends, so applying this twice to one RecyclerView stacks spacing.
        if (component.createItemDecoration() != null)
            recyclerView.addItemDecoration(component.createItemDecoration());


        // Only the news strip snaps. The RecyclerView library throws if a second snap helper is
        // attached to a RecyclerView that already has one, so this works once per RecyclerView.
        if (viewType == FRONT_NEWS_ITEM) {
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }
    }
}
