package com.naver.vibe.ui.config.version;

import android.content.Context;

import com.naver.vibe.util.bus.RxAction;

/**
 * Starts a version check whose result is delivered later as an Event on RxBus, not as a return
 * value.
 */
public interface VersionCheckRequest {

    /**
     * 버전 업데이트 요청을 서버에 요청한다.
     */
    void request(Context context);


    /**
     * 버전 업데이트 요청 결과 RxBus 이벤트 정보
     */
    abstract class Event implements RxAction {

        public abstract boolean isHaveUpdatedVersion();

        public abstract String getVersionLinkUrl();

        /**
         * versionLinkUrl may be null or empty when no update link is known.
         */
        public static Event create(boolean haveUpdatedVersion, String versionLinkUrl) {
            return new VersionCheckEventImpl(haveUpdatedVersion, versionLinkUrl);
        }
    }

}
