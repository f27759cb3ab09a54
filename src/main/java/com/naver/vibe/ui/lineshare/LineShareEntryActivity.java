/*
 * Shows a one-section share menu and sends the chosen destination on to the matching LINE or
 * Instagram flow. onCreate reads the share payload from the launching intent. getSectionList
 * builds items whose click events carry a LineShareActionType. observeEvent subscribes to those
 * events and hands each one to performAction, which forwards the same payload to the next screen.
 */
package com.naver.vibe.ui.lineshare;

import android.os.Bundle;

import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.ui.sectionlist.Section;
import com.naver.vibe.ui.sectionlist.SectionItem;
import com.naver.vibe.ui.sectionlist.SectionListActivity;
import com.naver.vibe.ui.share.InstagramShareSender;
import com.naver.vibe.util.ParcelsUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LineShareEntryActivity extends SectionListActivity {

    /**
     * Unwrapped from the intent extras in onCreate; stays null if the activity has no intent, and
     * is then passed on as null by every action.
     */
    private LineShareDataInternal shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // The key and the Parcels wrapping must match
            // LineShareLauncher.startLineShareEntryActivity, which is how this payload is stored.
            shareData = (LineShareDataInternal) ParcelsUtils.unwrap(getIntent().getExtras(), LineShareLauncher.EXTRA_SHARE_DATA);
        }
    }

    @Override
    protected String getPageTitle() {
        return getResources().getString(R.string.common_action_share);
    }

    @Override
    protected List<Section> getSectionList() {
        SectionItem shareToChatRoomItem = SectionItem.builder()
                .setTitle(getString(R.string.sharetoline_menu_chatroom))
                .setItemAction(ItemActionEventFactory.create(LineShareActionType.SHARE_TO_CHAT_ROOM))
                .build();

        SectionItem shareToTimeline = SectionItem.builder()
                .setTitle(getString(R.string.sharetoline_menu_timeline))
                .setItemAction(ItemActionEventFactory.create(LineShareActionType.SHARE_TO_TIMELINE))
                .build();

        SectionItem shareToGroupNote = SectionItem.builder()
                .setTitle(getString(R.string.sharetoline_menu_groupnote))
                .setItemAction(ItemActionEventFactory.create(LineShareActionType.SHARE_TO_GROUP_NOTE))
                .build();

        SectionItem shareToInstagramStories = SectionItem.builder()
                .setTitle(getString(R.string.share_instagram_stories))
                .setItemAction(ItemActionEventFactory.create(LineShareActionType.SHARE_TO_INSTAGRAM_STORIES))
                .build();

        Section section;
        // When BuildConfig.JP_BUILD is true the menu holds only the Instagram Stories item under
        // an empty title. Otherwise it holds the three LINE items, and the Instagram item is built
        // but not shown.
        if (BuildConfig.JP_BUILD) {
            section = Section.builder()
                    .setTitle("")
                    .setSectionItems(Arrays.asList(shareToInstagramStories))
                    .build();
        } else {
            section = Section.builder()
                    .setTitle("Share to LINE")
                    .setSectionItems(Arrays.asList(shareToChatRoomItem, shareToTimeline, shareToGroupNote))
                    .build();
        }

        return Collections.singletonList(section);
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();

        // Only events whose value is a LineShareActionType reach performAction. The subscription
        // is added to mDisposables so it is released with the activity's other subscriptions.
        mDisposables.add(ItemEventRelay.of(mItemEventRelay).get(LineShareActionType.class)
                .subscribe(this::performAction));
    }

    /**
     * Declared to throw Exception because it is used as an Rx Consumer, whose accept method may
     * throw.
     */
    private void performAction(LineShareActionType actionType) throws Exception {
        switch (actionType) {
            case SHARE_TO_CHAT_ROOM:
                LineShareLauncher.startShareToChatRoomActivity(this, shareData);
                break;
            case SHARE_TO_TIMELINE:
                LineShareLauncher.startShareTimelinePostActivity(this, shareData);
                break;
            case SHARE_TO_GROUP_NOTE:
                LineShareLauncher.startShareGroupNoteSelectionActivity(this, shareData);
                break;
            case SHARE_TO_INSTAGRAM_STORIES:
                new InstagramShareSender(this).send(shareData);
                // Only the Instagram branch closes this menu after sending. The LINE branches
                // start a new screen and leave this one on the back stack.
                finish();
                break;
        }
    }
}
