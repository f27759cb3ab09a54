/*
 * Wires the three-column artist grid to DefaultArtistLikeConfigViewModel until the activity is
 * destroyed. Item lists from the view model go to an async list adapter. Reaching the last item
 * when scrolling stops asks the view model for more artists. Auto-complete index events scroll the
 * grid to that position. Each setup call creates a fresh adapter and layout manager.
 */
package com.naver.vibe.ui.artistlike;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.view.recyclerview.RecyclerViewUtils;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils;
import com.naver.vibe.view.recyclerview.scroller.SnappedScrollerFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RecyclerViewSetupHelper implements ArtistLikeConfigActivityDelegate.SetupHelper {

    private BaseActivity activity;
    private ArtistLikeConfigRecyclerView recyclerView;
    private DefaultArtistLikeConfigViewModel viewModel;

    public RecyclerViewSetupHelper(@NonNull BaseActivity activity,
                                   @NonNull ArtistLikeConfigRecyclerView recyclerView,
                                   @NonNull DefaultArtistLikeConfigViewModel viewModel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
    }

    @Override
    public void setup(@Nullable Relay<RxAction> eventRelay) {
        recyclerView.setLayoutManager(createLayoutManager());
        final LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity);
        final AsyncItemListAdapter<ItemViewModel> adapter = new AsyncItemListAdapter<>();

        // The subject replays its latest list, so this fires at once, first with its empty
        // default.
        disposable.add(viewModel
                .getItemsSubject()
                .subscribe(items -> onItemsChanged(adapter, items)));

        disposable.add(RxRecyclerView.scrollStateChanges(recyclerView)
                .filter(RecyclerViewSetupHelper::isScrollIdle)
                .subscribe(this::onScrollIdle));

        // delay emits on RxJava's computation scheduler, which is why the chain switches back to
        // the main thread before scrolling.
        disposable.add(ItemEventRelay.of(eventRelay)
                .get(ArtistLikeConfigActionType.RESULT_ARTIST_ID_AUTO_COMPLETE, Integer.class)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::scrollToPosition)
                .subscribe());
    }

    private void onItemsChanged(@NonNull AsyncItemListAdapter<ItemViewModel> adapter,
                                @NonNull List<ItemViewModel> items) {
        submitArtistList(adapter, items);
    }

    private static boolean isScrollIdle(@NonNull Integer state) {
        return state == RecyclerView.SCROLL_STATE_IDLE;
    }

    private void onScrollIdle(@NonNull Integer scrollState) {
        loadMoreIfLastItemVisible();
    }

    private void scrollToPosition(@NonNull Integer position) {
        SmoothScrollerUtils.smoothScrollToPosition(recyclerView, position);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void submitArtistList(@NonNull AsyncItemListAdapter<ItemViewModel> adapter,
                                  @NonNull List<ItemViewModel> items) {
        // No adapter yet means this is the first list. An empty first list, such as the subject's
        // default, is skipped, so the adapter is attached only once there is content.
        final boolean initialListType = (recyclerView.getAdapter() == null);
        final boolean emptyListType = items.isEmpty();
        if (initialListType && emptyListType) {
            return;
        }

        if (initialListType) {
            // The item animator is off for the first list so only the layout animation plays.
            // Later updates animate with a DefaultItemAnimator, created only when none is set.
            setItemAnimatorEnabled(false);
            recyclerView.setAdapter(adapter);
            // RecyclerView아이템 로딩시 애니메이션을 표시하기 위해 adapter 지정 후 즉시 호출한다.
            recyclerView.startLayoutAnimation();
        } else {
            setItemAnimatorEnabled(true);
        }
        adapter.submitList(items);
    }

    private void setItemAnimatorEnabled(boolean enabled) {
        if (enabled) {
            if (recyclerView.getItemAnimator() == null) {
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            recyclerView.setItemAnimator(null);
        }
    }

    @NonNull
    private GridLayoutManager createLayoutManager() {
        // Span count 3 matches the row width that computeInputStartIndex in the view model assumes
        // when placing related artists.
        final int spanCount = 3;
        final GridLayoutManager layoutManager = SmoothScrollerLayoutManagerFactory
                .smoothScrollerGridLayoutManagerOf(recyclerView.getContext(), spanCount,
                        new SnappedScrollerFactory(recyclerView.getContext()));
        return layoutManager;
    }

    private void loadMoreIfLastItemVisible() {
        // More artists are requested only when the last adapter position is visible after
        // scrolling stops. With no adapter or no items, nothing is requested.
        final int itemCount = (recyclerView.getAdapter() != null)
                ? recyclerView.getAdapter().getItemCount()
                : 0;
        if (itemCount != 0 && RecyclerViewUtils.isVisibleItem(recyclerView, itemCount - 1)) {
            viewModel.addAnotherArtists();
        }
    }

}
