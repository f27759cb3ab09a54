/*
 * Builds the adapter, layout manager and optional item decoration for each top-level list on the
 * search screen, picked by view-type constant. combineComponent asks create for that configuration
 * and installs it on a RecyclerView. An unknown type makes create return null, and
 * combineComponent then leaves the RecyclerView untouched. FRONT, ASSISTANT and RESULT all use
 * SearchItemContainerViewHolder, whose rows each host a nested list set up by SearchItemComponent.
 * RECENTLY uses a plain keyword row instead.
 */
package com.naver.vibe.ui.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.ui.common.GenericBindingAdapterFactory;
import com.naver.vibe.ui.common.ListItemComponent;
import com.naver.vibe.ui.common.ListItemComponentFactory;
import com.naver.vibe.view.recyclerview.decoration.SearchFrontContainerDecoration;
import com.naver.vibe.view.recyclerview.decoration.SearchResultContainerDecoration;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;

public class SearchFragmentComponent {

    /**
     * View-type codes accepted by create; any other value gives no component.
     */
    public static final int FRONT = 0;
    public static final int RECENTLY = 1;
    public static final int ASSISTANT = 2;
    public static final int RESULT = 3;

    public static void combineComponent(int viewType, RecyclerView recyclerView) {
        ListItemComponent component = create(recyclerView.getContext(), viewType);

        if (component != null) {
            recyclerView.setAdapter(component.createAdapter());
            recyclerView.setLayoutManager(component.createLayoutManager());
            // Adds a decoration only when the component supplies one, fetching it again for the
            // add. addItemDecoration appends, so repeated calls on one RecyclerView stack
            // decorations.
            if (component.createItemDecoration() != null)
                recyclerView.addItemDecoration(component.createItemDecoration());
        }
    }

    public static ListItemComponent create(Context context,
                                           int viewType) {
        ListItemComponent component = null;
        switch (viewType) {
            // Front page: container rows in the top-snapped layout manager from
            // SmoothScrollerLayoutManagerFactory, spaced by SearchFrontContainerDecoration.
            case FRONT:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(
                                new GenericBindingAdapterFactory(
                                        new SearchItemContainerViewHolder())
                                        .create())
                        .setLayoutManager(SmoothScrollerLayoutManagerFactory.topSnappedLayoutManagerOf(
                                context))
                        .setItemDecoration(new SearchFrontContainerDecoration())
                        .create();
                break;
            // Recent keywords use the keyword row holder directly, in a vertical list with no
            // decoration.
            case RECENTLY:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(
                                new GenericBindingAdapterFactory(
                                        SearchItemViewHolderFactory.createRecentlyKeyword())
                                        .create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            // Assistant uses container rows like FRONT and RESULT, but in a plain vertical list
            // with no decoration.
            case ASSISTANT:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(
                                new GenericBindingAdapterFactory(
                                        new SearchItemContainerViewHolder())
                                        .create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .create();
                break;
            // Results: container rows in a vertical list spaced by
            // SearchResultContainerDecoration.
            case RESULT:
                component = ListItemComponentFactory.newFactory()
                        .setAdapter(
                                new GenericBindingAdapterFactory(
                                        new SearchItemContainerViewHolder())
                                        .create())
                        .setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false))
                        .setItemDecoration(new SearchResultContainerDecoration())
                        .create();
                break;
            // Unknown types leave component null.
            default:
                break;
        }

        return component;
    }
}
