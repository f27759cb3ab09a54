/*
 * Enumerates the friend-management tabs, each holding a string resource for its label; tab order
 * comes from declaration order, and the value accessors let generic tab code iterate over every
 * constant.
 */
package com.naver.vibe.ui.social;

import androidx.annotation.StringRes;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.tabholder.TabType;

public enum SocialFriendManageTabType implements TabType {
    FOLLOWING(R.string.social_following),
    FOLLOWER(R.string.social_follower),
    RECOMMEND(R.string.social_recommend),
    ;

    int tabNameResId;

    SocialFriendManageTabType(@StringRes int tabNameResId) {
        this.tabNameResId = tabNameResId;
    }

    @Override
    public String getTabName() {
        return AppResources.getString(tabNameResId);
    }

    @Override
    public int getOrder() {
        // Position equals ordinal, so reordering the constants changes which page the holder
        // fragment opens on and which page index each constant's update icon maps to.
        return ordinal();
    }

    @Override
    public TabType[] getValues() {
        return values();
    }

    @Override
    public TabType getValue() {
        return this;
    }
}
