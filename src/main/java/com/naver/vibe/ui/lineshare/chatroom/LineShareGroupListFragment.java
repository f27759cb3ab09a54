/*
 * Groups tab of the chat-room picker. It takes the action button text from its caller and supplies
 * a view model that lists LINE groups from LineShareRepository, one row per group.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import android.os.Bundle;

import com.naver.vibe.repository.remote.LineShareRepository;

import io.reactivex.Flowable;

public class LineShareGroupListFragment extends LineShareChatRoomListFragment<LineShareGroupItemViewModel> {

    public static LineShareGroupListFragment newInstance(String buttonText) {
        Bundle args = new Bundle();
        // The same key that LineShareChatRoomListFragment reads to label its action button.
        args.putString("EXTRA_BUTTON_TEXT", buttonText);

        LineShareGroupListFragment fragment = new LineShareGroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LineShareChatRoomListViewModel<LineShareGroupItemViewModel> createViewModel() {
        return new LineShareChatRoomListViewModel<LineShareGroupItemViewModel>() {
            @Override
            public Flowable<LineShareGroupItemViewModel> getItems() {
                // The group-list result is flattened into one row view model per group.
                return LineShareRepository.getLineGroups()
                        .flatMapPublisher(Flowable::fromIterable)
                        .map(LineShareGroupItemViewModel::new);
            }
        };
    }
}
