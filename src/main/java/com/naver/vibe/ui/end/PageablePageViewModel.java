/*
 * Holds the pager screen's toolbar and the item event relay it shares with PageableEndFragment,
 * which subscribes to that relay. The constructor lays out the toolbar with the paging indicator
 * in the centre, BACK on the left, and library, selection and more on the right. setContentUri
 * must be called before start, which activates those toolbar items only when the uri holds at
 * least one content id.
 */
package com.naver.vibe.ui.end;

import androidx.lifecycle.Lifecycle;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleViewModel;

public class PageablePageViewModel extends LifecycleViewModel {

    /**
     * A PublishRelay passes on only the events sent after a subscriber joins, and it never
     * terminates.
     */
    public Relay<RxAction> itemEventRelay = PublishRelay.create();

    public CommonToolbarViewModel toolbarViewModel;

    private PageableEndContentUri mContentUri;


    public PageablePageViewModel(Lifecycle lifecycle) {
        super(lifecycle);
        toolbarViewModel = new CommonToolbarViewModel();
        toolbarViewModel.setItemEventRelay(itemEventRelay);

        toolbarViewModel.center(CommonToolbarEventType.PAGING_INDICATOR);
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.right(CommonToolbarEventType.LIBRARY,
                CommonToolbarEventType.SELECTION_MODE, CommonToolbarEventType.MORE);

    }

    @Override
    protected void onCreated() {
        super.onCreated();

        // The toolbar's add-to-library item is switched to its create-playlist button type.
        addDisposable(toolbarViewModel.get(AddToLibraryItemViewModel.class)
                .subscribe(viewModel -> viewModel.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.CREATE_PLAYLIST)));

    }

    @Override
    protected void onDestroyed() {
        super.onDestroyed();

    }


    @Override
    protected void onCleared() {
        super.onCleared();

    }

    public void setContentUri(PageableEndContentUri contentUri) {
        this.mContentUri = contentUri;
    }

    public void start() {
        if (this.mContentUri != null && !this.mContentUri.getContentIds().isEmpty()) {
            toolbarViewModel.setActivated(
                    true,
                    CommonToolbarEventType.BACK,
                    CommonToolbarEventType.SELECTION_MODE,
                    CommonToolbarEventType.MORE, CommonToolbarEventType.LIBRARY
            );
        }
    }
}
