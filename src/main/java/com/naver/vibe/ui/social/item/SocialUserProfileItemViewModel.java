/*
 * A profile header for either the logged-in user or another user, decided by checking the id
 * number from setIdNo against the login id number. setProfile branches on that check. The
 * login-user path fills in the login id, falls back to a masked login id when the nickname is
 * blank, and fetches the image remotely when the profile has none. The other-user path copies
 * nickname, genres and image and builds follow info for an embedded follow-button model, which
 * shares this model's id number and event relay. setIdNo has to run before setProfile, since both
 * the branch and the genre text depend on it.
 */
package com.naver.vibe.ui.social.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.common.base.Joiner;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.response.ProfileInfoResponse;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.Profile;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.remote.UserProfileRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.ui.databinding.ImageBindingOption;
import com.naver.vibe.ui.social.SocialUtils;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

public class SocialUserProfileItemViewModel extends ItemViewModel implements SocialFollowableViewModel {

    /**
     * Null until setIdNo is called. setProfile, getBackgroundImgResId and setGenreInfo all branch
     * on it.
     */
    private String idNo;

    private ImageBindingOption imageBindingOption;
    private String userNickName;
    private String userId;

    private List<Genre> genres;
    private String genreInfo;

    /**
     * Created once and never replaced. Follow state is owned here, and getFollowInfo reads from
     * it.
     */
    private SocialFollowBtnViewModel followBtnViewModel = new SocialFollowBtnViewModel();

    public void setProfile(Profile profile) {
        if (SocialUtils.isLoginUserIdNo(idNo)) {
            applyLoginUserProfile(profile);
        } else {
            applyOtherUserProfile(profile);
        }
    }

    /**
     * The genre text is set first. Its empty-genre message depends only on idNo, not on the rest
     * of the profile.
     */
    private void applyLoginUserProfile(Profile profile) {
        setGenreInfo(profile.getGenres());
        setUserId(LoginManager.getInstance().getLoginId());

        if (!TextUtils.isEmpty(profile.getNickName())) {
            setUserNickName(profile.getNickName());
        } else {
            setUserNickName(SocialUtils.getMaskedId(LoginManager.getInstance().getLoginId()));
        }

        if (!TextUtils.isEmpty(profile.getProfileImage())) {
            setImageBindingOption(ImageBindingOption.builder()
                    .setImageUrls(Collections.singletonList(profile.getProfileImage()))
                    .setRequestOptions(GlideOptionProvider.forUserProfile())
                    .setErrorThemeAttrResId(GlideOptionProvider.forUserErrorAttrId())
                    .build());
        } else {
            // With no image in the profile, the URL is fetched from UserProfileRepository and
            // applied on success. Errors are swallowed, so after a failure the image option stays
            // as it was.
            UserProfileRepository.getUserProfileData()
                    .map(ProfileInfoResponse::getImageUrl)
                    .doOnSuccess(s -> applyProfileImageUrl(s))
                    .subscribe(s -> { }, throwable -> { });
        }
    }

    private void applyProfileImageUrl(String s) {
        setImageBindingOption(ImageBindingOption.builder()
                .setImageUrls(Collections.singletonList(s))
                .setRequestOptions(GlideOptionProvider.forUserProfile())
                .setErrorThemeAttrResId(GlideOptionProvider.forUserErrorAttrId())
                .build());
    }

    /**
     * Unlike the login-user path, a blank nickname or image is passed through as is. Follow info
     * is built from the profile's follow display status alone.
     */
    private void applyOtherUserProfile(Profile profile) {
        setUserNickName(profile.getNickName());
        setGenreInfo(profile.getGenres());
        setImageBindingOption(ImageBindingOption.builder()
                .setImageUrls(Collections.singletonList(profile.getProfileImage()))
                .setRequestOptions(GlideOptionProvider.forUserProfile())
                .setErrorThemeAttrResId(GlideOptionProvider.forUserErrorAttrId())
                .build());

        // A fresh FollowInfo replaces any earlier one rather than updating it in place.
        SocialUser.FollowInfo followInfo = new SocialUser.FollowInfo();
        followInfo.setFollowDisplayStatus(profile.getFollowDisplayStatus());
        onFollowInfoChanged(followInfo);
    }


    @Bindable
    public String getUserNickName() {
        return userNickName;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getGenreInfo() {
        return genreInfo;
    }

    @Bindable
    public SocialFollowBtnViewModel getFollowBtnViewModel() {
        return followBtnViewModel;
    }

    /**
     * Recomputed on each read from the current idNo. setIdNo does not notify this property, so the
     * value is only picked up on the next binding read.
     */
    @Bindable
    public int getBackgroundImgResId() {
        if (SocialUtils.isLoginUserIdNo(idNo)) {
            return R.drawable.my_profile_bg;
        } else {
            return R.drawable.friends_profile_bg;
        }
    }

    @Override
    public String getIdno() {
        return idNo;
    }

    /**
     * Delegates to the follow-button model so that follow state has a single owner.
     */
    @Override
    public SocialUser.FollowInfo getFollowInfo() {
        return followBtnViewModel.getFollowInfo();
    }

    @Bindable
    public ImageBindingOption getImageBindingOption() {
        return imageBindingOption;
    }

    public void setImageBindingOption(ImageBindingOption imageBindingOption) {
        this.imageBindingOption = imageBindingOption;
        notifyPropertyChanged(BR.imageBindingOption);
    }

    /**
     * The id is also set on the follow-button model, but no binding property is notified, so this
     * call belongs before setProfile or the first bind.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
        followBtnViewModel.setIdno(idNo);
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
        notifyPropertyChanged(BR.userNickName);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    /**
     * For the login user with null or empty genres, the text is the empty-genre message. Otherwise
     * up to three stable genre names are joined with " · ", so genres A, B, C, D give "A · B · C".
     * For another user, null genres make the Maybe complete empty, producing an empty list and the
     * text "". Any error also yields "". blockingGet runs the chain synchronously on the calling
     * thread.
     */
    public void setGenreInfo(List<Genre> genres) {
        this.genres = genres;
        genreInfo = (SocialUtils.isLoginUserIdNo(idNo) && (genres == null || genres.isEmpty()))
                ? AppResources.getString(R.string.social_profile_end_empty_genre)
                : Maybe.fromCallable(() -> genres)
                .flatMapPublisher(Flowable::fromIterable)
                .map(Genre::getStableGenreName)
                .take(3)
                .toList()
                .map(Joiner.on(" · ").skipNulls()::join)
                .onErrorReturnItem("")
                .blockingGet();

        notifyPropertyChanged(BR.genreInfo);
    }

    /**
     * Replaces the child's follow info and also notifies followBtnViewModel, so bindings that read
     * the child through this model refresh.
     */
    @Override
    public void onFollowInfoChanged(SocialUser.FollowInfo followInfo) {
        followBtnViewModel.setFollowInfo(followInfo);
        notifyPropertyChanged(BR.followBtnViewModel);
    }

    /**
     * Hands the same relay to the follow-button model, so its follow action events go out through
     * this item's relay.
     */
    @Override
    public void setItemEventRelay(Relay<RxAction> eventRelay) {
        super.setItemEventRelay(eventRelay);
        followBtnViewModel.setItemEventRelay(eventRelay);
    }

    /**
     * Emits the raw genre list last passed to setGenreInfo, not the three-name text, so the
     * payload may be null or longer than three.
     */
    public void onClickGenres() {
        invokeEvent(ItemActionEventFactory.create(EventType.GENRE, genres));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_user_profile;
    }

    /**
     * This is the event type for genre taps. getValues lists this enum's constants and getValue
     * returns the constant itself.
     */
    public enum EventType implements ItemActionType {

        GENRE;

        @Override
        public ItemActionType[] getValues() {
            return SocialUserProfileItemViewModel.EventType.values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
