/*
 * Handles playlist action sheet clicks: opening the playlist screen, sharing, and downloading.
 * Unlike the album case, the caller supplies the track-loading Single. It runs on an io thread,
 * and then on the main thread the track items are turned into plain tracks and sent as a download
 * request. The subscription is kept in the shared container.
 */
package com.naver.vibe.ui.actionsheet.listener;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.share.DefaultShareSender;
import com.naver.vibe.ui.share.ShareMessage;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 재생목록에 대한 액션 아이템이 클릭됬을 때 처리하는 클래스
 *
 */
public class PlaylistActionSheetCallback extends ActionSheetCallback {

    public PlaylistActionSheetCallback(MainHolderFragment fragment, CompositeDisposable disposable) {
        super(fragment, disposable);
    }

    /**
     * 재생목록 눌렀을 떄 다른페이지로 이동
     */
    public void onClickPlaylistInfo(PlaylistContentUri uri) {
        injectedNavigationController().navigatePlaylistEnd(uri);
    }

    /**
     * 다운로드 버튼 클릭
     */
    public void onClickDownloadPlaylist(Playlist playlist, Single<List<TrackItem>> trackItemsSingle) {
        // Errors from loading, or from downloadPlaylist running inside doOnSuccess, go to the
        // printStackTrace handler. The success consumer itself does nothing.
        injectedDisposable().add(
                trackItemsSingle
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(trackItems -> downloadPlaylist(playlist, trackItems))
                        .subscribe(trackItems -> { }, Throwable::printStackTrace)
        );
    }

    /**
     * 재생목록을 다운로드한다.
     *
     * @param playlist   다운로드 할 재생목록
     * @param trackItems 트랙 정보
     */
    private void downloadPlaylist(Playlist playlist, List<TrackItem> trackItems) throws Exception {
        // fromIterable over an in-memory list is synchronous, so blockingGet returns at once. A
        // null track from getTrack fails the map and surfaces as that error.
        List<Track> tracks = Observable.fromIterable(trackItems)
                .map(TrackItem::getTrack)
                .toList()
                .blockingGet();

        DownloadRequestParameter param = DownloadRequestParameter.builder(playlist)
                .setTracks(tracks)
                .build();
        DownloadRequestHelper.of(injectedActivity()).request(param);
    }

    /**
     * 공유 버튼이 눌렸을 때 호출된다.
     */
    public void onClickShare(ShareMessage message) {
        new DefaultShareSender(injectedActivity()).send(message);
    }

}
