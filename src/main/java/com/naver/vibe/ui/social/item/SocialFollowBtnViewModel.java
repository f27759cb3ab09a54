/*
 * Models a follow button that holds a user's id number and that user's follow info. A click maps
 * the follow display status to an action event carrying the id, and the static binder turns the
 * same status into the button's visibility, text and activated state. Only setFollowInfo notifies
 * data binding; setIdno changes the id silently.
 */
package com.naver.vibe.ui.social.item;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionType;

public class SocialFollowBtnViewModel extends ItemViewModel {

    private String idno;
    private SocialUser.FollowInfo followInfo;

    public SocialFollowBtnViewModel() {

    }

    public SocialFollowBtnViewModel(String idno, SocialUser.FollowInfo followInfo) {
        this.idno = idno;
        this.followInfo = followInfo;
    }

    @Bindable
    public String getIdno() {
        return idno;
    }

    @Bindable
    public SocialUser.FollowInfo getFollowInfo() {
        return followInfo;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setFollowInfo(SocialUser.FollowInfo followInfo) {
        this.followInfo = followInfo;
        notifyPropertyChanged(BR.followInfo);
    }

    /**
     * followInfo must be non-null here. FOLLOW requests a follow, while both FOLLOWING and WAIT
     * request an unfollow, so a pending request is withdrawn the same way as an existing follow.
     * Any other status, such as ONESELF, emits nothing.
     */
    public void onClickFollowBtn() {
        switch (followInfo.getFollowDisplayStatus()) {
            case "FOLLOW":
                invokeEvent(new SocialFollowActionEvent(SocialFollowActionType.FOLLOW, idno));
                break;
            case "FOLLOWING":
                invokeEvent(new SocialFollowActionEvent(SocialFollowActionType.UN_FOLLOW, idno));
                break;
            case "WAIT":
                invokeEvent(new SocialFollowActionEvent(SocialFollowActionType.UN_FOLLOW, idno));
                break;
        }
    }

    /**
     * A null followInfo hides the button. A status matching no case leaves the view exactly as it
     * was.
     */
    public static void setFollowInfo(TextView followBtn, SocialUser.FollowInfo followInfo) {
        if (followInfo == null) {
            followBtn.setVisibility(View.GONE);
            return;
        }

        switch (followInfo.getFollowDisplayStatus()) {
            case "FOLLOW":                // 팔로우 가능 상태
                followBtn.setVisibility(View.VISIBLE);
                followBtn.setText(R.string.social_follow);
                followBtn.setActivated(false);
                break;
            case "FOLLOWING":             // 이미 팔로우 하고있는 상태 (팔로잉)
                followBtn.setVisibility(View.VISIBLE);
                followBtn.setText(R.string.social_following);
                followBtn.setActivated(true);
                break;
            // The pending state is activated like FOLLOWING but shows its own label.
            case "WAIT":
                followBtn.setVisibility(View.VISIBLE);
                followBtn.setText(R.string.social_follow_wait);
                followBtn.setActivated(true);
                break;
            case "ONESELF":               // 나 자신
                followBtn.setVisibility(View.GONE);
                followBtn.setActivated(false);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_follow_btn;
    }
}
