/*
 * Shares a message through the Android system chooser. send builds a plain-text ACTION_SEND intent
 * with the title as subject and the URL as body, then wraps it in a chooser titled with the share
 * action string.
 */
package com.naver.vibe.ui.share;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class DefaultShareSender implements ShareSender {

    private Activity activity;

    public DefaultShareSender(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void send(ShareMessage message) {
        Intent sendIntent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, message.getTitle())
                .putExtra(Intent.EXTRA_TEXT, message.getUrl());

        Intent chooser = Intent.createChooser(sendIntent, AppResources.getString(R.string.common_action_share));

        // With a null activity, send builds the intents but starts nothing, so the call quietly
        // does nothing.
        if (activity != null) {
            activity.startActivity(chooser);
        }
    }
}
