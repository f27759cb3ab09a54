/*
 * Checkable row for one social user. setSocialUser copies the user's image and name into bindable
 * fields. Each click flips the checked flag and then sends CHECKED_USER_CHANGED with the user as
 * the event value.
 */
package com.naver.vibe.ui.actionsheet.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;

public class SocialUserActionItem extends ActionSheetItem {

    private SocialUser socialUser;

    private String imageUrl;
    private String title;
    private boolean checked;

    public static SocialUserActionItem create(SocialUser socialUser) {
        SocialUserActionItem socialUserActionItem = new SocialUserActionItem();
        socialUserActionItem.setSocialUser(socialUser);
        socialUserActionItem.setEventType(CommonActionSheetEventType.CHECKED_USER_CHANGED);
        return socialUserActionItem;
    }

    private SocialUserActionItem() {
    }

    public SocialUser getSocialUser() {
        return socialUser;
    }

    /**
     * socialUser must be non-null, since its getters are called directly.
     */
    public void setSocialUser(SocialUser socialUser) {
        this.socialUser = socialUser;
        setImageUrl(socialUser.getImageUrl());
        setTitle(socialUser.getName());
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public void onClickItem() {
        // The flag is toggled before the event is sent, so a listener that reads isChecked() sees
        // the new state. Without a relay, the flag still flips.
        setChecked(!checked);
        super.onClickItem();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_select_social_user_item;
    }

    /**
     * Returns the user instead of the value stored in the base class.
     */
    @Override
    public SocialUser getEventValue() {
        return socialUser;
    }
}
