/*
 * Item view model for a track shared by a friend. The track itself goes to TrackItemViewModel, and
 * the friend's profile image URL is added as a bindable property. setProfileImageUrl notifies
 * BR.profileImageUrl so bound views redraw, and getLayoutRes selects the friend track row layout.
 */
package com.naver.vibe.ui.end.list;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUserTrack;
import com.naver.vibe.ui.card.item.TrackItemViewModel;

public class ListEndFriendTrackItemViewModel extends TrackItemViewModel {
    private String profileImageUrl;

    public ListEndFriendTrackItemViewModel(final SocialUserTrack item) {
        super(item.getTrack());
        setProfileImageUrl(item.getProfileImageUrl());
    }

    @Bindable
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(final String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
        notifyPropertyChanged(BR.profileImageUrl);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_friend_track_list_item;
    }
}
