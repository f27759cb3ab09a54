/*
 * Builds and drives the action sheet for a single track. The constructor stores the TrackItem and
 * its host id and marks LOCAL_MEDIA tracks. onPrepareActionSheet must run before items are built
 * or events arrive, because the like and track repositories are read without null checks.
 * createActionSheetItemList joins one Flowable per option, each emitting nothing, one item, or two
 * for BGM/MELODY, depending on login, network, build flavor and track state. It collects them into
 * a list in a fixed order. onItemEvent logs analytics, then toggles reactions, edits the playlist
 * directly, or hands off to the callback through handleActionEvent, and registers subscriptions
 * with addDisposable.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.download.DownloadTrackRepositoryImpl;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.LocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.remote.ShareUrlRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem;
import com.naver.vibe.ui.actionsheet.item.LineShareItemFactory;
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem;
import com.naver.vibe.ui.actionsheet.item.SwitchActionItem;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.share.ShareMessage;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class TrackActionSheetModel extends ActionSheetItemListModel<TrackItem> {
    /**
     * Created in onPrepareActionSheet and read by the like, dislike and dislike-filter flows and
     * by the reaction toggles in onItemEvent.
     */
    private LikeItRepository likeItRepository;
    /**
     * Set in onPrepareActionSheet and used only by createDataRequestSingle when the track is not
     * in the download store.
     */
    private TrackRepository trackRepository;
    /**
     * May be null. handleActionEvent then returns at once, so album, lyrics, share, download and
     * download-delete actions do nothing, while reactions and playlist edits still work.
     */
    private TrackItemActionSheetCallback callback;

    public TrackActionSheetModel(Track track) {
        this(track, null);
    }

    /**
     * Converts the repository Track to a TrackItem before delegating, the same conversion
     * createDataRequestSingle uses on its remote path.
     */
    public TrackActionSheetModel(Track track, TrackItemActionSheetCallback callback) {
        this(ContentItemConverter.convert(track), callback);
    }

    public TrackActionSheetModel(TrackItem track) {
        this(track, null);
    }

    public TrackActionSheetModel(TrackItem track, TrackItemActionSheetCallback callback) {
        // The track's content item id becomes the host data id behind every like, download, share
        // and library-event lookup below.
        super(track, track.getContentItemId());
        setListener(callback);
        // isLocalTrack is inherited, and set here it switches createActionSheetItemList to the
        // reduced menu and makes header taps do nothing.
        isLocalTrack = track.getContentType() == ContentType.LOCAL_MEDIA;
    }

    @Override
    public void onPrepareActionSheet() {
        // Both repositories must exist before any item flow or event handler runs.
        likeItRepository = LikeItRepositoryFactory.createCachedDefault();
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    @Override
    public Single<List<ActionSheetItem>> createActionSheetItemList() {
        // Local media get only the header and play next/last, with none of the like, download,
        // lyrics or share entries.
        if (isLocalTrack) {
            // concatArrayEager subscribes to every source at once but emits in argument order, so
            // the menu order stays fixed even though the io-scheduled queries finish at different
            // times.
            return Flowable.concatArrayEager(getHostItemInfoActionItemFlowable(),
                    ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_NEXT, isAllowAdditionalTrack),
                    ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_LAST, isAllowAdditionalTrack))
                    .toList().doOnSuccess(this::appendBottomMargin);
        }

        // Example: offline and logged out, the like, dislike, add, lyrics, share, melody and
        // download sources are all empty, and getIfNotDisliked passes play next/last through
        // unfiltered, leaving the header plus those two entries.
        return Flowable.concatArrayEager(getHostItemInfoActionItemFlowable(),
                getMelodySettingActionItemFlowable(),
                getLineShareItemFlowable(),
                getLikeActionItemFlowable(),
                getDisLikeActionItemFlowable(),
                getDownloadActionItemFlowable(),
                getAddToMyListActionItem(),
                getIfNotDisliked(ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_NEXT, isAllowAdditionalTrack())),
                getIfNotDisliked(ActionSheetItemFactory.createActionSheetItem(CommonActionSheetEventType.PLAY_LAST, isAllowAdditionalTrack())),
                getLyricsItem(),
                getShareItemFlowable())
                .toList().doOnSuccess(this::appendBottomMargin);
    }

    /**
     * Has no error fallback, so a failed getHostData fails the combined list.
     */
    protected Flowable<ActionSheetItem> getHostItemInfoActionItemFlowable() {
        return getHostData()
                .map(item -> {
                    HostItemInfoActionItem infoActionItem = HostItemInfoActionItem.create();
                    infoActionItem.set(item);
                    return infoActionItem;
                })
                .cast(ActionSheetItem.class)
                .toFlowable();
    }

    /**
     * Like and dislike share one record id built from the TRACK type and host id, and the reaction
     * keys "like" and "toobad" tell them apart.
     */
    private String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.TRACK, getHostDataId());
    }

    protected Flowable<ActionSheetItem> getLikeActionItemFlowable() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        // Reads the reaction record on the io scheduler and emits one switch item whose initial
        // state is the current like flag. An error is passed on into the combined list.
        return likeItRepository.queryForId(getLikeId())
                .map(likeIt -> {
                    Boolean isLiked = likeIt.isReacted("like");
                    return (ActionSheetItem) SwitchActionItem.create(CommonActionSheetEventType.LIKE, CommonActionSheetEventType.CANCEL_LIKE)
                            .setState(isLiked);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapPublisher(Flowable::just);
    }


    protected Flowable<ActionSheetItem> getDisLikeActionItemFlowable() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        // Returns early when the dislike feature is off, so no dislike switch appears for any
        // track.
        if (!com.naver.vibe.ui.UiFeatures.isSupportedDislike()) {
            return Flowable.empty();
        }
        // blockingGet waits on the calling thread for the track so LocalTrack instances are
        // excluded before any reaction query is made.
        final TrackItem data = getHostData().blockingGet();
        if (data instanceof LocalTrack) {
            return Flowable.empty();
        }

        return likeItRepository.queryForId(getLikeId())
                .map(likeIt -> {
                    Boolean isDisliked = likeIt.isReacted("toobad");
                    return (ActionSheetItem) SwitchActionItem.create(CommonActionSheetEventType.DISLIKE, CommonActionSheetEventType.CANCEL_DISLIKE)
                            .setState(isDisliked);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapPublisher(Flowable::just);
    }

    // Hides the given item when the track is disliked or the state can't be read.
    protected Flowable<ActionSheetItem> getIfNotDisliked(Flowable<ActionSheetItem> actionSheetItem) {
        // With dislike unsupported or the user logged out, the wrapped item is returned unchanged.
        if (!com.naver.vibe.ui.UiFeatures.isSupportedDislike() || isNotLoggedIn) {
            return actionSheetItem;
        }

        // The wrapped Flowable is subscribed only after the reaction query resolves, and
        // flatMapPublisher swaps in Flowable.empty() when the value is true.
        return likeItRepository.queryForId(getLikeId())
                .map(likeIt -> likeIt.isReacted("toobad"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(true)
                .flatMapPublisher(isDisliked -> isDisliked ? Flowable.empty() : actionSheetItem);
    }


    protected Flowable<ActionSheetItem> getDownloadActionItemFlowable() {
        // Gated on login and isDownloadable but not on network, since the lookup is in the local
        // download store.
        if (isNotLoggedIn) {
            return Flowable.empty();
        }

        final TrackItem data = getHostData().blockingGet();
        if (!data.isDownloadable()) {
            return Flowable.empty();
        }

        // Emits only the delete entry, and only for tracks already downloaded. An empty or failed
        // lookup becomes false through defaultIfEmpty and onErrorResumeNext, which hides the item.
        return DownloadManager.getLocalRepository().isDownloadedTrack(getHostDataId())
                .defaultIfEmpty(false)
                .toFlowable()
                .onErrorResumeNext(Flowable.just(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(isDownloaded -> {
                    if (isDownloaded) {
                        return Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.DELETE_DOWNLOADED_TRACK));
                    } else {
                        return Flowable.empty();
                    }
                });
    }


    protected Flowable<ActionSheetItem> getMelodySettingActionItemFlowable() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }
        // Only TW builds get BGM and MELODY entries, making this the one source that can add two
        // items.
        if (!BuildConfig.TW_BUILD) {
            return Flowable.empty();
        }

        // Blocks for the track so each item can carry the whole TrackItem as its event value.
        TrackItem item = getHostData().blockingGet();
        return Flowable.just(
                new SimpleActionItem(CommonActionSheetEventType.BGM),
                new SimpleActionItem(CommonActionSheetEventType.MELODY))
                .doOnNext(simpleActionItem -> simpleActionItem.setEventValue(item))
                .cast(ActionSheetItem.class);
    }


    protected Flowable<ActionSheetItem> getAddToMyListActionItem() {
        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        SimpleActionItem item = SimpleActionItem.create(CommonActionSheetEventType.ADD_TRACKS_TO_MY_LIST);
        // Unlike BGM/MELODY, the event value here is just the track id.
        item.setEventValue(getHostDataId());
        return Flowable.just(item);
    }


    protected Flowable<ActionSheetItem> getLyricsItem() {
        // Lyrics need network but not login.
        if (isNetworkOffline) {
            return Flowable.empty();
        }

        // filter turns the Single into a Maybe that completes empty when the track has no lyric,
        // so no item is emitted.
        return getHostData()
                .filter(item -> item.getTrack().hasLyric())
                .flatMapPublisher(item -> Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.LYRICS)));
    }


    protected Flowable<ActionSheetItem> getLineShareItemFlowable() {
        // TW builds place the LINE share entry near the top of the sheet, and getShareItemFlowable
        // returns empty for TW, so only one share path appears.
        if (!BuildConfig.TW_BUILD) {
            return Flowable.empty();
        }

        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        return getHostData()
                .flatMapPublisher(LineShareItemFactory.Companion::createActionSheetItem);
    }


    protected Flowable<ActionSheetItem> getShareItemFlowable() {
        // The bottom share slot is for non-TW builds, where JP uses the LINE factory and every
        // other flavor gets a plain SHARE item.
        if (BuildConfig.TW_BUILD) {
            return Flowable.empty();
        }

        if (isNetworkOffline || isNotLoggedIn) {
            return Flowable.empty();
        }

        if (BuildConfig.JP_BUILD) {
            return getHostData()
                    .flatMapPublisher(LineShareItemFactory.Companion::createActionSheetItem);
        }

        return getHostData()
                .flatMapPublisher(item -> Flowable.just(SimpleActionItem.create(CommonActionSheetEventType.SHARE)));
    }


    @Override
    public void onItemEvent(ActionSheetEvent event) {
        // Events whose type is not a CommonActionSheetEventType are dropped before analytics.
        if (!(event.getType() instanceof CommonActionSheetEventType)) {
            return;
        }

        CommonActionSheetEventType eventType = (CommonActionSheetEventType) event.getType();
        // Logging comes before dispatch, so a tap is recorded even when the callback is null or
        // the track is local.
        setAceEvent(eventType);
        switch (eventType) {
            case LIKE:
            case CANCEL_LIKE:
                // The same toggle call serves both LIKE and CANCEL_LIKE, and its result and any
                // error are discarded.
                addDisposable(likeItRepository.toggleForId("like", getLikeId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> { }, throwable -> { }));
                break;

            case DISLIKE:
            case CANCEL_DISLIKE:
                // Works like the like toggle but on the "toobad" reaction key.
                addDisposable(likeItRepository.toggleForId("toobad", getLikeId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> { }, throwable -> { }));
                break;

            case PLAY_NEXT:
                // Playlist insertions use the host data directly without the callback, so they
                // work with no listener set.
                addDisposable(getHostData().subscribe(this::addBelowInPlaylist));
                return;

            case PLAY_LAST:
                addDisposable(getHostData().subscribe(this::addToPlaylistTail));
                return;

            case DOWNLOAD_TRACK:
            case SHARE:
            case LYRICS:
            case DELETE_DOWNLOADED_TRACK:
                handleActionEvent(eventType);
                break;

            case NAV_TO_ALBUM:
                // Header taps on local tracks are ignored.
                if (!isLocalTrack) {
                    handleActionEvent(eventType);
                }
                break;

            // ADD_TRACKS_TO_MY_LIST, BGM, MELODY and SHARE_TO_LINE reach this branch and are only
            // logged.
            default:
                break;
        }
    }

    private void addBelowInPlaylist(TrackItem uiItem) throws Exception {
        // Passes the host data's playlist source so the added track keeps its origin, with below()
        // setting where the chain inserts it.
        PlaylistChain.from(uiItem)
                .source(getHostDataPlaylistSource())
                .below().add();
    }

    private void addToPlaylistTail(TrackItem uiItem) throws Exception {
        // Same chain as addBelowInPlaylist, but tail() selects the insertion point.
        PlaylistChain.from(uiItem)
                .source(getHostDataPlaylistSource())
                .tail().add();
    }

    // Downloaded tracks are read from the local download store, others from the track repository.
    @Override
    protected Single<TrackItem> createDataRequestSingle(String hostDataId) {
        // An empty download lookup becomes false through defaultIfEmpty and toSingle(false), which
        // sends the request to the remote repository.
        return DownloadManager.getLocalRepository().isDownloadedTrack(getHostDataId())
                .defaultIfEmpty(false)
                .toSingle(false)
                .flatMap(isDownloaded -> {
                    if (isDownloaded) {
                        TrackRequestOption option = TrackRequestOption.builder()
                                .setRequestId(getHostDataId())
                                .build();
                        // Takes the first stored match. An empty result leaves the Maybe empty,
                        // and toSingle() then fails with NoSuchElementException.
                        return new DownloadTrackRepositoryImpl().getTrackItems(option)
                                .filter(tracks -> !tracks.isEmpty())
                                .map(tracks -> tracks.get(0))
                                .toSingle();
                    } else {
                        // The remote path converts the repository Track into a TrackItem, the form
                        // every item flow reads.
                        return trackRepository.getTrack(getHostDataId())
                                .map(ContentItemConverter::convert);
                    }
                });
    }

    private void handleActionEvent(CommonActionSheetEventType type) {
        // Every callback-driven action passes through here, so a null callback silences them all
        // together.
        if (callback == null) {
            return;
        }

        switch (type) {
            case DOWNLOAD_TRACK:
                addDisposable(getHostData().subscribe(callback::onClickDownloadTrack));
                break;
            case DELETE_DOWNLOADED_TRACK:
                // Deletion is confirmed first through a yes/no dialog, and the delete itself runs
                // only from onPositive.
                UserAction userAction = UserActionFactory
                        .createDefaultYesOrNoDialog(R.string.confirm_msg_delete_downloaded_track, new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String extra) {
                                // filter(success -> success) ends the chain on false, so library
                                // events and the snack bar follow only a successful delete, in the
                                // order the doAfterSuccess calls are chained.
                                addDisposable(DownloadManager.INSTANCE.deleteByTrackId(getHostDataId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .filter(success -> success)
                                        .doAfterSuccess(this::notifyLibraryChanged)
                                        .doAfterSuccess(this::showDeletedSnackBar)
                                        .subscribe());
                            }

                            private void notifyLibraryChanged(boolean success) throws Exception {
                                // Posts one DELETE event for each download library type (tracks,
                                // albums, playlists), all carrying this track's id.
                                addDisposable(Observable.fromIterable(Arrays.asList(
                                        LibraryType.DOWNLOAD_TRACK, LibraryType.DOWNLOAD_ALBUM, LibraryType.DOWNLOAD_PLAYLIST))
                                        .map(type -> createLibraryChangeEvent(type))
                                        .forEach(RxBus::post));
                            }

                            private LibraryDataChangedEvent createLibraryChangeEvent(LibraryType libraryType) throws Exception {
                                return LibraryDataChangedEvent
                                        .builder(libraryType)
                                        .setAction(LibraryDataChangedEvent.Action.DELETE)
                                        .setId(getHostDataId())
                                        .create();
                            }

                            // success is always true here because the preceding filter passes only
                            // true values.
                            private void showDeletedSnackBar(boolean success) throws Exception {
                                String message = AppResources.getString(R.string.msg_deleted_download_track);
                                // Reads the callback field when the delete finishes, so a listener
                                // changed through setListener in the meantime receives the snack
                                // bar.
                                callback.onUserActionNeeded(UserActionFactory
                                        .createDefaultSnackBar(message)
                                        .build());
                            }
                        })
                        .build();
                callback.onUserActionNeeded(userAction);
                break;
            case NAV_TO_ALBUM:
                addDisposable(getHostData().subscribe(callback::onClickAlbumInfo));
                break;
            case LYRICS:
                addDisposable(getHostData().subscribe(callback::onClickLyrics));
                break;
            case SHARE:
                // Requests a share URL for the "track" kind with the content item id, then builds
                // a message titled with the track name for the callback.
                addDisposable(getHostData()
                        .flatMap(item -> getShareUrlSource(item).map(shareUrl -> ShareMessage.builder()
                                .setTitle(item.getTitle())
                                .setUrl(shareUrl).build()))
                        .subscribe(callback::onClickShare));
        }
    }

    private static Single<String> getShareUrlSource(TrackItem item) throws Exception {
        return ShareUrlRepository
                .getShareUrl("track", item.getContentItemId());
    }

    protected void setAceEvent(CommonActionSheetEventType type) {
        // DISLIKE, CANCEL_DISLIKE and DELETE_DOWNLOADED_TRACK have no case here, so they are not
        // logged.
        switch (type) {
            case LIKE:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_like, R.string.action_tap);
                break;
            case CANCEL_LIKE:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_unlike, R.string.action_tap);
                break;
            case DOWNLOAD_TRACK:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_save, R.string.action_tap);
                break;
            case LYRICS:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_lyrics, R.string.action_tap);
                break;
            case SHARE:
            // Generic and LINE sharing are logged under the same share category.
            case SHARE_TO_LINE:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_share, R.string.action_tap);
                break;
            case ADD_TRACKS_TO_MY_LIST:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_add_playlist, R.string.action_tap);
                break;
            case BGM:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_share_bgm, R.string.action_tap);
                break;
            case MELODY:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_share_melody, R.string.action_tap);
                break;
            case NAV_TO_ALBUM:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_header, R.string.action_tap);
                break;
            case PLAY_NEXT:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_play_next, R.string.action_tap);
                break;
            case PLAY_LAST:
                AceUtils.event(R.string.screen_track_action_sheet, R.string.category_play_last, R.string.action_tap);
                break;
        }
    }

    @Override
    public TrackItemActionSheetCallback getListener() {
        // Returns the same field the constructor and setListener write.
        return callback;
    }


    public void setListener(TrackItemActionSheetCallback callback) {
        // Can replace or clear the callback after construction, and handleActionEvent reads the
        // field at tap time, so later taps use the new value.
        this.callback = callback;
    }

}
