/*
 * Sets the add-to-library button of a playlist page from whether the playlist is in the library.
 * The button is DOWNLOADED when it is in the library and isAllDownload() holds, NONE when it is in
 * but not fully downloaded, and ADD_TO_LIBRARY when it is not in the library or the lookup fails.
 */
package com.naver.vibe.ui.end.playlist;

import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.ui.end.EndLibraryStateProcessor;
import com.naver.vibe.ui.end.TrackItemSyncChecker;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;

public class PlaylistEndLibraryStateProcessor extends EndLibraryStateProcessor {

    public PlaylistEndLibraryStateProcessor(TrackItemSyncChecker trackItemSyncChecker) {
        super(trackItemSyncChecker);
    }

    @Override
    protected void loadLibraryInfoInternal() {
        // The real work sits in doOnSuccess and doOnError. The empty subscribe consumers only
        // start the request, and the error consumer keeps a failure from reaching RxJava's global
        // error handler.
        addDisposable(LibraryRepository.isPlaylistAddedToLibrary(getContentId())
                .doOnSuccess(this::onDownloadedSourceLoaded)
                .doOnError(this::onLibraryStateLoadError)
                .subscribe(isPlaylistInLibrary -> { }, error -> { }));
    }

    private void onLibraryStateLoadError(Throwable error) throws Exception {
        setAddBtnType(AddToLibraryItemViewModel.AddBtnType.ADD_TO_LIBRARY);
    }

    private void onDownloadedSourceLoaded(boolean isPlaylistInLibrary) {
        boolean isAllDownloaded = isAllDownload();

        if (isPlaylistInLibrary) {
            setAddBtnType(isAllDownloaded ? AddToLibraryItemViewModel.AddBtnType.DOWNLOADED : AddToLibraryItemViewModel.AddBtnType.NONE);
        } else {
            setAddBtnType(AddToLibraryItemViewModel.AddBtnType.ADD_TO_LIBRARY);
        }
    }
}
