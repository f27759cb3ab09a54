/*
 * Maps a common toolbar event type to a new item view model, creating a fresh instance on every
 * call.
 */
package com.naver.vibe.ui.toolbar;

import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.ui.toolbar.item.BackButtonItemViewModel;
import com.naver.vibe.ui.toolbar.item.CommonToolbarItemViewModel;
import com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel;
import com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel;
import com.naver.vibe.ui.toolbar.item.PagerIndicatorViewModel;
import com.naver.vibe.ui.toolbar.item.SelectionModeItemViewModel;
import com.naver.vibe.ui.toolbar.item.SortButtonItemViewModel;

public class CommonToolbarItemFactory implements ToolbarItemFactory<CommonToolbarEventType> {
    @Override
    public CommonToolbarItemViewModel create(CommonToolbarEventType type) {
        // A null type throws at the switch; any constant without a case falls to default and
        // returns null, so callers must handle a missing item.
        switch (type) {
            case BACK:
                return new BackButtonItemViewModel();
            case MORE:
                return new MoreButtonItemViewModel();
            case SELECTION_MODE:
                return new SelectionModeItemViewModel();
            case LIBRARY:
                return new AddToLibraryItemViewModel();
            case PAGING_INDICATOR:
                return new PagerIndicatorViewModel();
            case COMPLETE:
                return new CompleteButtonItemViewModel();
            case SORT:
                return new SortButtonItemViewModel();
            default:
                return null;
        }
    }
}
