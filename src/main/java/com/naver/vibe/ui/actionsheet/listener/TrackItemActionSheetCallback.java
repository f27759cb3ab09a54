/*
 * Handles track action sheet clicks, each acting on a single track item straight away with no
 * asynchronous loading. The actions are: opening the album screen by the track's album id, sending
 * a download request built from the track alone, showing a lyrics dialog, and sharing.
 */
package com.naver.vibe.ui.actionsheet.listener;

import androidx.fragment.app.FragmentManager;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.end.more.LyricsContentUri;
import com.naver.vibe.ui.end.more.LyricsDialogFragment;
import com.naver.vibe.ui.share.DefaultShareSender;
import com.naver.vibe.ui.share.ShareMessage;

import io.reactivex.internal.disposables.DisposableContainer;

/**
 * 트랙에 대한 액션 아이템이 클릭됬을 때 처리하는 클래스
 *
 */
public class TrackItemActionSheetCallback extends ActionSheetCallback {

    public TrackItemActionSheetCallback(MainHolderFragment fragment, DisposableContainer disposables) {
        super(fragment, disposables);
    }

    /**
     * 액션시트에서 앨범 상세보기를 눌렀을 때 호출된다.
     */
    public void onClickAlbumInfo(TrackItem trackItem) {
        injectedNavigationController().navigateAlbumEnd(trackItem.getAlbumId());
    }

    /**
     * 액션시트에서 다운로드 아이콘을 눌렀을 때 호출된다.
     */
    public void onClickDownloadTrack(TrackItem trackItem) {
        // The request is built and sent directly. Unlike album and playlist downloads, no track
        // list is loaded first.
        DownloadRequestHelper.of(injectedActivity())
                .request(DownloadRequestParameter.track(trackItem.getTrack()).build());
    }

    /**
     * 액션시트에서 가사 아이콘을 눌렀을 때 호출된다.
     */
    public void onClickLyrics(TrackItem trackItem) {
        // Needs the activity's support fragment manager, so the fragment must still be attached to
        // an activity when this is called.
        FragmentManager fm = injectedActivity().getSupportFragmentManager();
        LyricsDialogFragment.newInstance(LyricsContentUri.create(trackItem)).show(fm);
    }

    /**
     * 공유 버튼이 눌렸을 때 호출된다.
     */
    public void onClickShare(ShareMessage message) {
        new DefaultShareSender(injectedActivity()).send(message);
    }

}
