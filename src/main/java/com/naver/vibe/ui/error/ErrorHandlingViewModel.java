/*
 * Holds the state of an error or empty placeholder item: which error kind is shown, its messages
 * and button text, theme and background flags, and whether it lives inside a RecyclerView. Every
 * setter calls notifyPropertyChanged so data binding refreshes the matching view. The show*
 * methods set the type first, then fill the texts from string resources or caller arguments. Taps
 * on the action button are forwarded through a single-fire event that screens observe.
 */
package com.naver.vibe.ui.error;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.SingleLiveEvent;
import com.naver.vibe.ui.common.ItemViewModel;

public class ErrorHandlingViewModel extends ItemViewModel {

    @IntDef({ErrorType.NONE, ErrorType.LOGIN, ErrorType.OFFLINE, ErrorType.DATA_LOAD_ERROR, ErrorType.EMPTY})
    public @interface ErrorType {
        // NONE is the hidden state; isShown treats every other value as visible.
        int NONE = -1;
        int LOGIN = 0;
        int OFFLINE = 1;
        int DATA_LOAD_ERROR = 2;
        int EMPTY = 3;
    }

    @IntDef({Theme.DARK, Theme.LIGHT})
    public @interface Theme {
        int DARK = 0;
        int LIGHT = 1;
    }

    /**
     * Starts as NONE, so a new instance shows nothing until a show* method runs.
     */
    private int errorType = ErrorType.NONE;
    private int theme = Theme.DARK;

    private String primaryMessage;
    private String subMessage;
    private String actionBtnText;
    private boolean recyclerViewChild;
    private boolean transparentBackground;

    /**
     * Fired with no payload by onClickActionBtn; observers decide what the button does for the
     * current error type.
     */
    public final SingleLiveEvent<Void> actionBtnEvent = new SingleLiveEvent<>();

    @Bindable
    public String getPrimaryMessage() {
        return primaryMessage;
    }

    @Bindable
    public String getSubMessage() {
        return subMessage;
    }

    @Bindable
    public String getActionBtnText() {
        return actionBtnText;
    }

    @Bindable
    public int getErrorType() {
        return errorType;
    }

    @Bindable
    public boolean isRecyclerViewChild() {
        return recyclerViewChild;
    }

    @Bindable
    public int getTheme() {
        return theme;
    }

    @Bindable
    public boolean isLightTheme() {
        return theme == Theme.LIGHT;
    }

    @Bindable
    public boolean isTransparentBackground() {
        return transparentBackground;
    }

    public void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
        notifyPropertyChanged(BR.transparentBackground);
    }

    public boolean isShown() {
        return errorType != ErrorType.NONE;
    }

    public void setPrimaryMessage(String primaryMessage) {
        this.primaryMessage = primaryMessage;
        notifyPropertyChanged(BR.primaryMessage);
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
        notifyPropertyChanged(BR.subMessage);
    }

    public void setActionBtnText(String actionBtnText) {
        this.actionBtnText = actionBtnText;
        notifyPropertyChanged(BR.actionBtnText);
    }

    public void setErrorType(@ErrorType int errorType) {
        this.errorType = errorType;
        notifyPropertyChanged(BR.errorType);
    }

    public void setRecyclerViewChild(boolean recyclerViewChild) {
        this.recyclerViewChild = recyclerViewChild;
        notifyPropertyChanged(BR.recyclerViewChild);
    }

    public void setTheme(@Theme int theme) {
        this.theme = theme;
        notifyPropertyChanged(BR.theme);
    }

    public void hideErrorView() {
        setErrorType(ErrorType.NONE);
    }

    public void showDataLoadError() {
        setErrorType(ErrorType.DATA_LOAD_ERROR);
        setPrimaryMessage(AppResources.getString(R.string.msg_network_error_primary));
        setSubMessage(AppResources.getString(R.string.msg_network_error_sub));
        setActionBtnText(AppResources.getString(R.string.msg_network_error_btn_text));
    }

    public void showOfflineError() {
        // Sets no button text, so any text left from an earlier show* call remains.
        setErrorType(ErrorType.OFFLINE);
        setPrimaryMessage(AppResources.getString(R.string.msg_offline_primary));
        setSubMessage(AppResources.getString(R.string.msg_offline_sub));
    }

    public void showNotLoginError() {
        setErrorType(ErrorType.LOGIN);
        setPrimaryMessage(AppResources.getString(R.string.msg_need_login_primary));
        // The sub message is built with getStringWithAppName rather than getString.
        setSubMessage(AppResources.getStringWithAppName(R.string.msg_need_login_sub));
        setActionBtnText(AppResources.getString(R.string.msg_need_login_btn_text));
    }

    public void showDataEmptyError(String primaryMsg, String subMsg, String btnText) {
        setErrorType(ErrorType.EMPTY);
        setPrimaryMessage(primaryMsg);
        setSubMessage(subMsg);
        setActionBtnText(btnText);
    }

    public void showDataEmptyError(String primaryMsg, String subMsg) {
        // Omitted texts are passed as empty strings, which replaces whatever was set before.
        showDataEmptyError(primaryMsg, subMsg, "");
    }

    public void showDataEmptyError(String primaryMsg) {
        showDataEmptyError(primaryMsg, "", "");
    }

    public void showDataEmptyError() {
        // Re-shows the empty state using the messages already held. If both are null or empty, the
        // error type is left unchanged.
        if (!TextUtils.isEmpty(primaryMessage) || !TextUtils.isEmpty(subMessage)) {
            setErrorType(ErrorType.EMPTY);
        }
    }

    public void onClickActionBtn() {
        actionBtnEvent.call();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_error_handling;
    }

}
