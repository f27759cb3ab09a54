/*
 * Backs an album detail screen. After init stores the content URI, start fetches album metadata
 * into the toolbar, info header and play button models, while the list model loads tracks on its
 * own. The selection-mode toolbar button is turned on only after both the album info and the track
 * list have arrived, in whichever order. Subscriptions go into one CompositeDisposable, which
 * onCleared clears along with those of the list model and the library-state processor.
 */
package com.naver.vibe.ui.end.album;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.R;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.album.AlbumRepositoryProxy;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.ui.databinding.ImageBindingOption;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

public class AlbumEndPageViewModel extends AndroidViewModel {
    private ContentUri mContentUri;
    private AlbumRepositoryProxy mAlbumRepository;
    private Album mAlbum;
    /**
     * Set only when the list model signals that its tracks have loaded, and never reset here, so
     * later reloads leave it true.
     */
    private boolean mIsLoadedTrackItems = false;
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public final AlbumEndListModel listModel;
    public final AlbumEndLibraryStateProcessor endLibraryStateProcessor;
    public final EndInfoItemViewModel endMainInfoViewModel;
    public final ErrorHandlingViewModel errorHandlingViewModel;
    public final CommonToolbarViewModel toolbarViewModel;
    public final PlayShuffleBtnViewModel playShuffleBtnViewModel;

    public AlbumEndPageViewModel(Application application) {
        super(application);
        listModel = new AlbumEndListModel();
        endLibraryStateProcessor = new AlbumEndLibraryStateProcessor(listModel);
        endMainInfoViewModel = new EndInfoItemViewModel();
        playShuffleBtnViewModel = new PlayShuffleBtnViewModel();
        errorHandlingViewModel = new ErrorHandlingViewModel();
        toolbarViewModel = new CommonToolbarViewModel();

        // Only BACK is activated here; MORE and LIBRARY are activated once the album loads, and
        // SELECTION_MODE once both album and tracks are loaded.
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.right(CommonToolbarEventType.LIBRARY, CommonToolbarEventType.SELECTION_MODE, CommonToolbarEventType.MORE);
        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);

        // A session change re-runs start, which builds a new repository proxy, re-binds the
        // add-to-library item and reloads the album and its tracks.
        mDisposables.add(
                LoginManager.getInstance().getLoginUserChangedObservable()
                        .map(LoginStateChangedType::isSessionChanged)
                        .filter(RxUtils.filterTrue())
                        .subscribe(changed-> {
                            start();
                        }));

        // Each track-load signal is handled on the main thread: it marks the tracks as loaded,
        // refreshes download state and retries enabling selection mode.
        mDisposables.add(
                listModel.trackItemLoadCompleteSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(item -> {
                            mIsLoadedTrackItems = true;
                            loadAlbumDownloadInfo();
                            updateSelectionModeToolbarVisibility();
                        })
                        .subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mDisposables.clear();
        listModel.clearDisposables();
        endLibraryStateProcessor.clearDisposables();
    }

    /**
     * Must run before start, deleteDownloadedAlbum, deleteFromLibrary and loadAlbumInfo, all of
     * which read this URI.
     */
    void init(ContentUri contentUri) {
        mContentUri = contentUri;
    }

    void start() {
        loadAlbumInfo();
        loadListData();
    }

    public Album getAlbum() {
        return mAlbum;
    }

    public AlbumEndListModel getListModel() {
        return listModel;
    }

    private void loadAlbumInfo() {
        // A fresh proxy is created for the current URI on every load, including reloads after a
        // session change.
        mAlbumRepository = new AlbumRepositoryProxy(mContentUri);

        mDisposables.add(
                toolbarViewModel
                        .get(AddToLibraryItemViewModel.class)
                        .subscribe(addToLibraryItem ->
                                endLibraryStateProcessor.setLibraryStateListener(addToLibraryItem, mContentUri)));

        // If getContentId returns null, the Maybe completes empty, so neither the success nor the
        // error handlers run and the screen is left unchanged.
        mDisposables.add(
                Maybe.fromCallable(mContentUri::getContentId)
                        .flatMap(contentId -> mAlbumRepository.getAlbum(contentId).toMaybe())
                        .doOnSuccess(album -> {
                            mAlbum = album;
                            toolbarViewModel.setTitle(album.getAlbumTitle());
                            toolbarViewModel.setSubtitle(ArtistItemUtils.concatArtistsNames(album));
                            // Keeps at most 200 characters: a 350-character description keeps
                            // characters 0 to 199, a 50-character one is kept whole, and null
                            // becomes an empty string.
                            String description = album.getDescription() != null ? album.getDescription().substring(0, Math.min(200, album.getDescription().length())) : "";
                            // Musician-league albums get MORE but never LIBRARY activated.
                            if (!album.isMusicianLeague()) {
                                toolbarViewModel.setActivated(true, CommonToolbarEventType.MORE, CommonToolbarEventType.LIBRARY);
                            } else {
                                toolbarViewModel.setActivated(true, CommonToolbarEventType.MORE);
                            }
                            endMainInfoViewModel.setTitle(album.getAlbumTitle());
                            endMainInfoViewModel.setSubtitle(ArtistItemUtils.concatArtistsNames(album));
                            endMainInfoViewModel.setDescription(StringUtils.toNonBreaking(description));
                            endMainInfoViewModel.setContentsInfo(album.getReleaseDate(), album.getAlbumGenres());
                            // The coin badge is shown only for a price above zero.
                            endMainInfoViewModel.setShowCoinBadge(album.getPrice() > 0);
                            endMainInfoViewModel.setReadMoreText(getApplication().getString(R.string.end_desc_read_more));
                            endMainInfoViewModel.setImageBindingOption(
                                    ImageBindingOption.builder()
                                            .setRequestOptions(GlideOptionProvider.forAlbum())
                                            .setErrorThemeAttrResId(GlideOptionProvider.forAlbumErrorAttrId())
                                            .setImageUrls(Collections.singletonList(album.getImageUrl()))
                                            .build());
                            playShuffleBtnViewModel.setVisible(true);
                            endMainInfoViewModel.setDataLoaded(true);
                            // This may activate selection mode if the tracks finished first;
                            // otherwise the track-load handler does it later.
                            updateSelectionModeToolbarVisibility();
                        })
                        .doOnSuccess(album -> {
                            errorHandlingViewModel.hideErrorView();
                        })
                        .doOnError(throwable -> {
                            errorHandlingViewModel.showDataLoadError();
                        })
                        .subscribe(album -> {}, throwable -> {}));
    }

    /**
     * Both load paths call this, and it activates SELECTION_MODE only when both flags are true and
     * the mode is not already active. It never deactivates the button.
     */
    private void updateSelectionModeToolbarVisibility() {
        boolean visible = endMainInfoViewModel.isDataLoaded() && mIsLoadedTrackItems;
        boolean isSelectionActive = toolbarViewModel.isActivated(CommonToolbarEventType.SELECTION_MODE);
        if (visible && !isSelectionActive) {
            toolbarViewModel.setActivated(true, CommonToolbarEventType.SELECTION_MODE);
        }
    }

    private void loadListData() {
        // The URI must be set before startLoadList so that the list loads this album's tracks.
        listModel.setContentUri(mContentUri);
        listModel.startLoadList();
    }

    /**
     * On success, subscribe reloads the download info first, and doAfterSuccess then posts the
     * library event. Errors are ignored.
     */
    void deleteDownloadedAlbum() {
        mDisposables.add(
                DownloadManager.INSTANCE.deleteBySourceId(mContentUri.getContentId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterSuccess(it -> doBehaviorByDeleteDownload())
                        .subscribe(it -> loadAlbumDownloadInfo(), throwable -> {}));
    }

    /**
     * The like toggle runs only after the download deletion emits, so this removes downloads and
     * then flips the library state. The like info is reloaded before the change event is posted.
     */
    void deleteFromLibrary() {
        mDisposables.add(
                DownloadManager.INSTANCE.deleteBySourceId(mContentUri.getContentId())
                        .flatMapSingle(it -> toggleLike())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterSuccess(it -> doBehaviorByDeleteDownload())
                        .subscribe(it -> loadAlbumLikeInfo(), throwable -> {}));
    }

    private void doBehaviorByDeleteDownload() {
        // Posts a DOWNLOAD_ALBUM change carrying this album's id to the bus. Both delete paths use
        // it.
        RxBus.post(LibraryDataChangedEvent.create(LibraryType.DOWNLOAD_ALBUM ,mContentUri.getContentId()));
    }

    void loadAlbumLikeInfo() {
        endLibraryStateProcessor.loadLibraryInfo();
    }

    void loadAlbumDownloadInfo() {
        endLibraryStateProcessor.loadDownloadInfo();
    }

    /**
     * The processor's toggle is returned unsubscribed, so nothing happens until the caller
     * subscribes.
     */
    public Single<LikeIt> toggleLike() {
        return endLibraryStateProcessor.toggleLike();
    }

    public void playTracks(boolean shuffle) {
        // Plays whatever track items the list model holds at this point. mAlbum stays null until
        // loadAlbumInfo succeeds.
        PlaylistChain.from(listModel.getTrackItems())
                .source(PlaylistSourceUtils.album(mAlbum))
                .shuffle(shuffle)
                .play();

        // Shuffle and play-all taps are logged under different analytics categories of the same
        // screen.
        if (shuffle) {
            AceUtils.event(R.string.screen_album_end, R.string.category_shuffle_play, R.string.action_tap);
        } else {
            AceUtils.event(R.string.screen_album_end, R.string.category_track_play_all, R.string.action_tap);
        }
    }

    void setAddToLibraryEnable(boolean enabled) {
        // The enabled flag is applied once the toolbar hands back its add-to-library item.
        mDisposables.add(
                toolbarViewModel
                        .get(AddToLibraryItemViewModel.class)
                        .doOnSuccess(model -> {
                            model.setEnabledAddBtn(enabled);
                        })
                        .subscribe());
    }
}
