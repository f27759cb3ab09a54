/*
 * Builds a preset RecyclerView setup (adapter, layout manager and optional item decoration) chosen
 * by an integer type, and attaches it to a view. combineComponent asks createComponent for a
 * ListItemComponent. If one comes back, it hands the relay to an adapter that accepts one and
 * installs the component's parts on the given RecyclerView. An unknown type yields null and leaves
 * the RecyclerView untouched.
 */
package com.naver.vibe.ui.end.list;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.ui.common.ListItemComponent;
import com.naver.vibe.ui.common.ListItemComponentFactory;
import com.naver.vibe.ui.library.LabelledGridLayoutManager;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.GridWithLabelItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.VerticalItemDecoration;

public class ListEndFragmentComponent {
    /**
     * These are the type codes that combineComponent accepts; any other value makes it do nothing.
     */
    public static final int DEFAULT_GRID = 0;
    public static final int VIDEO_GRID = 1;
    public static final int MEDIA_LOCAL_VERTICAL = 2;
    public static final int LABEL_GRID = 3;

    /**
     * The relay may be null, in which case no event relay is set on the adapter.
     */
    public static void combineComponent(int type, RecyclerView recyclerView, @Nullable Relay<RxAction> relay) {
        ListItemComponent listItemComponent = createComponent(recyclerView, recyclerView.getContext(), type);

        if (listItemComponent != null) {

            // make adapter
            RecyclerView.Adapter adapter = listItemComponent.createAdapter();
            // set event relay
            if (relay != null && adapter instanceof ItemEventRelayComponent) {
                ((ItemEventRelayComponent) adapter).setItemEventRelay(relay);
            }

            recyclerView.setAdapter(listItemComponent.createAdapter());
            // The adapter is set before the layout manager, which the LABEL_GRID span lookup
            // depends on when it reads the adapter at layout time.
            recyclerView.setLayoutManager(listItemComponent.createLayoutManager());

            // An item decoration is added only when the component supplies one.
            if (listItemComponent.createItemDecoration() != null) {
                recyclerView.addItemDecoration(listItemComponent.createItemDecoration());
            }
        }
    }

    private static ListItemComponent createComponent(RecyclerView recyclerView, Context context, int type) {

        switch (type) {
            // 데이터 2컬럼 그리드 노출
            case DEFAULT_GRID: {
                // A two-column grid with the collection item margin between cells, plus an extra
                // vertical margin taken from its own dimension.
                int margin = context.getResources().getDimensionPixelSize(R.dimen.collection_item_margin);
                int extraVerticalMargin = context.getResources().getDimensionPixelSize(R.dimen.end_item_vertical_margin_extra);
                return ListItemComponentFactory.newFactory()
                        .setItemViewType(type)
                        .setAdapter(new DefaultPagedListAdapter())
                        .setLayoutManager(new GridLayoutManager(context, 2))
                        .setItemDecoration(new GridSpacingItemDecoration(2, margin, extraVerticalMargin, false))
                        .create();
            }

            case VIDEO_GRID: {
                // Despite the grid name, this builds a single-column linear list with a vertical
                // margin between items.
                int margin = context.getResources().getDimensionPixelSize(R.dimen.end_item_vertical_margin);
                return ListItemComponentFactory.newFactory()
                        .setItemViewType(type)
                        .setAdapter(new DefaultPagedListAdapter())
                        .setLayoutManager(new LinearLayoutManager(context))
                        .setItemDecoration(new VerticalItemDecoration(margin))
                        .create();
            }

            case MEDIA_LOCAL_VERTICAL:
                // A plain linear list with no item decoration.
                return ListItemComponentFactory.newFactory()
                        .setItemViewType(type)
                        .setAdapter(new DefaultPagedListAdapter())
                        .setLayoutManager(new LinearLayoutManager(context))
                        .create();

            case LABEL_GRID:
                // This margin is declared without braces, so it lives in the switch's shared
                // scope. Another unbraced case declaring margin after it would not compile.
                int margin = context.getResources().getDimensionPixelSize(R.dimen.collection_item_margin);
                LabelledGridLayoutManager labelledGridLayoutManager = new LabelledGridLayoutManager(context, 2);
                // Label and sort rows span both columns and every other item spans one. For
                // example, a label followed by three albums lays out as the label alone on row
                // one, two albums on row two and one album on row three. View types are compared
                // with layout resource ids.
                labelledGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (recyclerView.getAdapter().getItemViewType(position) == R.layout.view_list_label_item ||
                                recyclerView.getAdapter().getItemViewType(position) == R.layout.view_list_sort_item) {
                            return 2;
                        }
                        return 1;
                    }
                });
                return ListItemComponentFactory.newFactory()
                        .setItemViewType(type)
                        .setAdapter(new DefaultPagedListAdapter())
                        .setLayoutManager(labelledGridLayoutManager)
                        .setItemDecoration(new GridWithLabelItemDecoration(margin))
                        .create();

            default:
                return null;
        }
    }
}
