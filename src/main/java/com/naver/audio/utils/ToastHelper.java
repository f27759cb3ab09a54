/*
 * Shows the text in a short Android toast; it must be called on a Looper thread, normally the main
 * one.
 */
package com.naver.audio.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
