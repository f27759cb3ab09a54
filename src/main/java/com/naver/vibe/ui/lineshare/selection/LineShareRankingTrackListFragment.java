/*
 * Lists chart tracks, numbered by LineShareChartTrackViewModel, and lets the user pick several
 * through a multiple-item selector. Track-selection events from the event bus are passed to the
 * selector. Each selection-state change updates the share button through the activity and hands it
 * a deferred Flowable that turns the selection into share data when it is subscribed.
 */
package com.naver.vibe.ui.lineshare.selection;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.item.LineShareItemFactory;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.lineshare.selection.item.LineShareSelectionActionType;
import com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel;
import com.naver.vibe.ui.lineshare.selection.selector.LineShareItemSelector;
import com.naver.vibe.ui.lineshare.selection.selector.LineShareMultipleItemSelector;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.ui.multiselection.SelectableViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

public class LineShareRankingTrackListFragment extends LineShareItemListFragment<LineShareChartTrackViewModel, LineShareTrackItemViewModel> {
    /**
     * One selector is shared by the event handler, clearSelectedItems and loadSelectedTracks.
     */
    private LineShareItemSelector<SelectableViewModel> selector = new LineShareMultipleItemSelector(5);

    @Override
    protected LineShareChartTrackViewModel createViewModel() {
        return new LineShareChartTrackViewModel();
    }

    @Override
    protected void clearSelectedItems() {
        selector.clearSelectedItems();
    }

    @Override
    protected void observeEvent(@NonNull Relay<RxAction> eventBus) {
        addDisposable(
                ItemEventRelay.of(eventBus)
                        .get(LineShareSelectionActionType.TRACK_SELECTION, LineShareTrackItemViewModel.class)
                        .subscribe(this::onTrackSelected)
        );

        addDisposable(
                selector.getSelectionStateChangedObservable()
                        .subscribe(this::onSelectionStateChanged)
        );
    }

    private void onTrackSelected(@NonNull LineShareTrackItemViewModel viewModel) throws Exception {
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

    private Flowable<LineShareDataInternal> selectedShareData() {
        // defer reads the selection when the share is subscribed, so the tracks selected at click
        // time are sent.
        return Flowable.defer(this::loadSelectedTracks);
    }

    private Publisher loadSelectedTracks() throws Exception {
        // ofType skips non-track entries, and flatMap merges each track's share-data publisher
        // into one stream.
        return Flowable.fromIterable(selector.getSelectedItems())
                .ofType(LineShareTrackItemViewModel.class)
                .map(TrackItemViewModel::getTrack)
                .flatMap(LineShareItemFactory.Companion::create);
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.empty;
    }
}
