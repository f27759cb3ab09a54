/*
 * Data-binding view model for one track row, wrapping a TrackItem and exposing its title, image,
 * artists, streaming and adult flags, and coin price as bindable properties. Three pieces of
 * mutable state, the selected flag, the select-view flag and the TrackReaction, drive what the row
 * shows. Each setter calls notifyPropertyChanged for every property that reads the changed state.
 * Click handlers check playability, then selection mode, then reaction, and turn the click into an
 * ItemActionEventFactory event passed to invokeEvent. Local content types change the meaning of
 * enabled and liked.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LikableViewModel;
import com.naver.vibe.ui.multiselection.SelectableViewModel;
import com.naver.vibe.ui.multiselection.event.SelectionInfo;
import com.naver.vibe.ui.search.TrackReaction;
import com.naver.vibe.util.VibeToastHelper;

import java.util.Objects;

/**
 * Subclasses inherit the click routing and the equality based on content id plus streaming
 * availability.
 */
public abstract class TrackItemViewModel extends ItemViewModel implements LikableViewModel, SelectableViewModel<String> {
    private TrackItem trackItem;
    private TrackReaction trackReaction;
    private boolean selected;
    private boolean selectViewVisible;

    /**
     * A plain Track is wrapped in a NaverTrack, so both constructors end up holding a TrackItem.
     */
    public TrackItemViewModel(Track track) {
        this(NaverTrack.builder()
                .setTrack(track)
                .build());
    }

    public TrackItemViewModel(TrackItem trackItem) {
        this.trackItem = trackItem;
        // The reaction is created once from the same item and is mutated later only through
        // setReactionType.
        trackReaction = new TrackReaction(trackItem);
    }

    @Override
    public String getId() {
        // This id is used in SelectionInfo events and in equals/hashCode.
        return trackItem.getContentItemId();
    }

    public Track getTrack() {
        return trackItem.getTrack();
    }

    public TrackItem getTrackItem() {
        return trackItem;
    }

    @Bindable
    public String getTrackTitle() {
        return trackItem.getTitle();
    }

    @Bindable
    public String getThumbImageUrl() {
        return trackItem.getImageUrl();
    }

    @Bindable
    public String getArtistName() {
        return trackItem.getArtistNames();
    }

    @Bindable
    public boolean isStreamingAvailable() {
        return trackItem.getTrack().isStreaming();
    }

    @Bindable
    public boolean isAdult() {
        return trackItem.getTrack().isAdult();
    }

    @Override
    @Bindable
    public boolean isSelectViewVisible() {
        return selectViewVisible;
    }

    @Override
    public String getLikeId() {
        return trackItem.getLikeId();
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public TrackReaction getTrackReaction() {
        return trackReaction;
    }

    @Override
    public void setReactionType(String reactionType) {
        trackReaction.setReactionType(reactionType);
        // enabled and liked are notified as well, because isEnabled and isLiked both read
        // trackReaction.
        notifyPropertyChanged(BR.enabled);
        notifyPropertyChanged(BR.liked);
        notifyPropertyChanged(BR.trackReaction);
    }

    @Override
    @Bindable
    public boolean isEnabled() {
        // 로컬트랙일 때는 dislike reaction이어도 활성 상태를 유지한다.
        if (!isLocal() && trackReaction.isDislikeReactionType()) {
            return false;
        }
        return isStreamingAvailable();
    }

    @Override
    @Bindable
    public boolean isLiked() {
        // 로컬트랙은 좋아요만 있고 싫어요는 없다.
        if (isLocal()) {
            // Only a like reaction counts for local tracks. For other tracks, any reaction
            // reported by isReacted() counts as liked.
            return trackReaction.isLikeReactionType();
        } else {
            return trackReaction.isReacted();
        }
    }

    @Bindable
    public boolean isShowCoinBadge() {
        // The badge needs both the download flag and a price above zero, so a price of 0 hides it.
        return getTrack().isDownload() && getTrack().getPrice() > 0;
    }

    @Bindable
    public String getCoin() {
        return String.valueOf(getTrack().getPrice());
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void toggleSelected() {
        setSelected(!isSelected());
    }

    @Override
    public void setSelectViewVisible(boolean visible) {
        // Hiding the select view clears the selection first, so no row stays marked selected after
        // selection mode ends.
        if (!visible) {
            setSelected(false);
        }
        selectViewVisible = visible;
        notifyPropertyChanged(BR.selectViewVisible);
    }

    @Override
    public void onClickItem() {
        // 재생 불가한 로컬 음원 :: 삭제된 로컬음원 일때 안내 토스트
        if (!isStreamingAvailable() && isLocal()) {
            if (trackItem instanceof DownloadLocalTrack) {
                DownloadState downloadState = ((DownloadLocalTrack) trackItem).getDownloadState();
                switch (downloadState) {
                    case DELETED:
                        VibeToastHelper.show(R.string.msg_is_deleted_track);
                        break;
                }
            }
            return;
        }
        // Priority order: selection mode toggles selection, then a dislike reaction opens the MORE
        // event, and otherwise an ITEM event carries the Track.
        if (isSelectViewVisible()) {
            toggleSelected();
            // selected is read after the toggle, so SelectionInfo carries the new state.
            invokeEvent(ItemActionEventFactory.create(EventType.SELECTION, new SelectionInfo(getId(), selected)));
        } else if (trackReaction.isDislikeReactionType()) {
            invokeMoreEvent();
        } else {
            invokeEvent(ItemActionEventFactory.create(EventType.ITEM, getTrack()));
        }
    }

    /**
     * Unlike onClickItem, this has no playability or local check, so thumbnail clicks always
     * produce an event.
     */
    public void onClickThumbnailItem() {
        if (isSelectViewVisible()) {
            toggleSelected();
            invokeEvent(ItemActionEventFactory.create(EventType.SELECTION, new SelectionInfo(getId(), selected)));
        } else {
            invokeEvent(ItemActionEventFactory.create(EventType.THUMBNAIL, getTrack()));
        }
    }

    @Override
    public boolean onLongClickItem() {

        // 재생 불가면 롱 클릭 무시
        if (!isStreamingAvailable()) {
            // Returns false to report the long click as not handled when the track cannot be
            // played.
            return false;
        }

        // if clicked after selection mode, drop this event
        if (isSelectViewVisible()) {
            return false;
        }

        // The result of invokeEvent is passed back as this method's handled flag.
        return invokeMoreEvent();
    }

    public void onClickMore() {

        if (!isStreamingAvailable()) {
            return;
        }

        invokeMoreEvent();
    }

    protected boolean invokeMoreEvent() {
        // MORE carries the whole TrackItem, while the ITEM and THUMBNAIL events carry only the
        // Track.
        return invokeEvent(ItemActionEventFactory.create(EventType.MORE, getTrackItem()));
    }


    private boolean isLocal() {
        // Locality comes from the item's content type, not from its class, so it can differ from
        // the instanceof DownloadLocalTrack check in onClickItem.
        return ContentType.isLocalType(trackItem.getContentType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TrackItemViewModel)) {
            return false;
        }

        TrackItemViewModel viewModel = (TrackItemViewModel)o;
        // Only content id and streaming availability count, so selection and reaction are ignored.
        // The same track whose streaming flag changes compares unequal, and hashCode uses the same
        // two values to stay consistent.
        return Objects.equals(trackItem.getContentItemId(), viewModel.getTrackItem().getContentItemId()) &&
                Objects.equals(isStreamingAvailable(), viewModel.isStreamingAvailable());
    }

    @Override
    public int hashCode() {
        return Objects.hash(trackItem.getContentItemId(), isStreamingAvailable());
    }

    /**
     * DOWNLOAD is defined but not emitted anywhere in this class.
     */
    public enum EventType implements ItemActionType {
        ITEM,
        MORE,
        SELECTION,
        THUMBNAIL,
        DOWNLOAD
        ;

        @Override
        public ItemActionType[] getValues() {
            return EventType.values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
