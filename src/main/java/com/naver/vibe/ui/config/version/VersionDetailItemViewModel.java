package com.naver.vibe.ui.config.version;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * One detail row: the current version, whether an update exists, and actions for updating and for
 * the license screen.
 */
public final class VersionDetailItemViewModel extends ItemViewModel {

    private String version;

    private boolean haveUpdatedVersion;

    private String updateLinkUrl;

    @Bindable
    public String getVersion() {
        return version;
    }

    /**
     * 화면에 표시할 버전 문자열을 설정한다.
     * @param version 표시할 버전 문자열
     */
    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(BR.version);
    }

    @Bindable
    public boolean isHaveUpdatedVersion() {
        return haveUpdatedVersion;
    }

    /**
     * 최신 버전 업데이트가 가능한지 여부를 설정한다.
     * @param haveUpdatedVersion 최신 버전 업데이트 가능 여부
     */
    public void setHaveUpdatedVersion(boolean haveUpdatedVersion) {
        this.haveUpdatedVersion = haveUpdatedVersion;
        notifyPropertyChanged(BR.haveUpdatedVersion);
    }

    /**
     * 업데이트 가능한 경우 이동할 URL 정보를 설정한다.
     * @param updateLinkUrl 버전 업데이트 URL (market app link)
     */
    public void setUpdateLinkUrl(String updateLinkUrl) {
        // No property change is sent because the link is only read when an action runs.
        this.updateLinkUrl = updateLinkUrl;
    }

    /**
     * 버전 업데이트가 가능하고 업데이트 URL이 있는 경우 해당 URL을
     * VersionActionType.VERSION_UPDATED 이벤트로 invokeEvent에 전달한다.
     */
    public void startUpdatedVersion() {
        // 최신버전 업데이트가 가능한 경우 업데이트 버전 정보 URL 이동에 대한 처리 이벤트를 발생시킨다.
        if(haveUpdatedVersion && updateLinkUrl != null) {
            invokeEvent(ItemActionEventFactory.create(VersionActionType.VERSION_UPDATED, updateLinkUrl));
        }
    }

    /**
     * 오픈소스 라이선스 화면 이동을 위해 VersionActionType.OPEN_SOURCE 이벤트를 invokeEvent에 전달한다.
     */
    public void startOpenSource() {
        // Always fires, whatever the update state is.
        invokeEvent(ItemActionEventFactory.create(VersionActionType.OPEN_SOURCE));
    }

    @Override public int getLayoutRes() {
        return R.layout.view_config_app_version_detail;
    }
}
