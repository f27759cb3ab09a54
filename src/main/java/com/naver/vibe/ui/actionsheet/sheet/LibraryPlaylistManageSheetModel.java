/*
 * Builds a sheet for adding the host id to one of the user's playlists and handles the resulting
 * taps. The item list is built from the user's playlists. A heading, an "all" label and a create
 * item go in front, and a "recently" section follows the heading when the last edited playlist is
 * among them. Selecting a playlist puts the host id into it, and the create item asks the
 * listener's navigation controller to open the create screen with that id.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import android.text.TextUtils;

import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.remote.MyAlbumRepository;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.CreateMyListActionItem;
import com.naver.vibe.ui.actionsheet.item.SectionTextItem;
import com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem;
import com.naver.vibe.ui.actionsheet.listener.ActionSheetCallback;
import com.naver.vibe.ui.end.myalbum.MyAlbumModifyConsumerFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

public class LibraryPlaylistManageSheetModel extends ActionSheetItemListModel<String> {
    private ActionSheetCallback callback;

    public LibraryPlaylistManageSheetModel(String dataId) {
        super(dataId);
    }

    @Override
    public ActionSheetCallback getListener() {
        return callback;
    }

    public void setListener(ActionSheetCallback callback) {
        this.callback = callback ;
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // Read once per build; the id is compared against every loaded playlist to find the one
        // for the recent section.
        String lastEditedMyListId = PreferenceManager.getInstance()
                                              .getLastEditedMyListId();
        // Starts without a playlist and is filled by applyLastEditedAlbum; if no playlist matches,
        // addRecentSection leaves the section out.
        SelectMyListActionItem historyItem = SelectMyListActionItem.create();

        // A failed playlist load becomes an empty list, so the sheet still shows the headings and
        // the create item. For example, with playlists A and B where B was edited last,
        // addHeaderSections gives heading, all, create, A, B. attachRecentSection then inserts at
        // index 1, giving heading, recently, B, all, create, A, B, and the bottom margin is
        // appended last.
        return MyAlbumRepository.getMyAlbums()
                                .flatMapPublisher(Flowable::fromIterable)
                                .onErrorResumeNext(Flowable.empty())
                                .doOnNext(myAlbum -> applyLastEditedAlbum(lastEditedMyListId, historyItem, myAlbum))
                                .map(SelectMyListActionItem::create)
                                .cast(ActionSheetItem.class)
                                .toList()
                                .doOnSuccess(this::addHeaderSections)
                                .doOnSuccess(actionSheetItems -> attachRecentSection(historyItem, actionSheetItems))
                                .doOnSuccess(this::appendBottomMargin);
    }

    private static void applyLastEditedAlbum(String lastEditedId, SelectMyListActionItem historyItem, MyAlbum myAlbum) throws Exception {
        // TextUtils.equals is null-safe; if several playlists share the id, the last one seen
        // wins.
        if (TextUtils.equals(lastEditedId, myAlbum.getMyAlbumId())) {
            historyItem.setMyAlbum(myAlbum);
        }
    }

    private void attachRecentSection(SelectMyListActionItem historyItem, List<ActionSheetItem> actionSheetItems) throws Exception {
        addRecentSection(actionSheetItems, historyItem);
    }

    private void addHeaderSections(List<ActionSheetItem> actionSheetItems) {
        actionSheetItems.addAll(0, Arrays.asList(new SectionTextItem(R.string.text_bottom_sheet_playlist, R.layout.view_action_sheet_big_text),
                new SectionTextItem(R.string.common_all, R.layout.view_action_sheet_small_text),
                CreateMyListActionItem.create()));
    }

    private void addRecentSection(List<ActionSheetItem> actionSheetItems, SelectMyListActionItem selectMyListActionItem) {
        if (selectMyListActionItem.getMyAlbum() == null) {
            return;
        }

        actionSheetItems.addAll(1, Arrays.asList(new SectionTextItem(R.string.common_recently, R.layout.view_action_sheet_small_text),
                selectMyListActionItem));
    }

    @Override
    public void onItemEvent(ActionSheetEvent event) {
        if (!(event.getType() instanceof CommonActionSheetEventType)) {
            return;
        }

        CommonActionSheetEventType type = (CommonActionSheetEventType) event.getType();

        // Analytics are sent before the callback and host-id checks below, so a tap is logged even
        // if it then does nothing.
        trackSheetEvent(type);

        switch (type) {
            case CREATE_MY_LIST:
                if (callback == null) {
                    return;
                }

                callback.injectedNavigationController().navigateMyListEndCreate(getHostValue());
                break;

            case SELECT_MY_LIST:
                // Without a host id there is nothing to add, so the selection is ignored;
                // otherwise the event value must be the MyAlbum of the tapped row.
                if (TextUtils.isEmpty(getHostDataId())) {
                    return;
                }

                putTrackInAlbum((MyAlbum) event.getValue());
                break;
        }
    }

    private void trackSheetEvent(CommonActionSheetEventType type) {
        switch (type) {
            case CREATE_MY_LIST:
                AceUtils.event(R.string.screen_add_playlist_action_sheet, R.string.category_create_playlist, R.string.action_tap);
                break;

            case SELECT_MY_LIST:
                AceUtils.event(R.string.screen_add_playlist_action_sheet,
                        R.string.category_add_playlist_click,
                        R.string.action_tap);
                break;
        }
    }

    private void putTrackInAlbum(MyAlbum myAlbum) {
        // Success and error feedback come from the MyAlbumModifyConsumerFactory hooks, and the
        // success hook gets the playlist title; the subscriber itself ignores both outcomes.
        addDisposable(MyAlbumRepository.putTrackInMyAlbums(myAlbum.getMyAlbumId(), getHostValue())
                                       .doOnSuccess(MyAlbumModifyConsumerFactory.onEditListSuccess(myAlbum.getTitle()))
                                       .doOnError(MyAlbumModifyConsumerFactory.onEditMyListError())
                                       .subscribe(result -> { }, throwable -> { }));

    }

    private String getHostValue() {
        return getHostDataId();
    }

    @Override
    protected Single<String> createDataRequestSingle(String hostDataId) {
        // The host data is the id itself, so no request is made.
        return Single.just(hostDataId);
    }

    @Override
    public void onPrepareActionSheet() {
        // DO NOTHING
    }
}
