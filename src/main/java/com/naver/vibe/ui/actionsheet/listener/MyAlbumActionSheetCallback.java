/*
 * Handles my-album action sheet clicks: opening the list screen, opening its edit screen by
 * content id, and downloading. Downloadable tracks come from a new list view model bound to the
 * content uri. The download subscribes to that Single and, on success, builds a request from the
 * album and its tracks; the subscription is kept in the shared container.
 */
package com.naver.vibe.ui.actionsheet.listener;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.myalbum.MyAlbumEndListViewModel;

import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.List;

public class MyAlbumActionSheetCallback extends ActionSheetCallback {

    public MyAlbumActionSheetCallback(MainHolderFragment fragment, DisposableContainer disposables) {
        super(fragment, disposables);
    }

    /**
     * Each call builds a new view model bound to contentUri, so no state is shared between calls.
     */
    public Single<List<TrackItem>> injectedTrackItemsToDownload(MyAlbumContentUri contentUri) {
        MyAlbumEndListViewModel listViewModel = new MyAlbumEndListViewModel();
        listViewModel.setContentUri(contentUri);
        return listViewModel.getDownloadableTrackItems();
    }

    /**
     * 상단에 보이는 정보를 눌렀을 때 호출된다.
     */
    public void onClickMyAlbumInfo(MyAlbumContentUri contentUri) {
        injectedNavigationController().navigateMyListEnd(contentUri);
    }

    /**
     * 마이앨범 편집 버튼이 눌렸을 때 호출된다.
     */
    public void onClickEditMyAlbum(MyAlbumContentUri contentUri) {
        injectedNavigationController().navigateMyListEndEdit(contentUri.getContentId());
    }

    /**
     * 다운로드 버튼이 눌렀을 때 호출된다.
     */
    public void onClickDownloadMyAlbum(MyAlbumContentUri contentUri, MyAlbum myAlbum) {
        // No schedulers are applied here, so the work runs on whatever threads the view model's
        // Single uses.
        injectedDisposable().add(
                injectedTrackItemsToDownload(contentUri).subscribe(trackItems ->
                        downloadMyAlbum(myAlbum, trackItems)
                )
        );
    }

    private void downloadMyAlbum(MyAlbum myAlbum, List<TrackItem> trackItemList) throws Exception {
        DownloadRequestParameter param = DownloadRequestParameter.builder(myAlbum)
                .setTrackItems(trackItemList)
                .build();
        DownloadRequestHelper.of(injectedActivity())
                .request(param);
    }

}
