/*
 * Creates unbuilt PlaybackStateCompat builders in three forms, so that callers can still set the
 * state and position. The full form adds shuffle and repeat custom actions whose icons follow the
 * current PlaylistManager settings. The disabled form keeps the same actions but uses disabled
 * icons and "_DISABLED" action ids. The minimal form has a smaller action set plus the disabled
 * custom actions. toPlaybackStateCode maps the player's PlaybackState enum onto
 * PlaybackStateCompat state codes.
 */
package com.naver.vibe.auto;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import com.naver.playback.PlaybackState;
import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistManager;

public class PlaybackStateUtils {

    /**
     * The action mask shared by createStateBuilder and createDisabledStateBuilder. A controller
     * can only offer the actions set here.
     */
    static PlaybackStateCompat.Builder createBaseStateBuilder() {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setActions(
                //Supported actions for a playback state
                PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_SEEK_TO |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                        PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH |
                        PlaybackStateCompat.ACTION_SET_REPEAT_MODE |
                        PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
        );
        return stateBuilder;
    }

    /**
     * A new Bundle is made on each call. Each state builder shares one Bundle between its two
     * custom actions.
     */
    static Bundle createWearExtras() {
        Bundle extras = new Bundle();
        extras.putBoolean("android.support.wearable.media.extra.CUSTOM_ACTION_SHOW_ON_WEAR", true);
        return extras;
    }

    /**
     * Reads the PlaylistManager singleton when called, so the builder must be recreated after the
     * shuffle or repeat mode changes for the icons to update.
     */
    static PlaybackStateCompat.Builder createStateBuilder() {
        PlaybackStateCompat.Builder stateBuilder = createBaseStateBuilder();

        int shuffleIcon = PlaylistManager.getInstance().isShuffleMode() ? R.drawable.androidauto_ic_random_on
                : R.drawable.androidauto_ic_random_off;
        int repeatMode = PlaylistManager.getInstance().getRepeatMode();
        int repeatIcon = R.drawable.androidauto_ic_repeat_off;
        // A repeat mode of 1 selects androidauto_ic_repeat_on_one and 2 selects
        // androidauto_ic_repeat_on. Any other value keeps the off icon.
        if (repeatMode == 1) {
            repeatIcon = R.drawable.androidauto_ic_repeat_on_one;
        } else if (repeatMode == 2) {
            repeatIcon = R.drawable.androidauto_ic_repeat_on;
        }
        Bundle wearExtras = createWearExtras();

        // Custom actions keep the order in which they are added, so shuffle comes before repeat.
        stateBuilder.addCustomAction(createShuffleAction(false, shuffleIcon).setExtras(wearExtras).build());
        stateBuilder.addCustomAction(createRepeatAction(false, repeatIcon).setExtras(wearExtras).build());

        return stateBuilder;
    }

    /**
     * Both custom actions get ids ending in "_DISABLED", so pressing one sends a different action
     * id than in the enabled state.
     */
    static PlaybackStateCompat.Builder createDisabledStateBuilder() {
        PlaybackStateCompat.Builder stateBuilder = createBaseStateBuilder();

        int shuffleIcon = R.drawable.androidauto_ic_random_disable;
        int repeatIcon = R.drawable.androidauto_ic_repeat_disable;
        Bundle wearExtras = createWearExtras();

        stateBuilder.addCustomAction(createShuffleAction(true, shuffleIcon).setExtras(wearExtras).build());
        stateBuilder.addCustomAction(createRepeatAction(true, repeatIcon).setExtras(wearExtras).build());

        return stateBuilder;
    }

    /**
     * Compared with the base mask, this drops skip-to-previous, seek, prepare-from-search and the
     * repeat and shuffle mode actions. It still adds the disabled custom actions.
     */
    static PlaybackStateCompat.Builder createMinimalStateBuilder() {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setActions(
                //Supported actions for a playback state
                PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
        );

        Bundle wearExtras = createWearExtras();

        int shuffleIcon = R.drawable.androidauto_ic_random_disable;
        int repeatIcon = R.drawable.androidauto_ic_repeat_disable;
        stateBuilder.addCustomAction(createShuffleAction(true, shuffleIcon).setExtras(wearExtras).build());
        stateBuilder.addCustomAction(createRepeatAction(true, repeatIcon).setExtras(wearExtras).build());

        return stateBuilder;
    }

    /**
     * The id is the shuffle action name, plus "_DISABLED" when disabled. Code that matches on the
     * action id must handle both forms. The same pattern holds for createRepeatAction.
     */
    private static PlaybackStateCompat.CustomAction.Builder createShuffleAction(boolean disabled, int icon) {
        return new PlaybackStateCompat.CustomAction.Builder(
                "com.linecorp.tw.linemusic.CUSTOM_ACTION_SHUFFLE" + (disabled ? "_DISABLED" : ""),
                "Shuffle",
                icon
        );
    }

    private static PlaybackStateCompat.CustomAction.Builder createRepeatAction(boolean disabled, int icon) {
        return new PlaybackStateCompat.CustomAction.Builder(
                "com.linecorp.tw.linemusic.CUSTOM_ACTION_REPEAT" + (disabled ? "_DISABLED" : ""),
                "Repeat",
                icon
        );
    }

    /**
     * null and any unlisted value map to STATE_NONE. PREPARING_SOURCE and LOADING_SOURCE both map
     * to buffering, and COMPLETED maps to paused, the same as PAUSED.
     */
    static int toPlaybackStateCode(PlaybackState s) {
        if (s == null) {
            return PlaybackStateCompat.STATE_NONE;
        }
        switch (s) {
            case PREPARING_SOURCE:
            case LOADING_SOURCE:
                return PlaybackStateCompat.STATE_BUFFERING;
            case PLAYING:
                return PlaybackStateCompat.STATE_PLAYING;
            case PAUSED:
            case COMPLETED:
                return PlaybackStateCompat.STATE_PAUSED;
            case SKIPPED:
                return PlaybackStateCompat.STATE_SKIPPING_TO_NEXT;
            case ERROR:
                return PlaybackStateCompat.STATE_ERROR;
            case STOPPED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

}
