/*
 * Action types that screen components post to and subscribe on the shared event relay; getValues
 * and getValue let each constant act as an ItemActionType.
 */
package com.naver.vibe.ui.artistlike;

import com.naver.vibe.ui.common.ItemActionType;

public enum ArtistLikeConfigActionType implements ItemActionType {
    BACK,
    LOGIN_REQUEST, //  로그인 유저 없음

    /**
     * 완료 처리 영역
     */
    COMPLETE_REQUEST,
    COMPLETE_ERROR,
    COMPLETE_RESPONSE,

    RESULT_ARTIST_AUTO_COMPLETE,
    RESULT_ARTIST_ID_AUTO_COMPLETE,

    ;
    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }

}
