/*
 * Holds at most one selected view model. Choosing a new item unselects the previous one, and
 * choosing the current item again unselects it. Each change emits the resulting has-selection
 * state through a PublishRelay to current subscribers.
 */
package com.naver.vibe.ui.lineshare.selection.selector;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.ui.multiselection.SelectableViewModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

/**
 * 단일 선택 선택자
 */
public class LineShareSingleItemSelector implements LineShareItemSelector<SelectableViewModel> {

    private SelectableViewModel selectedItem;

    private Relay<Boolean> selectionStateRelay = PublishRelay.create();

    @Override
    public void onSelectItem(SelectableViewModel selectableViewModel) {
        // equals is called on the argument, so a null current selection simply compares unequal
        // and falls through to a normal selection.
        if (selectableViewModel.equals(this.selectedItem)) {
            selectableViewModel.setSelected(false);
            this.selectedItem = null;

            notifySelectionChanged();
            return;
        }

        if (this.selectedItem != null) {
            this.selectedItem.setSelected(false);
        }

        this.selectedItem = selectableViewModel;
        this.selectedItem.setSelected(true);

        notifySelectionChanged();
    }

    @Override
    public void clearSelectedItems() {
        // Returning early means clearing an empty selection emits no false state.
        if (selectedItem == null) {
            return;
        }

        selectedItem.setSelected(false);
        selectedItem = null;

        notifySelectionChanged();
    }

    @Override
    public List<SelectableViewModel> getSelectedItems() {
        // Produces an immutable list that is either empty or holds the single selection.
        return selectedItem == null ? Collections.emptyList() : Collections.singletonList(selectedItem);
    }

    @Override
    public Observable<Boolean> getSelectionStateChangedObservable() {
        return selectionStateRelay;
    }

    private void notifySelectionChanged() {
        selectionStateRelay.accept(selectedItem != null);
    }
}
