/*
 * Turns a push payload into a PushMessage and posts it. A handler is made either from an intent
 * that carries the payload in its "fcm_bundle" extra or from a ready message. show() then posts
 * the message notification and, on Android N and later, a group summary notification.
 */
package com.naver.vibe.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public final class PushMessageHandler {
    public static final String EXTRA_SUCCEED = "succeed";
    public static final String EXTRA_PUSH_MESSAGE_AUTH_KEY = "authKey";
    public static final String EXTRA_PUSH_MESSAGE_TYPE = "pushType";
    public static final String EXTRA_PUSH_MESSAGE_TITLE = "title";
    public static final String EXTRA_PUSH_MESSAGE_CONTENT = "content";
    public static final String EXTRA_PUSH_MESSAGE_IMAGE_URL = "imageUrl";
    public static final String EXTRA_PUSH_MESSAGE_THUMB_IMAGE_URL = "thumbnailUrl";
    public static final String EXTRA_PUSH_MESSAGE_URL_SCHEME = "url";

    private PushMessage message;

    /**
     * Parses the intent eagerly, so the returned handler already holds its message.
     */
    public static PushMessageHandler of(Intent intent) {
        PushMessageHandler pushMessageHandler = new PushMessageHandler();
        pushMessageHandler.parseIntent(intent);
        return pushMessageHandler;
    }

    public static PushMessageHandler of(PushMessage message) {
        PushMessageHandler pushMessageHandler = new PushMessageHandler();
        pushMessageHandler.setMessage(message);
        return pushMessageHandler;
    }

    private void parseIntent(Intent intent) {
        // Every field is read from this nested bundle under the EXTRA_ keys. An absent key gives a
        // null field, except for the title.
        Bundle bundle = intent.getBundleExtra("fcm_bundle");

        message = PushMessage.builder()
                .setType(bundle.getString(EXTRA_PUSH_MESSAGE_TYPE))
                .setTitle(getTitleFromBundle(bundle))
                .setContent(bundle.getString(EXTRA_PUSH_MESSAGE_CONTENT))
                .setImageUrl(bundle.getString(EXTRA_PUSH_MESSAGE_IMAGE_URL))
                .setThumbImageUrl(bundle.getString(EXTRA_PUSH_MESSAGE_THUMB_IMAGE_URL))
                .setScheme(bundle.getString(EXTRA_PUSH_MESSAGE_URL_SCHEME))
                .build();

    }

    private void setMessage(PushMessage pushMessage) {
        this.message = pushMessage;
    }

    private String getTitleFromBundle(Bundle bundle) {
        // An empty or missing title falls back to the app name, so a payload without a title still
        // shows a heading.
        if (TextUtils.isEmpty(bundle.getString(EXTRA_PUSH_MESSAGE_TITLE))) {
            return AppResources.getString(R.string.app_name);
        } else {
            return bundle.getString(EXTRA_PUSH_MESSAGE_TITLE);
        }
    }

    public void show(Context context) {
        new PushNotification(context, message).show();

        // A group summary is posted alongside the message notification only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            new PushSummaryNotification(context, message).show();
        }

    }
}
