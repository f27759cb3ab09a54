/*
 * Gives library sub pages default behavior for scrolling to the top, reporting an error state and
 * reading sort settings. All of it builds on the list and error view model each page supplies.
 */
package com.naver.vibe.ui.library;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.sort.LibrarySortSettings;
import com.naver.vibe.sort.LibrarySortSettingsManager;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils;

public interface LibrarySubPageExtension {
    RecyclerView getAdapterView();

    ErrorHandlingViewModel getErrorViewModel();

    default void scrollToTop(@Nullable SmoothScrollerUtils.ScrollFinishedCallback callback) {
        // Does nothing, and never invokes the callback, when the page has no list view.
        if (getAdapterView() != null) {
            SmoothScrollerUtils.smoothScrollToPosition(getAdapterView(), 0, callback);
        }
    }

    default boolean isErrorViewType() {
        // Any error type other than NONE counts as an error view.
        return getErrorViewModel().getErrorType() != ErrorHandlingViewModel.ErrorType.NONE;
    }

    default LibrarySortSettings getSortSettnigs() {
        return LibrarySortSettingsManager.INSTANCE.getSortSettings();
    }
}
