/*
 * Backs the bar that counts selected tracks and offers cancel and delete. addSelectedTrackId and
 * removeSelectedTrackId only change the id set, so callers must call refreshInfo afterwards to
 * update the bound count and visibility. onDelete hands the id set to deleteEvent, and onCancel
 * fires cancelEvent.
 */
package com.naver.vibe.ui.end.myalbum;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.SingleLiveEvent;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.HashSet;
import java.util.Set;

public class ListDeleteInfoViewModel extends ItemViewModel {

    public SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Set<String>> deleteEvent= new SingleLiveEvent<>();

    private int selectedItemCount;
    /**
     * A HashSet, so selecting the same id twice counts once and removing an absent id does
     * nothing.
     */
    private Set<String> selectedTrackIds = new HashSet<>();

    private boolean visible;

    @Override
    public int getLayoutRes() {
        return R.layout.view_list_delete_info_bar;
    }

    @Bindable
    public String getSelectedItemCountString() {
        // The plural form is chosen from the stored count, so 1 and 3 can read differently.
        return AppResources.getQuantityString(R.plurals.my_album_edit_search_selected_track_count, selectedItemCount);

    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void clear() {
        selectedTrackIds.clear();
        refreshInfo();
    }

    public void refreshInfo() {
        setSelectedItemCount(selectedTrackIds.size());
        // The bar is visible only while at least one id is selected, so it hides again when the
        // set becomes empty.
        setVisible(selectedTrackIds.size() != 0);
    }

    public void setSelectedItemCount(int selectedItemCount) {
        this.selectedItemCount = selectedItemCount;
        notifyPropertyChanged(BR.selectedItemCountString);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public void addSelectedTrackId(String trackId) {
        selectedTrackIds.add(trackId);
    }

    public void removeSelectedTrackId(String trackId) {
        selectedTrackIds.remove(trackId);
    }

    public void onCancel() {
        cancelEvent.call();
    }

    public void onDelete() {
        // setValue stores the set instance itself, so a later clear() also empties what observers
        // receive.
        deleteEvent.setValue(selectedTrackIds);
    }
}
