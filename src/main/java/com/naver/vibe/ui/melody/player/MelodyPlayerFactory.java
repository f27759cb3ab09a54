/*
 * Supplies the ExoPlayer-backed MelodyPlayer implementation for a context.
 */
package com.naver.vibe.ui.melody.player;

import android.content.Context;

public class MelodyPlayerFactory {

    public static MelodyPlayer create(Context context) {
        return new ExoMelodyPlayer(context);
    }
}
