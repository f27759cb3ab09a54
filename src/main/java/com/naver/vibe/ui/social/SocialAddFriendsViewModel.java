/*
 * Holds the state of the find-a-friend-by-ID screen as observable fields bound to the layout.
 * search looks up the ID through SocialRepository. It then either shows the result, filling the
 * user fields and the follow button, or hides the result and shows an empty-data message. Whether
 * the found user is the logged-in user decides between the self message and the follow button.
 * Follow state lives in the follow button view model, which this object exposes as a
 * SocialFollowableViewModel. It is registered with a manager that shares this view model's
 * disposables, which onCleared clears.
 */
package com.naver.vibe.ui.social;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.search.SearchInputViewModel;
import com.naver.vibe.ui.social.item.SocialFollowBtnViewModel;
import com.naver.vibe.ui.social.item.SocialFollowableViewModel;
import com.naver.vibe.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

public class SocialAddFriendsViewModel extends AndroidViewModel implements SocialFollowableViewModel {

    public ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    public SearchInputViewModel searchInputViewModel = new SearchInputViewModel();
    public SocialFollowBtnViewModel followBtnViewModel = new SocialFollowBtnViewModel();
    public ObservableBoolean showResult = new ObservableBoolean();
    public ObservableBoolean showFollowBtn = new ObservableBoolean();
    public ObservableBoolean showMySelfMsg = new ObservableBoolean();
    public ObservableField<String> userImgUrl = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> userNickName = new ObservableField<>();

    private SocialFollowableViewModelManager mFollowableViewModelManager;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Constructor
     *
     * @param application Android application
     */
    public SocialAddFriendsViewModel(Application application) {
        super(application);
        init();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    private void init() {
        mFollowableViewModelManager = new SocialFollowableViewModelManager(mDisposables);
        searchInputViewModel.setHintString(AppResources.getStringWithAppName(R.string.social_search_friends_naver_id));
        searchInputViewModel.setHintColorAttr(R.attr.defaultTextColor);
    }

    public void search(String id) {
        mDisposables.add(
                Maybe.just(id)
                        .filter(StringUtils::isNotEmpty)
                        .flatMapSingle(SocialRepository::getSocialUser)
                        .flatMapPublisher(user -> {
                            // A user with neither a name nor a social ID counts as not found; the
                            // error sends it down the same empty-message path as a failed request.
                            if (TextUtils.isEmpty(user.getName()) && TextUtils.isEmpty(user.getSocialId())) {
                                return Flowable.error(new Throwable());
                            } else {
                                return Flowable.just(user);
                            }
                        })
                        .doOnNext(user -> {
                            errorHandlingViewModel.hideErrorView();
                            showResult.set(true);
                            // The check compares the user's idno with the logged-in user's, so
                            // searching one's own ID shows the self message instead of a follow
                            // button.
                            if (SocialUtils.isLoginUserIdNo(user.getIdno())) {
                                showMySelfMsg.set(true);
                                showFollowBtn.set(false);
                            } else {
                                showMySelfMsg.set(false);
                                showFollowBtn.set(true);
                            }
                        })
                        .doOnError(e -> {
                            showResult.set(false);
                            showMySelfMsg.set(false);
                            showFollowBtn.set(false);

                            // The searched ID is passed as a format argument, so the message names
                            // what was searched for.
                            String primaryMessage = getApplication().getString(R.string.social_search_friends_empty_primary_message, id);
                            String subMessage = getApplication().getString(R.string.social_search_friends_empty_sub_message);
                            errorHandlingViewModel.showDataEmptyError(primaryMessage, subMessage);
                        })
                        .subscribe(user -> {
                            userImgUrl.set(user.getImageUrl());
                            userNickName.set(user.getName());
                            // The ID shown is the trimmed query from the caller, not a value from
                            // the response.
                            userId.set(id);

                            followBtnViewModel.setIdno(user.getIdno());
                            followBtnViewModel.setFollowInfo(user.getFollowInfo());

                            // Registration comes after setIdno and setFollowInfo, so the manager
                            // reads filled-in values through getIdno and getFollowInfo. Each
                            // successful search registers this object again.
                            mFollowableViewModelManager.add(this);
                        }, e -> {
                            // Already shown as the empty message in doOnError.
                        }));
    }

    public String getTitle() {
        return AppResources.getStringWithCompanyName(R.string.social_find_naverid_title);
    }

    /**
     * Inverted mapping: an empty query deactivates the search and a non-empty one activates it.
     */
    public void setIsQueryEmpty(boolean isEmpty) {
        searchInputViewModel.setSearchActivated(!isEmpty);
    }

    /**
     * These overrides delegate to the follow button view model, so the button and this object
     * always report the same follow state.
     */
    @Override
    public String getIdno() {
        return followBtnViewModel.getIdno();
    }

    @Override
    public SocialUser.FollowInfo getFollowInfo() {
        return followBtnViewModel.getFollowInfo();
    }

    @Override
    public void onFollowInfoChanged(SocialUser.FollowInfo followInfo) {
        followBtnViewModel.setFollowInfo(followInfo);
    }
}
