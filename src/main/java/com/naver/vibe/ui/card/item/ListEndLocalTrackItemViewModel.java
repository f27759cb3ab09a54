/*
 * Row for a track in an end list, built from a TrackItem. It adds a position number set by the
 * caller, a rank change that appears only when enabled, and a listen count that appears only when
 * it is not zero. A tap either toggles multi-selection and reports the new state, or, outside
 * selection mode, sends the track item.
 */
package com.naver.vibe.ui.card.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.multiselection.event.SelectionInfo;
import com.naver.vibe.util.DecimalUtils;

public class ListEndLocalTrackItemViewModel extends TrackItemViewModel {
    private String trackNumber;
    private boolean showRankVariation;
    private String listenedCount;

    public ListEndLocalTrackItemViewModel(TrackItem trackItem) {
        super(trackItem);
    }

    @Bindable
    public String getTrackNumber() {
        return trackNumber;
    }

    @Bindable
    public boolean isShowRankVariation() {
        return showRankVariation;
    }

    @Bindable
    public int getRankVariation() {
        // Gives 0 when the display is off or the track has no rank, so a 0 here only means "no
        // change" when isShowRankVariation is true.
        return showRankVariation && getTrack().getRank() != null ? getTrack().getRank().getRankVariation() : 0;
    }

    @Bindable
    public String getListenedCount() {
        // Formats the count again on every call, so it follows the track's current count.
        listenedCount = DecimalUtils.formatListenedCountTrack(getTrack().getListenedCount());
        return listenedCount;
    }

    @Bindable
    public boolean isShowListenedCount() {
        // Hidden when the formatted text is empty or exactly "0". Each call formats the count
        // twice.
        return !TextUtils.isEmpty(getListenedCount()) && !TextUtils.equals(getListenedCount(), "0");
    }

    @Override
    public void onClickItem() {
        // In selection mode the item toggles first, so SelectionInfo carries the state after
        // toggling, and the method returns before any item event is sent.
        if (isSelectViewVisible()) {
            toggleSelected();
            invokeEvent(ItemActionEventFactory.create(
                    TrackItemViewModel.EventType.SELECTION,
                    new SelectionInfo(getId(), isSelected())));
            return;
        }

        invokeEvent(ItemActionEventFactory.create(
                TrackItemViewModel.EventType.ITEM,
                getTrackItem()));
    }

    public void setTrackNumber(int pos) {
        // The position is shown exactly as given, so passing 3 shows "3". Any shift from a
        // zero-based index has to be done by the caller.
        this.trackNumber = Integer.toString(pos);
        notifyPropertyChanged(BR.trackNumber);
    }

    public void setShowRankVariation(boolean showRankVariation) {
        this.showRankVariation = showRankVariation;
        notifyPropertyChanged(BR.showRankVariation);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_local_track_list_item;
    }
}
