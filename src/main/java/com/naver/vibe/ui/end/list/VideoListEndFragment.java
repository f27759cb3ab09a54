/*
 * Shows a paged list of videos. newInstance packs the title, the preloaded videos and the request
 * option into fragment arguments. The list model built here is seeded with the preloaded items and
 * the option before the list is wired. Item taps that carry a Video start playback through
 * VideoPlayHelper.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.player.VideoPlayHelper;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.video.VideoRequestOption;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.end.list.listmodel.VideoPagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import org.parceler.Parcels;

public class VideoListEndFragment extends ListEndFragment<Video, VideoRequestOption> {
    private VideoPagedListViewModel videoListModel;

    public static VideoListEndFragment newInstance(VideoListEndData videoListEndData) {
        Bundle arguments = new Bundle();
        // The video list is wrapped with Parceler so it can be stored in the Bundle; the option is
        // stored directly and may be null.
        arguments.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(videoListEndData.getData()));
        arguments.putString("KEY_TITLE_PARCELABLE", videoListEndData.getTitle());
        arguments.putParcelable("KEY_ITEM_REQUEST_OPTION", videoListEndData.getOption());

        VideoListEndFragment fragment = new VideoListEndFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        videoListModel = new VideoPagedListViewModel();
        return videoListModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        // This dereferences videoListModel, so createPagedListViewModel must have run before this
        // method.
        videoListModel.setPreloadedVideos(getPreloadedItems());
        videoListModel.setRequestOption(getRequestOption());
        ListEndFragmentComponent.combineComponent(1, recyclerView, getItemEventRelay());
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();
        // The subscription is handed to addDisposable, and only ITEM actions whose payload is a
        // Video reach playVideo.
        addDisposable(ItemEventRelay.of(getItemEventRelay())
                .get(DefaultItemActionType.ITEM, Video.class)
                .subscribe(this::playVideo));
    }

    private void playVideo(Video video) throws Exception {
        VideoPlayHelper.playVideo(getActivity(), video);
    }
}
