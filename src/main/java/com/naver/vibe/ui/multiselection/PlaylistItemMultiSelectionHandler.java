/*
 * Keeps the set of selected playlist items and drives selection mode and its bottom frame from it.
 * Every message goes through one private relay. Item selection events update the map, and each
 * update republishes a mode-change event: on when anything is selected, off when nothing is. Menu
 * taps become events that carry a snapshot of the selection. Mode changes are deduplicated, passed
 * to the listeners, and then handled on the main thread, where leaving the mode unmarks and clears
 * every item before the frame is shown or hidden. bindView must run before the first mode change
 * arrives, because that handler uses the frame view.
 */
package com.naver.vibe.ui.multiselection;

import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.ui.PlaylistItemSelectionInfo;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.multiselection.event.SelectionModeActionEvent;
import com.naver.vibe.ui.multiselection.event.SelectionModeChangeEvent;
import com.naver.vibe.ui.multiselection.event.SelectionModeMenuEvent;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlaylistItemMultiSelectionHandler {

    /**
     * Receives every subscription this class makes, including those from subscribeEvent; disposing
     * it stops all event handling.
     */
    private DisposableContainer disposables;

    private MultiSelectionView multiSelectionView;

    private final ViewDataBindingFactory bindingFactory;

    private final List<Consumer<Boolean>> modeChangeListeners;

    /**
     * Keyed by item id in insertion order, so getSelectedItems lists items in the order they were
     * first selected. Selecting an id again replaces the item without moving it.
     */
    private final Map<Long, PlaylistItem> selectedItems = new LinkedHashMap<>();

    /**
     * The single hub shared with the view model and the frame view; external relays feed into it
     * through subscribeEvent.
     */
    private final Relay<RxAction> eventRelay = PublishRelay.create();
    private MultiSelectionFrameViewModel viewModel = new MultiSelectionFrameViewModel(eventRelay);

    public PlaylistItemMultiSelectionHandler(ViewDataBindingFactory bindingFactory,
                                             DisposableContainer disposables,
                                             List<Consumer<Boolean>> modeChangeListeners) {
        this.bindingFactory = bindingFactory;
        this.modeChangeListeners = modeChangeListeners;
        this.disposables = disposables;

        selectedItems.clear();
        // Subscribing in the constructor means no event published after construction is missed,
        // since a PublishRelay does not replay earlier values.
        observeEvents();
    }

    public void bindView(ViewGroup viewGroup) {
        multiSelectionView = new MultiSelectionView(viewGroup, bindingFactory, eventRelay);
        multiSelectionView.setActionMenu(MultiSelectionMenuItem.UPNEXT_LIST_ACTION_SET);
        multiSelectionView.setViewModel(viewModel);
    }

    private void observeEvents() {
        disposables.add(ItemEventRelay.of(eventRelay)
                .get(TrackItemViewModel.EventType.SELECTION, PlaylistItemSelectionInfo.class)
                .subscribe(this::onItemSelectionChanged));
        // updateSelectionState republishes the mode on every selection change, and
        // distinctUntilChanged lets only real on/off transitions through. Listeners run on the
        // publishing thread, before the main-thread hop that updates the frame.
        disposables.add(selectionModeChanges()
                .distinctUntilChanged()
                .doOnNext(this::notifyModeChangeListeners)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onModeChanged)
                .subscribe());
    }

    private void notifyModeChangeListeners(Boolean selectionMode) throws Exception {
        for (Consumer<Boolean> listener : modeChangeListeners) {
            listener.accept(selectionMode);
        }
    }

    private void onModeChanged(Boolean selectionMode) throws Exception {
        // Unmarking must come before clearing the map, because setAllItemUnselected walks the
        // current selection; updateSelectionState(0) then zeroes the count and disables the view
        // model.
        if (!selectionMode) {
            setAllItemUnselected();
            selectedItems.clear();
            updateSelectionState(0);
        }
        multiSelectionView.setVisible(selectionMode);
    }

    public boolean isActivated() {
        // updateSelectionState sets this flag, so it is true when the last update found at least
        // one selected item.
        return viewModel.isEnabled();
    }

    public void setActivated(boolean activated) {
        // Does not change state itself: the event travels through the relay and reaches the
        // listeners and onModeChanged via observeEvents.
        eventRelay.accept(new SelectionModeChangeEvent(
                activated ? SelectionModeState.SELECT_MODE_ON : SelectionModeState.SELECT_MODE_OFF));
    }

    public void setHeaderBackgroundVisible(boolean visible) {
        viewModel.setHeaderBackgroundVisible(visible);
    }

    private Observable<Boolean> selectionModeChanges() {
        return eventRelay.ofType(SelectionModeChangeEvent.class)
                .map(SelectionModeChangeEvent::isSelectionModeOn);
    }

    public Observable<Boolean> getModeChangeEvent() {
        // Unlike the internal stream, this one is not deduplicated, so subscribers also see
        // repeated on or off values.
        return selectionModeChanges()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SelectionModeAction> getModeActionEvent() {
        return eventRelay.ofType(SelectionModeActionEvent.class)
                .map(SelectionModeActionEvent::getSelectionModeAction);
    }

    public Observable<MultiSelectionMenuEvent<PlaylistItem>> getMenuItemEvent() {
        return eventRelay.ofType(SelectionModeMenuEvent.class)
                .map(SelectionModeMenuEvent::getMultiSelectionMenuItem)
                .map(this::createMenuEvent);
    }

    private MultiSelectionMenuEvent createMenuEvent(MultiSelectionMenuItem menuItem) throws Exception {
        // A copy wrapped read-only, so menu handlers cannot change the map and later selections do
        // not alter the event.
        List<PlaylistItem> selectedItems = Collections.unmodifiableList(getSelectedItems());
        return new MultiSelectionMenuEvent<>(selectedItems, menuItem);
    }

    public void subscribeEvent(Relay<RxAction> relay) {
        // Forwards every action from the given relay into this handler's relay until the
        // disposables are disposed.
        disposables.add(relay.subscribe(eventRelay));
    }

    private void updateSelectionState(int totalCount) {
        final int size = selectedItems.size();
        final boolean notEmpty = size > 0;
        viewModel.setEnabled(notEmpty);
        viewModel.setSelectedItemCount(size);
        // Everything counts as selected only when the total is known and matched: 3 of 3 gives
        // true, 0 of 0 gives false, and the 0 passed on leaving the mode always clears the flag.
        viewModel.setSelectedAll(totalCount > 0 && size == totalCount);
        // Publishes on for a non-empty selection and off for an empty one; the deduplicated stream
        // turns only the first of each run into a mode change.
        setActivated(notEmpty);
    }

    private void onItemSelectionChanged(PlaylistItemSelectionInfo selectionInfo) {
        if (selectionInfo.isSelected()) {
            selectedItems.put(selectionInfo.getItemId(), selectionInfo.getPlaylistItem());
        } else {
            // Removing an id that is not selected leaves the map unchanged, but the state is
            // refreshed anyway.
            selectedItems.remove(selectionInfo.getItemId());
        }
        updateSelectionState(selectionInfo.getTotalCount());
    }

    public List<PlaylistItem> getSelectedItems() {
        // Returns a copy, so callers may change it without touching the selection.
        return new ArrayList<>(selectedItems.values());
    }

    public List<PlaylistItem> getSelectedItems(List<PlaylistItem> items) {
        // Keeps the order of the given list, not the selection order, and matches by id, so a
        // different instance with a selected id counts. Runs synchronously on the calling thread.
        return Flowable.fromIterable(items)
                .filter(this::isItemSelected)
                .toList()
                .blockingGet();
    }

    private boolean isItemSelected(PlaylistItem item) throws Exception {
        return selectedItems.containsKey(item.getItemId());
    }

    public void setAllItemUnselected() {
        // Nothing to undo when no item is selected.
        if (!isActivated()) {
            return;
        }
        // Iterates a copy of the selection, marks each item unselected, then publishes the off
        // event; the map itself is emptied when that event reaches onModeChanged.
        Observable.fromIterable(getSelectedItems())
                .doOnNext(PlaylistItemMultiSelectionHandler::deselectItem)
                .doFinally(this::deactivateMode)
                .subscribe();
    }

    private static void deselectItem(PlaylistItem item) throws Exception {
        item.setSelected(false);
    }

    private void deactivateMode() throws Exception {
        if (isActivated()) {
            setActivated(false);
        }
    }

    public void setAllItemSelected(List<PlaylistItem> playlistItems) {
        // Only extends an existing selection; with none, selection mode is off and the call does
        // nothing.
        if (!isActivated()) {
            return;
        }
        // Each item is marked and added to the map, and the total is the given list's size. For
        // example, 5 items with 2 already selected end at 5 of 5 with selectedAll true, while
        // extra selected ids outside the list keep it false.
        Observable.fromIterable(playlistItems)
                .doOnNext(PlaylistItemMultiSelectionHandler::selectItem)
                .doOnNext(this::putSelectedItem)
                .doFinally(() -> refreshSelectionAfterSelect(playlistItems))
                .subscribe();
    }

    private static void selectItem(PlaylistItem item) throws Exception {
        item.setSelected(true);
    }

    private void putSelectedItem(PlaylistItem item) throws Exception {
        selectedItems.put(item.getItemId(), item);
    }

    private void refreshSelectionAfterSelect(List playlistItems) throws Exception {
        updateSelectionState(playlistItems.size());
    }

    public void updateSelectedItems(List<PlaylistItem> playlistItems) {
        if (!isActivated()) {
            return;
        }
        // Rebuilds the map from the items whose own selected flag is set, with the list length as
        // the total; if none are set, the update publishes the off event.
        selectedItems.clear();
        Observable.fromIterable(playlistItems)
                .filter(PlaylistItem::isSelected)
                .doOnNext(this::restoreSelectedItem)
                .doFinally(() -> refreshSelectionAfterUpdate(playlistItems))
                .subscribe();
    }

    private void restoreSelectedItem(PlaylistItem item) throws Exception {
        selectedItems.put(item.getItemId(), item);
    }

    private void refreshSelectionAfterUpdate(List playlistItems) throws Exception {
        updateSelectionState(playlistItems.size());
    }
}
