/*
 * Backs a list panel that offers to connect a Facebook account to find friends. Four static
 * factories each pick one of four layouts. The private constructor sets the default connect-button
 * drawable, and chained setters change the wide-mode flag, the button drawable and the close
 * action, notifying data binding of each change. The static binder methods apply the bound values
 * to views: the button's size, top margin and background, and a string resolved with the app name.
 * Tapping the panel emits a CONNECT_FACEBOOK item event, while tapping close logs an analytics
 * event and then runs the stored action.
 */
package com.naver.vibe.ui.social.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

public class SocialFindFacebookFriendsPanelViewModel extends ItemViewModel {

    /**
     * Set once by whichever factory built the instance and returned unchanged by getLayoutRes.
     */
    private int layoutRes;
    /**
     * False until setWideModeConnectButton is called, which selects the normal button dimensions
     * by default.
     */
    private boolean wideModeConnectButton;
    private int connectButtonRes;

    /**
     * Both stay unset or false until setCloseClickEvent runs, so closable tells whether a close
     * action has been stored.
     */
    private Runnable closeClickAction;
    private boolean closable;

    /**
     * Private so that instances come only from the create factories, each of which fills in
     * layoutRes.
     */
    private SocialFindFacebookFriendsPanelViewModel() {
        connectButtonRes = R.drawable.social_find_friends_facebook_btn;
    }

    public static SocialFindFacebookFriendsPanelViewModel createToday() {
        SocialFindFacebookFriendsPanelViewModel vm = new SocialFindFacebookFriendsPanelViewModel();
        vm.layoutRes = R.layout.view_social_find_facebook_friends_panel_today;
        return vm;
    }

    public static SocialFindFacebookFriendsPanelViewModel createTodayLast() {
        SocialFindFacebookFriendsPanelViewModel vm = new SocialFindFacebookFriendsPanelViewModel();
        vm.layoutRes = R.layout.view_social_find_facebook_friends_panel_today_last;
        return vm;
    }

    public static SocialFindFacebookFriendsPanelViewModel createSocial() {
        SocialFindFacebookFriendsPanelViewModel vm = new SocialFindFacebookFriendsPanelViewModel();
        vm.layoutRes = R.layout.view_social_find_facebook_friends_panel_social;
        return vm;
    }

    public static SocialFindFacebookFriendsPanelViewModel createSocialEmpty() {
        SocialFindFacebookFriendsPanelViewModel vm = new SocialFindFacebookFriendsPanelViewModel();
        vm.layoutRes = R.layout.view_social_find_facebook_friends_panel_social_empty;
        return vm;
    }

    @Bindable
    public boolean isWideModeConnectButton() {
        return wideModeConnectButton;
    }

    @Bindable
    public boolean isClosable() {
        return closable;
    }

    /**
     * In wide mode the width is 0 and the height and top margin use the wide dimensions. Otherwise
     * the width is WRAP_CONTENT and the normal dimensions apply. The left, right and bottom
     * margins are kept from the existing params.
     */
    public static void bindSocialFindFacebookFriendsConnectButtonLayout(View view, boolean isWideMode, int res) {

        int height, leftRight;
        float top;
        if (isWideMode) {
            leftRight = 0;
            height = (int) AppResources.getDimension(R.dimen.social_find_friends_btn_height_wide);
            top = AppResources.getDimension(R.dimen.social_find_friends_btn_margin_top_wide);
        } else {
            leftRight = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = (int) AppResources.getDimension(R.dimen.social_find_friends_btn_height_normal);
            top = AppResources.getDimension(R.dimen.social_find_friends_btn_margin_top_normal);
        }

        // A resource id of 0 leaves the current background in place instead of clearing it.
        if (res != 0) {
            view.setBackgroundResource(res);
        }

        // The cast requires margin-capable layout params from the parent. Null params skip the
        // resize entirely.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (lp != null) {
            // The float top margin is truncated, so 12.7 px becomes a 12 px margin.
            lp.setMargins(lp.leftMargin, (int) top, lp.rightMargin, lp.bottomMargin);
            lp.height = height;
            lp.width = leftRight;
            // The params are passed back through setLayoutParams so the view requests a new layout
            // with the changed size.
            view.setLayoutParams(lp);
        }
    }

    @Bindable
    public int getConnectButtonRes() {
        return connectButtonRes;
    }

    /**
     * Returns this so calls chain after a factory, for example
     * createSocial().setWideModeConnectButton(true).
     */
    public SocialFindFacebookFriendsPanelViewModel setWideModeConnectButton(boolean wideModeConnectButton) {
        this.wideModeConnectButton = wideModeConnectButton;
        notifyPropertyChanged(BR.wideModeConnectButton);
        return this;
    }

    /**
     * Storing an action is the only thing that makes the panel closable, and no method clears the
     * flag again.
     */
    public SocialFindFacebookFriendsPanelViewModel setCloseClickEvent(Runnable r) {
        closeClickAction = r;
        closable = true;
        this.notifyPropertyChanged(BR.closable);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(EventType.CONNECT_FACEBOOK));
    }

    /**
     * Relies on setCloseClickEvent having stored an action. The analytics event is logged before
     * the action runs.
     */
    public void closeClickEvent() {
        AnalyticsUtil.logEvent("MyFindfacebookFriends_Close");
        closeClickAction.run();
    }

    public SocialFindFacebookFriendsPanelViewModel setConnectButtonRes(int connectButtonRes) {
        this.connectButtonRes = connectButtonRes;
        notifyPropertyChanged(BR.connectButtonRes);
        return this;
    }

    /**
     * A resource id of 0 leaves the view's current text untouched. Otherwise the string comes from
     * AppResources.getStringWithAppName.
     */
    public static void setTextWithAppName(TextView text, int res) {
        if (res == 0) {
            return;
        }
        String string = AppResources.getStringWithAppName(res);
        text.setText(string);
    }

    /**
     * This is the single action type for the panel's connect tap. getValues exposes the full
     * constant set and getValue returns the constant itself.
     */
    public enum EventType implements ItemActionType {
        CONNECT_FACEBOOK

        ;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
