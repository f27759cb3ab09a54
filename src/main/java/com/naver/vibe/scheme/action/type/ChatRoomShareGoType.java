/*
 * Opens share item selection for a verified chatroomShare request, using the item id parsed by
 * AbsShareGoType.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.lineshare.LineShareLauncher;

public final class ChatRoomShareGoType extends AbsShareGoType {

    public ChatRoomShareGoType() {
        super("chatroomShare");
    }

    @Override
    protected void executeInternal(ActionPair actionPair, String itemId) {
        LineShareLauncher.startShareItemSelectionActivity(actionPair.getActivity(), itemId);
    }
}
