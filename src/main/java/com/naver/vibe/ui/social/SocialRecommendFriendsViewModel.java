/*
 * Builds the recommended-friends list. It fetches the user's friend id string and loads a Facebook
 * friends section and a mutual friends section from it. The result is wrapped as item view models
 * with headers, an optional connect banner, an error item or an empty-state item. Each built list
 * is stored in mItemViewModels and pushed through userItemListSubject for the fragment to render.
 * Loads run on an explicit call and whenever a SocialConnectionState is posted on RxBus, and all
 * subscriptions live in mDisposables until onCleared.
 */
package com.naver.vibe.ui.social;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.social.FacebookSdkFacade;
import com.naver.vibe.ui.card.item.TextItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.MarginItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.list.DataLoadResult;
import com.naver.vibe.ui.list.DataLoadResultSingle;
import com.naver.vibe.ui.social.event.SocialConnectionState;
import com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel;
import com.naver.vibe.ui.social.item.SocialUserRowItemViewModel;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SocialRecommendFriendsViewModel extends AndroidViewModel {

    /**
     * Last list produced by a load; the banner close handler filters this copy rather than what
     * the subject last emitted.
     */
    private final SimpleItemList<ItemViewModel> mItemViewModels = new SimpleItemList<>();

    /**
     * BehaviorSubject replays the latest list to each new subscriber, such as the adapter of a
     * recreated view.
     */
    public Subject<List<ItemViewModel>> userItemListSubject = BehaviorSubject.create();

    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * One instance is shared by every failed load; the fragment observes its action button to
     * retry.
     */
    public final ErrorHandlingViewModel dataLoadErrorViewModel = createDataLoadErrorView();

    /**
     * Shares mDisposables, so whatever the manager subscribes to ends with onCleared.
     */
    private SocialFollowableViewModelManager mFollowableViewModelManager =
            new SocialFollowableViewModelManager(mDisposables);

    /**
     * Banner placed above a loaded list; its close action hides it for a day and drops it from the
     * shown list.
     */
    private final SocialFindFacebookFriendsPanelViewModel mSocialConnectBannerViewModel =
             SocialFindFacebookFriendsPanelViewModel
                    .createSocial()
                    .setWideModeConnectButton(true)
                    .setCloseClickEvent(createRemovableFriendsSocialBanner());

    private final SocialFindFacebookFriendsPanelViewModel mSocialConnectBannerEmptyViewModel =
            SocialFindFacebookFriendsPanelViewModel
                    .createSocialEmpty()
                    .setWideModeConnectButton(false);

    public SocialRecommendFriendsViewModel(@NonNull Application application) {
        super(application);

        // The empty-state banner is the only item in its list, so it fills the parent's height.
        mSocialConnectBannerEmptyViewModel.setMatchParentHeight(true);
        observeSocialConnectStateChange();
    }

    /**
     * Records the close time first, so later loads skip the banner through
     * isShowSocialPanel24Limit. It then emits the stored list minus every find-friends panel, and
     * emits nothing when no panel was present.
     */
    private Runnable createRemovableFriendsSocialBanner() {
        return () -> {
            SocialUtils.saveSocialPanel24LimitClosed();

            final List<ItemViewModel> itemViewModelList = mItemViewModels.getItems();
            // blockingGet returns at once here because fromIterable over an in-memory list is
            // synchronous.
            List<ItemViewModel> removedItems = Observable
                    .fromIterable(itemViewModelList)
                    .filter(itemViewModel -> !(itemViewModel instanceof SocialFindFacebookFriendsPanelViewModel))
                    .toList()
                    .blockingGet();

            if(removedItems.size()!=itemViewModelList.size()) {
                userItemListSubject.onNext(removedItems);
            }
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    public void loadRecommendFriendList() {
        // Results are mapped on the main thread, then stored in mItemViewModels before being
        // emitted, so a banner close right after display filters the same list that was shown.
        mDisposables.add(getFriendsList()
                .observeOn(AndroidSchedulers.mainThread())
                .<List<ItemViewModel>>flatMap(result -> {
                    switch (result.getDataLoadState()) {
                        case DATA_LOAD_FAIL:
                            return Single.just(Collections.singletonList(dataLoadErrorViewModel));
                        case DATA_LOAD_FINISHED:
                            // The banner is inserted in place at index 0, so the list in the
                            // result must be mutable.
                            List<ItemViewModel> itemList = result.getItems();

                            ItemViewModel socialBanner = getSocialConnectBanner();
                            if(socialBanner != null) {
                                itemList.add(0, socialBanner);
                            }

                            return Single.just(itemList);
                        case DATA_LOAD_FINISHED_NO_DATA:
                            // An empty result becomes a single empty-state item chosen by
                            // connection state.
                            return getEmptyViewModels();
                        default:
                            return Single.just(Collections.emptyList());
                    }
                })
                .doOnSuccess(mItemViewModels::replaceItems)
                .doOnSuccess(userItemListSubject::onNext)
                .subscribe());
    }

    private Single<List<ItemViewModel>> getEmptyViewModels() {
        // When both Facebook and the social feature are connected, shows a no-Facebook-friends
        // message; otherwise shows the empty-mode connect banner.
        return SocialFindFriendsManager.isBothFacebookAndSocialConnected()
                .map(isConnectMutualFriends -> {
                    if(isConnectMutualFriends) {
                        ErrorHandlingViewModel errorViewModel = new ErrorHandlingViewModel();
                        errorViewModel.setErrorType(ErrorHandlingViewModel.ErrorType.EMPTY);
                        errorViewModel.setSubMessage(AppResources.getStringWithAppName(R.string.social_msg_no_facebook_friends));
                        errorViewModel.setRecyclerViewChild(true);
                        return errorViewModel;
                    }

                    return (ItemViewModel) mSocialConnectBannerEmptyViewModel;
                })
                .map(Collections::singletonList);
    }

    private Single<DataLoadResult<ItemViewModel>> getFriendsList() {
        return DataLoadResultSingle.of(SocialFindFriendsManager.getMyFriendsIdsSingle()
                .onErrorReturn(throwable -> {
                    // An invalid Facebook token is turned into an empty id string, which ends the
                    // stream with no items; any other error is rethrown as a new RuntimeException
                    // without the original as its cause.
                    if (throwable instanceof FacebookSdkFacade.FacebookTokenNoneValidException) {
                        return "";
                    } else {
                        throw new RuntimeException();
                    }
                })
                .flatMapPublisher(idNos -> {
                    if (TextUtils.isEmpty(idNos)) {
                        return Flowable.empty();
                    }

                    // concat keeps the Facebook section ahead of the mutual section and subscribes
                    // to the second only after the first completes.
                    return Flowable.concat(
                            getFacebookFriends(idNos),
                            getMutualFriends(idNos));
                }));
    }

    @Nullable
    private ItemViewModel getSocialConnectBanner() {
        if(SocialUtils.isShowSocialPanel24Limit()) {
            return mSocialConnectBannerViewModel;
        }

        return null;
    }

    /**
     * Errors are swallowed into an empty list, so a failed request just leaves out this section. A
     * non-empty section gets a title first and a margin last: two users give title, two rows and
     * margin, four items in all.
     */
    private Flowable<ItemViewModel> getFacebookFriends(String idNos) {
        return SocialRepository.getRecommendedSocialFriends(idNos)
                .onErrorReturnItem(new ArrayList<>())
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::convertToViewModel)
                .toList()
                .doOnSuccess(itemViewModelList -> {
                    if (!itemViewModelList.isEmpty()) {
                        itemViewModelList.add(0,
                                new TextItemViewModel(getApplication()
                                        .getString(R.string.social_section_title_my_facebook_friends)));
                        itemViewModelList.add(new MarginItemViewModel(R.dimen.social_friends_list_section_margin));
                    }
                })
                .flatMapPublisher(Flowable::fromIterable);
    }

    private Flowable<ItemViewModel> getMutualFriends(String idNos) {
        // Unlike the Facebook section, errors are not replaced here, so a failure ends the
        // concatenated stream; a non-empty section gets a title but no trailing margin.
        return SocialRepository.getMutualSocialFriends(idNos)
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::convertToViewModel)
                .toList()
                .doOnSuccess(itemViewModelList -> {
                    if (!itemViewModelList.isEmpty()) {
                        itemViewModelList.add(0,
                                new TextItemViewModel(AppResources.getStringWithAppName(R.string.social_section_title_mutual_friends)));
                    }
                })
                .flatMapPublisher(Flowable::fromIterable);
    }

    private void observeSocialConnectStateChange() {
        mDisposables.add(RxBus.toObservable(SocialConnectionState.class)
                .subscribe(state -> {
                    // Any connection-state change reloads the list with the new state.
                    loadRecommendFriendList();
                }));
    }

    private ItemViewModel convertToViewModel(SocialUser socialUser) {
        SocialUserRowItemViewModel itemViewModel = new SocialUserRowItemViewModel(socialUser);
        // Every row created is registered with the follow manager, once per load.
        mFollowableViewModelManager.add(itemViewModel);
        return itemViewModel;
    }

    private ErrorHandlingViewModel createDataLoadErrorView() {
        ErrorHandlingViewModel errorViewModel = new ErrorHandlingViewModel();
        errorViewModel.setRecyclerViewChild(true);
        // Built once as a recycler child preset to the data-load error display.
        errorViewModel.showDataLoadError();
        return errorViewModel;
    }

}
