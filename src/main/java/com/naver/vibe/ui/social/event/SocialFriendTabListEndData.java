/*
 * Describes the data behind a friends-management tab list: a shared title, the user id to list
 * for, and which tab is shown.
 */
package com.naver.vibe.ui.social.event;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.end.list.ListEndData;
import com.naver.vibe.ui.social.SocialFriendManageTabType;

import java.util.List;

public class SocialFriendTabListEndData extends ListEndData<SocialUser> {

    private String idNo;
    private SocialFriendManageTabType tabType;

    /**
     * This form keeps the list items and leaves idNo and tabType null; the three-argument form
     * stores no items.
     */
    public SocialFriendTabListEndData(String title, List<SocialUser> itemDataList) {
        super(title, itemDataList);
    }

    public SocialFriendTabListEndData(String title, String idNo, SocialFriendManageTabType tabType) {
        super(title);
        this.idNo = idNo;
        this.tabType = tabType;
    }

    public String getIdNo() {
        return idNo;
    }

    public SocialFriendManageTabType getTabType() {
        return tabType;
    }

    public static SocialFriendTabListEndData createRecommendTabListEndData() {
        return createTabListEndData(SocialFriendManageTabType.RECOMMEND);
    }

    public static SocialFriendTabListEndData createFollowingTabListEndData() {
        return createTabListEndData(SocialFriendManageTabType.FOLLOWING);
    }

    public static SocialFriendTabListEndData createFollowerTabListEndData() {
        return createTabListEndData(SocialFriendManageTabType.FOLLOWER);
    }


    /**
     * Every tab gets the same title and the logged-in user's id, so tabs differ only by type; for
     * example, the following tab uses FOLLOWING.
     */
    public static SocialFriendTabListEndData createTabListEndData(SocialFriendManageTabType tabType) {
        String title = AppResources.getString(R.string.social_friends_manage_tab_title);
        String idNo = LoginManager.getInstance().getLoginIdNo();

        return new SocialFriendTabListEndData(title, idNo, tabType);
    }
}
