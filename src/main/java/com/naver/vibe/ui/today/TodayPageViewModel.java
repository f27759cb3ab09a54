/*
 * Backs the today page by building a card stream from a data stream module, wrapping it with
 * widget linking and loading progress, and replacing the observable item list with the cards plus
 * an optional footer. The constructor wires the repositories and subscribes to login and network
 * changes, so the header's profile image and follow-request icon follow the session state. start()
 * is called afterwards to subscribe to profile events, load cards and watch follower changes.
 * Every subscription goes into one CompositeDisposable that is cleared when the ViewModel is
 * cleared.
 */
package com.naver.vibe.ui.today;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.network.api.response.ProfileInfoResponse;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.repository.remote.UserProfileRepository;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.repository.widget.RecommendAppWidgetPlaylistRepository;
import com.naver.vibe.repository.widget.RecommendAppWidgetStationRepository;
import com.naver.vibe.repository.widget.RecommendWidgetDataLinkedHelper;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.common.PageTopBannerHeaderItemList;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.social.SocialFollowableViewModelManager;
import com.naver.vibe.ui.social.event.NaverProfileModifiedActionEvent;
import com.naver.vibe.ui.social.event.SocialListUpdateType;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.NetworkStateChangedObservable;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class TodayPageViewModel extends AndroidViewModel {
    /**
     * Declared first because the field initializers below pass it in, and initializers run in
     * textual order; clearing it in onCleared ends every subscription this class makes.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    public final PageTopBannerHeaderItemList headerItemViewModels;
    /**
     * The same instance goes into the header list built in the constructor and is updated by the
     * login, profile and follow-request methods.
     */
    private final PageTodayHeaderViewModel topHeaderViewModel = new PageTodayHeaderViewModel();

    public final ObservableList<ItemViewModel> itemViewModels; //홈 전체 아이템 영역
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel(); //에러 핸들링 관련 아이템 영역
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false); //데이터 로딩 관리하는 인디케이터
    /**
     * Tied to the shared disposables; decorateDataStream attaches each card load to it, and the
     * offline branch completes it forcibly.
     */
    public final LoadingProgressObservable loadingProgress = new LoadingProgressObservable(mDisposables);

    private final AlbumRepository mAlbumRepository = new AlbumRepositoryImpl();
    private final TrackRepository mTrackRepository = TrackRepositoryProvider.getDefaultRepository();
    /**
     * Built in the constructor as a widget-aware wrapper around the default playlist repository,
     * sharing mWidgetDataLinkedHelper.
     */
    private final PlaylistRepository mPlaylistRepository;
    /**
     * One helper instance is shared by the station repository, the wrapped playlist repository and
     * decorateDataStream.
     */
    private final RecommendWidgetDataLinkedHelper mWidgetDataLinkedHelper = new RecommendWidgetDataLinkedHelper();
    private final RecommendAppWidgetStationRepository mRecommendAppWidgetStationRepository = new RecommendAppWidgetStationRepository(mWidgetDataLinkedHelper);

    private final SocialFollowableViewModelManager mFollowableViewModelManager =
            new SocialFollowableViewModelManager(mDisposables);

    /**
     * Supplies the Single that each card load subscribes to; it is built once, from a module that
     * also receives itemViewModels and isDataLoading by reference.
     */
    private final TodayDataStreamModule.TodayDataStreamProvider mDataStreamProvider;

    public TodayPageViewModel(@NonNull Application application) {
        super(application);

        itemViewModels = new ObservableArrayList<>();

        mPlaylistRepository = new RecommendAppWidgetPlaylistRepository(
                PlaylistRepositoryProvider.getDefaultRepository(),
                mWidgetDataLinkedHelper
        );

        this.headerItemViewModels = PageTopBannerHeaderItemList.create(mDisposables,
                new PageTodayHeaderViewModel[]{topHeaderViewModel});

        TodayDataStreamModule dataStreamProvider = new TodayDataStreamModule(
                mPlaylistRepository,
                mRecommendAppWidgetStationRepository,
                mAlbumRepository,
                itemViewModels,
                mFollowableViewModelManager,
                isDataLoading);
        mDataStreamProvider = dataStreamProvider.createDataStreamProvider();

        // banner 관리
        headerItemViewModels.subscribeBannerChanged();

        // 로그인 상태에 따라 프로필 이미지 로드
        loadLoginState();

        // 네트워크가 연결되면 로그인 상태 다시 로드
        loadNetworkState();
    }

    /**
     * Each call adds another set of subscriptions, and loadCards(false) loads without touching
     * isDataLoading or showing refresh state.
     */
    public void start() {
        // 프로필 이벤트 구독
        observeEvents();

        // 카드 로딩
        loadCards(false);

        // 팔로워 변경 시 팔로우 요청 여부 갱신
        observeFollowerCardChange();
    }

    // 로그인 상태가 바뀌면 프로필 이미지와 팔로우 요청 여부 갱신
    private void loadLoginState() {
        // doOnSubscribe runs updateLoginState once at subscription, so the header reflects the
        // current session at once; after that, only session-changing events trigger a refresh.
        mDisposables.add(LoginManager.getInstance()
                .getLoginUserChangedObservable()
                .filter(LoginStateChangedType::isSessionChanged)
                .doOnSubscribe(disposable -> updateLoginState())
                .doOnNext(type -> updateLoginState())
                .subscribe());
    }

    // 네트워크가 연결되면 프로필 이미지 로드 시도
    private void loadNetworkState() {
        // On each connected state this refreshes the header right away through
        // updateLoginState.
        mDisposables.add(new NetworkStateChangedObservable(getApplication())
                .doOnNext(state -> {
                    // Disconnect events are ignored, so the header keeps its last state until the
                    // network connects again.
                    if (NetworkStateMonitor.Utils.isNetworkConnected(state)) {
                        updateLoginState();
                    }
                })
                .subscribe());
    }

    /**
     * When logged out, both header flags are cleared; when logged in, the image and follow-request
     * checks run as two independent requests.
     */
    private void updateLoginState() {
        if (LoginManager.getInstance().isLoggedIn()) {
            loadProfileImage();
            checkHasFollowRequest();
        } else {
            topHeaderViewModel.setShowProfileImage(false);
            topHeaderViewModel.setShowHasUpdateIcon(false);
        }
    }

    private void loadProfileImage() {
        // With the feature off, no request is made and the current image flag is left as it is.
        if (!UiFeatures.isSupportedHomeProfile()) {
            return;
        }

        // On success the URL is set before visibility is switched on, so the URL is in place when
        // the image shows; any error hides the image.
        mDisposables.add(UserProfileRepository.getUserProfileData()
                .map(ProfileInfoResponse::getImageUrl)
                .subscribe(imageUrl -> {
                    topHeaderViewModel.setProfileImageUrl(imageUrl);
                    topHeaderViewModel.setShowProfileImage(true);
                }, error -> topHeaderViewModel.setShowProfileImage(false)));
    }

    // 프로필 수정 이벤트 수신 시 프로필 이미지 재로드
    public void observeEvents() {
        // Each profile-modified event posted on RxBus reloads the image; being public, each call
        // to this method adds one more subscription.
        mDisposables.add(RxBus.toObservable(NaverProfileModifiedActionEvent.class)
                .doOnNext(event -> loadProfileImage())
                .subscribe());
    }

    /**
     * true marks an explicit refresh, so isDataLoading is raised here and lowered when the load
     * ends; false loads silently without touching the flag.
     */
    public void loadCards(boolean useResetDataWhenNetworkError) {
        // 명시적인 pull to refresh 호출이 아닌 경우에는 에러메세지나 progress bar 등을 표시하지 않고 로딩한다.
        if (useResetDataWhenNetworkError) {
            isDataLoading.set(true);
        }

        loadCardsInternal(useResetDataWhenNetworkError);
    }

    private void loadCardsInternal(boolean useResetDataWhenNetworkError) {
        //데이터 연결 안 되어 있는 경우 "Offline Error" 노출 (error type:Offline)
        if (!NetworkStateMonitor.Utils.isConnected(getApplication())
                && itemViewModels.isEmpty()) {
            // Reached only when disconnected and the list is empty; if cards are already shown, a
            // load is attempted even offline, and on failure the old items stay because the list
            // is replaced only on success.
            errorHandlingViewModel.showOfflineError();
            this.loadingProgress.completeForce();
            if (useResetDataWhenNetworkError) {
                isDataLoading.set(false);
            }
        } else {
            // Order of steps: the decorated stream runs, the error view is shown on error or
            // hidden on success, isDataLoading is lowered after either outcome, the footer is
            // added, and the list is replaced; the empty error consumer absorbs the failure after
            // the error view is shown.
            mDisposables.add(decorateDataStream(createDataLoadStream())
                    .doOnError(throwable -> errorHandlingViewModel.showDataLoadError())
                    .doOnSuccess(items -> errorHandlingViewModel.hideErrorView())
                    .doAfterTerminate(() -> {
                        if (useResetDataWhenNetworkError) {
                            isDataLoading.set(false);
                        }
                    })
                    .map(addFooter())
                    .subscribe(cardViewModels -> {
                        // 데이터를 새로 세팅한다
                        itemViewModels.clear();
                        // Clearing and then adding fires two separate list notifications, a
                        // removal and then an insertion, rather than one replacement.
                        itemViewModels.addAll(cardViewModels);
                    }, throwable -> { }));
        }
    }

    private Single<List<CardViewModel>> createDataLoadStream() {
        return mDataStreamProvider.getDataStream();
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private Single<List<CardViewModel>> decorateDataStream(Single<List<CardViewModel>> dataLoadStream) {
        // 수신 로직에 대한 오버레이 서비스를 추가한다.
        Single<List<CardViewModel>> stream = dataLoadStream;

        // widget 처리 로직을 위한 연결
        stream = mWidgetDataLinkedHelper.addTaskIn(stream);
        // The widget helper wraps the raw stream first, and loadingProgress wraps that result.
        stream = loadingProgress.addTaskIn(stream);
        return stream;
    }

    /**
     * The footer is appended only when there are cards and the feature is on: for example, 5 cards
     * become 6 items with the footer last, while an empty list stays empty.
     */
    private Function<List<CardViewModel>, List<? extends ItemViewModel>> addFooter() {
        return cardViewModels -> {
            // 창업자 정보 Footer 추가
            if (!cardViewModels.isEmpty() && UiFeatures.isSupportedTodayEntrepreneurInfoFooter()) {
                PageTodayFooterViewModel footer = new PageTodayFooterViewModel();
                footer.setVisibility(View.VISIBLE);

                // Copied into a new ArrayList of ItemViewModel so the footer can be added without
                // changing the incoming list.
                ArrayList<ItemViewModel> items = new ArrayList<>(cardViewModels);
                items.add(footer);
                return items;
            }

            return cardViewModels;
        };
    }

    private void observeFollowerCardChange() {
        // Login is checked first, then only FOLLOWER update types pass; all other action types are
        // dropped.
        mDisposables.add(RxActionBus.toObservable(ItemActionEvent.class)
                .filter(action -> LoginManager.getInstance().isLoggedIn())
                .map(ItemActionEvent::getActionType)
                .filter(type -> type == SocialListUpdateType.FOLLOWER)
                .doOnNext(type -> checkHasFollowRequest())
                .subscribe());
    }

    private void checkHasFollowRequest() {
        // The icon is shown only for a non-null, non-empty request list; errors are swallowed,
        // leaving the icon in its previous state.
        mDisposables.add(SocialRepository.getFollowRequests()
                .map(followerItems -> followerItems != null && followerItems.size() > 0)
                .subscribe(topHeaderViewModel::setShowHasUpdateIcon, throwable -> { }));
    }

    /**
     * Builds a request from the single given id and returns the repository's Single without
     * subscribing; the caller subscribes.
     */
    public Single<List<Track>> getTrackId (String trackId) {
        return mTrackRepository.getTracks(TrackRequestOptionProvider.fromTrackIds(trackId).build());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the login, network, event and follower listeners along with any card or profile
        // request still pending.
        mDisposables.clear();
    }
}
