/*
 * Maps each player screen mode to the fragment class that PlayerHolderFragment instantiates for
 * it; the constant name serves as the fragment tag and the ordinal as the cache key.
 */
package com.naver.vibe.player;

import androidx.fragment.app.Fragment;

import com.naver.vibe.player.image.ImageStreamsFragment;
import com.naver.vibe.player.synclyrics.SyncLyricsFragment;

public enum PlayerMode {
    PLAYER(PlayerFragment.class),
    LYRICS(SyncLyricsFragment.class),
    IMAGE_STREAMS(ImageStreamsFragment.class);

    private Class<? extends Fragment> clazz;

    PlayerMode(Class<? extends Fragment> fragment) {
        this.clazz = fragment;
    }

    public Class<? extends Fragment> getClazz() {
        return clazz;
    }
}
