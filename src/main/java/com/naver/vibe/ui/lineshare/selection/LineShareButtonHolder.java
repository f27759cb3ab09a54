/*
 * Lets a host receive whether sharing is enabled, together with a stream of the share data to
 * send.
 */
package com.naver.vibe.ui.lineshare.selection;

import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;

import io.reactivex.Flowable;

public interface LineShareButtonHolder {
    void setShareData(boolean enabled, Flowable<LineShareDataInternal> shareDataFlowable);
}
