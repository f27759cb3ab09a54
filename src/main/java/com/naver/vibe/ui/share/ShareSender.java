/*
 * Hands a ShareMessage to some delivery mechanism, such as the system share chooser.
 */
package com.naver.vibe.ui.share;

public interface ShareSender {
    void send(ShareMessage message);
}
