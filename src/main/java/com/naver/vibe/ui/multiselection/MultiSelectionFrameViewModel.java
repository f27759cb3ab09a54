/*
 * Data-binding model for the multi-selection header: it holds header size and visibility, the
 * selected count and whether all items are selected, and turns button clicks into selection events
 * on the relay its owner passes in.
 */
package com.naver.vibe.ui.multiselection;

import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.multiselection.event.SelectionModeActionEvent;
import com.naver.vibe.ui.multiselection.event.SelectionModeChangeEvent;
import com.naver.vibe.util.bus.RxAction;

import java.util.Locale;

public class MultiSelectionFrameViewModel extends BaseObservable {
    /**
     * Relay shared with the owner, which reacts to the mode and action events posted here.
     */
    private Relay<RxAction> eventRelay;

    private boolean headerBackgroundVisible;
    private float headerHeight;
    private int selectedItemCount;
    private boolean enabled;
    private boolean selectedAll;

    public MultiSelectionFrameViewModel(Relay<RxAction> eventRelay) {
        // Header height starts from the default end-header dimension, in pixels.
        setHeaderHeightRes(R.dimen.end_header_height);
        this.eventRelay = eventRelay;
    }

    @Bindable
    public float getHeaderHeight() {
        return headerHeight;
    }

    @Bindable
    public boolean isHeaderBackgroundVisible() {
        return headerBackgroundVisible;
    }

    @Bindable
    public int getSelectedItemCount() {
        return selectedItemCount;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public boolean isSelectedAll() {
        return selectedAll;
    }

    /**
     * Each setter fires notifyPropertyChanged with the matching BR id, so only views bound to that
     * property refresh.
     */
    public void setSelectedItemCount(int selectedItemCount) {
        this.selectedItemCount = selectedItemCount;
        notifyPropertyChanged(BR.selectedItemCount);
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        notifyPropertyChanged(BR.selectedAll);
    }

    /**
     * Resolves a dimension resource to pixels and shares the headerHeight property with
     * setHeaderHeight; the last call wins.
     */
    public void setHeaderHeightRes(int headerHeightRes) {
        headerHeight = AppResources.getDimension(headerHeightRes);
        notifyPropertyChanged(BR.headerHeight);
    }

    public void setHeaderBackgroundVisible(boolean headerBackgroundVisible) {
        this.headerBackgroundVisible = headerBackgroundVisible;
        notifyPropertyChanged(BR.headerBackgroundVisible);
    }

    public void setHeaderHeight(float headerHeight) {
        this.headerHeight = headerHeight;
        notifyPropertyChanged(BR.headerHeight);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    /**
     * Cancel only asks to leave selection mode; the relay's subscriber makes the actual state
     * change.
     */
    public void onCancelClicked() {
        eventRelay.accept(new SelectionModeChangeEvent(SelectionModeState.SELECT_MODE_OFF));
    }

    public void onCompleteClicked() {
        eventRelay.accept(new SelectionModeActionEvent(SelectionModeAction.COMPLETE));
    }

    /**
     * The button toggles: when every item is already selected it requests unselect-all, otherwise
     * select-all.
     */
    public void onSelectAllClicked() {
        if (isSelectedAll()) {
            eventRelay.accept(new SelectionModeActionEvent(SelectionModeAction.ALL_UNSELECT));
        } else {
            eventRelay.accept(new SelectionModeActionEvent(SelectionModeAction.ALL_SELECT));
        }
    }

    public static void setSelectedItemString(TextView textView, int count) {
        String trackSelected = AppResources.getString(R.string.track_selected);
        // Count and suffix are joined without a separator, so 3 becomes "3" followed by the
        // resource text; the default locale sets the digit style.
        String text = String.format(Locale.getDefault(), "%d%s", count, trackSelected);
        textView.setText(text);
    }
}
