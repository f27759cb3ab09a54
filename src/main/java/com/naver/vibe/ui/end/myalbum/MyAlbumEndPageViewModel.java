/*
 * Backs the user album end screen in three modes. CREATE builds a new album from track ids carried
 * by the content URI, EDIT loads the album's tracks into the edit list, and SHOW loads the album
 * header and then pages its tracks through trackListModel. init must run before setMode, because
 * every mode and load reads mContentUri. The current mode lives in myAlbumMode, and the list's
 * load states drive toolbar activation, the download info load and the choice between play/shuffle
 * and add-track buttons. Download and library deletions post a library change event and reload
 * their state through endLibraryStateProcessor.
 */
package com.naver.vibe.ui.end.myalbum;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.SingleLiveEvent;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.download.DownloadMyAlbumRepositoryImpl;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.repository.remote.MyAlbumRepository;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.ui.databinding.ImageBindingOption;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.SingleDisposable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyAlbumEndPageViewModel extends AndroidViewModel {
    /**
     * Holds the long-lived subscriptions (list load states and toolbar item hooks) and is cleared
     * in onCleared.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Holds the one-off requests such as mode loads, playback and deletions, and is also cleared
     * in onCleared.
     */
    private final SingleDisposable mSingleDisposable = new SingleDisposable();
    public final EndInfoItemViewModel endMainInfoViewModel = new EndInfoItemViewModel();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    public final MutableLiveData<MyAlbumMode> myAlbumMode = new MutableLiveData<>();
    public final SingleLiveEvent<Void> addTrackClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> addTrackOcrClickEvent = new SingleLiveEvent<>();
    public final LoadingProgressObservable loadingProgress = new LoadingProgressObservable(mDisposables);
    /**
     * Tells the first SHOW load, which starts the list, apart from later ones, which refresh it.
     */
    private boolean mIsFirstLoad = true;

    public final MyAlbumEndEditListModel editListModel = new MyAlbumEndEditListModel();
    public final MyAlbumEndListViewModel trackListModel = new MyAlbumEndListViewModel();

    public final ListDeleteInfoViewModel listDeleteInfoViewModel = new ListDeleteInfoViewModel();
    public final MyAlbumEndLibraryStateProcessor endLibraryStateProcessor;

    private DownloadMyAlbumRepositoryImpl mDownloadMyAlbumRepositoryImpl;
    private MyAlbum mMyAlbum;
    private MyAlbumContentUri mContentUri;

    public final PlayShuffleBtnViewModel playShuffleBtnViewModel = new PlayShuffleBtnViewModel();
    public final ObservableInt btnHolderVisibility = new ObservableInt(View.INVISIBLE);
    public final ObservableInt addTrackBtnVisibility = new ObservableInt(View.INVISIBLE);
    /**
     * Fixed at construction from the OCR feature flag; no method in this class changes it.
     */
    public final ObservableInt addOcrTrackBtnVisibility = new ObservableInt(UiFeatures.isSupportedOcr() ? View.VISIBLE : View.INVISIBLE);

    public final CommonToolbarViewModel toolbarViewModel;

    public MyAlbumEndPageViewModel(@NonNull Application application) {
        super(application);

        mDownloadMyAlbumRepositoryImpl = new DownloadMyAlbumRepositoryImpl();
        endLibraryStateProcessor = new MyAlbumEndLibraryStateProcessor(trackListModel);

        toolbarViewModel = new CommonToolbarViewModel();
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        // All right-side items are declared up front, and each mode then toggles which of them are
        // activated.
        toolbarViewModel.right(CommonToolbarEventType.LIBRARY, CommonToolbarEventType.SELECTION_MODE, CommonToolbarEventType.MORE, CommonToolbarEventType.COMPLETE);

        // Reacts to every list load state. A failure disables library, complete and more, and a
        // finished load fetches download info and enables selection mode. The switch ignores other
        // states.
        mDisposables.add(trackListModel.getDataLoadStateSubject()
                .doOnNext(dataLoadState -> {
                    switch (dataLoadState) {
                        case DATA_LOAD_FAIL:
                            toolbarViewModel.setActivated(false, CommonToolbarEventType.LIBRARY, CommonToolbarEventType.COMPLETE, CommonToolbarEventType.MORE);
                            break;
                        case DATA_LOAD_FINISHED:
                            loadMyAlbumDownloadInfo();
                            toolbarViewModel.setActivated(true, CommonToolbarEventType.SELECTION_MODE);
                            break;
                    }
                })
                .doAfterNext(this::updatePlayShuffleBtnVisibility)
                .subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposes the subscriptions owned here and in the child models, because the list and the
        // library processor hold their own containers.
        mDisposables.clear();
        mSingleDisposable.clear();
        editListModel.clear();
        trackListModel.clearDisposables();
        endLibraryStateProcessor.clearDisposables();
    }

    public void init(@NonNull MyAlbumContentUri contentUri) {
        mContentUri = contentUri;

        // Binds the library state listener to this content URI once the toolbar supplies its
        // add-to-library item.
        mDisposables.add(toolbarViewModel.get(AddToLibraryItemViewModel.class)
                .subscribe(viewModel -> endLibraryStateProcessor.setLibraryStateListener(viewModel, contentUri)));
    }

    public MyAlbum getMyAlbum() {
        return mMyAlbum;
    }

    /**
     * Requires init to have set the content URI, because each mode reads it.
     */
    public void setMode(@NonNull MyAlbumMode mode) {

        switch (mode) {
            case CREATE:
                setCreateMode();
                break;
            case EDIT:
                setEditMode();
                break;
            case SHOW:
                setShowMode();
        }
    }

    private void setCreateMode() {
        myAlbumMode.setValue(MyAlbumMode.CREATE);

        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK, CommonToolbarEventType.COMPLETE);
        toolbarViewModel.setActivated(false, CommonToolbarEventType.MORE, CommonToolbarEventType.LIBRARY, CommonToolbarEventType.SELECTION_MODE);

        endMainInfoViewModel.setEditMode(true);

        playShuffleBtnViewModel.setVisible(false);
        addTrackBtnVisibility.set(View.VISIBLE);

        // The content URI carries the chosen track ids as one string, and the header count comes
        // from getStringCommaCount on it.
        String contentsIds = mContentUri.getTrackIds();
        // The default title is the current date formatted as year.month.day in the device's
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        String defaultTitle = format.format(Calendar.getInstance().getTime());
        setMyListCreateInfo(defaultTitle, StringUtils.getStringCommaCount(contentsIds));
        mSingleDisposable.add(editListModel.loadCreateModeTracks(contentsIds).subscribe());
    }

    private void setEditMode() {
        // The previous mode is read before it is overwritten, so that entering from SHOW clears
        // any selection.
        MyAlbumMode prevMode = myAlbumMode.getValue();
        myAlbumMode.setValue(MyAlbumMode.EDIT);

        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK, CommonToolbarEventType.COMPLETE);
        toolbarViewModel.setActivated(false, CommonToolbarEventType.MORE, CommonToolbarEventType.LIBRARY, CommonToolbarEventType.SELECTION_MODE);

        endMainInfoViewModel.setEditMode(true);

        playShuffleBtnViewModel.setVisible(false);
        addTrackBtnVisibility.set(View.VISIBLE);

        boolean isUnselect = prevMode == MyAlbumMode.SHOW;
        if (isUnselect) {
            editListModel.unSelectAllItems();
        }

        // An album with no content id has nothing to fetch, so only the toolbar and button state
        // change.
        if (!TextUtils.isEmpty(mContentUri.getContentId())) {
            // Loads the header first and then the edit tracks for the returned album id, under a
            // loading indicator. Errors show the error view and disable library, complete and
            // more, and the empty error callback consumes the error.
            mSingleDisposable.add(loadingProgress.addTaskIn(loadMyAlbumInfo(mContentUri.getContentId())
                            .flatMap(myAlbum -> editListModel.loadEditModeTracks(myAlbum.getMyAlbumId())),
                    new LoadingProgressObservable.RequestParam(true, true, true))
                    .doOnError(error -> {
                        errorHandlingViewModel.showDataLoadError();
                        toolbarViewModel.setActivated(false, CommonToolbarEventType.LIBRARY, CommonToolbarEventType.COMPLETE, CommonToolbarEventType.MORE);
                    })
                    .subscribe(tracks -> { }, error -> { }));
        }
    }

    public void prepareInputTitle() {
        endMainInfoViewModel.setTypingTitle(true);
    }

    private void setShowMode() {
        myAlbumMode.setValue(MyAlbumMode.SHOW);

        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK, CommonToolbarEventType.MORE);
        toolbarViewModel.setActivated(false, CommonToolbarEventType.COMPLETE);
        endMainInfoViewModel.setEditMode(false);
        // Drops any pending delete selections left over from editing.
        listDeleteInfoViewModel.clear();

        // Tracks load only after the header succeeds. A failed header leaves the list untouched,
        // with the error view shown by loadMyAlbumInfo.
        mSingleDisposable.add(loadMyAlbumInfo(mContentUri.getContentId())
                .doOnSuccess(myAlbum -> loadMyAlbumTrack())
                .subscribe(myAlbum -> { }, error -> { }));
    }

    private void loadMyAlbumTrack() {
        // The list reads the content URI to choose its repository and request, so the URI is
        // handed over before loading.
        trackListModel.setContentUri(mContentUri);
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            trackListModel.startLoadList();
        } else {
            trackListModel.refreshList();
        }

    }

    private Single<MyAlbum> getMyAlbum(String myAlbumId) {
        // There are three sources: the download store for downloaded albums, the content URI's
        // query parameters for friends albums outside TW builds, and the remote repository
        // otherwise.
        if (mContentUri.isDownloaded()) {
            return mDownloadMyAlbumRepositoryImpl.getMyAlbum(myAlbumId);
        } else if (mContentUri.isFriendsContent() && !BuildConfig.TW_BUILD) {
            MyAlbum myAlbum = new MyAlbum();
            String title = mContentUri.getQueryParameter("title");
            String trackCount = mContentUri.getQueryParameter("trackCount");
            String imageUrl = mContentUri.getQueryParameter("imageUrl");
            myAlbum.setMyAlbumId(mContentUri.getContentId());
            myAlbum.setTitle(title);
            // Only a non-empty digit string is parsed: "12" gives 12, while "" or "12a" gives 0. A
            // digit string past int range makes Integer.valueOf throw, and because this runs
            // inside flatMap the Single fails.
            if (!TextUtils.isEmpty(trackCount) && TextUtils.isDigitsOnly(trackCount)) {
                myAlbum.setTrackCount(Integer.valueOf(trackCount));
            } else {
                myAlbum.setTrackCount(0);
            }
            myAlbum.setImageUrl(imageUrl);

            return Single.just(myAlbum);
        } else {
            return MyAlbumRepository.getMyAlbum(myAlbumId);
        }
    }

    private Single<MyAlbum> loadMyAlbumInfo(String myAlbumId) {
        // fromCallable defers the lookup until subscription, so the content URI is read at that
        // point and a thrown exception becomes an error signal.
        return Single.fromCallable(() -> myAlbumId)
                .flatMap(this::getMyAlbum)
                .doOnError(e -> {
                    toolbarViewModel.setActivated(false, CommonToolbarEventType.LIBRARY, CommonToolbarEventType.COMPLETE, CommonToolbarEventType.MORE);
                    errorHandlingViewModel.showDataLoadError();

                })
                .doOnSuccess(myAlbum -> {
                    errorHandlingViewModel.hideErrorView();
                    setMyAlbumInfo(myAlbum);
                });
    }

    private void setMyAlbumInfo(@NonNull MyAlbum myAlbum) {
        mMyAlbum = myAlbum;

        // The library item is active only for the user's own album with at least one track; a
        // friends album or zero tracks disables it.
        toolbarViewModel.setActivated(myAlbum.getTrackCount() > 0 && !mContentUri.isFriendsContent(), CommonToolbarEventType.LIBRARY);
        toolbarViewModel.setTitle(myAlbum.getTitle());
        // Sets the add-to-library item's button type to NONE once the toolbar supplies it.
        mDisposables.add(toolbarViewModel.get(AddToLibraryItemViewModel.class).subscribe(viewModel ->
                viewModel.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.NONE)));

        endMainInfoViewModel.setTitle(myAlbum.getTitle());
        endMainInfoViewModel.setContentsInfo(AppResources.getQuantityString(R.plurals.track_count, myAlbum.getTrackCount()));
        // Four or more image URLs use the collage list, and fewer fall back to the single cover
        // URL. For example, three URLs still show only getImageUrl.
        List<String> imageUrls = (myAlbum.getImageUrls().size() >= 4) ? myAlbum.getImageUrls() : Collections.singletonList(myAlbum.getImageUrl());
        endMainInfoViewModel.setImageBindingOption(ImageBindingOption.builder().setRequestOptions(GlideOptionProvider.forMyPlaylist())
                .setErrorThemeAttrResId(GlideOptionProvider.forMyPlaylistErrorAttrId())
                .setDisplayType(1)
                .setImageUrls(imageUrls).build());

        // Friends albums name the friend in the subtitle, while own albums use the plain subtitle.
        if (mContentUri.isFriendsContent()) {
            endMainInfoViewModel.setSubtitle(getApplication()
                    .getString(R.string.end_my_album_subtitle_from_friends, mContentUri.getFriendName()));
        } else {
            endMainInfoViewModel.setSubtitle(getApplication().getString(R.string.end_my_album_subtitle));
        }

        // The buttons become visible only once album info exists, so they stay hidden while
        // loading or after a failed header.
        btnHolderVisibility.set(View.VISIBLE);
    }

    private void setMyListCreateInfo(String textCurrentTime, int trackCount) {
        toolbarViewModel.setTitle(textCurrentTime);
        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);
        mDisposables.add(toolbarViewModel.get(AddToLibraryItemViewModel.class).subscribe(viewModel ->
                viewModel.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.NONE)));

        endMainInfoViewModel.setSubtitle(getApplication().getString(R.string.end_my_album_subtitle));
        endMainInfoViewModel.setContentsInfo(AppResources.getQuantityString(R.plurals.track_count, trackCount));
        endMainInfoViewModel.setImageBindingOption(ImageBindingOption.builder().setRequestOptions(GlideOptionProvider.forMyPlaylist())
                .setErrorThemeAttrResId(GlideOptionProvider.forMyPlaylistErrorAttrId())
                .setImageUrls(Collections.emptyList()).build());

        // A null title leaves the header title unchanged, while the toolbar title above is set
        // either way.
        if (textCurrentTime != null) {
            endMainInfoViewModel.setTitle(textCurrentTime);
        }

        btnHolderVisibility.set(View.VISIBLE);
    }

    public void playTracks(boolean shuffle) {
        // Plays the entire album, taken from the cache or fetched in one request, with the current
        // album as the playlist source and the given shuffle flag.
        mSingleDisposable.add(trackListModel.getEntireTrackItems().subscribe(trackItems -> PlaylistChain.from(trackItems)
                .source(PlaylistSourceUtils.myList(mMyAlbum)).shuffle(shuffle).play()));
    }

    public void deleteDownload() {
        // doAfterSuccess runs after the subscriber, so the download info reloads before the change
        // event is posted, and that event has no DELETE action. An empty deletion result triggers
        // neither step.
        mSingleDisposable.add(DownloadManager.INSTANCE.deleteBySourceId(mContentUri.getContentId())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess(isDeleteSuccess -> doBehaviorByDeleteDownload(false))
                .subscribe(isDeleteSuccess -> loadMyAlbumDownloadInfo()));
    }

    public void deleteLibrary() {
        // An empty deletion result defaults to false so the library removal still runs. Its
        // completion maps to true, so the event posted after the library info reloads carries the
        // DELETE action.
        mSingleDisposable.add(DownloadManager.INSTANCE.deleteBySourceId(mContentUri.getContentId())
                .defaultIfEmpty(false)
                .flatMapSingle(ok -> LibraryRepository.deleteMyAlbumFromLibrary(mContentUri.getContentId())
                        .toSingleDefault(true))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess(this::doBehaviorByDeleteDownload)
                .subscribe(done -> loadLibraryInfo()));
    }

    private void doBehaviorByDeleteDownload(boolean isDeleteSuccess) {
        if (isDeleteSuccess) {
            // The library type follows the content URI: DOWNLOAD_PLAYLIST for downloaded albums,
            // PLAYLIST otherwise.
            RxBus.post(LibraryDataChangedEvent.builder(mContentUri.isDownloaded() ?
                    LibraryType.DOWNLOAD_PLAYLIST :
                    LibraryType.PLAYLIST)
                    .setId(mContentUri.getContentId())
                    .setAction(LibraryDataChangedEvent.Action.DELETE)
                    .create());
        } else {
            // Without success, the event only identifies the album and sets no action.
            RxBus.post(LibraryDataChangedEvent.builder(mContentUri.isDownloaded() ?
                    LibraryType.DOWNLOAD_PLAYLIST :
                    LibraryType.PLAYLIST).setId(mContentUri.getContentId()).create());
        }
    }

    public void onAddTrackEvent() {
        addTrackClickEvent.call();
    }

    public void onAddTrackOcrEvent() {
        addTrackOcrClickEvent.call();
    }

    public void loadMyAlbumDownloadInfo() {
        endLibraryStateProcessor.loadDownloadInfo();
    }

    public void loadLibraryInfo() {
        endLibraryStateProcessor.loadLibraryInfo();
    }

    private void updatePlayShuffleBtnVisibility(DataLoadState loadState) {
        // Only SHOW mode manages these buttons here; the create and edit modes set them directly.
        if (myAlbumMode.getValue() != MyAlbumMode.SHOW) return;

        // Friends albums always show play/shuffle and hide add-track, whatever the load state.
        if (mContentUri.isFriendsContent()) {
            playShuffleBtnViewModel.setVisible(true);
            addTrackBtnVisibility.set(View.INVISIBLE);
            return;
        }

        // Loaded tracks show play/shuffle, and an empty album shows the add-track button instead.
        // Other states keep the current visibility.
        switch (loadState) {
            case DATA_LOAD_FINISHED:
                playShuffleBtnViewModel.setVisible(true);
                addTrackBtnVisibility.set(View.INVISIBLE);
                break;
            case DATA_LOAD_FINISHED_NO_DATA:
                playShuffleBtnViewModel.setVisible(false);
                addTrackBtnVisibility.set(View.VISIBLE);
                break;
        }
    }
}
