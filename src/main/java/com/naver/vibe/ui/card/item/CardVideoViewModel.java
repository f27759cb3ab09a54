/*
 * Card view model over a single Video. Every bindable getter reads directly from that video, and a
 * tap sends the current video in an ITEM event. Replacing the video with setVideo refreshes every
 * bound field together.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardVideoViewModel extends ItemViewModel {
    private Video video;

    public CardVideoViewModel(Video video) {
        this.video = video;
    }

    @Bindable
    public String getTitle() {
        return video.getVideoTitle();
    }

    @Bindable
    public String getThumbImageUrl() {
        return video.getImageUrl();
    }

    @Bindable
    public String getSubTitle() {
        return video.getArtistName();
    }

    @Bindable
    public boolean isAdult() {
        return video.isAdult();
    }

    public void setVideo(Video video) {
        this.video = video;
        // BR._all marks every bindable property as changed, which is needed because each getter
        // depends on the video that was just replaced.
        notifyPropertyChanged(BR._all);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_video_item;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM,
                video));
    }
}
