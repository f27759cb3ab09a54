package com.naver.vibe.ui.social.item;

import com.naver.vibe.repository.model.SocialUser;

/**
 * Implemented by view models that must refresh when a user's follow state changes.
 */
public interface SocialFollowableViewModel {

    /**
     * 팔로잉 정보가 변경될 경우 정보에 대한 갱신을 해야하는 View Model이 구현해야 한다.
     */
    void onFollowInfoChanged(SocialUser.FollowInfo followInfo);

    /**
     * 팔로잉 정보를 변경하려고 하는 아이디 정보를 가져와야 한다.
     */
    String getIdno();

    /**
     * 팔로잉 정보를 가져와야 한다.
     */
    SocialUser.FollowInfo getFollowInfo();
}
