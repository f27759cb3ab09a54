/*
 * Maps the profilebgm type to the BGM melody setting list.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.ui.melody.MelodyType;

public final class ProfileBGMGoType extends AbsMelodyGoType {

    public ProfileBGMGoType() {
        super("profilebgm", MelodyType.BGM);
    }
}
