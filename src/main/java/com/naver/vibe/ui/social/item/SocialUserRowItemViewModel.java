/*
 * Adapts one SocialUser into a list row for data binding, exposing the user's name, image URL and
 * a child follow-button view model. The constructor builds that button model from the user's idno
 * and follow info, and onFollowInfoChanged later writes new follow info into both the user and the
 * button model before notifying the binding. setItemEventRelay hands the row's relay to the button
 * model as well, so row clicks and button events share one relay. Equality and hashing depend only
 * on the wrapped user.
 */
package com.naver.vibe.ui.social.item;

import androidx.databinding.Bindable;

import com.google.common.base.Objects;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.bus.RxAction;

public class SocialUserRowItemViewModel extends ItemViewModel implements Identifiable<String>,
    SocialFollowableViewModel {
    private SocialUser user;
    /**
     * Seeded from the user's idno and follow info; onFollowInfoChanged keeps its follow state in
     * step with user.
     */
    private SocialFollowBtnViewModel followBtnViewModel;

    /**
     * user must be non-null, since its idno and follow info are read right away.
     */
    public SocialUserRowItemViewModel(SocialUser user) {
        this.user = user;
        this.followBtnViewModel = new SocialFollowBtnViewModel(user.getIdno(), user.getFollowInfo());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_user_row_item;
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @Bindable
    public String getUserImgUrl() {
        return user.getImageUrl();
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
     * Both copies of the follow state get the same object, so getFollowInfo and the button agree;
     * the notify makes bound views re-read the followBtnViewModel property.
     */
    @Override
    public void onFollowInfoChanged(SocialUser.FollowInfo followInfoResponse) {
        user.setFollowInfo(followInfoResponse);
        followBtnViewModel.setFollowInfo(followInfoResponse);
        notifyPropertyChanged(BR.followBtnViewModel);
    }

    /**
     * Returns the same value as getIdno, so the list identity and the follow identifier are the
     * same key.
     */
    @Override
    public String getId() {
        return user.getIdno();
    }


    /**
     * The button model gets the same relay as the row, so its events reach the same consumer as
     * onClickItem's events.
     */
    @Override
    public void setItemEventRelay(Relay<RxAction> action) {
        super.setItemEventRelay(action);
        followBtnViewModel.setItemEventRelay(action);
    }

    /**
     * Sends an ITEM action carrying the whole SocialUser, not just its idno.
     */
    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM,
            user));
    }

    /**
     * Compares only the wrapped users, so the follow button's state plays no part; the getClass
     * check keeps a row unequal to another item type wrapping the same user.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SocialUserRowItemViewModel that = (SocialUserRowItemViewModel) o;
        return Objects.equal(user, that.user);
    }

    /**
     * Hashes only user, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(user);
    }
}
