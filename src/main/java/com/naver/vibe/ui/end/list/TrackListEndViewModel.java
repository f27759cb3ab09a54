/*
 * Holds the state for a track list screen. That covers the play/shuffle button model and a relay
 * for its events, observable flags for sticky header and recycler visibility, and the empty-data
 * message. The constructor subscribes to the paged list's load state and switches the play button,
 * the error view and the recycler visibility for each state.
 */
package com.naver.vibe.ui.end.list;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.bus.RxAction;

public class TrackListEndViewModel extends ListEndViewModel {

    /**
     * This defaults to the string resource. It is read only when a no-data state arrives, so
     * changing it afterwards does not alter an error already shown.
     */
    private String mEmptyErrorMessage = AppResources.getString(R.string.empty_data);

    public Relay<RxAction> itemEventRelay = PublishRelay.create();
    public ObservableBoolean enableStickyHeader = new ObservableBoolean(false);
    public ObservableBoolean visibleRecyclerView = new ObservableBoolean(true);
    public final PlayShuffleBtnViewModel playShuffleBtnViewModel = new PlayShuffleBtnViewModel();

    public TrackListEndViewModel(Application application, PagedListViewModel pagedListViewModel) {
        super(application, pagedListViewModel);

        // The button emits into this relay, which TrackListEndFragment observes for play and
        // shuffle.
        playShuffleBtnViewModel.setItemEventRelay(itemEventRelay);

        addDisposables(getPagedListViewModel().getDataLoadStateSubject().subscribe(state -> {
            // Each state is cast to DataLoadState, and any state without a case leaves the UI
            // unchanged.
            DataLoadState dataLoadState = (DataLoadState) state;
            switch (dataLoadState) {
                case DATA_LOAD_FINISHED:
                    // A successful load with data shows the play button and the list and hides the
                    // error view.
                    playShuffleBtnViewModel.setVisible(true);
                    errorHandlingViewModel.hideErrorView();
                    visibleRecyclerView.set(true);
                    break;
                case DATA_LOAD_FAIL:
                    playShuffleBtnViewModel.setVisible(false);
                    errorHandlingViewModel.showDataLoadError();
                    visibleRecyclerView.set(false);
                    break;
                case DATA_LOAD_FINISHED_NO_DATA:
                    // An empty result hides the list and shows the empty error with whatever
                    // message is current at that moment.
                    playShuffleBtnViewModel.setVisible(false);
                    errorHandlingViewModel.showDataEmptyError(mEmptyErrorMessage);
                    visibleRecyclerView.set(false);
                    break;
            }
        }));
    }

    public String getEmptyErrorMessage() {
        return mEmptyErrorMessage;
    }

    public void setEmptyErrorMessage(String emptyErrorMessage) {
        this.mEmptyErrorMessage = emptyErrorMessage;
    }

    public void setEnableStickyHeader(boolean enableStickyHeader) {
        this.enableStickyHeader.set(enableStickyHeader);
    }
}
