/*
 * Declares the callbacks a send-to-friends action sheet in the player needs: opening friend
 * search, reporting a successful track-send API result, and reporting that the selection passed
 * its maximum count. Concrete subclasses must supply all three.
 */
package com.naver.vibe.ui.actionsheet.listener;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.network.api.response.SocialTrackSendResponse;

import io.reactivex.internal.disposables.DisposableContainer;

public abstract class PlayerSendActionSheetCallback extends ActionSheetCallback {

    public PlayerSendActionSheetCallback(MainHolderFragment fragment, DisposableContainer disposables) {
        super(fragment, disposables);
    }

    /**
     * 친구 검색 호출.
     */
    public abstract void onFindFriends();

    /**
     * 트랙 전송 API 호출 성공 하였을 때.
     */
    public abstract void onSendTrackToFriendsSuccess(SocialTrackSendResponse.SocialTrackSendResult result);

    /**
     * 최대 선택 제한 초과.
     */
    public abstract void onMaxCheckCountExceeded(int maxCheckCount);

}
