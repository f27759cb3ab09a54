/*
 * Maps the chatroombgm type to the BGM melody setting list.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.ui.melody.MelodyType;

public final class ChatRoomBGMGoType extends AbsMelodyGoType {

    public ChatRoomBGMGoType() {
        super("chatroombgm", MelodyType.BGM);
    }
}
