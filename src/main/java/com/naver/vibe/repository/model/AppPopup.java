/*
 * Pairs a popup banner with a user ID. Equality and hashing use only the banner's sequence number,
 * so the same banner held for two different users counts as one popup, for example in a set.
 */
package com.naver.vibe.repository.model;

import java.util.Objects;

public class AppPopup {
    private AppPopupBanner mBanner;
    private String mUserId;

    public AppPopup(AppPopupBanner banner, String userId) {
        mBanner = banner;
        mUserId = userId;
    }

    public AppPopupBanner getBanner() {
        return mBanner;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (!(o instanceof AppPopup)) {
            return false;
        }
        
        AppPopup popup = (AppPopup) o;
        // The int sequence numbers are boxed and compared by value, so two popups for banner 7 are
        // equal regardless of user.
        return Objects.equals(mBanner.getBannerSeq(), popup.mBanner.getBannerSeq());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(mBanner.getBannerSeq());
    }
}
