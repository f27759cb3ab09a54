/*
 * Sets a my-album end screen's add button to the downloaded state when isAllDownload() holds, and
 * to no button state otherwise.
 */
package com.naver.vibe.ui.end.myalbum;

import com.naver.vibe.ui.end.EndLibraryStateProcessor;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;

public class MyAlbumEndLibraryStateProcessor extends EndLibraryStateProcessor {

    public MyAlbumEndLibraryStateProcessor(MyAlbumEndListViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void loadLibraryInfoInternal() {

        if (isAllDownload()) {
            setAddBtnType(AddToLibraryItemViewModel.AddBtnType.DOWNLOADED);

        } else {
            setAddBtnType(AddToLibraryItemViewModel.AddBtnType.NONE);
        }
    }
}
