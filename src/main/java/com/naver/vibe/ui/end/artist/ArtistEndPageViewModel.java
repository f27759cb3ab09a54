/*
 * Drives the artist page: the toolbar, artist header, error view, like state and the card list
 * model. init must run before start, because loadArtistInfo, the like calls and the list all read
 * the content id stored there. start loads the artist header and the list together, and it runs
 * again whenever the login session changes. The list model's load states are mapped to its
 * empty-state message. The toolbar's MORE and LIBRARY buttons are activated only once the artist
 * and like info arrive. All subscriptions are collected in one composite disposable that is
 * cleared in onCleared.
 */
package com.naver.vibe.ui.end.artist;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.artist.ArtistRepositoryImpl;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.repository.track.TrackSort;
import com.naver.vibe.ui.databinding.ImageBindingOption;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class ArtistEndPageViewModel extends AndroidViewModel {

    public final ArtistInfoViewModel artistInfoViewModel = new ArtistInfoViewModel();
    public final ArtistEndListModel listModel = new ArtistEndListModel();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    public final CommonToolbarViewModel toolbarViewModel = new CommonToolbarViewModel();

    private ArtistContentUri mArtistContentUri;
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private LikeItRepository mLikeItRepository = LikeItRepositoryFactory.createCachedDefault();
    private Artist mArtist;
    private TrackRepository mTrackRepository = TrackRepositoryProvider.getDefaultRepository();


    public ArtistEndPageViewModel(Application application) {
        super(application);
        // Only BACK is activated here. MORE is activated in setArtistInfo and LIBRARY in
        // loadLikeInfo, after their data loads.
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.right(CommonToolbarEventType.LIBRARY, CommonToolbarEventType.MORE);
        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);
        // Reloads the whole page only when the session itself changed, so like state and lists
        // match the current user.
        mDisposables.add(LoginManager.getInstance().getLoginUserChangedObservable()
                .map(LoginStateChangedType::isSessionChanged)
                .filter(RxUtils.filterTrue())
                .subscribe(isTrue -> start()));

        // Delivered on the main thread. States other than the three handled leave the current
        // message unchanged.
        mDisposables.add(listModel.getDataLoadStateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    switch (state) {
                        case DATA_LOAD_START:
                            listModel.setArtistEmptyMessage("");
                            break;
                        case DATA_LOAD_FINISHED_NO_DATA:
                            listModel.setArtistEmptyMessage(AppResources.getString(R.string.empty_data));
                            break;
                        case DATA_LOAD_FAIL:
                            listModel.setArtistEmptyMessage(AppResources.getString(R.string.msg_page_load_error));
                            break;
                    }
                }));
    }


    void init(ArtistContentUri contentUri) {
        this.mArtistContentUri = contentUri;
        this.listModel.setArtistId(contentUri.getContentId());
    }

    void start() {
        loadArtistInfo();
        listModel.startLoadList();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
        // The list model owns a separate set of disposables, so both sets must be cleared to stop
        // every pending request.
        listModel.clearDisposables();
    }

    public ArtistEndListModel getListModel() {
        return listModel;
    }

    public Artist getArtist() {
        return mArtist;
    }

    public void loadArtistInfo() {
        // On success, the like query starts before the header is filled in. The empty error
        // consumer keeps a failure from being raised as an unhandled RxJava error, since doOnError
        // has already shown the error view.
        mDisposables.add(ArtistRepositoryImpl.getArtist(mArtistContentUri.getContentId())
                .doOnSuccess(it -> {
                    loadLikeInfo();
                    setArtistInfo(it);
                    artistInfoViewModel.setDataLoaded(true);
                    errorHandlingViewModel.hideErrorView();
                })
                .doOnError(e -> {
                    errorHandlingViewModel.showDataLoadError();
                })
                .subscribe(it -> {}, e -> {}));
    }

    public void playArtistTracks(Track track, String artistId) {
        // No display count is set, so the whole popular list the repository returns is queued, not
        // just the five tracks shown on the card.
        TrackRequestOption option = TrackRequestOptionProvider.fromArtist(artistId)
                .setSort(TrackSort.POPULAR.getValue())
                .build();
        mDisposables.add(mTrackRepository.getTracks(option)
                .filter(tracks -> !ListUtils.isEmpty(tracks))
                .subscribe(tracks -> {
                    // 상위 5곡 안에서 선택한 곡의 위치를 찾는다.
                    int startIndex = 0;
                    // Only the first five tracks are searched. Example: if the chosen track is
                    // third, playback starts at index 2; if it is not in the top five of twenty
                    // tracks, the loop stops at 5.
                    while (startIndex < tracks.size() && startIndex < 5
                            && !TextUtils.equals(tracks.get(startIndex).getTrackId(), track.getTrackId())) {
                        startIndex++;
                    }

                    // Falls back to an empty source name when the artist info has not loaded yet.
                    PlaylistSource playlistSource = PlaylistSource.newInstance(PlaylistSource.SourceType.UNSPECIFIED, 0, getArtist() == null ? "" : getArtist().getArtistName());
                    PlaylistChain.from(tracks).source(playlistSource).playIndex(startIndex).play();
                }, e -> {}));
    }

    private void setArtistInfo(Artist artist) {
        mArtist = artist;
        toolbarViewModel.setTitle(mArtist.getArtistName());
        toolbarViewModel.setActivated(true, CommonToolbarEventType.MORE); // more 버튼은 활성화 되었음을 반영해야 한다.

        ArtistInfoViewModel viewModel = artistInfoViewModel;
        viewModel.setTitle(artist.getArtistName());
        // The official-account link is set only in JP builds and only when the artist has one.
        if (BuildConfig.JP_BUILD && artist.getOfficialAccount() != null) {
            viewModel.setOaUri(artist.getOfficialAccount().getHomeAction());
        }
        viewModel.setContentsInfo(artist.getGenreNames(), artist.getDebutDate());
        viewModel.setImageBindingOption(
                ImageBindingOption.builder()
                        .setImageUrls(Collections.singletonList(artist.getImageUrl()))
                        .setRequestOptions(new RequestOptions())
                        .setErrorThemeAttrResId(R.attr.commonArtistEndDefaultImg)
                        .build()
        );
    }

    private String getLikeId() {
        return LikeItConverter.toLikeId(LikeItActionType.ARTIST, mArtistContentUri.getContentId());
    }

    public void toggleLike() {
        mDisposables.add(
                mLikeItRepository.toggleForId(getLikeId())
                        .subscribe(it -> {}, e -> {}));
    }

    /**
     * Removes the "toobad" reaction, the same key loadLikeInfo checks first.
     */
    void cancelDislike() {
        mDisposables.add(
                mLikeItRepository.cancelLike("toobad", getLikeId()).subscribe(it -> {}, e -> {})
        );
    }

    /*
     * likeIt 타이틀 이미지 reaction 에따라 교체.
     */
    void loadLikeInfo() {
        mDisposables.add(
                mLikeItRepository.queryForId(getLikeId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(it ->
                                mDisposables.add(
                                        toolbarViewModel.get(AddToLibraryItemViewModel.class)
                                                .subscribe(model -> {
                                                    // "toobad" takes priority over "like"; with neither
                                                    // reaction the button shows UNLIKE. The LIBRARY
                                                    // button is activated only after its type is set.
                                                    if (it.isReacted("toobad")) {
                                                        model.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.DISLIKE);
                                                    } else if (it.isReacted("like")) {
                                                        model.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.LIKE);
                                                    } else {
                                                        model.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.UNLIKE);
                                                    }
                                                    toolbarViewModel.setActivated(true, CommonToolbarEventType.LIBRARY);
                                                }))
                        ).subscribe(it -> {}, e -> {}));

    }
}
