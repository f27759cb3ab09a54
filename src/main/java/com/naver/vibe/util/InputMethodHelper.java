/*
 * Shows and hides the soft keyboard for an EditText and switches an activity window between pan
 * and resize soft input modes. Both keyboard methods do nothing on null arguments or when called
 * off the main thread, and they swallow any exception from InputMethodManager. showKeyboard
 * focuses the field first and asks for the keyboard 50 ms later. hideKeyboard acts at once and can
 * clear focus before hiding.
 */
package com.naver.vibe.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.Maybe;

/**
 * EditText과 관련된 소프트입력 동작을 지원하는 Helper class
 */
public class InputMethodHelper {
    private final static String logTag = InputMethodHelper.class.getSimpleName();

    /**
     * Show keyboard
     *
     * @param context  current context
     * @param editText EditText to focus and show the keyboard for
     */
    public static void showKeyboard(final Context context, final EditText editText) {
        if (context == null || editText == null) {
            return;
        }

        // Calls from other threads return silently, which also means the Handler created below is
        // bound to the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        editText.requestFocus();

        // showSoftInput runs as a separate main-thread message 50 ms after requestFocus, not
        // within this call.
        new Handler().postDelayed(() -> showKeyboardNow(context, editText), 50);
    }

    private static void showKeyboardNow(Context context, EditText editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hide keyboard
     *
     * @param context          Current context
     * @param editText         EditText whose window the keyboard is hidden from
     * @param clearEditTexFocus clearEditTexFocus flag
     */
    public static void hideKeyboard(final Context context, final EditText editText, boolean clearEditTexFocus) {
        if (context == null || editText == null) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (clearEditTexFocus) {
            editText.clearFocus();
        }

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // The keyboard is hidden for the window the EditText belongs to, identified by its
                // window token.
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Both setters go through applySoftInputMode, which ignores a null activity.
     */
    public static void setSoftInputAdjustPan(FragmentActivity activity) {
        applySoftInputMode(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void setSoftInputAdjustResize(FragmentActivity activity) {
        applySoftInputMode(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private static void applySoftInputMode(FragmentActivity activity, final int softInputMode) {
        if (activity == null) {
            return;
        }

        // With no scheduler, the callable, getWindow and setSoftInputMode all run synchronously on
        // the calling thread inside subscribe(); the resulting Disposable is handed to
        // LifecycleDestroyDisposable.of(activity).
        LifecycleDestroyDisposable.of(activity)
                .add(Maybe.fromCallable(() -> activity)
                        .map(Activity::getWindow)
                        .doOnSuccess(window -> window.setSoftInputMode(softInputMode))
                        .subscribe())
        ;
    }
}
