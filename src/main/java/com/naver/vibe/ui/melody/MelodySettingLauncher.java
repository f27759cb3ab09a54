/*
 * Static entry points that each open one melody screen from a caller's Activity and pass its data
 * as an intent extra. A null activity, or a null type or extra where one is required, makes the
 * call return without starting anything. The ring tone and BGM entry screens receive the track,
 * wrapped with Parceler, under "EXTRA_MELODY_TRACK". The list, search and edit screens receive a
 * MelodyIntentExtra under "IntentExtra", so the receiving screens must read these same keys.
 */
package com.naver.vibe.ui.melody;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.repository.model.item.TrackItem;

import org.parceler.Parcels;

public class MelodySettingLauncher {

    /**
     * 벨소리 설정 화면 표시
     *
     * @param activity
     */
    public static void startRingToneEntryActivity(Activity activity, TrackItem melody) {
        // Only the activity is checked here; melody must be non-null because getTrack is called on
        // it below.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MelodySettingRingToneEntryActivity.class);
        // MelodySettingRingToneEntryActivity.onCreate unwraps the track with this same key, so
        // both sides must change together.
        intent.putExtra("EXTRA_MELODY_TRACK", Parcels.wrap(melody.getTrack()));
        activity.startActivity(intent);
    }

    /**
     * 배경음악 선택 화면 표시
     *
     * @param activity
     */
    public static void startBGMEntryActivity(Activity activity, TrackItem melody) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, MelodySettingBgmEntryActivity.class);
        intent.putExtra("EXTRA_MELODY_TRACK", Parcels.wrap(melody.getTrack()));
        activity.startActivity(intent);
    }

    /**
     * 멜로디 목록 화면 표시
     *
     * @param activity
     * @param melodyType
     */
    public static void startMelodyListActivity(Activity activity, MelodyType melodyType) {
        if (activity == null || melodyType == null) {
            return;
        }

        Intent intent = new Intent(activity, MelodyListActivity.class);
        // The extra built here carries only the melody type.
        intent.putExtra("IntentExtra", MelodyIntentExtra.builder().setMelodyType(melodyType).build());
        activity.startActivity(intent);
    }

    /**
     * 멜로디 검색 화면 표시
     *
     * @param context
     * @param melodyType
     */
    static void startMelodySearchActivity(Activity context, MelodyType melodyType) {
        // Same null guard as the list screen; this one is package-private, so only classes in this
        // package can open search.
        if (context == null || melodyType == null) {
            return;
        }

        Intent intent = new Intent(context, MelodySearchActivity.class);
        intent.putExtra("IntentExtra", MelodyIntentExtra.builder().setMelodyType(melodyType).build());
        context.startActivity(intent);
    }

    /**
     * 멜로디 편집 화면 표시
     *
     * @param activity
     * @param extra
     */
    public static void startMelodyEditActivity(Activity activity, MelodyIntentExtra extra) {
        if (activity == null || extra == null) {
            return;
        }

        Intent intent = new Intent(activity, MelodyEditActivity.class);
        // The extra is passed on as built by the caller; the ring tone entry screen fills in the
        // type, track and customized flag before calling this.
        intent.putExtra("IntentExtra", extra);
        activity.startActivity(intent);
    }
}
