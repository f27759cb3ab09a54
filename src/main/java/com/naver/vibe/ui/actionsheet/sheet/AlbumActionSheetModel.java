/*
 * Builds the album action sheet's item list and runs the action behind each tapped item.
 * onPrepareActionSheet must create the repositories before the inherited getList, because getList
 * records the network, login and playlist flags and at once builds the replayed album request
 * through createDataRequestSingle. createActionSheetItemList then joins one stream per item, and
 * each stream uses those flags, the build flavor, download state and library state to decide
 * whether its item appears. Taps come back through onItemEvent, which does repository and playlist
 * work itself and hands screen work to the listener. The host album is shared state, filled on
 * first need and refreshed when its description is missing.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Joiner;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.download.DownloadTrackRepositoryImpl;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.remote.ShareUrlRepository;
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
import com.naver.vibe.ui.actionsheet.item.SwitchActionItem;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.end.album.AlbumContentUri;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.share.ShareMessage;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 앨범 ActionSheet 모델
 */

public class AlbumActionSheetModel extends ActionSheetItemListModel<Album> {

    /**
     * Used for the add-to-my-list lookup and, when the content is not a download, for play-next
     * and play-last. It is null until onPrepareActionSheet.
     */
    private TrackRepository defaultTrackRepository;
    /**
     * Supplies tracks for play-next and play-last when the content URI marks the album as
     * downloaded.
     */
    private TrackRepository downloadTrackRepository;
    /**
     * Backs createDataRequestSingle, so it must be set before getList builds the album request.
     */
    private AlbumRepository albumRepository;
    /**
     * Cached like-state store, used both for the library switch's state and to add or remove the
     * album.
     */
    private LikeItRepository likeItRepository;

    /**
     * Gives the album id for track requests, and the downloaded flag that picks the track
     * repository and hides the line share item.
     */
    private AlbumContentUri contentUri;
    /**
     * Receives screen-level actions. When it is null, events routed to handleSheetEvent do
     * nothing.
     */
    private AlbumActionSheetCallback listener;

    /**
     * 생성자
     *
     * @param contentUri 앨범을 정의하는 컨텐츠 URI
     */
    public AlbumActionSheetModel(final AlbumContentUri contentUri) {
        // No album is stored yet, so the first getHostData call fetches it through
        // albumRepository.
        super(contentUri.getContentId());
        this.contentUri = contentUri;
    }

    /**
     * 생성자
     *
     * @param album      앨범 정보
     * @param downloaded 다운로드 앨범인지 여부
     */
    public AlbumActionSheetModel(final Album album, boolean downloaded) {
        super(album, album.getAlbumId());
        // Example: create(id, true) marks the content as downloaded, so play-next and play-last
        // read their tracks from the download repository.
        this.contentUri = AlbumContentUri.create(album.getAlbumId(), downloaded);
    }

    /**
     * 생성자
     *
     * @param album      앨범 정보
     * @param contentUri 앨범 컨텐츠 어드레스
     */
    public AlbumActionSheetModel(final Album album, final AlbumContentUri contentUri) {
        // The host id comes from the URI, not from the album, and this id keys every lookup and
        // request below.
        super(album, contentUri.getContentId());
        this.contentUri = contentUri;
    }

    @Override
    public void onPrepareActionSheet() {
        // Must run before getList, because the inherited getList calls createDataRequestSingle,
        // which uses albumRepository.
        albumRepository = new AlbumRepositoryImpl();
        defaultTrackRepository = TrackRepositoryProvider.getDefaultRepository();
        downloadTrackRepository = new DownloadTrackRepositoryImpl();
        likeItRepository = LikeItRepositoryFactory.createCachedDefault();
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // concatArrayEager subscribes to every source at once but emits in argument order, so
        // items keep this order however their lookups finish. An error from a source that doesn't
        // handle its own, such as a failed album fetch for the header item, fails the whole list,
        // and getList turns that into an empty list. The bottom margin item is appended last.
        return Flowable.concatArrayEager(
                getHostItemInfoActionItemFlowable(),
                getLineShareActionItemFlowable(),
                getLibraryAddActionItemFlowable(),
                getDownloadActionItemFlowable(),
                getAddToMyListActionItem(),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_NEXT, isAllowAdditionalTrack()),
                ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_LAST, isAllowAdditionalTrack()),
                getShowAlbumInfoActionItem(),
                getShareActionItemFlowable())
                .toList()
                .doOnSuccess(this::appendBottomMargin);
    }

    protected Flowable<ActionSheetItem> getHostItemInfoActionItemFlowable() {
        // Waits for the host album, stored or fetched, and wraps it in the header item.
        return getHostData().flatMapPublisher(
                album -> {
                    HostItemInfoActionItem item = HostItemInfoActionItem.create();
                    item.set(album);
                    return Flowable.just(item);
                });
    }

    private Flowable<ActionSheetItem> getShareActionItemFlowable() {
        // Share exists only in the KR build, and it also needs network and login.
        if (!BuildConfig.KR_BUILD) {
            return Flowable.empty();
        }
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        // Emits the item only after the album is available, and a failed fetch propagates as an
        // error.
        return getHostData().flatMapPublisher(
                album -> Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.SHARE)));
    }

    @Override
    public AlbumActionSheetCallback getListener() {
        return listener;
    }

    public void setListener(AlbumActionSheetCallback listener) {
        this.listener = listener;
    }

    private boolean isMusicianLeagueAlbum() {
        // Blocks the calling thread until the host album is stored or fetched. A fetch error is
        // thrown here, while the item list is still being assembled.
        Album album = getHostData().blockingGet();
        return album != null && album.isMusicianLeague();
    }

    protected Flowable<ActionSheetItem> getLibraryAddActionItemFlowable() {
        // Offline and logged-out users, and musician league albums, get no library switch.
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        if (isMusicianLeagueAlbum()) {
            return Flowable.empty();
        }

        // One switch item holds both the add and remove events, and its state is set from whether
        // the album's like entry is reacted.
        final SwitchActionItem libraryAddActionItem = SwitchActionItem.create(
                CommonActionSheetEventType.ADD_TO_LIBRARY, CommonActionSheetEventType.REMOVE_FROM_LIBRARY);
        // The like id combines the ALBUM action type with the host id. The add and remove handlers
        // in onItemEvent build the same id.
        String likeId = LikeItConverter.toLikeId(LikeItActionType.ALBUM, getHostDataId());
        // The item is emitted only after the lookup succeeds. A lookup error fails this source,
        // and with it the whole list.
        return likeItRepository.queryForId(likeId)
                .map(LikeIt::isReacted)
                .doOnSuccess(libraryAddActionItem::setState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapPublisher(
                        reacted -> Flowable.just(libraryAddActionItem));
    }


    protected Flowable<ActionSheetItem> getDownloadActionItemFlowable() {
        // The network state is not checked here, so the delete or save item is offered while
        // offline too.
        if (isNotLoggedIn) {
            return Flowable.empty();
        }
        // Musician league albums get no download item either, and this check again blocks for the
        // host album.
        if (isMusicianLeagueAlbum()) {
            return Flowable.empty();
        }

        // A missing or failed download lookup counts as not downloaded. The delete item appears
        // only for a confirmed download, and the download item otherwise.
        return DownloadManager.getLocalRepository()
                .isDownloadedSource(getHostDataId())
                .defaultIfEmpty(false)
                .toFlowable()
                .onErrorResumeNext(Flowable.just(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        isDownloaded -> {
                            if (isDownloaded) {
                                return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DELETE_DOWNLOADED_ALBUM));
                            } else {
                                return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DOWNLOAD_ALBUM));
                            }
                        });
    }

    protected Flowable<ActionSheetItem> getAddToMyListActionItem() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        SimpleActionItem addTracksToMyListActionItem = SimpleActionItem.create(CommonActionSheetEventType.ADD_TRACKS_TO_MY_LIST);
        // Requests at most 1000 tracks of the album, so tracks beyond that count are left out of
        // the event value.
        TrackRequestOption option = TrackRequestOptionProvider.fromAlbum(getHostDataId())
                .setDisplayCount(1000)
                .build();

        // Joins the track ids with commas and skips null ids: for ids 101, null and 205 the event
        // value is "101,205". With no tracks the Maybe stays empty and the item is dropped.
        return defaultTrackRepository.getTracks(option)
                .flatMapPublisher(Flowable::fromIterable)
                .map(Track::getTrackId)
                .toList()
                .filter(ids -> !ListUtils.isEmpty(ids))
                .map(ids -> Joiner.on(",").skipNulls().join(ids))
                .doOnSuccess(addTracksToMyListActionItem::setEventValue)
                .flatMapPublisher(
                        ids -> Flowable.just(addTracksToMyListActionItem));
    }

    public Flowable<SimpleActionItem> getShowAlbumInfoActionItem() {
        // Album info is offered to logged-out users too, but not offline.
        if (isNetworkOffline) {
            return Flowable.empty();
        }

        // The item appears only when the album, after a possible refetch, has a description. Any
        // error simply leaves the item out.
        return getHostData()
                .flatMap(this::fetchAlbumIfNoDescription)
                .flatMapPublisher(
                        album -> {
                            if (TextUtils.isEmpty(album.getDescription())) {
                                return Flowable.empty();
                            }
                            return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.ALBUM_INFO));
                        })
                .onErrorResumeNext(Flowable.empty());
    }

    private SingleSource<Album> fetchAlbumIfNoDescription(Album album) throws Exception {
        // A stored album may lack the description, for example one passed to a constructor, so the
        // full album is read from the replayed request and stored as the new host album. Because
        // the request is replayed, if the host album itself came from it, the same album comes
        // back and the item stays hidden.
        if (TextUtils.isEmpty(album.getDescription())) {
            return getDataRequestObservable()
                    .doOnNext(this::updateHostData)
                    .firstOrError();
        }
        return Single.just(album);
    }

    private Flowable<ActionSheetItem> getLineShareActionItemFlowable() {
        // Line share exists only in the TW build, and not for downloaded content, offline or
        // logged-out users.
        if (!BuildConfig.TW_BUILD) {
            return Flowable.empty();
        }
        if (contentUri.isDownloaded() || isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        return getHostData().flatMapPublisher(
                LineShareItemFactory.Companion::createActionSheetItem);
    }

    @Override
    public void onItemEvent(final ActionSheetEvent event) {
        // Events of other types are ignored, and they are not logged for analytics either.
        if (!(event.getType() instanceof CommonActionSheetEventType)) {
            return;
        }

        final CommonActionSheetEventType eventType = (CommonActionSheetEventType) event.getType();
        // The analytics event is logged before the action runs, even if the action later fails.
        setAceEvent(eventType);

        switch (eventType) {
            case NAV_TO_ALBUM:
            case DOWNLOAD_ALBUM:
            case DELETE_DOWNLOADED_ALBUM:
            case ALBUM_INFO:
            case SHARE:
                // These need the listener and are handled in handleSheetEvent.
                handleSheetEvent(eventType);
                break;

            case ADD_TO_LIBRARY:
                String likeId = LikeItConverter.toLikeId(LikeItActionType.ALBUM, getHostDataId());
                // Shows the success text only when the result is reacted. A result that is not
                // reacted, or any error, shows the failure text. The subscription is added to the
                // disposables, so clearDisposables cancels it.
                addDisposable(likeItRepository.doLike(likeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(
                                it -> {
                                    if (it.isReacted()) {
                                        return R.string.add_to_library_album_success_text;
                                    } else {
                                        return R.string.add_to_library_failure_text;
                                    }
                                })
                        .onErrorReturnItem(R.string.add_to_library_failure_text)
                        .doOnSuccess(VibeToastHelper::show)
                        .subscribe());
                break;

            case REMOVE_FROM_LIBRARY:
                String id = LikeItConverter.toLikeId(LikeItActionType.ALBUM, getHostDataId());
                // toggleForId flips the like state, so success means the result is no longer
                // reacted. Errors show the failure text from the subscriber.
                addDisposable(likeItRepository.toggleForId(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(
                                it -> VibeToastHelper.show(
                                        !it.isReacted()
                                                ? R.string.remove_from_library_success_text
                                                : R.string.remove_from_library_failure_text))
                        .subscribe(
                                it -> { },
                                error -> VibeToastHelper.show(R.string.remove_from_library_failure_text)));
                break;

            case PLAY_NEXT:
                // Fetches the album's tracks once the host album is available and inserts them
                // after the current track. Errors are ignored, so a failed fetch adds nothing and
                // shows no message. This subscription is not added to the disposables.
                getHostData()
                        .map(this::createPlayNextOption)
                        .flatMap(this::fetchPlayNextTracks)
                        .doOnSuccess(this::addPlayNextToPlaylist) // 응답 후 Playlist를 갱신합니다.
                        .subscribe(tracks -> { }, error -> { });
                break;

            case PLAY_LAST:
                // Same as PLAY_NEXT, but the tracks are appended at the end of the playlist.
                getHostData()
                        .map(this::createPlayLastOption)
                        .flatMap(this::fetchPlayLastTracks)
                        .doOnSuccess(this::addPlayLastToPlaylist) // 응답 후 Playlist를 갱신합니다.
                        .subscribe(tracks -> { }, error -> { });
                break;

            default:
                break;
        }
    }

    @NonNull
    private TrackRequestOption createPlayNextOption(Album album) throws Exception {
        // The album argument is unused, and the id comes from the content URI. Mapping from
        // getHostData only delays the request until the host album is available.
        return TrackRequestOptionProvider.fromAlbum(contentUri.getContentId()).build();
    }

    @NonNull
    private SingleSource<List<Track>> fetchPlayNextTracks(TrackRequestOption option) throws Exception {
        // Downloaded content reads its tracks from the download repository; see
        // getTrackRepository.
        return getTrackRepository().getTracks(option);
    }

    /**
     * 트랙 목록을 재생목록의 현재 곡 다음에 추가합니다.
     */
    private void addPlayNextToPlaylist(List<Track> tracks) throws Exception {
        // Passes the host playlist source, set through setHostDataPlaylistSource, along with the
        // tracks.
        PlaylistChain.from(tracks)
                .source(getHostDataPlaylistSource())
                .below()
                .add();
    }

    private TrackRequestOption createPlayLastOption(Album album) throws Exception {
        // Builds the same request as createPlayNextOption. Only the insertion point differs.
        return TrackRequestOptionProvider.fromAlbum(contentUri.getContentId()).build();
    }

    private SingleSource<List<Track>> fetchPlayLastTracks(TrackRequestOption option) throws Exception {
        return getTrackRepository().getTracks(option);
    }

    /**
     * 트랙 목록을 재생목록의 마지막에 추가합니다.
     */
    private void addPlayLastToPlaylist(List<Track> tracks) throws Exception {
        PlaylistChain.from(tracks)
                .source(getHostDataPlaylistSource())
                .tail()
                .add();
    }

    private TrackRepository getTrackRepository() {
        return contentUri.isDownloaded() ? downloadTrackRepository : defaultTrackRepository;
    }

    @Override
    protected Single<Album> createDataRequestSingle(String hostDataId) {
        // Source of the base class's replayed album request. albumRepository must already exist,
        // created by onPrepareActionSheet.
        return albumRepository.getAlbum(hostDataId);
    }

    private void handleSheetEvent(final CommonActionSheetEventType eventType) {
        // Without a listener none of these actions run, the delete confirmation dialog included.
        if (listener == null) {
            return;
        }

        switch (eventType) {
            case NAV_TO_ALBUM:
                listener.onClickAlbumInfo(contentUri);
                break;

            case DOWNLOAD_ALBUM:
                // Waits for the host album, because the listener receives both the URI and the
                // album.
                addDisposable(
                        getHostData()
                                .subscribe(this::downloadAlbum));
                break;

            case DELETE_DOWNLOADED_ALBUM:
                // Deletion runs only after the user confirms the yes/no dialog, which the listener
                // shows.
                UserAction action = UserActionFactory.createDefaultYesOrNoDialog(
                        R.string.confirm_mgs_delete_downloaded_album,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String requestCode) {
                                // Deletes by the host id. Errors are ignored, so a failed delete
                                // posts no event.
                                DownloadManager.INSTANCE
                                        .deleteBySourceId(AlbumActionSheetModel.this.getHostDataId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doAfterSuccess(this::postDeleteEvent)
                                        .subscribe(result -> { }, error -> { });
                            }

                            private void postDeleteEvent(final Boolean deleted) throws Exception {
                                // Posted after any successful result, false included, as a DELETE
                                // change of the DOWNLOAD_ALBUM library type for this content id.
                                RxBus.post(LibraryDataChangedEvent.builder(LibraryType.DOWNLOAD_ALBUM)
                                        .setId(contentUri.getContentId())
                                        .setAction(LibraryDataChangedEvent.Action.DELETE)
                                        .create());
                            }
                        }
                ).build();

                listener.onUserActionNeeded(action);
                break;

            case ALBUM_INFO:
                addDisposable(
                        getHostData()
                                .subscribe(this::showAlbumInfo));
                break;

            case SHARE:
                addDisposable(
                        getHostData()
                                .flatMap(AlbumActionSheetModel::createShareMessageSource)
                                .subscribe(listener::onClickShare));
                break;

            default:
                break;
        }
    }

    private void downloadAlbum(final Album album) throws Exception {
        listener.onClickDownloadAlbum(contentUri, album);
    }

    private void showAlbumInfo(final Album album) throws Exception {
        listener.onClickShowAlbumInfo(contentUri, album);
    }

    private static SingleSource<ShareMessage> createShareMessageSource(final Album album) throws Exception {
        // The share URL is looked up with the "album" type and the album id, and the message title
        // is the album title.
        return ShareUrlRepository.getShareUrl("album", album.getAlbumId())
                .map(
                        shareUrl ->
                                ShareMessage.builder()
                                        .setTitle(album.getAlbumTitle())
                                        .setUrl(shareUrl)
                                        .build());
    }

    public void setAceEvent(CommonActionSheetEventType eventType) {
        // Only these six types are logged. DOWNLOAD_ALBUM, DELETE_DOWNLOADED_ALBUM, SHARE and any
        // other type fall through without an event.
        switch (eventType) {
            case ADD_TO_LIBRARY:
                AceUtils.event(R.string.screen_album_action_sheet, R.string.category_add_library, R.string.action_tap);
                break;
            case REMOVE_FROM_LIBRARY:
                AceUtils.event(R.string.screen_album_action_sheet, R.string.category_remove_library, R.string.action_tap);
                break;
            case PLAY_NEXT:
                AceUtils.event(R.string.screen_album_action_sheet, R.string.category_play_next, R.string.action_tap);
                break;
            case PLAY_LAST:
                AceUtils.event(R.string.screen_album_action_sheet, R.string.category_play_last, R.string.action_tap);
                break;
            case ALBUM_INFO:
                AceUtils.event(R.string.screen_album_action_sheet, R.string.category_album_info, R.string.action_tap);
                break;
            case NAV_TO_ALBUM:
                AceUtils.event(R.string.screen_album_action_sheet, R.string.category_header, R.string.action_tap);
                break;
        }
    }

}
