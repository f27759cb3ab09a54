/*
 * Lists the user's library playlists and lets the user pick one through a single-item selector.
 * Playlist-selection events from the event bus are passed to the selector. Each selection-state
 * change updates the share button through the activity and hands it a deferred Flowable that
 * builds share data from the chosen playlist when it is subscribed. The pager clears the selection
 * through clearSelectedItems.
 */
package com.naver.vibe.ui.lineshare.selection;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.item.LineShareItemFactory;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel;
import com.naver.vibe.ui.lineshare.selection.item.LineShareSelectionActionType;
import com.naver.vibe.ui.lineshare.selection.selector.LineShareItemSelector;
import com.naver.vibe.ui.lineshare.selection.selector.LineShareSingleItemSelector;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.ui.multiselection.SelectableViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

public class LineSharePlaylistListFragment extends LineShareItemListFragment<LineSharePlaylistViewModel, LineSharePlaylistItemViewModel> {
    /**
     * One selector is shared by the event handler, clearSelectedItems and loadSelectedPlaylists.
     */
    private LineShareItemSelector<SelectableViewModel> selector = new LineShareSingleItemSelector();

    @Override
    protected void observeEvent(@NonNull Relay<RxAction> eventBus) {
        addDisposable(
                ItemEventRelay.of(eventBus)
                        .get(LineShareSelectionActionType.PLAYLIST_SELECTION, LineSharePlaylistItemViewModel.class)
                        .subscribe(this::onPlaylistSelected)
        );

        addDisposable(
                selector.getSelectionStateChangedObservable()
                        .subscribe(this::onSelectionStateChanged)
        );
    }

    private void onPlaylistSelected(@NonNull LineSharePlaylistItemViewModel viewModel) throws Exception {
        selector.onSelectItem(viewModel);
    }

    private void onSelectionStateChanged(@NonNull Boolean isSelected) throws Exception {
        LineShareButtonHolder shareButtonHolder = getShareButtonHolder();
        // With no holder attached, the state change is dropped and the share button is not
        // updated.
        if (shareButtonHolder != null) {
            shareButtonHolder.setShareData(isSelected, selectedShareData());
        }
    }

    @Override
    protected LineSharePlaylistViewModel createViewModel() {
        return new LineSharePlaylistViewModel();
    }

    @Override
    protected void clearSelectedItems() {
        selector.clearSelectedItems();
    }

    private Flowable<LineShareDataInternal> selectedShareData() {
        // defer reads the selection when the share is subscribed, so the playlist chosen at click
        // time is sent.
        return Flowable.defer(this::loadSelectedPlaylists);
    }

    private Publisher loadSelectedPlaylists() throws Exception {
        // ofType keeps only playlist items, and each item's library item is expanded by the
        // factory into share data.
        return Flowable.fromIterable(selector.getSelectedItems())
                .ofType(LineSharePlaylistItemViewModel.class)
                .map(LineSharePlaylistItemViewModel::getLibraryItem)
                .flatMap(LineShareItemFactory.Companion::create);
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.melody_fromline_tab_playlist_empty;
    }
}
