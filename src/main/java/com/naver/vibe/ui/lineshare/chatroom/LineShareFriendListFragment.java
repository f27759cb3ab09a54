/*
 * Friends tab of the chat-room picker. It fixes the action button text and supplies a view model
 * whose items are the LINE friends from LineShareRepository, one row per friend.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import android.os.Bundle;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.LineShareRepository;

import io.reactivex.Flowable;

public class LineShareFriendListFragment extends LineShareChatRoomListFragment<LineShareFriendItemViewModel> {

    public static LineShareFriendListFragment newInstance() {
        Bundle args = new Bundle();
        // Read back in LineShareChatRoomListFragment.setupList under the same key.
        args.putString("EXTRA_BUTTON_TEXT", AppResources.getString(R.string.common_action_share));

        LineShareFriendListFragment fragment = new LineShareFriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LineShareChatRoomListViewModel<LineShareFriendItemViewModel> createViewModel() {
        return new LineShareChatRoomListViewModel<LineShareFriendItemViewModel>() {
            @Override
            public Flowable<LineShareFriendItemViewModel> getItems() {
                // The single friend-list result is flattened into a Flowable that emits one row
                // view model per friend, which the base view model collects and caches.
                return LineShareRepository.getLineFriends()
                        .flatMapPublisher(Flowable::fromIterable)
                        .map(LineShareFriendItemViewModel::new);
            }
        };
    }
}
