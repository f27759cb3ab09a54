/*
 * Builds the action sheet for a user playlist, which may be remote, downloaded or a friend's, and
 * carries out the taps on it. The constructors fix the content URI and whether adding tracks is
 * blocked, and onPrepareActionSheet then supplies the track repository that loadTracksFor needs.
 * createActionSheetItemList combines info, edit, share, download, add-to-list, play and delete
 * rows in a fixed order. Play taps load the playlist's tracks, caching them for remote playlists,
 * and hand them to PlaylistChain. Navigation, edit, download and delete taps go to the listener,
 * and both delete actions are first wrapped in a yes-or-no dialog.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import com.google.common.base.Joiner;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.download.DownloadMyAlbumRepositoryImpl;
import com.naver.vibe.repository.download.DownloadTrackRepositoryImpl;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.repository.remote.MyAlbumRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem;
import com.naver.vibe.ui.actionsheet.item.LineShareItemFactory;
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.myalbum.MyAlbumMode;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import timber.log.Timber;

public class MyAlbumActionSheetModel extends ActionSheetItemListModel<MyAlbum> {
    private MyAlbumActionSheetCallback callback;
    /**
     * Cache of the last track list fetched for a remote playlist; it starts empty and is replaced
     * wholesale by cacheTracks.
     */
    private List<Track> tracks = new ArrayList<>();
    private MyAlbumContentUri contentUri;
    /**
     * Null until onPrepareActionSheet runs; only the remote path of getTrackList uses it.
     */
    private TrackRepository trackRepository;
    /**
     * True when the playlist is not downloaded and has no tracks, and it then hides the download,
     * add-to-list and play rows. The constructor without a track count leaves it false.
     */
    private boolean isTrackAdditionBlocked;

    public MyAlbumActionSheetModel(MyAlbum myAlbumData, MyAlbumContentUri contentUri) {
        super(myAlbumData, contentUri.getContentId());
        this.contentUri = contentUri;
        // For example, a remote playlist with 0 tracks gives true, while a downloaded playlist
        // gives false whatever its count.
        isTrackAdditionBlocked = !contentUri.isDownloaded() && myAlbumData.getTrackCount() == 0;
    }

    public MyAlbumActionSheetModel(MyAlbumContentUri contentUri) {
        super(contentUri.getContentId());
        this.contentUri = contentUri;
    }

    public MyAlbumActionSheetModel(MyAlbumContentUri contentUri, int trackCount) {
        super(contentUri.getContentId());
        this.contentUri = contentUri;
        isTrackAdditionBlocked = !contentUri.isDownloaded() && trackCount == 0;
    }

    @Override
    public void onPrepareActionSheet() {
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // Rows come out in argument order even though all sources are subscribed at once. Edit and
        // delete share one condition, neither downloaded nor a friend's playlist. The two play
        // rows also need the inherited isAllowAdditionalTrack check. An error from any source is
        // logged and then fails the whole list.
        return Flowable.concatArrayEager(getHostItemInfoActionItemFlowable(),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.EDIT_MY_LIST,
                        !contentUri.isDownloaded() && !contentUri.isFriendsContent()),
                getLineShareActionItemFlowable(),
                getDownloadActionItemFlowable(),
                getAddToMyListActionItem(),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_NEXT, isAllowAdditionalTrack() && !isTrackAdditionBlocked),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_LAST, isAllowAdditionalTrack() && !isTrackAdditionBlocked),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.DELETE_MY_LIST,
                        !contentUri.isDownloaded() && !contentUri.isFriendsContent()))
                       .toList()
                       .doOnError(Timber::e)
                       .doOnSuccess(this::appendBottomMargin);
    }

    protected Flowable<ActionSheetItem> getHostItemInfoActionItemFlowable() {
        return getHostData().flatMapPublisher(MyAlbumActionSheetModel::toHostItemInfoPublisher);
    }

    private static Publisher toHostItemInfoPublisher(MyAlbum myAlbum) throws Exception {
        // The info item is filled with the loaded playlist through set before it is emitted.
        HostItemInfoActionItem actionItem = HostItemInfoActionItem.create();
        actionItem.set(myAlbum);
        return Flowable.just(actionItem);
    }

    protected Flowable<ActionSheetItem> getDownloadActionItemFlowable() {
        // Friends' playlists and playlists blocked from track addition get neither the download
        // row nor the delete-downloaded row.
        if (isNotLoggedIn || contentUri.isFriendsContent() || isTrackAdditionBlocked) {
            return Flowable.empty();
        }

        // An empty result and a lookup error both count as not downloaded, so the
        // download item is shown instead of the delete-downloaded one.
        return DownloadManager.getLocalRepository()
                               .isDownloadedSource(getHostDataId())
                               .defaultIfEmpty(false)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .toFlowable()
                               .onErrorResumeNext(Flowable.just(false))
                               .flatMap(MyAlbumActionSheetModel::toDeleteDownloadedPublisher);
    }

    /**
     * Emits the delete-downloaded item for a downloaded playlist, and the download item otherwise.
     */
    private static Publisher toDeleteDownloadedPublisher(Boolean isDownloaded) throws Exception {
        if (isDownloaded) {
            return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DELETE_DOWNLOADED_MY_LIST));
        }
        return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DOWNLOAD_MY_LIST));
    }

    protected Flowable<ActionSheetItem> getAddToMyListActionItem() {
        // The add-to-list row needs network, login and tracks to add.
        if (isNetworkOffline || isNotLoggedIn || isTrackAdditionBlocked) {
            return Flowable.empty();
        }

        SimpleActionItem actionItem = SimpleActionItem.create(CommonActionSheetEventType.ADD_TRACKS_TO_MY_LIST);

        // The row's event value is the comma-joined track ids, so tracks 11 and 12 give "11,12".
        // An empty track list ends in an empty Maybe, so no row is emitted. A loading error
        // instead becomes "", so the row is still emitted, but doOnSuccess never set its value.
        return getTrackList().flatMapPublisher(Flowable::fromIterable)
                             .map(Track::getTrackId)
                             .toList()
                             .filter(MyAlbumActionSheetModel::hasTracks)
                             .map(Joiner.on(",")
                                        .skipNulls()::join)
                             .doOnSuccess(actionItem::setEventValue)
                             .onErrorReturnItem("")
                             .flatMapPublisher(trackIds -> toAddToMyListPublisher(actionItem, trackIds));
    }

    private static boolean hasTracks(List<String> trackIds) throws Exception {
        return !ListUtils.isEmpty(trackIds);
    }

    private static Publisher toAddToMyListPublisher(SimpleActionItem actionItem, String trackIds) throws Exception {
        // The joined ids are already stored on the item, so only the item itself is emitted.
        return Flowable.just(actionItem);
    }

    private Flowable<ActionSheetItem> getLineShareActionItemFlowable() {
        // The row from LineShareItemFactory exists only in the TW build, and only for online,
        // logged-in, non-downloaded playlists.
        if (!BuildConfig.TW_BUILD) {
            return Flowable.empty();
        }

        if (contentUri.isDownloaded() || isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        return getHostData().flatMapPublisher(LineShareItemFactory.Companion::createActionSheetItem);
    }

    @Override
    public void onItemEvent(ActionSheetEvent event) {
        if (!(event.getType() instanceof CommonActionSheetEventType)) {
            return;
        }

        CommonActionSheetEventType type = (CommonActionSheetEventType) event.getType();

        switch (type) {
            // Both play actions load the full track list first. PLAY_NEXT places it through
            // PlaylistChain's below() and PLAY_LAST through tail(), both tagged with the host
            // playlist source. Load errors are only logged.
            case PLAY_NEXT:
                addDisposable(getTrackList().subscribe(this::addBelowCurrent, Timber::e));
                break;

            case PLAY_LAST:
                addDisposable(getTrackList().subscribe(this::addToQueueTail, Timber::e));
                break;

            case NAV_TO_MY_LIST:
            case EDIT_MY_LIST:
            case DOWNLOAD_MY_LIST:
            case DELETE_DOWNLOADED_MY_LIST:
            case DELETE_MY_LIST:
                dispatchSheetAction(type);
                break;
        }

    }

    private void addBelowCurrent(List<Track> tracks) throws Exception {
        PlaylistChain.from(tracks).source(getHostDataPlaylistSource()).below().add();
    }

    private void addToQueueTail(List<Track> tracks) throws Exception {
        PlaylistChain.from(tracks).source(getHostDataPlaylistSource()).tail().add();
    }

    @Override
    protected Single<MyAlbum> createDataRequestSingle(String hostDataId) {
        // Downloaded playlists are read from local storage by getHostDataId(); others are fetched
        // remotely by the passed id.
        if (contentUri.isDownloaded()) {
            DownloadMyAlbumRepositoryImpl downloadMyAlbumRepository = new DownloadMyAlbumRepositoryImpl();
            return downloadMyAlbumRepository.getMyAlbum(getHostDataId());
        }

        return MyAlbumRepository.getMyAlbum(hostDataId);
    }

    @Override
    public MyAlbumActionSheetCallback getListener() {
        return callback;
    }


    public void setListener(MyAlbumActionSheetCallback callback) {
        this.callback = callback;
    }

    private Single<List<Track>> getTrackList() {
        if (contentUri.isDownloaded()) {
            // Downloaded tracks are read from local storage on every call, up to 1000, and are not
            // cached.
            TrackRequestOption option = TrackRequestOptionProvider.fromMyAlbum(contentUri.getContentId())
                                                                  .setDisplayCount(1000)
                                                                  .build();
            DownloadTrackRepositoryImpl downloadTrackRepository = new DownloadTrackRepositoryImpl();

            return downloadTrackRepository.getTracks(option);
        }
        return getHostData()
            .flatMap(this::loadTracksFor);
    }

    private SingleSource loadTracksFor(MyAlbum album) throws Exception {
        // The cache is reused only while its size equals the playlist's current track count. For
        // example, a playlist of 25 tracks fetches on the first play tap, fills the cache with 25
        // tracks and reuses them afterwards; if the count changes to 26, the next tap fetches
        // again. A playlist of 0 tracks matches the initial empty cache and makes no request.
        if (album.getTrackCount() == tracks.size()) {
            return Single.just(tracks);
        }

        // A friend's playlist needs the owner's id from the friendsIdNo query parameter; both
        // requests ask for up to 1000 tracks.
        TrackRequestOption requestOption = contentUri.isFriendsContent() ?
                    TrackRequestOptionProvider.fromFriendsAlbum(contentUri.getContentId())
                                              .setUserIdNo(contentUri.getQueryParameter("friendsIdNo"))
                                              .setDisplayCount(1000)
                                              .build() :
                    TrackRequestOptionProvider.fromMyAlbum(contentUri.getContentId())
                                              .setDisplayCount(1000)
                                              .build();

        return trackRepository.getTracks(requestOption)
                              .doOnSuccess(this::cacheTracks);
    }

    private void cacheTracks(List trackData) throws Exception {
        tracks = trackData;
    }

    private void dispatchSheetAction(CommonActionSheetEventType type) {
        // Without a listener none of these actions can be shown or started, so they are all
        // dropped.
        if (callback == null) {
            return;
        }

        switch (type) {
            case NAV_TO_MY_LIST:
                // In CREATE mode the info screen is not opened.
                if (contentUri.getMode() == MyAlbumMode.CREATE) {
                    return;
                }
                callback.onClickMyAlbumInfo(contentUri);
                break;
            case EDIT_MY_LIST:
                callback.onClickEditMyAlbum(contentUri);
                break;
            case DOWNLOAD_MY_LIST:
                // The playlist is loaded first because the listener needs both the URI and the
                // loaded playlist.
                addDisposable(getHostData().subscribe(this::downloadAlbum));
                break;
            case DELETE_DOWNLOADED_MY_LIST:
                // Deletion happens only after the user confirms the dialog, which the listener is
                // asked to show.
                UserAction userAction = UserActionFactory.createDefaultYesOrNoDialog(R.string.confirm_mgs_delete_downloaded_playlist,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String dataId) {
                                // After the local files are removed, a DELETE event for the
                                // download-playlist library is posted with the content id, on the
                                // main thread because of observeOn; the boolean result itself is
                                // ignored.
                                addDisposable(DownloadManager.INSTANCE.deleteBySourceId(getHostDataId())
                                                                      .observeOn(AndroidSchedulers.mainThread())
                                                                      .doAfterSuccess(this::onDownloadedDeleted)
                                                                      .subscribe(result -> { }, Timber::e));
                            }

                            private void onDownloadedDeleted(Boolean result) throws Exception {
                                RxBus.post(LibraryDataChangedEvent.builder(LibraryType.DOWNLOAD_PLAYLIST)
                                                                  .setAction(LibraryDataChangedEvent.Action.DELETE)
                                                                  .setId(contentUri.getContentId())
                                                                  .create());
                            }
                        }).build();

                callback.onUserActionNeeded(userAction);
                break;

            case DELETE_MY_LIST:
                // A confirmed deletion removes the playlist from the library, then shows a toast
                // and posts a playlist DELETE event keyed by the host id; failures are only
                // logged.
                UserAction deletePlaylistAction = UserActionFactory.createDefaultYesOrNoDialog(R.string.confirm_mgs_delete_my_list, new SimpleUserActionCallback() {
                        @Override
                        public void onPositive(String dataId) {
                            addDisposable(LibraryRepository.deleteMyAlbumFromLibrary(getHostDataId())
                                                           .subscribe(this::onMyListDeleted, Timber::e));
                        }

                        private void onMyListDeleted() throws Exception {
                            VibeToastHelper.show(R.string.library_msg_playlist_deleted);
                            RxBus.post(LibraryDataChangedEvent.builder(LibraryType.PLAYLIST)
                                                              .setId(getHostDataId())
                                                              .setAction(LibraryDataChangedEvent.Action.DELETE)
                                                              .create());
                        }
                }).build();
                callback.onUserActionNeeded(deletePlaylistAction);
                break;
        }
    }

    private void downloadAlbum(MyAlbum myAlbum) throws Exception {
        callback.onClickDownloadMyAlbum(contentUri, myAlbum);
    }
}
