/*
 * Builds the action sheet for sending the current track to followed users and tracks which of them
 * are checked. createActionSheetItemList loads the followings and wraps them with the social
 * connect state into a SocialFriendsSection, which it stores. It then lays out margins, a title,
 * and either the friend list or an offline, empty or find-friends placeholder. Item events push or
 * remove users on a stack capped at ten, and checked counts reach the button through
 * updateButtons. The send button joins the checked users' ids and posts them with the host track
 * id.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.google.common.base.Joiner;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.response.SocialConnectStateResponse;
import com.naver.vibe.network.api.response.SocialTrackSendResponse;
import com.naver.vibe.network.api.response.SocialUserListResult;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.social.FacebookSdkFacade;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem;
import com.naver.vibe.ui.actionsheet.item.SectionLayoutItem;
import com.naver.vibe.ui.actionsheet.item.SectionMarginItem;
import com.naver.vibe.ui.actionsheet.item.SectionTextItem;
import com.naver.vibe.ui.actionsheet.item.SocialUserActionItem;
import com.naver.vibe.ui.actionsheet.listener.PlayerSendActionSheetCallback;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.view.recyclerview.RecyclerViewConfig;
import com.naver.vibe.view.recyclerview.decoration.HorizontalItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PlayerSendActionSheetModel extends ActionSheetItemListModel<TrackItem> {
    /**
     * Upper bound on checked recipients. The eleventh check is undone in onItemEvent and reported
     * to the listener.
     */
    private static final int MAX_CHECKABLE_COUNT = 10;

    /**
     * Buttons keyed by Gravity position. The constructor puts only an END send button, and
     * updateButtons walks every entry.
     */
    private SparseArrayCompat<ActionSheetButton> buttons = new SparseArrayCompat<>();

    private TrackRepository trackRepository;

    /**
     * Users in the order they were checked, so the most recent one sits on top for uncheckLastUser
     * to pop.
     */
    private Stack<SocialUser> checkedUsers;

    /**
     * Set when the item list loads. Every friend-item lookup below reads its items, so those
     * lookups need the list to have loaded first.
     */
    private SocialFriendsSection socialSection;

    private PlayerSendActionSheetCallback listener;

    public PlayerSendActionSheetModel(TrackItem track) {
        super(track, track.getContentItemId());

        buttons.put(Gravity.END, new PlayerSendActionSheetButton());
        checkedUsers = new Stack<>();
    }

    @Override
    public void onPrepareActionSheet() {
        // The repository must be set here before createDataRequestSingle runs, since that method
        // reads it.
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // Each following becomes a SocialUserActionItem. The collected list, even when empty, is
        // paired with the connect state, saved in socialSection, given a horizontal item
        // decoration and turned into the sheet rows.
        return SocialRepository.getFollowings(LoginManager.getInstance().getLoginIdNo(), "message")
                .map(SocialUserListResult::getUsers)
                .flatMapPublisher(Flowable::fromIterable)
                .map(SocialUserActionItem::create)
                .cast(ActionSheetItem.class)
                .toList()
                .flatMap(PlayerSendActionSheetModel::loadSocialSection)
                .doOnSuccess(this::setSocialSection)
                .map(this::applyRecyclerConfig)
                .map(this::buildItems);
    }

    private static SingleSource<SocialFriendsSection> loadSocialSection(List<ActionSheetItem> items) throws Exception {
        // The connect-state request starts only after the followings list is ready, and its state
        // is stored with those items in one section.
        return SocialRepository.checkConnectSocial()
                .map(connectState -> createSocialSection(items, connectState));
    }

    private static SocialFriendsSection createSocialSection(List<ActionSheetItem> items, SocialConnectStateResponse.SocialConnectState connectState) throws Exception {
        return new SocialFriendsSection(items, connectState);
    }

    private void setSocialSection(SocialFriendsSection section) throws Exception {
        this.socialSection = section;
    }

    private SocialFriendsSection applyRecyclerConfig(SocialFriendsSection socialSection) {
        RecyclerViewConfig recyclerViewConfig = new RecyclerViewConfig();
        recyclerViewConfig.addItemDecoration(new HorizontalItemDecoration());

        socialSection.setRecyclerViewConfig(recyclerViewConfig);
        return socialSection;
    }

    /**
     * Rows always begin with the top margin and the title. What follows depends first on the
     * network state, then on whether any followings came back.
     */
    private List<ActionSheetItem> buildItems(SocialFriendsSection socialSection) {
        List<ActionSheetItem> items = new ArrayList<>();
        SectionMarginItem topMargin = new SectionMarginItem(R.dimen.action_sheet_section_top_margin, false);
        SectionTextItem messageSection = new SectionTextItem(AppResources.getString(R.string.social_send_action_sheet_title),
                R.layout.view_action_sheet_text);
        SectionMarginItem middleMargin = new SectionMarginItem(R.dimen.action_sheet_section_middle_margin, false);
        SectionMarginItem bottomMargin = new SectionMarginItem(R.dimen.action_sheet_send_track_bottom_margin, false);

        items.add(topMargin);
        items.add(messageSection);

        // Being offline overrides every other case: the friend list is dropped even if it loaded,
        // and no bottom margin is added.
        if (!NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
            items.add(new SectionLayoutItem(R.layout.view_action_sheet_not_connected_network));
            return items;
        }

        if (socialSection.hasNoItems()) {
            // With no followings, a connected social account gets the empty-list text. Otherwise
            // the row raises FIND_FRIENDS when tapped.
            if (socialSection.isSocialReady()) {
                items.add(new SectionLayoutItem(R.layout.view_action_sheet_empty_following_text));
            } else {
                SectionLayoutItem findFriendsSection = new SectionLayoutItem(R.layout.view_action_sheet_empty_following_unauthenticated);
                findFriendsSection.setEventType(CommonActionSheetEventType.FIND_FRIENDS);
                items.add(findFriendsSection);
            }
        } else {
            // The friend list is framed by a middle margin above and the send-track bottom margin
            // below.
            items.add(middleMargin);
            items.add(socialSection);
            items.add(bottomMargin);
        }
        return items;
    }

    @Override
    public SparseArrayCompat<ActionSheetButton> getActionSheetButtons() {
        return buttons;
    }

    @Override
    protected Single<TrackItem> createDataRequestSingle(@NonNull String idx) {
        // Looks the track up by the host data id and converts it to a TrackItem. The idx argument
        // is not read.
        return trackRepository.getTrack(getHostDataId()).map(ContentItemConverter::convert);
    }

    @Override
    public int getBackgroundColorAttrResId() {
        return R.attr.actionSheetSendBgColor;
    }

    @Override
    public int getItemBackgroundColorAttrResId() {
        return R.attr.actionSheetItemBgColor;
    }

    @Override
    public void onItemEvent(ActionSheetEvent item) {
        // Events whose type is not a CommonActionSheetEventType are ignored.
        if (!(item.getType() instanceof CommonActionSheetEventType)) {
            return;
        }

        CommonActionSheetEventType eventType = (CommonActionSheetEventType) item.getType();
        switch (eventType) {
            case CHECKED_USER_CHANGED:
                SocialUser user = (SocialUser) item.getValue();
                // Tapping a checked user removes them wherever they are in the stack. Tapping an
                // unchecked one pushes them on top, so the newest check is the first one popped.
                if (checkedUsers.contains(user)) {
                    checkedUsers.remove(user);
                } else {
                    checkedUsers.push(user);
                }

                // Only a push can exceed the cap, so the user popped is the one just added.
                // Example: with ten checked, tapping an eleventh gives size 11; that user is
                // popped, its item unchecked and the buttons set to ten.
                if (checkedUsers.size() > MAX_CHECKABLE_COUNT) {
                    uncheckLastUser();
                    if (listener != null) {
                        listener.onMaxCheckCountExceeded(MAX_CHECKABLE_COUNT);
                    }
                } else {
                    // Within the cap, the count shown comes from the items' checked flags rather
                    // than from the stack size.
                    updateCheckedCount();
                }
                break;
            case FIND_FRIENDS:
                if (listener != null) {
                    listener.onFindFriends();
                }
                break;
            default:
                break;
        }
    }

    private void uncheckLastUser() {
        // Pops before the lookup, so the count passed to updateButtons afterwards already excludes
        // this user.
        SocialUser last = checkedUsers.pop();

        // Finds the friend item whose user idno matches the popped user and clears its check. If
        // no item matches, nothing is unchecked and the buttons keep their last state.
        addDisposable(Maybe.fromCallable(this::getFriendItems)
                .flatMapPublisher(Flowable::fromIterable)
                .filter(PlayerSendActionSheetModel::isSocialUserItem)
                .cast(SocialUserActionItem.class)
                .filter(userActionItem -> isSameUser(last, userActionItem))
                .subscribe(this::uncheckItem));

    }

    private List<ActionSheetItem> getFriendItems() throws Exception {
        return socialSection.getActionSheetItems();
    }

    private static boolean isSocialUserItem(ActionSheetItem actionSheetItem) throws Exception {
        return actionSheetItem instanceof SocialUserActionItem;
    }

    private static boolean isSameUser(SocialUser user, SocialUserActionItem item) throws Exception {
        // Matched by idno with TextUtils.equals, which treats two null ids as equal.
        return TextUtils.equals(item.getSocialUser().getIdno(), user.getIdno());
    }

    private void uncheckItem(SocialUserActionItem unchecked) throws Exception {
        unchecked.setChecked(false);
        updateButtons(checkedUsers.size());
    }

    private void updateCheckedCount() {
        // Counts the section's SocialUserActionItem rows whose checked flag is set and passes that
        // number to updateButtons. A count of zero disables the buttons.
        addDisposable(Maybe.fromCallable(this::getFriendItemsForCount)
                .flatMapPublisher(Flowable::fromIterable)
                .filter(PlayerSendActionSheetModel::isSocialUserEntry)
                .cast(SocialUserActionItem.class)
                .filter(SocialUserActionItem::isChecked)
                .toList()
                .map(List::size)
                .subscribe(this::updateButtons));

    }

    private List<ActionSheetItem> getFriendItemsForCount() throws Exception {
        return socialSection.getActionSheetItems();
    }

    private static boolean isSocialUserEntry(ActionSheetItem item) throws Exception {
        return item instanceof SocialUserActionItem;
    }

    private void updateButtons(int checkedCount) {
        // Any check enables every button. The count is also given to each button so its label can
        // switch to the plural form.
        boolean sendEnabled = checkedCount > 0;

        for (int i = 0; i < buttons.size(); i++) {
            ActionSheetButton button = buttons.valueAt(i);
            button.setEnabled(sendEnabled);
            button.setCheckedCount(checkedCount);
        }
    }

    @Override
    public void onActionButtonClicked(ActionSheetButton button) {
        // Collects the ids of checked items in list order and joins them with commas, skipping
        // null ids. For example, ids a and b give "a,b", which is sent in one request.
        addDisposable(Maybe.fromCallable(this::getFriendItemsForSend)
                .flatMapPublisher(Flowable::fromIterable)
                .filter(PlayerSendActionSheetModel::isSocialUserActionItem)
                .cast(SocialUserActionItem.class)
                .filter(SocialUserActionItem::isChecked)
                .map(SocialUserActionItem::getSocialUser)
                .map(SocialUser::getIdno)
                .toList()
                .map(Joiner.on(",").skipNulls()::join)
                .flatMap(this::sendTrackToFriends)
                .subscribe(result -> { }, throwable -> { }));
    }

    private List<ActionSheetItem> getFriendItemsForSend() throws Exception {
        return socialSection.getActionSheetItems();
    }

    private static boolean isSocialUserActionItem(ActionSheetItem item) throws Exception {
        return item instanceof SocialUserActionItem;
    }

    private SingleSource<SocialTrackSendResponse.SocialTrackSendResult> sendTrackToFriends(String friends) throws Exception {
        // Success is forwarded to the listener and failure shows a generic error toast. The
        // subscriber in onActionButtonClicked ignores both outcomes, so errors end here.
        return SocialRepository.sendTrackToFriends(friends, getHostDataId())
                .doOnSuccess(this::notifySendSuccess)
                .doOnError(PlayerSendActionSheetModel::showSendError);
    }

    private void notifySendSuccess(SocialTrackSendResponse.SocialTrackSendResult result) throws Exception {
        if (listener != null) {
            listener.onSendTrackToFriendsSuccess(result);
        }
    }

    private static void showSendError(Throwable throwable) throws Exception {
        VibeToastHelper.showUnknownErrorMessage();
    }

    @Override
    public PlayerSendActionSheetCallback getListener() {
        return listener;
    }

    public void setListener(PlayerSendActionSheetCallback listener) {
        this.listener = listener;
    }

    /**
     * Horizontal list row holding the friend items, plus whether the social account is ready for
     * finding friends.
     */
    static class SocialFriendsSection extends HorizontalListHolderItem {
        private boolean connected;

        public SocialFriendsSection(List<ActionSheetItem> items, SocialConnectStateResponse.SocialConnectState connectState) {
            setActionSheetItems(items);
            // Counts as connected only when the response code equals "CONNECTED" exactly.
            connected = TextUtils.equals(connectState.getCode(), "CONNECTED");
        }

        public boolean isSocialReady() {
            // Needs both a Facebook access token and the connected state; either one alone counts
            // as not ready.
            return FacebookSdkFacade.hasAccessToken() && connected;
        }

        public boolean hasNoItems() {
            return getActionSheetItems().isEmpty();
        }
    }
}
