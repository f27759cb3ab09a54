/*
 * Picks the add-to-library button state for an album end screen from the album's like state, read
 * through a cached like repository, and toggles that like. Both calls use one like id, built from
 * the ALBUM action type and the content id held by the base class.
 */
package com.naver.vibe.ui.end.album;

import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.ui.end.EndLibraryStateProcessor;
import com.naver.vibe.ui.end.TrackItemSyncChecker;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlbumEndLibraryStateProcessor extends EndLibraryStateProcessor {
    private LikeItRepository likeItRepository = LikeItRepositoryFactory.createCachedDefault();

    public AlbumEndLibraryStateProcessor(TrackItemSyncChecker checker) {
        super(checker);
    }

    public Single<LikeIt> toggleLike() {
        return likeItRepository.toggleForId(getLikeId());
    }

    private String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.ALBUM, getContentId());
    }

    /**
     * The lookup runs on the IO scheduler and is applied on the main thread, and the subscription
     * is held through addDisposable. Errors are swallowed, so a failed lookup leaves the button
     * untouched.
     */
    @Override
    protected void loadLibraryInfoInternal() {
        addDisposable(likeItRepository.queryForId(getLikeId())
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(this::updateAddButtonType, throwable -> { }));
    }

    /**
     * Not in library gives ADD_TO_LIBRARY; in library with every track downloaded gives
     * DOWNLOADED; in library otherwise gives NONE.
     */
    private void updateAddButtonType(LikeIt libraryInfo) {
        AddToLibraryItemViewModel.AddBtnType type = AddToLibraryItemViewModel.AddBtnType.ADD_TO_LIBRARY;
        boolean isInLibrary = libraryInfo.isReacted();
        boolean isAllDownloaded = isAllDownload();

        if (isInLibrary) {
            type = isAllDownloaded ? AddToLibraryItemViewModel.AddBtnType.DOWNLOADED : AddToLibraryItemViewModel.AddBtnType.NONE;
        }

        setAddBtnType(type);
    }
}
