/*
 * Keeps up to maxCount selected view models in insertion order and mirrors list membership onto
 * each item's selected flag. Each onSelectItem or clearSelectedItems call pushes whether anything
 * is selected into a PublishRelay, so only current subscribers see it and no last value is
 * replayed.
 */
package com.naver.vibe.ui.lineshare.selection.selector;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.ui.multiselection.SelectableViewModel;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 다회 선택 아이템 선택자
 */
public class LineShareMultipleItemSelector implements LineShareItemSelector<SelectableViewModel> {

    private final int maxCount;

    private List<SelectableViewModel> selectedItems = new ArrayList<>();
    private Relay<Boolean> selectionStateRelay = PublishRelay.create();

    public LineShareMultipleItemSelector(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onSelectItem(SelectableViewModel selectableViewModel) {
        // Tapping a selected item removes it. At the limit, a new item is refused with a toast:
        // with maxCount 5 and five items held, a sixth tap leaves the list unchanged.
        if (selectedItems.contains(selectableViewModel)) {
            selectedItems.remove(selectableViewModel);
        } else if (selectedItems.size() >= maxCount){
            VibeToastHelper.show(R.string.popup_sharetoline_overthan5);
        } else {
            selectedItems.add(selectableViewModel);
        }

        // Resyncing from the list also resets the flag to false when an add was refused.
        selectableViewModel.setSelected(selectedItems.contains(selectableViewModel));
        notifySelectionChanged();
    }

    @Override
    public void clearSelectedItems() {
        // Each item is deselected before the list is cleared, because clearing first would leave
        // nothing to iterate.
        Observable.fromIterable(selectedItems)
                .blockingForEach(LineShareMultipleItemSelector::deselect);

        selectedItems.clear();

        notifySelectionChanged();
    }

    private static void deselect(SelectableViewModel viewModel) throws Exception {
        viewModel.setSelected(false);
    }

    @Override
    public List<SelectableViewModel> getSelectedItems() {
        // The live list is returned rather than a copy, so callers see later changes.
        return selectedItems;
    }

    @Override
    public Observable<Boolean> getSelectionStateChangedObservable() {
        return selectionStateRelay;
    }

    private void notifySelectionChanged() {
        selectionStateRelay.accept(!selectedItems.isEmpty());
    }
}
