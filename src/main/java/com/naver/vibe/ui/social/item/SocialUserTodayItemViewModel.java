/*
 * Adapts one SocialUser into a "today" list item for data binding: name, image URL, a line of user
 * info and a child follow-button view model. getUserInfo picks between a fixed friend label when
 * the user has no follower names and a mutual-friend sentence built from those names. Follow state
 * lives in both the user and the button model; onFollowInfoChanged updates both and then notifies
 * the binding. setItemEventRelay gives the row's relay to the button too, so click and button
 * events share one relay. Equality and hashing use only the wrapped user.
 */
package com.naver.vibe.ui.social.item;

import androidx.databinding.Bindable;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Observable;

public class SocialUserTodayItemViewModel extends ItemViewModel implements Identifiable<String>,
    SocialFollowableViewModel {
    private SocialUser user;
    /**
     * Built in the constructor from the user's idno and follow info; onFollowInfoChanged keeps it
     * in step with user.
     */
    private SocialFollowBtnViewModel followBtnViewModel;

    public SocialUserTodayItemViewModel(SocialUser user) {
        this.user = user;
        this.followBtnViewModel = new SocialFollowBtnViewModel(user.getIdno(), user.getFollowInfo());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_user_today_item;
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @Bindable
    public String getUserImgUrl() {
        return user.getImageUrl();
    }

    /**
     * A null follower-name value picks the fixed label. Otherwise the chain runs synchronously
     * through blockingFirst. It joins the names with ", ", dropping null entries, and formats the
     * result into the mutual-friend string. For example, names "A", null, "B" join to "A, B". An
     * empty set of names joins to "" and still gets formatted.
     */
    @Bindable
    public String getUserInfo() {
        if (user.getFollowerNames() == null) {
            return AppResources.getString(R.string.social_user_info_facebook_friend);
        }
        return Observable.just(user.getFollowerNames())
            .map(Joiner.on(", ").skipNulls()::join)
            .map(mutual -> formatMutualFriends(mutual))
            .blockingFirst();
    }

    /**
     * Declared to throw Exception so it can be called inside an RxJava map function, whose apply
     * method allows checked exceptions.
     */
    private static String formatMutualFriends(String mutualFriends) throws Exception {
        return AppResources.getString(R.string.social_user_info_mutual_friend, mutualFriends);
    }

    @Bindable
    public SocialFollowBtnViewModel getFollowBtnViewModel() {
        return followBtnViewModel;
    }

    @Override
    public String getIdno() {
        return user.getIdno();
    }

    @Override
    public SocialUser.FollowInfo getFollowInfo() {
        return user.getFollowInfo();
    }

    /**
     * The user and the button model receive the same object, so getFollowInfo and the button
     * agree; the notify makes bound views re-read followBtnViewModel.
     */
    @Override
    public void onFollowInfoChanged(SocialUser.FollowInfo followInfoResponse) {
        user.setFollowInfo(followInfoResponse);
        followBtnViewModel.setFollowInfo(followInfoResponse);
        notifyPropertyChanged(BR.followBtnViewModel);
    }

    /**
     * Same value as getIdno, so the list identity and the follow identifier match.
     */
    @Override
    public String getId() {
        return user.getIdno();
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM,
            user));
    }

    /**
     * The button model gets the row's relay, so its events reach the same consumer as
     * onClickItem's ITEM action.
     */
    @Override
    public void setItemEventRelay(Relay<RxAction> action) {
        super.setItemEventRelay(action);
        followBtnViewModel.setItemEventRelay(action);
    }

    /**
     * Only the wrapped users are compared; getClass stops a row item wrapping the same user from
     * counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SocialUserTodayItemViewModel that = (SocialUserTodayItemViewModel) o;
        return Objects.equal(user, that.user);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(user);
    }
}
