/*
 * A track row for picking tracks to add to a my album. It shows the selection control and can be
 * flagged as already added.
 */
package com.naver.vibe.ui.end.myalbum;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.item.TrackItemViewModel;

public class MyAlbumAddableTrackItemViewModel extends TrackItemViewModel {

    private boolean added;

    public MyAlbumAddableTrackItemViewModel(Track track) {
        super(track);
        setSelectViewVisible(true);
    }

    @Bindable
    public boolean isAdded() {
        return added;
    }

    @Override
    @Bindable
    public boolean isEnabled() {
        // A row is enabled only when it can be streamed and is not yet added; either condition
        // alone disables it.
        return isStreamingAvailable() && !isAdded();
    }

    @Bindable
    public String getTrackId() {
        return getTrack().getTrackId();
    }

    public void setAdded(boolean added) {
        this.added = added;
        notifyPropertyChanged(BR.added);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_my_album_addable_track_item;
    }
}
