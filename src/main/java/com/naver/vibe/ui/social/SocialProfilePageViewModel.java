/*
 * Backs a user's social profile page: it loads the profile for one id, turns it into an ordered
 * list of item view models published through itemViewModelsSubject, and keeps the following and
 * follower cards and the friend-request button current. init must run first, since it stores the
 * id and configures the two shared cards before loadProfile builds the list around them. The
 * owner's own page reloads on library and like events and reacts to follow action events, while
 * another user's page is added to the followable manager and handles follow changes in
 * onFollowInfoChanged. All subscriptions go into one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.naver.vibe.ui.social;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.network.api.response.SocialUserListResult;
import com.naver.vibe.repository.artist.ArtistRequestOptionProvider;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Profile;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.card.CardItemLayoutType;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.card.item.CardArtistViewModel;
import com.naver.vibe.ui.card.item.CardMixViewModel;
import com.naver.vibe.ui.card.item.TextItemViewModel;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.MixTapeListEndData;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;
import com.naver.vibe.ui.social.event.SocialListUpdateType;
import com.naver.vibe.ui.social.item.SocialFindUserItemViewModel;
import com.naver.vibe.ui.social.item.SocialFollowableViewModel;
import com.naver.vibe.ui.social.item.SocialPlaylistItemViewModel;
import com.naver.vibe.ui.social.item.SocialUserCardItemViewModel;
import com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxBus;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SocialProfilePageViewModel extends AndroidViewModel implements SocialFollowableViewModel {

    /**
     * Shared with the followable manager and the loading progress observable, so clearing it also
     * stops their work.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final SocialFollowableViewModelManager mFollowableViewModelManager = new SocialFollowableViewModelManager(mDisposables);

    public final ObservableField<String> userNickName = new ObservableField<>();
    public final ObservableField<String> userImgUrl = new ObservableField<>();

    private String mIdNo;
    private Profile mProfile;

    public final ObservableBoolean showEditBtn = new ObservableBoolean();

    /**
     * Starts INVISIBLE; checkHasFollowRequest sets it to VISIBLE or GONE, and back to INVISIBLE
     * three seconds after a VISIBLE.
     */
    public final ObservableInt newFriendRequestBtnVisibility = new ObservableInt(View.INVISIBLE);

    /**
     * Seeded with an empty list, so a new subscriber immediately gets the latest page list, or an
     * empty one before the first load.
     */
    public final Subject<List<ItemViewModel>> itemViewModelsSubject = BehaviorSubject.createDefault(Collections.emptyList());

    public final SocialUserProfileItemViewModel userProfileViewModel = new SocialUserProfileItemViewModel();

    /**
     * Created once and reused across reloads; follow updates change these same instances, so the
     * card already inside the published list changes without the list being rebuilt.
     */
    private final CardViewModel<ItemViewModel> followingCard = new CardViewModel<>();
    private final CardViewModel<ItemViewModel> followerCard = new CardViewModel<>();

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    public final LoadingProgressObservable loadingProgress = new LoadingProgressObservable(mDisposables);

    public SocialProfilePageViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes profile loads, bus subscriptions and pending three-second timers together.
        mDisposables.clear();
    }

    /**
     * Call once with the profile owner's id before anything else; the order matters because
     * loadProfile reads mIdNo and embeds the preconfigured following and follower cards.
     */
    public void init(String idNo) {
        this.mIdNo = idNo;

        initUserProfile();
        initFollowingCard();
        initFollowerCard();

        loadProfile();

        observeFollowingCardChange();
        observeFollowerCardChange();

        // On the owner's own page, a broadcast playlist library change or artist like reloads the
        // profile, since both appear as cards; on any other page this view model is added to the
        // manager as a SocialFollowableViewModel.
        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                    .map(LibraryDataChangedEvent::getLibraryType)
                    .filter(s -> EnumUtils.contains(s, LibraryType.PLAYLIST))
                    .subscribe(o -> loadProfile()));
            mDisposables.add(RxBus.toObservable(LikeChangedEvent.class)
                    .filter(likeChangedEvent -> EnumUtils.contains(likeChangedEvent.getLikeIt().getActionType(), LikeItActionType.ARTIST))
                    .subscribe(likeChangedEvent -> loadProfile()));
        } else {
            mFollowableViewModelManager.add(this);
        }
    }

    private void initUserProfile() {
        // The id is set first so the item already carries its user when it is added.
        userProfileViewModel.setIdNo(mIdNo);
        mFollowableViewModelManager.add(userProfileViewModel);
    }

    private void initFollowingCard() {
        followingCard.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
        followingCard.setShowNavigationArrow(true);
    }

    private void initFollowerCard() {
        followerCard.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
        followerCard.setShowNavigationArrow(true);
    }

    /**
     * Fetches the profile under the loading indicator and publishes one complete list: the profile
     * item first, then either a private-profile notice or the content cards. On failure the error
     * view is shown, the final error consumer swallows the error, and the subject keeps its
     * previous list. Each call adds a new subscription.
     */
    public void loadProfile() {
        mDisposables.add(loadingProgress.addTaskIn(SocialRepository.getProfile(mIdNo))
                .doOnSuccess(profile -> mProfile = profile)
                .doOnSuccess(this::updateUserInfo)
                .doOnSuccess(profile -> errorHandlingViewModel.hideErrorView())
                .doOnError(throwable -> errorHandlingViewModel.showDataLoadError())
                .flatMapPublisher(profile -> {
                            // 로그인 사용자가 아니면서 팔로잉 하지 않은 프로필은 공개가 아니면 '비공개 프로필 입니다' 를 보여주도록 함
                            boolean isActonUserPublic = !TextUtils.equals(profile.getFollowDisplayStatus(), "FOLLOWING");
                            // Example: on another user's non-public profile, status "FOLLOW"
                            // yields only the notice item, while status "FOLLOWING" shows the
                            // cards even though the profile is not public.
                            if (!SocialUtils.isLoginUserIdNo(mIdNo) && isActonUserPublic && !profile.isPublic()) {
                                TextItemViewModel textItemViewModel = new TextItemViewModel(R.string.social_profile_private);
                                textItemViewModel.setMatchParentWidth(true);
                                return Flowable.just(textItemViewModel);
                            } else {
                                // The six card getters run right away while the list is built, so
                                // their side effects (refreshing the shared follow cards, checking
                                // follow requests) happen on every load. concatDelayError keeps
                                // card order and raises an error only after every card finishes;
                                // onErrorResumeNext then drops that error and keeps the cards that
                                // succeeded. For example, a non-admin profile with only liked
                                // artists gives artist, following and follower cards.
                                return Flowable.concatDelayError(Arrays.asList(
                                        getLikeArtistCard(profile),
                                        getMixTapeCard(profile),
                                        getPlaylistCard(profile),
                                        getAlbumCard(profile),
                                        getFollowingCard(profile),
                                        getFollowerCard(profile)
                                )).onErrorResumeNext(Flowable.empty());
                            }
                        }
                )
                .startWith(userProfileViewModel)
                .toList().subscribe(itemViewModelsSubject::onNext, throwable -> {
                    // The error view is already shown by doOnError above.
                }));
    }

    /**
     * Runs on each successful load; showEditBtn is true only on the owner's own page.
     */
    private void updateUserInfo(Profile profile) {
        userNickName.set(profile.getNickName());
        userImgUrl.set(profile.getProfileImage());
        showEditBtn.set(SocialUtils.isLoginUserIdNo(mIdNo));
        userProfileViewModel.setDataLoaded(true);
        userProfileViewModel.setProfile(profile);
    }

    private Flowable<ItemViewModel> getLikeArtistCard(Profile profile) {

        // A missing favourite-artists block or an empty artist list yields no card, not an empty
        // one.
        if (profile.getFavoriteArtists() == null || ListUtils.isEmpty(profile.getFavoriteArtists().getArtists())) {
            return Flowable.empty();
        }

        // Built fresh on every load, unlike the shared follow cards.
        CardViewModel card = new CardViewModel<>();

        String cardTitle;
        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            cardTitle = getApplication().getString(R.string.social_card_title_liked_artist);
        } else {
            cardTitle = getApplication().getString(R.string.social_card_title_friends_liked_artist, profile.getNickName());
        }

        // 임시적으로 넣어준다. list 가 바로 넘어가는 것이 아니라 리스트 클릭시 api 요청을 하기 때문
        ArtistListEndData artistListEndData = new ArtistListEndData(cardTitle, new ArrayList<>(), ArtistRequestOptionProvider.fromLikeIt().setRequestId(mIdNo).build());

        card.setTitle(cardTitle);
        card.setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.ARTIST, artistListEndData));
        card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);
        card.setShowNavigationArrow(true);

        // Each artist becomes a CardArtistViewModel; toList gathers them and the filled card is
        // emitted exactly once.
        return Flowable.fromIterable(profile.getFavoriteArtists().getArtists())
                .map(CardArtistViewModel::new)
                .toList()
                .toFlowable()
                .map(artistViewModels -> {
                    card.setItems(artistViewModels);
                    return card;
                });

    }

    private Flowable<ItemViewModel> getMixTapeCard(Profile profile) {

        // Both a missing mix result and an empty playlist list skip the card.
        if (profile.getMixResult() == null) {
            return Flowable.empty();
        }

        List<Playlist> playlists = profile.getMixResult().getPlaylists();

        if (ListUtils.isEmpty(playlists)) {
            return Flowable.empty();
        }

        String cardTitle;
        int mixTapeType;
        // mixTapeType is 1 on the owner's page and 2 otherwise; the same value goes into every
        // MixTape and into the title's end data.
        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            cardTitle = getApplication().getString(R.string.social_card_title_mixtape);
            mixTapeType = 1;
        } else {
            cardTitle = getApplication().getString(R.string.social_card_title_friends_mixtape, profile.getNickName());
            mixTapeType = 2;
        }

        // Converts an in-memory list, so blockingGet returns at once. Each MixTape holds its own
        // playlist plus the whole list, so three playlists give three MixTapes that each reference
        // all three.
        List<MixTape> mixTapes = Flowable.fromIterable(playlists)
                .map(playlist -> new MixTape(mixTapeType, playlist, playlists))
                .toList()
                .blockingGet();

        CardViewModel card = new CardViewModel<>();

        card.setTitle(cardTitle);
        card.setShowNavigationArrow(true);
        // The end data carries the ready-made MixTape list, unlike the artist card, which passes
        // an empty list and request options.
        card.setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.MIX_TAPE,
                new MixTapeListEndData(mixTapeType, cardTitle, mixTapes)));
        card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);

        return Flowable.fromIterable(mixTapes)
                .onErrorResumeNext(Flowable.empty())
                .map(CardMixViewModel::new)
                .toList()
                .toFlowable()
                .map(cardMixViewModels -> {
                    card.setItems(cardMixViewModels);
                    return card;
                });
    }

    private Flowable<ItemViewModel> getAlbumCard(Profile profile) {

        // Skipped when album likes are missing or empty; this card and the playlist card set no
        // title action and no navigation arrow.
        if (profile.getLikeAlbums() == null || ListUtils.isEmpty(profile.getLikeAlbums().getAlbums())) {
            return Flowable.empty();
        }

        CardViewModel card = new CardViewModel<>();

        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            card.setTitle(getApplication().getString(R.string.social_card_title_liked_album));
        } else {
            card.setTitle(getApplication().getString(R.string.social_card_title_friends_liked_album, profile.getNickName()));
        }
        card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);

        return Flowable.fromIterable(profile.getLikeAlbums().getAlbums())
                .map(CardAlbumViewModel::new)
                .toList()
                .toFlowable()
                .map(cardAlbumViewModels -> {
                    card.setItems(cardAlbumViewModels);
                    return card;
                });

    }

    private Flowable<ItemViewModel> getPlaylistCard(Profile profile) {

        if (profile.getPlaylistResult() == null || ListUtils.isEmpty(profile.getPlaylistResult().getLibraries())) {
            return Flowable.empty();
        }

        CardViewModel card = new CardViewModel<>();

        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            card.setTitle(getApplication().getString(R.string.social_card_title_playlist));
        } else {
            card.setTitle(getApplication().getString(R.string.social_card_title_friends_playlist, profile.getNickName()));
        }

        card.setChildLayoutType(CardItemLayoutType.HORIZONTAL);

        // Each library entry becomes one SocialPlaylistItemViewModel in the card.
        return Flowable.fromIterable(profile.getPlaylistResult().getLibraries())
                .map(SocialPlaylistItemViewModel::new)
                .toList()
                .toFlowable()
                .map(socialPlaylistItemViewModels -> {
                    card.setItems(socialPlaylistItemViewModels);
                    return card;
                });
    }

    private Flowable<ItemViewModel> getFollowingCard(Profile profile) {

        // 만일 계정이 ADMIN 이면 팔로우 카드를 넣지 않도록 한다.
        if (TextUtils.equals(profile.getUserType(), "ADMIN")) {
            return Flowable.empty();
        }

        // Refreshes the shared followingCard in place and emits that same instance, so later
        // updates from observeFollowingCardChange reach the card already shown.
        updateFollowingCardItems(profile.getNickName(), profile.getFollowing());

        return Flowable.just(followingCard);
    }

    private Flowable<ItemViewModel> getFollowerCard(Profile profile) {

        // 만일 계정이 ADMIN 이면 팔로워 카드를 넣지 않도록 한다.
        if (TextUtils.equals(profile.getUserType(), "ADMIN")) {
            return Flowable.empty();
        }

        updateFollowerCardItems(profile.getNickName(), profile.getFollower());

        // Only the owner's page actually queries follow requests; on other pages the call returns
        // at once.
        checkHasFollowRequest();

        return Flowable.just(followerCard);
    }

    /**
     * Looks up the sliding panel from the root of the given view; if it is absent or is not a
     * SlidingUpPanelLayout, the Maybe is empty and the answer defaults to false.
     */
    private static boolean isSlidePanelHidden(View parent) {
        return Maybe.fromCallable(() -> parent.getRootView().findViewById(R.id.sliding_layout))
                .ofType(SlidingUpPanelLayout.class)
                .map(panelLayout -> panelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN)
                .blockingGet(false);
    }

    public CardViewModel<ItemViewModel> getFollowerCard() {
        return followerCard;
    }

    /**
     * Sets the margin only when the view has margin layout params; null or any other params leave
     * the Maybe empty and nothing changes.
     */
    private static void setBottomMargin(View view, int margin) {
        Maybe.fromCallable(() -> view.getLayoutParams())
                .ofType(ViewGroup.MarginLayoutParams.class)
                .doOnSuccess(layoutParams -> layoutParams.bottomMargin = margin)
                .subscribe();
    }

    private void observeFollowingCardChange() {

        // 로그인 사용자 본인의 프로필일 때만
        if (!SocialUtils.isLoginUserIdNo(mIdNo)) {
            return;
        }

        // Each FOLLOWING action event fetches the owner's followings again; the nickname is passed
        // as null because the owner's tab title does not use it.
        mDisposables.add(RxActionBus.toObservable(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(type -> type == SocialListUpdateType.FOLLOWING)
                .flatMapSingle(o -> SocialRepository.getFollowings(mIdNo)
                        .doOnSuccess(socialUserListResult -> updateFollowingCardItems(null, socialUserListResult)))
                .subscribe());
    }

    private void observeFollowerCardChange() {

        // 로그인 사용자 본인의 프로필일 때만
        if (!SocialUtils.isLoginUserIdNo(mIdNo)) {
            return;
        }

        // FOLLOWER action events only recheck pending follow requests; the follower list is not
        // fetched again here.
        mDisposables.add(RxActionBus.toObservable(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(type -> type == SocialListUpdateType.FOLLOWER)
                .subscribe(o -> {
                    // 친구 요청 여부 새로고침
                    checkHasFollowRequest();
                }));
    }

    /**
     * Slides the friend-request button vertically when its visibility changes. A request equal to
     * the current visibility is ignored, and a view that is already GONE is never changed here, so
     * GONE is final for this method. GONE itself is applied at once, without animation.
     */
    public static void setNewFriendRequestBtnVisibility(View view, int visibility) {
        int prevVisibility = view.getVisibility();
        if (prevVisibility == visibility || prevVisibility == View.GONE) {
            return;
        }

        if (visibility == View.GONE) {
            view.setVisibility(View.GONE);
            return;
        }

        // The travel distance is one of two dimensions, chosen by whether the sliding panel is
        // hidden.
        float translationY;
        if (isSlidePanelHidden(view)) {
            translationY = AppResources.getDimension(R.dimen.social_profile_new_friend_btn_translate_y_hidden);
        } else {
            translationY = AppResources.getDimension(R.dimen.social_profile_new_friend_btn_translate_y_normal);
        }

        // The bottom margin is set to the same distance the animation travels.
        setBottomMargin(view, (int) translationY);

        // Showing slides from translationY to 0, and hiding slides from 0 to translationY.
        // Example: with a distance of 40 pixels, going from INVISIBLE to VISIBLE animates from 40
        // to 0.
        float start = visibility == View.VISIBLE ? translationY : 0;
        float end = visibility == View.VISIBLE ? 0 : translationY;

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, start, end);
        animator.setDuration(AppResources.getInteger(android.R.integer.config_mediumAnimTime));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible at the start so that a hiding slide is also seen; the
                // requested visibility is applied only when the animation ends.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(visibility);
            }
        });
        animator.start();
    }

    /**
     * Retitles followingCard and rebuilds its items from a follow list result. A null result, or a
     * result whose users list is null, ends up as an empty list through onErrorResumeNext. On the
     * owner's page a find-user item is always appended, so the empty-state text can appear only on
     * other pages; another user with no followings shows just that text item.
     */
    private void updateFollowingCardItems(String nickName, SocialUserListResult socialUserListResult) {
        String cardTitle = getApplication().getString(R.string.social_following);
        String socialFriendTabTitle;
        // Tab title uses the owner wording on the owner's page, the friend wording with the
        // nickname when one is given, and the owner wording otherwise.
        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            socialFriendTabTitle = getApplication().getString(R.string.social_friends_manage_tab_title);
        } else if (!TextUtils.isEmpty(nickName)) {
            socialFriendTabTitle = getApplication().getString(R.string.social_friends_friends_tab_title, nickName);
        } else {
            socialFriendTabTitle = getApplication().getString(R.string.social_friends_manage_tab_title);
        }

        SocialFriendTabListEndData followerTabListEndData
                = new SocialFriendTabListEndData(socialFriendTabTitle, mIdNo, SocialFriendManageTabType.FOLLOWING);

        followingCard.setTitle(cardTitle);
        followingCard.setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.SOCIAL_MAYBE_FRIENDS,
                followerTabListEndData));

        mDisposables.add(Maybe.fromCallable(() -> socialUserListResult)
                .map(SocialUserListResult::getUsers)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(socialUser -> new SocialUserCardItemViewModel(socialUser, SocialFriendManageTabType.FOLLOWING))
                .cast(ItemViewModel.class)
                .toList()
                .doOnSuccess(socialUserCardItemViewModels -> {
                    if (SocialUtils.isLoginUserIdNo(mIdNo)) {
                        socialUserCardItemViewModels.add(new SocialFindUserItemViewModel());
                    }
                    if (socialUserCardItemViewModels.isEmpty()) {
                        socialUserCardItemViewModels.add(new TextItemViewModel(R.string.social_msg_no_following));
                    }
                })
                .subscribe(followingCard::setItems));
    }


    /**
     * Same pipeline as the following card, but without the find-user item, so an empty or null
     * result always shows the no-follower text.
     */
    private void updateFollowerCardItems(String nickName, SocialUserListResult socialUserListResult) {
        String cardTitle = getApplication().getString(R.string.social_follower);
        String socialFriendTabTitle;
        if (SocialUtils.isLoginUserIdNo(mIdNo)) {
            socialFriendTabTitle = getApplication().getString(R.string.social_friends_manage_tab_title);
        } else if (!TextUtils.isEmpty(nickName)) {
            socialFriendTabTitle = getApplication().getString(R.string.social_friends_friends_tab_title, nickName);

        } else {
            socialFriendTabTitle = getApplication().getString(R.string.social_friends_manage_tab_title);
        }

        SocialFriendTabListEndData followerTabListEndData
                = new SocialFriendTabListEndData(socialFriendTabTitle, mIdNo, SocialFriendManageTabType.FOLLOWER);

        followerCard.setTitle(cardTitle);
        followerCard.setTitleActionEvent(ItemActionEventFactory.create(CardTitleActionType.SOCIAL_MAYBE_FRIENDS,
                followerTabListEndData));

        mDisposables.add(Maybe.fromCallable(() -> socialUserListResult)
                .map(SocialUserListResult::getUsers)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(socialUser -> new SocialUserCardItemViewModel(socialUser, SocialFriendManageTabType.FOLLOWER))
                .cast(ItemViewModel.class)
                .toList()
                .doOnSuccess(socialUserCardItemViewModels -> {
                    if (socialUserCardItemViewModels.isEmpty()) {
                        socialUserCardItemViewModels.add(new TextItemViewModel(R.string.social_msg_no_follower));
                    }
                })
                .subscribe(followerCard::setItems));
    }

    @Override
    public String getIdno() {
        return mIdNo;
    }

    @Override
    public SocialUser.FollowInfo getFollowInfo() {
        return userProfileViewModel.getFollowInfo();
    }

    @Override
    public void onFollowInfoChanged(SocialUser.FollowInfo followInfo) {

        if (mProfile == null) {
            return;
        }

        String prevFollowDisplayStatus = mProfile.getFollowDisplayStatus();
        String nextFollowDisplayStatus = followInfo.getFollowDisplayStatus();

        if (mProfile.isPublic()) {
            mProfile.setFollowDisplayStatus(followInfo.getFollowDisplayStatus());

        } else {
            boolean isPrevFollowing = TextUtils.equals(prevFollowDisplayStatus, "FOLLOWING");
            boolean isNextFollow = TextUtils.equals(nextFollowDisplayStatus, "FOLLOW");
            if (isPrevFollowing && isNextFollow) {
                loadProfile();
            }
        }
    }

    /**
     * Works only on the owner's page; it fetches pending follow requests, and a null or empty
     * result counts as none.
     */
    private void checkHasFollowRequest() {

        // 로그인 사용자 본인의 프로필일 때만
        if (!SocialUtils.isLoginUserIdNo(mIdNo)) {
            return;
        }

        mDisposables.add(SocialRepository.getFollowRequests()
                .map(friendRequests -> friendRequests != null && friendRequests.size() > 0)
                .doOnSuccess(isHasFriendRequest -> {
                    // doOnSuccess runs before the subscriber below, so the three-second timer is
                    // scheduled just before the button is set to VISIBLE; when the timer fires on
                    // the main thread, the button becomes INVISIBLE.
                    if (isHasFriendRequest) {
                        mDisposables.add(Observable.timer(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(aLong -> {
                                    newFriendRequestBtnVisibility.set(View.INVISIBLE);
                                })
                                .subscribe());
                    }
                }).subscribe(isHasFriendRequest -> {
                    // The follower card's update icon and the button follow the result: the button
                    // is VISIBLE when requests exist and GONE when there are none.
                    followerCard.setShowHasUpdateIcon(isHasFriendRequest);
                    newFriendRequestBtnVisibility.set(isHasFriendRequest ? View.VISIBLE : View.GONE);
                })
        );
    }
}
