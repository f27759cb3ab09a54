/*
 * A card for one social user within a given friend-management tab. The name, image and id number
 * are read live from the user. A tap emits a SOCIAL_USER_CARD event whose payload is an Android
 * Pair of the user and the tab, so both travel together.
 */
package com.naver.vibe.ui.social.item;

import android.util.Pair;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.social.SocialFriendManageTabType;

public class SocialUserCardItemViewModel extends ItemViewModel {

    private SocialUser user;
    private SocialFriendManageTabType tabType;

    public SocialUserCardItemViewModel(SocialUser user, SocialFriendManageTabType tabType) {
        this.user = user;
        this.tabType = tabType;
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @Bindable
    public String getUserImgUrl() {
        return user.getImageUrl();
    }

    public String getIdno() {
        return user.getIdno();
    }

    public SocialFriendManageTabType getSocialFriendManageTabType() {
        return tabType;
    }

    @Override
    public void onClickItem() {
        // A new Pair is built on every tap from the user and tab fixed at construction.
        invokeEvent(ItemActionEventFactory.create(EventType.SOCIAL_USER_CARD, Pair.create(user, tabType)));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_user_card_item;
    }

    /**
     * This is the event type for card taps. getValues lists this enum's constants and getValue
     * returns the constant itself.
     */
    public enum EventType implements ItemActionType {

        SOCIAL_USER_CARD;

        @Override
        public ItemActionType[] getValues() {
            return SocialUserCardItemViewModel.EventType.values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
