/*
 * Adds an item-info flag to a sorted paged list. The flag shows at once, but it is hidden only
 * when no show request came within the last 150 ms.
 */
package com.naver.vibe.ui.library.subpage;

import androidx.databinding.ObservableBoolean;

import com.naver.vibe.ui.common.ItemViewModel;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public abstract class LibraryGroupItemListViewModel<T extends ItemViewModel>  extends SortPagedListViewModel<T> {
    public final ObservableBoolean showItemInfo = new ObservableBoolean(false);

    private long itemInfoHideTime = 0;

    public void setShowItemInfo(boolean showItemInfo) {
        if (showItemInfo) {
            // Each show request moves the hide deadline to 150 ms from now.
            itemInfoHideTime = System.currentTimeMillis() + TimeUnit.MILLISECONDS.toMillis(150);
            this.showItemInfo.set(true);
        } else {
            // Waits until 50 ms past the deadline. For example, a show at t=0 sets the deadline to
            // 150, and a hide at t=40 gets a delay of 160, so the check runs at 200.
            long deley = (itemInfoHideTime - System.currentTimeMillis()) + TimeUnit.MILLISECONDS.toMillis(50);
            addDisposable(Single.just(false)
                    .delay(deley, TimeUnit.MILLISECONDS)
                    .subscribe(this::hideItemInfoIfDue));
        }
    }

    /**
     * Skips the hide if a later show request moved the deadline past the current time. A show that
     * arrives while a hide is waiting therefore wins.
     */
    private void hideItemInfoIfDue(Boolean unused) throws Exception {
        if (System.currentTimeMillis() > itemInfoHideTime) {
            showItemInfo.set(false);
        }
    }
}
