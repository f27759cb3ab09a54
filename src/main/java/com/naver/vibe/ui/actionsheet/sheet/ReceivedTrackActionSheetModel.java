/*
 * Builds the action sheet for a track received in a social message. It reuses
 * TrackActionSheetModel's item builders and event handling, and takes its header item from the
 * message instead of the track. It adds a remove item that deletes the message on the server and
 * then posts a received-track delete event.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import com.naver.vibe.network.api.response.SocialRequestResultResponse;
import com.naver.vibe.repository.model.Message;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class ReceivedTrackActionSheetModel extends TrackActionSheetModel {

    /**
     * Provides the header content and the message id used for deletion.
     */
    private Message message;

    public ReceivedTrackActionSheetModel(Message message) {
        super(message.getTrack());
        this.message = message;
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // Same eager, order-preserving merge as the base sheet. The remove item has no network or
        // login check here, so it is always listed.
        return Flowable.concatArrayEager(
                getHostItemInfoActionItemFlowable(),           // host info
                getLikeActionItemFlowable(),                   // like
                getDisLikeActionItemFlowable(),                // dislike
                getDownloadActionItemFlowable(),               // download
                getAddToMyListActionItem(),                    // add to playlist
                getIfNotDisliked(ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_NEXT, isAllowAdditionalTrack())),
                getIfNotDisliked(ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_LAST, isAllowAdditionalTrack())),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.REMOVE_FROM_RECEIVED_TRACK),
                getShareItemFlowable())
                .toList()
                .doOnSuccess(this::appendBottomMargin);
    }

    @Override
    protected Flowable<ActionSheetItem> getHostItemInfoActionItemFlowable() {
        // The header is set from the Message object, not from the track passed to the superclass.
        return Flowable.just(message)
                .map(hostMessage -> {
                    HostItemInfoActionItem item = HostItemInfoActionItem.create();
                    item.set(hostMessage);
                    return item;
                });
    }

    @Override
    public void onItemEvent(ActionSheetEvent event) {
        // The superclass handles every event first; only the removal is then handled here, by
        // message id.
        super.onItemEvent(event);
        if (event.getType().equals(CommonActionSheetEventType.REMOVE_FROM_RECEIVED_TRACK)) {
            // On success a change event is posted; failures are only printed.
            addDisposable(SocialRepository.deleteReceivedMessages(message.getMessageId())
                    .subscribe(this::notifyReceivedTrackDeleted, Throwable::printStackTrace));
        }
    }

    private void notifyReceivedTrackDeleted(SocialRequestResultResponse response) throws Exception {
        // The event carries only the RECEIVED_TRACK type and the DELETE action, not the id of the
        // removed message.
        RxBus.post(LibraryDataChangedEvent.builder(LibraryType.RECEIVED_TRACK)
                .setAction(LibraryDataChangedEvent.Action.DELETE)
                .create());
    }
}
