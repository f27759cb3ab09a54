/*
 * Runs multi-selection mode for a list of keyed items. All traffic passes through one
 * PublishRelay: the frame view model and view push mode, action and menu events into it, item rows
 * push selection events, and the handler subscribes to update the key set and header counts. Mode
 * changes clear the selection, and visible RecyclerView rows are redrawn with one of two payloads.
 * bindView and setMultiSelectionItemProvider must run before the first mode change, which uses
 * both without null checks.
 */
package com.naver.vibe.ui.multiselection;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.multiselection.event.SelectionInfo;
import com.naver.vibe.ui.multiselection.event.SelectionModeActionEvent;
import com.naver.vibe.ui.multiselection.event.SelectionModeChangeEvent;
import com.naver.vibe.ui.multiselection.event.SelectionModeMenuEvent;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiSelectionHandler<T> {

    /**
     * Adapter payloads: the first tells rows that selection mode switched, the second that their
     * checked state may have changed.
     */
    public static final String PAYLOAD_SELECT_MODE_STATE = "PAYLOAD_SELECT_MODE_STATE";
    public static final String PAYLOAD_SELECT_STATE = "PAYLOAD_SELECT_STATE";

    private ViewDataBindingFactory bindingFactory;

    private MultiSelectionFrameViewModel viewModel;
    private MultiSelectionView view;

    private boolean activated;
    private int totalCount;

    private DisposableContainer disposables;

    private MultiSelectionItemProvider<T> itemProvider;
    /**
     * Insertion-ordered keys with no duplicates; adding a key twice keeps one entry.
     */
    private Set<T> selectedItems = new LinkedHashSet<>();

    /**
     * Field initializers run before the constructor body, so this relay exists when initialize
     * passes it to the view model.
     */
    private Relay<RxAction> actionRelay = PublishRelay.create();

    public MultiSelectionHandler(ViewDataBindingFactory bindingFactory, DisposableContainer disposables) {
        this.bindingFactory = bindingFactory;
        initialize(disposables);
    }

    private void initialize(DisposableContainer disposables) {
        this.disposables = disposables;

        viewModel = new MultiSelectionFrameViewModel(actionRelay);
        subscribeToEvents();
    }

    public void bindView(ViewGroup viewGroup) {
        bindView(viewGroup, MultiSelectionMenuItem.TRACK_LIST_ACTION_SET);
    }

    public void bindView(ViewGroup viewGroup, Collection<MultiSelectionMenuItem> actionMenu) {
        // Each bind makes a new view on the same relay and view model, then shows it according to
        // the current mode.
        view = new MultiSelectionView(viewGroup, bindingFactory, actionRelay);
        view.setActionMenu(actionMenu);

        view.setViewModel(viewModel);
        view.setVisible(activated);
    }

    public void setMultiSelectionItemProvider(MultiSelectionItemProvider<T> itemProvider) {
        this.itemProvider = itemProvider;
    }

    private void subscribeToEvents() {

        disposables.add(getModeChangeEvent().subscribe(this::onModeChanged));
        disposables.add(getModeActionEvent().subscribe(this::onSelectionAction));

        // Row taps arrive as SELECTION item events carrying a SelectionInfo with the key and its
        // new checked state.
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.SELECTION, SelectionInfo.class)
                .subscribe(this::onItemSelectionChanged));
    }

    private void onModeChanged(Boolean active) {

        this.activated = active;
        view.setVisible(active);

        // Both entering and leaving the mode start from an empty selection.
        selectedItems.clear();

        RecyclerView recyclerView = itemProvider.getRecyclerView();
        if (recyclerView != null) {
            // Halts any scroll in progress when the provider has a list.
            recyclerView.stopScroll();
        }

    }

    public boolean getActivated() {
        return activated;
    }

    /**
     * Goes through the relay instead of setting the flag, so onModeChanged and every outside
     * subscriber of getModeChangeEvent see the change.
     */
    public void setActivated(boolean activated) {
        SelectionModeState state = activated ? SelectionModeState.SELECT_MODE_ON
                : SelectionModeState.SELECT_MODE_OFF;
        actionRelay.accept(new SelectionModeChangeEvent(state));
    }

    public void setHeaderBackgroundVisible(boolean visible) {
        viewModel.setHeaderBackgroundVisible(visible);
    }

    public Observable<Boolean> getModeChangeEvent() {
        return actionRelay.ofType(SelectionModeChangeEvent.class)
                .map(SelectionModeChangeEvent::isSelectionModeOn);
    }

    public Observable<SelectionModeAction> getModeActionEvent() {
        return actionRelay.ofType(SelectionModeActionEvent.class)
                .map(SelectionModeActionEvent::getSelectionModeAction);
    }

    public Observable<MultiSelectionMenuEvent<T>> getMenuItemEvent() {
        return actionRelay.ofType(SelectionModeMenuEvent.class)
                .map(SelectionModeMenuEvent::getMultiSelectionMenuItem)
                .map(this::createMenuEvent);
    }

    private MultiSelectionMenuEvent createMenuEvent(MultiSelectionMenuItem menuAction) throws Exception {
        // The event carries a read-only view of the live key set, not a copy.
        Collection<T> selectionItems = Collections.unmodifiableCollection(getSelectedIds());
        return new MultiSelectionMenuEvent<>(selectionItems, menuAction);
    }

    public void subscribeEvent(Observable<RxAction> observable) {
        // External events are forwarded into the relay and handled like internal ones; the
        // subscription joins the shared container.
        disposables.add(observable.subscribe(actionRelay));
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        updateSelectionState();
    }

    Collection<T> getSelectedIds() {
        return selectedItems;
    }

    /**
     * The result keeps the order of items, not the order of selection; the blocking call returns
     * at once because the source is a plain iterable.
     */
    public <I> List<I> getSelectedItems(List<I> items, Function<I, T> nameExtractor) {

        return Flowable.fromIterable(items)
                .filter(item -> {
                    T key = nameExtractor.apply(item);
                    return selectedItems.contains(key);
                })
                .toList()
                .blockingGet();
    }

    private void onItemSelectionChanged(SelectionInfo<T> selectInfo) {
        // Selection events outside selection mode are ignored.
        if (!activated) {
            return;
        }

        if (selectInfo.isSelected()) {
            selectedItems.add(selectInfo.getKey());
        } else {
            selectedItems.remove(selectInfo.getKey());
        }

        updateSelectionState();
    }

    public void setSelected(Collection<T> keys) {
        if (!activated) {
            return;
        }

        // Adds to the current selection rather than replacing it, then redraws visible rows
        // because no row event caused this change.
        selectedItems.addAll(keys);

        updateSelectionState();

        notifySelectionChanged();
    }

    public void clearSelected() {
        selectedItems.clear();

        updateSelectionState();

        notifySelectionChanged();
    }

    private void updateSelectionState() {
        int selectedCount = selectedItems.size();
        viewModel.setSelectedItemCount(selectedCount);
        viewModel.setEnabled(selectedCount > 0);
        // Example: with totalCount 10, selecting all 10 sets selectedAll; with totalCount 0 and
        // nothing selected, selectedAll is true while enabled is false.
        viewModel.setSelectedAll(selectedCount >= totalCount);
    }

    private void notifySelectionChanged() {
        RecyclerView recyclerView = itemProvider.getRecyclerView();
        if (recyclerView == null) {
            return;
        }

        // The cast requires a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (layoutManager != null && adapter != null) {
            int offset = 5;
            // Refreshes visible rows plus five on each side: first 12 and last 20 of 22 items give
            // start 7 and end min(22, 26) = 22, so 15 rows.
            int start = Math.max(0, layoutManager.findFirstVisibleItemPosition() - offset);
            int end = Math.min(adapter.getItemCount(),
                    layoutManager.findLastVisibleItemPosition() + offset + 1);
            adapter.notifyItemRangeChanged(
                    start,
                    end - start,
                    PAYLOAD_SELECT_STATE);
        }
    }

    public void refreshItemSelectModeState() {
        RecyclerView recyclerView = itemProvider.getRecyclerView();
        if (recyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (layoutManager != null && adapter != null) {
            int offset = 5;
            int start = Math.max(0, layoutManager.findFirstVisibleItemPosition() - offset);
            int end = Math.min(adapter.getItemCount(),
                    layoutManager.findLastVisibleItemPosition() + offset + 1);
            adapter.notifyItemRangeChanged(
                    start,
                    end - start,
                    PAYLOAD_SELECT_MODE_STATE);
        }
    }

    private void onSelectionAction(SelectionModeAction actionMode) {
        // Actions are ignored unless the mode is on and a provider is set.
        if (!getActivated() || itemProvider == null) {
            return;
        }

        switch (actionMode) {
            case COMPLETE:
                // Completing leaves the mode through the relay, which also clears the selection.
                setActivated(false);
                break;
            case ALL_SELECT:
                // Select-all adds every key the provider reports.
                setSelected(itemProvider.getItemKeys());
                break;
            case ALL_UNSELECT:
                clearSelected();
                break;
        }
    }
}
