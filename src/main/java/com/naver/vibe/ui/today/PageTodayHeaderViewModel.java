/*
 * Header view model for the today page, bound to view_header_today. The title is chosen once in
 * the constructor from the build flag. The profile image and the update icon can only be shown in
 * the Korean build: their getters combine the stored flags with BuildConfig.KR_BUILD. Each setter
 * stores its value and notifies the binding by its BR id. A profile image tap is reported as a
 * PROFILE_IMAGE item action event with no payload.
 */
package com.naver.vibe.ui.today;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.PageTopBannerHeaderViewModel;

public final class PageTodayHeaderViewModel extends PageTopBannerHeaderViewModel {
    private String title;
    private String date;
    private String profileImageUrl;
    private boolean showHasUpdateIcon;
    private boolean showProfileImage;

    /**
     * Picks the Korean or general title resource at construction time and upper-cases it with the
     * default locale. setTitle notifies the binding about the change.
     */
    public PageTodayHeaderViewModel() {
        if (BuildConfig.KR_BUILD) {
            setTitle(AppResources.getString(R.string.today_header_title_kr).toUpperCase());
        } else {
            setTitle(AppResources.getString(R.string.today_title_header).toUpperCase());
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    @Bindable
    public boolean isShowProfileImage() {
        // In a non-Korean build this is false whatever setShowProfileImage stored, so that setter
        // has no visible effect there.
        return isKoreanBuild() && showProfileImage;
    }

    @Bindable
    public boolean isShowHasUpdateIcon() {
        // The same gating applies: the update icon only appears when KR_BUILD is true and the flag
        // has been set.
        return isKoreanBuild() && showHasUpdateIcon;
    }

    /**
     * The notification uses BR.showHasUpdateIcon, so the binding re-reads the gated getter, not
     * the raw field.
     */
    public void setShowHasUpdateIcon(boolean showHasUpdateIcon) {
        this.showHasUpdateIcon = showHasUpdateIcon;
        notifyPropertyChanged(BR.showHasUpdateIcon);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
        notifyPropertyChanged(BR.profileImageUrl);
    }

    public void setShowProfileImage(boolean showProfileImage) {
        this.showProfileImage = showProfileImage;
        notifyPropertyChanged(BR.showProfileImage);
    }

    private boolean isKoreanBuild() {
        return BuildConfig.KR_BUILD;
    }

    /**
     * The event carries only its type, with no data attached.
     */
    public void onProfileImageClicked() {
        invokeEvent(ItemActionEventFactory.create(EventType.PROFILE_IMAGE));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_header_today;
    }

    public enum EventType implements ItemActionType {
        PROFILE_IMAGE;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
