/*
 * Callback that hands the id of a chosen share target to its implementer.
 */
package com.naver.vibe.ui.lineshare.chatroom;

public interface ShareTargetSelectionListener {
    void onShareTargetSelected(String mid);
}
