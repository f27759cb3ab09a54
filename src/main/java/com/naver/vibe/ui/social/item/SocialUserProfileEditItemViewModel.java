/*
 * A profile-edit row that shows a nickname and profile image and emits CHANGE_PROFILE when tapped.
 * setProfile copies both values from a Profile through the setters, so each change reaches data
 * binding.
 */
package com.naver.vibe.ui.social.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Profile;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.social.SocialProfileConfigActionType;

public class SocialUserProfileEditItemViewModel extends ItemViewModel {

    private String userImageUrl;
    private String userNickName;

    /**
     * The profile must be non-null; the nickname is set before the image.
     */
    public void setProfile(Profile profile) {
        setUserNickName(profile.getNickName());
        setUserImageUrl(profile.getProfileImage());
    }

    /**
     * The getter is named getUserImgUrl, so its binding id is BR.userImgUrl. That is why
     * setUserImageUrl notifies that id rather than one matching the field name.
     */
    @Bindable
    public String getUserImgUrl() {
        return userImageUrl;
    }

    @Bindable
    public String getUserNickName() {
        return userNickName;
    }

    public void setUserImageUrl(String imageUrl) {
        this.userImageUrl = imageUrl;
        notifyPropertyChanged(BR.userImgUrl);
    }

    public void setUserNickName(String nickName) {
        this.userNickName = nickName;
        notifyPropertyChanged(BR.userNickName);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(SocialProfileConfigActionType.CHANGE_PROFILE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_user_profile_edit;
    }
}
