/*
 * Builds and handles the action sheet for one playlist. onPrepareActionSheet picks the repository
 * from the content URI's downloaded flag, and createDataRequestSingle and getHostTrackItems read
 * that field, so it must have run before either is used. createActionSheetItemList merges per-item
 * Flowables in a fixed order into one list; each item is hidden by checks on build flavor,
 * network, login state or mix-tape type. onItemEvent handles the tapped item. Library add and
 * remove and the play-next and play-last actions run here; navigation, download, delete and share
 * go through handleAction to the callback from setListener. Every subscription is registered with
 * addDisposable.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import com.google.common.base.Joiner;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.download.DownloadPlaylistRepositoryImpl;
import com.naver.vibe.repository.model.LocalPlaylist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.repository.remote.ShareUrlRepository;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem;
import com.naver.vibe.ui.actionsheet.item.LineShareItemFactory;
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem;
import com.naver.vibe.ui.actionsheet.item.SwitchActionItem;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.share.ShareMessage;
import com.naver.vibe.util.TrackUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlaylistActionSheetModel extends ActionSheetItemListModel<Playlist> {

    /**
     * Holds the playlist type, content id and downloaded flag. It decides which repository is used
     * and which items are hidden, and NAV_TO_PLAYLIST rebuilds a URI from it.
     */
    private PlaylistContentUri contentUri;
    /**
     * Null until onPrepareActionSheet assigns it.
     */
    private PlaylistRepository repository;
    /**
     * May be null; handleAction then returns at once, so navigation, download, delete-download and
     * share do nothing.
     */
    private PlaylistActionSheetCallback callback;

    public PlaylistActionSheetModel(Playlist playlist, boolean downloaded) {
        super(playlist, playlist.getPlaylistId());
        // The downloaded flag is only carried through the URI, where onPrepareActionSheet and the
        // item checks read it.
        this.contentUri = PlaylistContentUri.create(playlist.getPlaylistType(), playlist.getPlaylistId(), downloaded);
    }

    public PlaylistActionSheetModel(PlaylistContentUri contentUri) {
        // Only the content id reaches the superclass; no Playlist object is passed in.
        super(contentUri.getContentId());
        this.contentUri = contentUri;
    }

    public PlaylistActionSheetModel(Playlist playlist, PlaylistContentUri contentUri) {
        super(playlist, contentUri.getContentId());
        this.contentUri = contentUri;
    }

    @Override
    public void onPrepareActionSheet() {
        // Downloaded content gets a new DownloadPlaylistRepositoryImpl on each call; anything else
        // uses the shared default repository.
        if (contentUri.isDownloaded()) {
            repository = new DownloadPlaylistRepositoryImpl();
        } else {
            repository = PlaylistRepositoryProvider.getDefaultRepository();
        }

    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // concatArrayEager subscribes to all sources at once but emits in argument order, so the
        // list order stays fixed whichever lookup finishes first. Empty sources add nothing. An
        // error from any source fails the whole Single.
        return Flowable.concatArrayEager(
                        getHostItemInfoFlowable(),
                        getLineShareFlowable(),
                        getLibraryToggleFlowable(),
                        getDeleteDownloadedFlowable(),
                        getAddTracksToMyListFlowable(),
                        ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_NEXT, isAllowAdditionalTrack()),
                        ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_LAST, isAllowAdditionalTrack()),
                        getShareItemFlowable())
                .toList()
                .doOnSuccess(this::appendBottomMargin);
    }

    private Flowable<ActionSheetItem> getHostItemInfoFlowable() {
        // Emits exactly one header item set from the host playlist; an error loading host data
        // fails this source.
        return getHostData().flatMapPublisher(playlist -> {
            HostItemInfoActionItem item = HostItemInfoActionItem.create();
            item.set(playlist);
            return Flowable.just(item);
        });
    }

    private Flowable<ActionSheetItem> getLibraryToggleFlowable() {
        // Not shown when offline, when logged out, or for mix-tape playlists.
        if (isNetworkOffline || isNotLoggedIn || Playlist.isMixTapeType(contentUri.getPlaylistType())) {
            return Flowable.empty();
        }
        // A single switch item whose state is true when the playlist is already in the library;
        // toggling it sends ADD_TO_LIBRARY or REMOVE_FROM_LIBRARY. The lookup runs on the io
        // scheduler and is delivered on the main thread.
        return LibraryRepository.isPlaylistAddedToLibrary(getHostDataId())
                .map(added -> SwitchActionItem.create(
                        CommonActionSheetEventType.ADD_TO_LIBRARY, CommonActionSheetEventType.REMOVE_FROM_LIBRARY
                ).setState(added))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapPublisher(Flowable::just);
    }

    private Flowable<ActionSheetItem> getDeleteDownloadedFlowable() {
        if (isNotLoggedIn || Playlist.isMixTapeType(contentUri.getPlaylistType())) {
            return Flowable.empty();
        }

        // An empty result and an error both count as not downloaded, so a failed lookup shows the
        // download item instead of failing the whole list. Offline is not checked here, so either
        // item can appear without a network.
        return DownloadManager.getLocalRepository().isDownloadedSource(getHostDataId())
                .defaultIfEmpty(false) // no such source downloaded
                .toFlowable()
                .onErrorResumeNext(Flowable.just(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(downloaded -> {
                    // A downloaded playlist offers deletion; otherwise the sheet offers to
                    // download it.
                    if (downloaded) {
                        return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DELETE_DOWNLOADED_PLAYLIST));
                    }
                    return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DOWNLOAD_PLAYLIST));
                });
    }

    private Flowable<ActionSheetItem> getAddTracksToMyListFlowable() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        // The item is returned right away, and its event value is filled in later. So the value
        // can still be unset when the sheet first appears. Example: track ids "1", null, "3"
        // become the value "1,3", because skipNulls drops the null.
        SimpleActionItem actionItem = SimpleActionItem.create(CommonActionSheetEventType.ADD_TRACKS_TO_MY_LIST);
        addDisposable(getHostTrackItems()
                .flatMapPublisher(Flowable::fromIterable)
                .map(ContentItem::getContentItemId)
                .toList()
                .map(contentIds -> Joiner.on(",")
                        .skipNulls()
                        .join(contentIds))
                .subscribe(actionItem::setEventValue));
        return Flowable.just(actionItem);
    }

    /**
     * 재생목록 라인 공유
     *
     * @return {@link ActionSheetItem}
     */
    private Flowable<ActionSheetItem> getLineShareFlowable() {
        // Offered only in TW builds.
        if (!BuildConfig.TW_BUILD) {
            return Flowable.empty();
        }

        // Also hidden for downloaded playlists, when offline, when logged out, and for mix tapes.
        if (contentUri.isDownloaded() || isNetworkOffline || isNotLoggedIn || Playlist.isMixTapeType(contentUri.getPlaylistType())) {
            return Flowable.empty();
        }
        return getHostData()
                .flatMapPublisher(LineShareItemFactory.Companion::createActionSheetItem);
    }

    @Override
    public void onItemEvent(ActionSheetEvent event) {
        // Event types outside CommonActionSheetEventType are ignored.
        if (!(event.getType() instanceof CommonActionSheetEventType)) {
            return;
        }
        CommonActionSheetEventType eventType = (CommonActionSheetEventType) event.getType();
        recordEventOrdinal(eventType);
        switch (eventType) {
            case NAV_TO_PLAYLIST:
                handleAction(eventType);
                break;
            case ADD_TO_LIBRARY:
                // On error, only the failure toast is shown. On completion, the success toast is
                // shown and a PLAYLIST library-change event is posted. The empty subscribe
                // handlers keep a failure from reaching the stream as an unhandled error.
                addDisposable(LibraryRepository.addPlaylistToLibrary(getHostDataId())
                        .doOnError(throwable -> VibeToastHelper.show(R.string.add_to_library_failure_text))
                        .doOnComplete(() -> {
                            VibeToastHelper.show(R.string.add_to_library_playlist_success_text);
                            RxBus.post(LibraryDataChangedEvent.create(LibraryType.PLAYLIST, getHostDataId()));
                        })
                        .subscribe(() -> { }, throwable -> { }));

                break;
            case REMOVE_FROM_LIBRARY:
                // toSingleDefault maps completion to TRUE, and an error becomes FALSE. The toast and
                // change event then run on the main thread.
                addDisposable(LibraryRepository.removePlaylistFromLibrary(getHostDataId())
                        .toSingleDefault(Boolean.TRUE)
                        .onErrorReturnItem(Boolean.FALSE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(removed -> {
                            // The change event is posted whether the removal succeeded or failed;
                            // only the toast text differs.
                            VibeToastHelper.show(removed ? R.string.remove_from_library_success_text : R.string.remove_from_library_failure_text);
                            RxBus.post(LibraryDataChangedEvent.create(LibraryType.PLAYLIST, getHostDataId()));
                        })
                        .subscribe());
                break;
            case DOWNLOAD_PLAYLIST:
                handleAction(eventType);
                break;
            case DELETE_DOWNLOADED_PLAYLIST:
                handleAction(eventType);
                break;
            case PLAY_NEXT:
                // Loads the playlist's tracks, then inserts them below the current track; load
                // errors are dropped silently.
                addDisposable(getHostTrackItems().subscribe(this::addTracksBelowCurrent, throwable -> { }));
                break;
            case PLAY_LAST:
                // Same as PLAY_NEXT, except the tracks are appended at the end of the queue.
                addDisposable(getHostTrackItems().subscribe(this::addTracksToTail, throwable -> { }));
                break;
            case SHARE:
                handleAction(eventType);
                break;
        }
    }

    private void addTracksBelowCurrent(List<TrackItem> list) throws Exception {
        // The chain tags the tracks with the host playlist as their source before placing them.
        PlaylistChain.from(list).source(getHostDataPlaylistSource()).below().add();
    }

    private void addTracksToTail(List<TrackItem> list) throws Exception {
        PlaylistChain.from(list).source(getHostDataPlaylistSource()).tail().add();
    }

    @Override
    protected Single<Playlist> createDataRequestSingle(String hostDataId) {
        // cast makes the Single fail with ClassCastException if the repository emits something
        // that is not a Playlist.
        return repository.getPlaylist(hostDataId)
                .cast(Playlist.class);
    }

    private Single<List<TrackItem>> getHostTrackItems() {
        return getHostData()
                .flatMap(playlist -> {
                    if (playlist instanceof LocalPlaylist) {
                        return Single.just(((LocalPlaylist) playlist).getTrackItems());
                    }

                    if (playlist.getTracks() == null || playlist.getTracks().isEmpty()) {
                        return repository.getPlaylist(getHostDataId())
                                .map(Playlist::getTracks)
                                .flatMap(TrackUtils::toTrackItems);
                    }
                    return TrackUtils.toTrackItems(playlist.getTracks());
                });
    }

    private Flowable<ActionSheetItem> getShareItemFlowable() {
        // Offered only in KR builds.
        if (!BuildConfig.KR_BUILD) {
            return Flowable.empty();
        }
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        return getHostData()
                .filter(playlist -> playlist.getPlaylistType() == 0)
                .flatMapPublisher(playlist -> Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.SHARE)));
    }

    private void handleAction(CommonActionSheetEventType typeAction) {
        // Without a callback none of these actions can be delivered, so the event is dropped.
        if (callback == null) {
            return;
        }
        switch (typeAction) {
            case NAV_TO_PLAYLIST:
                // The query part of the content URI is cleared before navigating, so the target
                // keeps only the playlist identity.
                PlaylistContentUri uri = PlaylistContentUri.create(contentUri.toBuilder().clearQuery().build());
                callback.onClickPlaylistInfo(uri);
                break;
            case DOWNLOAD_PLAYLIST:
                // Waits for host data, then hands the playlist and a track-item Single to the
                // callback. That Single is not subscribed here.
                addDisposable(getHostData().subscribe(this::onDownloadPlaylist));
                break;
            case DELETE_DOWNLOADED_PLAYLIST:
                // Deletion needs a yes/no confirmation. The callback only shows the dialog; the
                // delete itself runs from onPositive.
                UserAction userAction = UserActionFactory.createDefaultYesOrNoDialog(R.string.confirm_mgs_delete_downloaded_playlist,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String value) {
                                // Deletes the downloads by the host id. After success on the main
                                // thread it posts a DOWNLOAD_PLAYLIST change event; errors are
                                // ignored.
                                addDisposable(DownloadManager.INSTANCE.deleteBySourceId(getHostDataId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doAfterSuccess(this::notifyDownloadDeleted)
                                        .subscribe(result -> { }, throwable -> { }));
                            }

                            private void notifyDownloadDeleted(Boolean result) throws Exception {
                                // The event is keyed by the content URI's id rather than by
                                // getHostDataId().
                                RxBus.post(LibraryDataChangedEvent.create(LibraryType.DOWNLOAD_PLAYLIST, contentUri.getContentId()));
                            }
                        }).build();
                callback.onUserActionNeeded(userAction);
                break;
            case SHARE:
                // Host playlist, then share-URL request, then a ShareMessage with the title and
                // URL, then onClickShare.
                addDisposable(getHostData()
                        .flatMap(PlaylistActionSheetModel::requestShareUrl)
                        .subscribe(callback::onClickShare));
        }
    }

    private void onDownloadPlaylist(Playlist playlist) throws Exception {
        callback.onClickDownloadPlaylist(playlist, getHostTrackItems());
    }

    private static SingleSource<ShareMessage> requestShareUrl(Playlist playlist) throws Exception {
        // Requests the share URL under the "playlist" content kind for this playlist id.
        return ShareUrlRepository.getShareUrl("playlist", playlist.getPlaylistId())
                .map(shareUrl -> buildShareMessage(playlist, shareUrl));
    }

    private static ShareMessage buildShareMessage(Playlist playlist, String shareUrl) throws Exception {
        return ShareMessage.builder()
                .setTitle(playlist.getTitle())
                .setUrl(shareUrl)
                .build();
    }

    private void recordEventOrdinal(CommonActionSheetEventType event) {
        event.ordinal();
    }

    @Override
    public PlaylistActionSheetCallback getListener() {
        return callback;
    }

    public void setListener(PlaylistActionSheetCallback callback) {
        this.callback = callback;
    }
}
