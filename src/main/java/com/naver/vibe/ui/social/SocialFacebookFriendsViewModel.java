/*
 * Builds the list for the friend-recommendation screen. loadItems fetches the current user's
 * friend IDs and asks SocialRepository for recommended users. It wraps each user in a row view
 * model registered with the follow manager and pushes the finished list through listItems. A
 * failed fetch ends the stream early, so whatever was collected is still emitted. An empty list
 * gets a single empty-state item in its place.
 */
package com.naver.vibe.ui.social;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.social.item.SocialUserRowItemViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public class SocialFacebookFriendsViewModel extends AndroidViewModel {

    public ObservableField<String> title = new ObservableField<>();
    /**
     * A PublishSubject keeps no value, so the fragment must subscribe before loadItems emits.
     */
    public Subject<List<ItemViewModel>> listItems = PublishSubject.create();

    private SocialFollowableViewModelManager mFollowableViewModelManager;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Constructor
     *
     * @param application Android application
     */
    public SocialFacebookFriendsViewModel(Application application) {
        super(application);
        mFollowableViewModelManager = new SocialFollowableViewModelManager(mDisposables);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    public void initViewModel() {
        title.set(getApplication().getString(R.string.social_find_facebook_friend_title));

        loadItems();
    }

    public void loadItems() {
        mDisposables.add(SocialFindFriendsManager.getMyFriendsIdsSingle()
                .flatMap(SocialRepository::getRecommendedSocialFriends)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(user -> convertToViewModel(user))
                .toList()
                .map(items -> {
                    // With zero users, for example after a failed fetch, the list holds only this
                    // item, marked as a recycler child so the message appears inside the list.
                    if (items.isEmpty()) {
                        ErrorHandlingViewModel dataEmptyViewModel = new ErrorHandlingViewModel();
                        dataEmptyViewModel.setErrorType(ErrorHandlingViewModel.ErrorType.EMPTY);
                        dataEmptyViewModel.setSubMessage(AppResources.getStringWithAppName(R.string.social_msg_no_facebook_friends));
                        dataEmptyViewModel.setRecyclerViewChild(true);
                        items.add(dataEmptyViewModel);
                    }
                    return items;
                })
                .subscribe(listItems::onNext));
    }

    /**
     * Each row is registered with the manager, which shares this view model's disposables that
     * onCleared clears.
     */
    private ItemViewModel convertToViewModel(SocialUser user) {
        SocialUserRowItemViewModel viewmodel = new SocialUserRowItemViewModel(user);
        mFollowableViewModelManager.add(viewmodel);

        return viewmodel;
    }
}
