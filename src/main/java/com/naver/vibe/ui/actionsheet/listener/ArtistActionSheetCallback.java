package com.naver.vibe.ui.actionsheet.listener;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.share.DefaultShareSender;
import com.naver.vibe.ui.share.ShareMessage;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 아티스트에 대한 액션 아이템이 클릭됬을 때 처리하는 클래스
 *
 */
public class ArtistActionSheetCallback extends ActionSheetCallback {

    public ArtistActionSheetCallback(MainHolderFragment fragment, CompositeDisposable disposable) {
        super(fragment, disposable);
    }

    /**
     * 상단 아티스트 텍스트가 눌렸을 때 호출된다.
     */
    public void navArtistEnd(Artist artist) {
        // Called when the artist text at the top is tapped, despite not following the onClick
        // naming.
        injectedNavigationController().navigateArtistEnd(artist);
    }

    /**
     * 공유 버튼이 눌렸을 때 호출된다.
     */
    public void onClickShare(ShareMessage message) {
        // A new sender is built for each share, using the activity that is current at call time.
        new DefaultShareSender(injectedActivity()).send(message);
    }

}
