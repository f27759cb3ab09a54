/*
 * Builds the explicit intents that move a share through its screens. The entry menu, chat-room,
 * timeline and group-note screens each receive the Parceler-wrapped LineShareDataInternal under
 * EXTRA_SHARE_DATA. The item selection and search screens receive only an encrypted mid string.
 * The group-note flow is two steps: the group selection screen comes first, then the timeline post
 * screen opened with an extra group mid.
 */
package com.naver.vibe.ui.lineshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.naver.vibe.ui.lineshare.chatroom.LineShareShareTargetSelectionActivity;
import com.naver.vibe.ui.lineshare.selection.LineShareItemSearchActivity;
import com.naver.vibe.ui.lineshare.selection.LineShareItemSelectionActivity;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.ui.lineshare.timeline.LineShareGroupSelectionActivity;
import com.naver.vibe.ui.lineshare.timeline.LineShareTimelinePostActivity;

import org.parceler.Parcels;

public class LineShareLauncher {

    /**
     * Receivers must read this key with Parcels unwrapping, as LineShareEntryActivity does.
     */
    public static final String EXTRA_SHARE_DATA = "EXTRA_SHARE_DATA";
    /**
     * Carries a plain String, not a wrapped parcel.
     */
    public static final String EXTRA_SHARE_ENCRYPTED_MID = "EXTRA_SHARE_ENCRYPTED_MID";
    /**
     * Its presence on the timeline post intent is the only thing that separates a group-note post
     * from a timeline post in this launcher.
     */
    public static final String EXTRA_SHARE_GROUP_MID = "EXTRA_SHARE_GROUP_MID";

    /**
     * Returns without starting anything when activity is null. The other starters in this class do
     * no such check.
     */
    public static void startLineShareEntryActivity(Activity activity, LineShareDataInternal data) {
        if (activity == null) {
            return;
        }

        Intent starter = new Intent(activity, LineShareEntryActivity.class);
        // Parcels.wrap turns the Parceler-annotated model into a Parcelable so it can travel as an
        // intent extra.
        starter.putExtra(EXTRA_SHARE_DATA, Parcels.wrap(data));
        activity.startActivity(starter);
    }

    public static void startShareToChatRoomActivity(Context context, LineShareDataInternal data) {
        Intent starter = new Intent(context, LineShareShareTargetSelectionActivity.class);
        starter.putExtra(EXTRA_SHARE_DATA, Parcels.wrap(data));
        context.startActivity(starter);
    }

    public static void startShareItemSelectionActivity(Context context, String encryptedMid) {
        Intent starter = new Intent(context, LineShareItemSelectionActivity.class);
        starter.putExtra(EXTRA_SHARE_ENCRYPTED_MID, encryptedMid);
        // If a LineShareItemSelectionActivity is already in the task, CLEAR_TOP removes the
        // activities above it and SINGLE_TOP hands the intent to that existing instance instead of
        // creating a new one.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    public static void startShareItemSearchActivity(Context context, String encryptedMid) {
        Intent starter = new Intent(context, LineShareItemSearchActivity.class);
        starter.putExtra(EXTRA_SHARE_ENCRYPTED_MID, encryptedMid);
        context.startActivity(starter);
    }

    public static void startShareTimelinePostActivity(Context context, LineShareDataInternal data) {
        Intent starter = new Intent(context, LineShareTimelinePostActivity.class);
        starter.putExtra(EXTRA_SHARE_DATA, Parcels.wrap(data));
        context.startActivity(starter);
    }

    public static void startShareGroupNotePostActivity(Context context, LineShareDataInternal data, String groupMid) {
        // Opens the same activity as startShareTimelinePostActivity; the group mid extra is the
        // only difference.
        Intent starter = new Intent(context, LineShareTimelinePostActivity.class);
        starter.putExtra(EXTRA_SHARE_DATA, Parcels.wrap(data));
        starter.putExtra(EXTRA_SHARE_GROUP_MID, groupMid);
        context.startActivity(starter);
    }

    public static void startShareGroupNoteSelectionActivity(Context context, LineShareDataInternal data) {
        Intent starter = new Intent(context, LineShareGroupSelectionActivity.class);
        starter.putExtra(EXTRA_SHARE_DATA, Parcels.wrap(data));
        context.startActivity(starter);
    }
}
