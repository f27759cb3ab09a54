/*
 * Backs the playlist end screen. init must store the content URI before start, since nearly every
 * method reads it. start links the toolbar's library item to the library state processor and loads
 * the playlist from the download repository or the remote one, depending on the URI's downloaded
 * flag. It then fills the header, toolbar and button state and hands the converted TrackItems to
 * listModel. As the processor's TrackItemSyncChecker, it compares locally downloaded items with
 * the remote mobile-downloadable tracks. The delete methods post a LibraryDataChangedEvent on
 * RxBus.
 */
package com.naver.vibe.ui.end.playlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Joiner;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.download.DownloadPlaylistRepositoryImpl;
import com.naver.vibe.repository.model.DownloadTrackSyncStateStatistics;
import com.naver.vibe.repository.model.LocalPlaylist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.ui.databinding.ImageBindingOption;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.end.TrackItemSyncChecker;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class PlaylistEndPageViewModel extends AndroidViewModel implements TrackItemSyncChecker {
    private PlaylistContentUri mContentUri;
    private Playlist mPlaylist;

    public final EndInfoItemViewModel endMainInfoViewModel = new EndInfoItemViewModel();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private PlaylistRepository mPlaylistRepository = PlaylistRepositoryProvider.getDefaultRepository();
    private DownloadPlaylistRepositoryImpl mLocalPlaylistRepository = new DownloadPlaylistRepositoryImpl();
    /**
     * Passes this view model as the sync checker, so the processor can call
     * getDownloadTrackSyncStateStatistics.
     */
    public final PlaylistEndLibraryStateProcessor endLibraryStateProcessor = new PlaylistEndLibraryStateProcessor(this);
    public final PlaylistEndListViewModel listModel = new PlaylistEndListViewModel();
    public final PlayShuffleBtnViewModel playShuffleBtnViewModel = new PlayShuffleBtnViewModel();
    public final CommonToolbarViewModel toolbarViewModel = new CommonToolbarViewModel();

    public PlaylistEndPageViewModel(@NonNull Application application) {
        super(application);
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.right(CommonToolbarEventType.LIBRARY, CommonToolbarEventType.SELECTION_MODE, CommonToolbarEventType.MORE);
        // Only changes whose isSessionChanged is true pass the filter, and each one runs start
        // again to reload the page.
        mDisposables.add(LoginManager.getInstance().getLoginUserChangedObservable()
                .map(LoginStateChangedType::isSessionChanged)
                .filter(RxUtils.filterTrue())
                .subscribe(loginStateChange -> start()));
    }

    /**
     * Null until start's playlist request succeeds.
     */
    public Playlist getPlaylist() {
        return mPlaylist;
    }

    /**
     * Downloaded URIs read from DownloadPlaylistRepositoryImpl and all others from the default
     * remote repository; the wildcard type lets both Singles be returned.
     */
    private Single<? extends Playlist> getPlaylist(String playlistId) {
        if (mContentUri.isDownloaded()) {
            return mLocalPlaylistRepository.getPlaylist(playlistId);
        } else {
            return mPlaylistRepository.getPlaylist(playlistId);
        }
    }

    public void init(PlaylistContentUri contentUri) {
        mContentUri = contentUri;
    }

    public void start() {
        // Once the toolbar yields its library item, the processor gets that item and the URI so it
        // can update the button.
        mDisposables.add(
                toolbarViewModel.get(AddToLibraryItemViewModel.class)
                        .subscribe(addToLibraryItemViewModel -> {
                            endLibraryStateProcessor.setLibraryStateListener(addToLibraryItemViewModel, mContentUri);
                        }));

        // subscribeOn puts the subscription on the io scheduler; the doOnSuccess steps run on
        // whatever thread the repository's Single emits on. Header info and download info are set
        // before the tracks are converted.
        mDisposables.add(
                getPlaylist(mContentUri.getContentId())
                        .doOnSuccess(playlist -> {
                            setPlaylistInfo(playlist);
                            loadPlaylistDownloadInfo();
                        })
                        .flatMap(playlist -> {
                            // A LocalPlaylist already holds TrackItems; a remote Playlist's Tracks
                            // are each converted through ContentItemConverter.
                            if (playlist instanceof LocalPlaylist) {
                                return Single.just(((LocalPlaylist) playlist).getTrackItems());
                            } else {
                                return Observable.fromIterable(playlist.getTracks())
                                        .map(ContentItemConverter::convert)
                                        .toList();
                            }
                        })
                        .doOnSuccess(trackItems -> {
                            listModel.setPlaylistInfo(mContentUri, trackItems);
                            listModel.startLoadList();
                            errorHandlingViewModel.hideErrorView();
                        })
                        .doOnSuccess(trackItems -> {
                            // Selection mode is switched on only after the tracks are loaded, and
                            // only when the toolbar is not hidden.
                            toolbarViewModel.setActivated(!mContentUri.isToolbarHide(),
                                    CommonToolbarEventType.SELECTION_MODE);
                        })
                        .doOnError(e -> {
                            // Any failure, from the repository or from conversion, shows the load
                            // error view; the empty error consumer below keeps it from the global
                            // handler.
                            errorHandlingViewModel.showDataLoadError();
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(trackItems -> {}, e -> {}));
    }

    private void setPlaylistInfo(Playlist playlist) {
        mPlaylist = playlist;
        // The type from the URI overrides whatever type the loaded playlist carried.
        mPlaylist.setPlaylistType(mContentUri.getPlaylistType());

        // With a hidden toolbar, the title and buttons are left untouched.
        if (!mContentUri.isToolbarHide()) {
            toolbarViewModel.setTitle(playlist.getTitle());
            toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK,
                    CommonToolbarEventType.MORE, CommonToolbarEventType.LIBRARY);
        }

        String readMoreString = "";
        // Type 2 playlists and a null description get an empty description. Other descriptions are
        // cut to their first 200 characters: 350 characters become 200, and 150 stay whole.
        if (playlist.getDesc() != null && mContentUri.getPlaylistType() != 2) {
            readMoreString = playlist.getDesc().substring(0, Math.min(200, playlist.getDesc().length()));
        }

        endMainInfoViewModel.setTitle(playlist.getTitle());
        endMainInfoViewModel.setSubtitle(playlist.getSubTitle());
        endMainInfoViewModel.setContentsInfo(playlist.getSub2Title());
        endMainInfoViewModel.setDescription(StringUtils.toNonBreaking(readMoreString));
        endMainInfoViewModel.setReadMoreText(getApplication().getString(R.string.end_desc_read_more));
        endMainInfoViewModel.setImageBindingOption(ImageBindingOption.builder()
                .setRequestOptions(GlideOptionProvider.forMyPlaylist())
                .setErrorThemeAttrResId(GlideOptionProvider.forMyPlaylistErrorAttrId())
                .setImageUrls(playlist.getImageUrls())
                .build());
        playShuffleBtnViewModel.setVisible(true);
    }

    public void playTracks(boolean isShuffleMode) {
        // Plays listModel's tracks, the list that start hands over; before that load finishes it
        // is the list model's initial empty list.
        PlaylistChain.from(listModel.getTracks())
                .source(PlaylistSourceUtils.playlist(mPlaylist))
                .shuffle(isShuffleMode)
                .play();

        // The logged screen is screen_playlist_end unless the URI's type is a mix tape type, in
        // which case it stays screen_mix_tape. The category tells shuffle play from play all.
        int ndsScreenCode = R.string.screen_mix_tape;
        if(isShuffleMode) {
            ndsScreenCode = !Playlist.isMixTapeType(mContentUri.getPlaylistType()) ? R.string.screen_playlist_end : ndsScreenCode;
            AceUtils.event(ndsScreenCode, R.string.category_shuffle_play, R.string.action_tap);
        } else {
            ndsScreenCode = !Playlist.isMixTapeType(mContentUri.getPlaylistType()) ? R.string.screen_playlist_end : ndsScreenCode;
            AceUtils.event(ndsScreenCode, R.string.category_track_play_all, R.string.action_tap);
        }
    }

    public PlaylistEndListViewModel getListModel() {
        return listModel;
    }

    /**
     * defaultIfEmpty(false) turns an empty deletion result into a value, so the change event is
     * posted on the main thread whether or not anything was deleted; an error skips the event.
     */
    public void deleteDownload() {
        mDisposables.add(
                DownloadManager.INSTANCE
                        .deleteBySourceId(mContentUri.getContentId())
                        .defaultIfEmpty(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterSuccess(aBoolean -> {
                            doBehaviorByDeleteDownload();
                        }).subscribe(aBoolean -> {}, e -> {}));
    }

    /**
     * Downloads are deleted first, then the playlist is removed from the library, and the
     * completed removal is mapped to true. A failure in either step ends the chain before the
     * event is posted.
     */
    public void deleteLibrary() {
        mDisposables.add(
                DownloadManager.INSTANCE
                        .deleteBySourceId(mContentUri.getContentId())
                        .defaultIfEmpty(false)
                        .flatMapSingle(aBoolean -> LibraryRepository
                                .removePlaylistFromLibrary(mContentUri.getContentId()).toSingleDefault(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterSuccess(aBoolean -> doBehaviorByDeleteDownload())
                        .subscribe(aBoolean -> {}, e -> {}));
    }

    private void doBehaviorByDeleteDownload() {
        // The event names the download playlist library for downloaded URIs and the playlist
        // library otherwise, together with the content id.
        LibraryType libraryType = mContentUri.isDownloaded() ? LibraryType.DOWNLOAD_PLAYLIST : LibraryType.PLAYLIST;
        RxBus.post(LibraryDataChangedEvent.create(libraryType, mContentUri.getContentId()));
    }

    public void loadPlaylistDownloadInfo() {
        // Type 0 playlists get their download and library state through the processor; every other
        // type shows CREATE_PLAYLIST on the library button.
        boolean isOtherPlaylist = mContentUri.getPlaylistType() == 0;
        if (isOtherPlaylist) {
            endLibraryStateProcessor.loadDownloadInfo();
        } else {
            mDisposables.add(
                    toolbarViewModel.get(AddToLibraryItemViewModel.class)
                            .subscribe(addToLibraryItemViewModel -> {
                                addToLibraryItemViewModel.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.CREATE_PLAYLIST);
                            })
            );
        }
    }

    /**
     * Always reads the remote repository, even for downloaded URIs, and joins the track ids with
     * commas. Nulls are skipped, so ids a, null and b give "a,b". A null track list makes
     * fromCallable complete empty, which gives "".
     */
    public Single<String> getTrackIdsToCreatePlaylist() {
        String id = mContentUri.getContentId();
        return mPlaylistRepository.getPlaylist(id)
                .cast(Playlist.class)
                .flatMapMaybe(playlist -> Maybe.fromCallable(playlist::getTracks))
                .flatMapPublisher(Flowable::fromIterable)
                .map(Track::getTrackId)
                .toList()
                .map(trackIdList -> Joiner.on(",")
                        .skipNulls()
                        .join(trackIdList));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears this view model's subscriptions and those of the list model and the library
        // processor, which each hold their own.
        mDisposables.clear();
        listModel.clearDisposables();
        endLibraryStateProcessor.clearDisposables();
    }

    @Override
    public Maybe<DownloadTrackSyncStateStatistics> getDownloadTrackSyncStateStatistics() {
        // If mContentUri is null, fromCallable completes without a value and no statistics are
        // produced; otherwise the field is read on the main thread.
        return Maybe.fromCallable(() -> mContentUri)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(contentUri -> {
                    if (contentUri.isDownloaded()) {
                        return getLocalDownloadTrackSyncStateStatisticsMaybe();
                    } else {
                        return getRemoteDownloadTrackSyncStateStatisticsMaybe();
                    }
                });
    }

    private Maybe<DownloadTrackSyncStateStatistics> getLocalDownloadTrackSyncStateStatisticsMaybe() {
        if (NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) { // 네트워크 연결이 있는 경우
            // A failed remote request becomes an empty track list, so the local items are then
            // compared against nothing.
            return mPlaylistRepository.getPlaylist(mContentUri.getContentId())
                    .map(Playlist::getTracks)
                    .onErrorReturnItem(Collections.emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapMaybe(tracks -> {
                        // Statistics exist only when the loaded playlist is a LocalPlaylist;
                        // otherwise the Maybe never emits or completes.
                        if (mPlaylist instanceof LocalPlaylist) {
                            // The remote list keeps only mobile-downloadable tracks, converted to
                            // TrackItems. blockingGet builds it synchronously inside map on the
                            // computation scheduler.
                            return Observable
                                    .fromIterable(((LocalPlaylist) mPlaylist).getTrackItems())
                                    .observeOn(Schedulers.computation())
                                    .toList()
                                    .map(__ -> DownloadTrackSyncStateStatistics.create(__,
                                            Observable.fromIterable(tracks)
                                                    .filter(Track::isMobileDownload)
                                                    .map(ContentItemConverter::convert)
                                                    .toList()
                                                    .blockingGet()))
                                    .flatMapMaybe(Maybe::just);
                        }
                        return Maybe.never();
                    });
        } else {
            // Without a connection, no comparison is made and the Maybe never signals.
            return Maybe.never();
        }
    }

    private Maybe<DownloadTrackSyncStateStatistics> getRemoteDownloadTrackSyncStateStatisticsMaybe() {
        // Reads mPlaylist when called, so start must already have loaded the remote playlist. Its
        // mobile-downloadable tracks are compared with the items of the same playlist in the
        // download repository.
        return Observable
                .fromIterable(mPlaylist.getTracks())
                .observeOn(Schedulers.computation())
                .filter(Track::isMobileDownload)
                .map(ContentItemConverter::convert)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(trackItems ->
                        mLocalPlaylistRepository.getPlaylist(mContentUri.getContentId())
                                .observeOn(Schedulers.computation())
                                .map(localPlaylist -> DownloadTrackSyncStateStatistics.create(localPlaylist.getTrackItems(), trackItems))
                                .flatMapMaybe(Maybe::just));
    }

    public void setAddToLibraryEnable(boolean isEnabled) {
        // Enables or disables the library button once the toolbar yields its
        // AddToLibraryItemViewModel.
        mDisposables.add(toolbarViewModel
                .get(AddToLibraryItemViewModel.class)
                .doOnSuccess(addToLibraryItemViewModel -> {
                    addToLibraryItemViewModel.setEnabledAddBtn(isEnabled);
                })
                .subscribe()
        );
    }
}
