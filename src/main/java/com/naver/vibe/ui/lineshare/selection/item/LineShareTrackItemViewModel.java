/*
 * Extends the common track row with a display number and its own layout, and reports a click as a
 * TRACK_SELECTION event carrying this view model.
 */
package com.naver.vibe.ui.lineshare.selection.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;

public class LineShareTrackItemViewModel extends TrackItemViewModel {

    private int trackNumber;

    public LineShareTrackItemViewModel(Track track) {
        super(track);
    }

    @Bindable
    public int getTrackNumber() {
        return trackNumber;
    }

    /**
     * No property change is notified here, so a number set after the row is bound shows only once
     * the row rebinds.
     */
    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(LineShareSelectionActionType.TRACK_SELECTION, this));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.line_share_track_list_item;
    }
}
