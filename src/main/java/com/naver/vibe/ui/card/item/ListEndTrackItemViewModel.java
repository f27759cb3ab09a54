/*
 * Row for a Track in an end list. It has a position number set by the caller, a rank change that
 * appears only when enabled and when the track has a rank, and a listen count that is hidden when
 * empty or "0". Clicks go to TrackItemViewModel's handler because none is overridden here.
 */
package com.naver.vibe.ui.card.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.util.DecimalUtils;

public class ListEndTrackItemViewModel extends TrackItemViewModel {
    private String trackNumber;
    private boolean showRankVariation;

    public ListEndTrackItemViewModel(Track track) {
        super(track);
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
        // Gives 0 when the display is off or the track has no rank, which also avoids calling
        // getRankVariation on a null rank.
        return showRankVariation && getTrack().getRank() != null ? getTrack().getRank().getRankVariation() : 0;
    }

    @Bindable
    public String getListenedCount() {
        return DecimalUtils.formatListenedCountTrack(getTrack().getListenedCount());
    }

    @Bindable
    public boolean isShowListenedCount() {
        // The formatted count is computed twice per call. The text "0" is treated the same as
        // empty and hidden.
        return !TextUtils.isEmpty(getListenedCount()) && !TextUtils.equals(getListenedCount(), "0");
    }

    public void setTrackNumber(int pos) {
        // Stores the text of the given number without changing it, so 1-based numbering is up to
        // the caller.
        this.trackNumber = Integer.toString(pos);
        notifyPropertyChanged(BR.trackNumber);
    }

    public void setShowRankVariation(boolean showRankVariation) {
        this.showRankVariation = showRankVariation;
        notifyPropertyChanged(BR.showRankVariation);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_track_list_item;
    }
}
