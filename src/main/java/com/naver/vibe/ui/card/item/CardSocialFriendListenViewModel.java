/*
 * Item view model for a single track that a friend listened to. The constructor wraps the social
 * entry's track in a TrackItem and keeps the friend's profile image URL, and the bindable getters
 * read the title, artist and thumbnail from that wrapped item. A tap plays the track from a
 * playlist chain and index, which the owner must supply through setPlaylistChain beforehand. A
 * long tap sends the track item in an event.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.model.SocialUserTrack;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.PlayableTrackValidator;

public class CardSocialFriendListenViewModel extends ItemViewModel {
    private String profileImageUrl;
    private TrackItem trackItem;
    /**
     * Stays null until setPlaylistChain is called, and onClickItem uses it without a null check.
     */
    private PlaylistChain playlistChain;
    private int playlistIndex;

    public CardSocialFriendListenViewModel(SocialUserTrack userTrack) {
        trackItem = NaverTrack.builder().setTrack(userTrack.getTrack()).build();
        profileImageUrl = userTrack.getProfileImageUrl();
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return trackItem.getTitle();
    }

    @Bindable
    public String getSubtitle() {
        return trackItem.getArtistName();
    }

    @Bindable
    public String getThumbnailImageUrl() {
        return trackItem.getImageUrl();
    }

    @Bindable
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setPlaylistChain(PlaylistChain playableList, int index) {
        this.playlistChain = playableList;
        this.playlistIndex = index;
    }

    @Override
    public void onClickItem() {
        // An unplayable track ends the tap here, before the playlist chain is touched, so the tap
        // does nothing.
        if (!PlayableTrackValidator.isPlayable(trackItem.getTrack())) {
            return;
        }
        // Playback starts at the stored index before the event is sent, and the event carries the
        // whole chain rather than the single track.
        playlistChain.playIndex(playlistIndex);
        invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM,
                playlistChain));
    }

    @Override
    public boolean onLongClickItem() {
        // Only streaming tracks respond to a long tap, and the result of invokeEvent is returned.
        // Any other track returns false.
        if (trackItem.getTrack().isStreaming()) {
            return invokeEvent(ItemActionEventFactory.create(
                    DefaultItemActionType.ITEM,
                    trackItem,
                    1));
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_friend_track;
    }
}
