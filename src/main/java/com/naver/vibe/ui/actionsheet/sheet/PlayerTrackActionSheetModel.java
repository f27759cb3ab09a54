/*
 * Builds the track action sheet shown from the player and logs its taps under the player sheet
 * screen. Local tracks get only the host info row. Other tracks get a fixed sequence of rows, each
 * from a Flowable that may emit nothing. Every list ends with a bottom margin added after
 * collection.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.reactivestreams.Publisher;

public class PlayerTrackActionSheetModel extends TrackActionSheetModel {
    public PlayerTrackActionSheetModel(TrackItem track) {
        super(track);
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // A local track skips all the other rows, such as like, download, lyrics and share.
        if (isLocalTrack) {
            return Flowable.concatArrayEager(
                    getHostItemInfoActionItemFlowable()
            ).toList()
                    .doOnSuccess(this::appendBottomMargin);
        }

        // concatArrayEager subscribes to every source at once but emits in argument order. The row
        // order therefore follows this list while the requests run together.
        return Flowable.concatArrayEager(
                getHostItemInfoActionItemFlowable(),
                getMelodySettingActionItemFlowable(),
                getLineShareItemFlowable(),
                getLikeActionItemFlowable(),
                getDisLikeActionItemFlowable(),
                getDownloadActionItemFlowable(),
                getAddToMyListActionItem(),
                getLyricsItem(),
                getShareItemFlowable()
        ).toList()
                .doOnSuccess(this::appendBottomMargin);
    }

    private static boolean hasLyric(TrackItem item) throws Exception {
        return item.getTrack().hasLyric();
    }

    @Override
    protected Flowable<ActionSheetItem> getLyricsItem() {
        // Emits a single lyrics row only when the host track has lyrics. Otherwise the Maybe is
        // empty and no row appears.
        return getHostData()
                .filter(PlayerTrackActionSheetModel::hasLyric)
                .flatMapPublisher(PlayerTrackActionSheetModel::createLyricsItem);
    }

    private static Publisher createLyricsItem(TrackItem item) throws Exception {
        // The track argument is not used. The row carries only the LYRICS event type, which
        // setAceEvent logs under the lyrics category.
        return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.LYRICS));
    }

    @Override
    protected void setAceEvent(CommonActionSheetEventType eventType) {
        // Each event type maps to the player sheet screen, a category and the tap action. SHARE
        // and SHARE_TO_LINE share one category, and types without a case log nothing.
        switch (eventType) {
            case NAV_TO_ALBUM:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_header, R.string.action_tap);
                break;
            case LIKE:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_like, R.string.action_tap);
                break;
            case CANCEL_LIKE:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_unlike, R.string.action_tap);
                break;
            case DOWNLOAD_TRACK:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_save, R.string.action_tap);
                break;
            case ADD_TRACKS_TO_MY_LIST:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_add_playlist, R.string.action_tap);
                break;
            case LYRICS:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_lyrics, R.string.action_tap);
                break;
            case BGM:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_share_bgm, R.string.action_tap);
                break;
            case MELODY:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_share_melody, R.string.action_tap);
                break;
            case SHARE:
            case SHARE_TO_LINE:
                AceUtils.event(R.string.screen_player_action_sheet, R.string.category_share, R.string.action_tap);
                break;
        }
    }
}
