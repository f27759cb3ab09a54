/*
 * A row for an incoming follow request from one user. The accept and reject buttons emit follow
 * action events carrying that user's id number, and a tap on the row emits a generic ITEM event
 * with the whole user. Equality and hashing follow the wrapped user alone.
 */
package com.naver.vibe.ui.social.item;

import androidx.databinding.Bindable;

import com.google.common.base.Objects;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionType;

public class SocialFollowRequestItemViewModel extends ItemViewModel {

    private SocialUser socialUser;

    public SocialFollowRequestItemViewModel(SocialUser socialUser){
        this.socialUser = socialUser;
    }

    /**
     * Not bindable; it reads through to the wrapped user on each call, so both button events use
     * the user's current id.
     */
    public String getIdno() {
        return socialUser.getIdno();
    }

    @Bindable
    public String getUserName() {
        return socialUser.getName();
    }

    @Bindable
    public String getUserImgUrl() {
        return socialUser.getImageUrl();
    }

    public void onAcceptClicked() {
        invokeEvent(new SocialFollowActionEvent(SocialFollowActionType.ACCEPT_FOLLOW, getIdno()));
    }

    public void onRejectClicked() {
        invokeEvent(new SocialFollowActionEvent(SocialFollowActionType.REJECT_FOLLOW, getIdno()));
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, socialUser));
    }

    /**
     * Guava's Objects.equal treats two null users as equal, and hashCode uses the same single
     * field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SocialFollowRequestItemViewModel that = (SocialFollowRequestItemViewModel) o;
        return Objects.equal(socialUser, that.socialUser);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(socialUser);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_follow_request_item;
    }
}
