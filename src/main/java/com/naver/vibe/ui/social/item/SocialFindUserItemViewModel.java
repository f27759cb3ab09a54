/*
 * A list item that opens the recommended-friends tab. The constructor builds a tab payload once
 * from the localized title, the logged-in user's id number and the RECOMMEND tab type, and every
 * click emits that same payload under SOCIAL_MAYBE_FRIENDS.
 */
package com.naver.vibe.ui.social.item;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.social.SocialFriendManageTabType;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;

public class SocialFindUserItemViewModel extends ItemViewModel {

    private SocialFriendTabListEndData tabListData;

    public SocialFindUserItemViewModel() {

        String title = AppResources.getString(R.string.social_recommend);
        // Read only at construction, so the payload keeps the id that was logged in at that time.
        String idNo = LoginManager.getInstance().getLoginIdNo();
        tabListData = new SocialFriendTabListEndData(title, idNo, SocialFriendManageTabType.RECOMMEND);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(CardTitleActionType.SOCIAL_MAYBE_FRIENDS, tabListData));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_find_social_user;
    }
}
