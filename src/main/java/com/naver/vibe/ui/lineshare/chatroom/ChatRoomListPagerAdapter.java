/*
 * Supplies the two tabs of the chat-room picker: friends first, then groups. The private enum
 * fixes the tab order, the titles and the count. Positions are mapped to constants, and each
 * constant is mapped to a new list fragment.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.empty.SimpleEmptyFragment;

final class ChatRoomListPagerAdapter extends FragmentStatePagerAdapter {

    private enum ChatRoomListType {

        FRIENDS(R.string.sharetoline_tab_friend),
        GROUP(R.string.sharetoline_tab_group);

        /**
         * Any out-of-range position falls back to FRIENDS. For example, -1 or 2 both yield
         * FRIENDS, because only 0 and 1 are valid indexes into the two constants.
         */
        public static ChatRoomListType get(int position) {
            if (position >= 0 && position < values().length) {
                return values()[position];
            } else {
                return FRIENDS;
            }
        }

        private String displayName;

        ChatRoomListType(@StringRes int textRes) {
            // The title string is resolved once, when the enum constants are first initialized,
            // and is kept from then on.
            this.displayName = AppResources.getString(textRes);
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    ChatRoomListPagerAdapter(FragmentManager fm) {
        // With this behavior, only the fragment on the visible page is resumed; the fragments on
        // other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ChatRoomListType.get(position).getDisplayName();
    }

    @Override
    public Fragment getItem(int position) {
        ChatRoomListType chatRoomListType = ChatRoomListType.get(position);
        switch (chatRoomListType) {
            case FRIENDS:
                return LineShareFriendListFragment.newInstance();

            case GROUP:
                // Only the group tab gets its button text passed in here; the friends fragment
                // sets its own text inside newInstance.
                return LineShareGroupListFragment.newInstance(AppResources.getString(R.string.common_action_share));

            // ChatRoomListType.get always returns FRIENDS or GROUP, so no current constant reaches
            // this branch.
            default:
                return SimpleEmptyFragment.newInstance(AppResources.getString(R.string.empty_data), false);
        }
    }

    @Override
    public int getCount() {
        // Tied to the enum size, so adding a constant also adds a tab.
        return ChatRoomListType.values().length;
    }
}
