/*
 * Handles album action sheet clicks: navigation to album screens, sharing, and downloads. A
 * download first loads the album's track list on an io thread. Then, on the main thread, it builds
 * a download request from the album plus those tracks and hands it to the download helper. The
 * subscription is held in the shared disposable container, so disposing that container drops an
 * unfinished load.
 */
package com.naver.vibe.ui.actionsheet.listener;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.end.album.AlbumContentUri;
import com.naver.vibe.ui.end.album.AlbumEndListModel;
import com.naver.vibe.ui.share.DefaultShareSender;
import com.naver.vibe.ui.share.ShareMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 앨범에 대한 액션 아이템이 클릭됬을 때 처리하는 클래스
 *
 */
public class AlbumActionSheetCallback extends ActionSheetCallback {

    public AlbumActionSheetCallback(MainHolderFragment fragment, CompositeDisposable disposable) {
        super(fragment, disposable);
    }

    /**
     * 액션시트에서 앨범 상세보기를 눌렀을 때 호출된다.
     */
    public void onClickAlbumInfo(AlbumContentUri uri) {
        injectedNavigationController().navigateAlbumEnd(uri);
    }

    /**
     * 액션시트에서 다운로드 아이콘을 눌렀을 때 호출된다.
     */
    public void onClickDownloadAlbum(AlbumContentUri uri, Album album) {
        // A new list model is created on each click and is used only to fetch the tracks for this
        // uri.
        AlbumEndListModel albumEndListModel = new AlbumEndListModel();
        albumEndListModel.setContentUri(uri);
        // The download runs in doOnSuccess, and the subscribe consumer is empty. An exception
        // thrown by downloadAlbum becomes an Rx error, which reaches the printStackTrace handler.
        injectedDisposable().add(
                albumEndListModel.getTrackItemsSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(trackItems -> downloadAlbum(album, trackItems))
                        .subscribe(trackItems -> { }, Throwable::printStackTrace)
        );
    }

    /**
     * 앨범을 다운로드한다.
     *
     * @param album      다운로드 할 앨범
     * @param trackItems 트랙 정보
     */
    private void downloadAlbum(Album album, List<TrackItem> trackItems) throws Exception {

        // Declared to throw Exception so it can be called from the doOnSuccess consumer, whose
        // accept may throw.
        DownloadRequestParameter param = DownloadRequestParameter.builder(album)
                .setTrackItems(trackItems)
                .build();
        DownloadRequestHelper.of(injectedActivity())
                .request(param);
    }

    /**
     * 상단에 보이는 정보를 눌렀을 때 호출된다.
     */
    public void onClickShowAlbumInfo(AlbumContentUri uri, Album album) {
        injectedNavigationController().navigateReadMoreEnd(album, null);
    }

    /**
     * 공유 버튼이 눌렸을 때 호출된다.
     */
    public void onClickShare(ShareMessage message) {
        new DefaultShareSender(injectedActivity()).send(message);
    }

}
