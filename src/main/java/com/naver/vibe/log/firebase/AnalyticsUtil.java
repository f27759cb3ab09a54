package com.naver.vibe.log.firebase;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.vlog.LogMessage;
import com.naver.vibe.vlog.VibeLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Firebase analytics 로그를 전송 한다.
 */
public final class AnalyticsUtil {

  private AnalyticsUtil() {

  }

  /**
   * Google analytics 에 screen name 을 등록 한다.
   *
   * @param activity 대표로 사용되는 activity (최상위)
   * @param name 등록 하고자 하는 화면명
   */
  public static void setScreenName(final Activity activity, final String name) {
    // The screen class sent to Analytics is the activity's simple class name, so renaming the
    // activity changes the reported value.
    final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics
        .getInstance(VibeApplication.getContext());
    String id = activity.getClass().getSimpleName();
    firebaseAnalytics.setCurrentScreen(activity, name, id);
  }

  /**
   * 파라미터를 포함하지 않는 이벤트 전송
   *
   * @param name 이벤트 명
   */
  public static void logEvent(final String name) {
    // Goes through VibeLogger instead of calling FirebaseAnalytics directly. A null or empty name
    // fails FirebaseEventMessage.validate().
    VibeLogger.send(
        LogMessage.obtain(FirebaseEventMessage.class).setEventName(name));
  }

  /**
   * 파라매터를 포함한 이벤트 전송
   *
   * @param name 이벤트 명
   * @param value 이벤트 전달할 값
   */
  public static void logEvent(final String name, final Bundle value) {
    VibeLogger.send(
        LogMessage.obtain(FirebaseEventMessage.class).setEventName(name)
            .setEventValue(value));
  }

  /**
   * back 키가 눌리면 이벤트를 로깅 한다.
   *
   * @param viewForBackKey 현재 view (Fragment 에서 전달 할 때는 root view)
   * @param compositeDisposable unregister 할 disposable
   * @param eventName 로깅할 EventName
   */
  public static void logEventByFragmentBackButton(final View viewForBackKey,
      final CompositeDisposable compositeDisposable, final String eventName) {
    // The view must be focusable in touch mode and hold focus, or it never receives the back key
    // events.
    viewForBackKey.setFocusableInTouchMode(true);
    viewForBackKey.requestFocus();

    // The subscription lives in the caller's CompositeDisposable. Disposing it there stops the
    // logging.
    compositeDisposable.add(
        RxView.keys(viewForBackKey, key -> onBackKey(eventName, key))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe());
  }

  private static boolean onBackKey(String eventName, KeyEvent event) throws Exception {
    // Only ACTION_DOWN is counted, so one press logs once instead of once for down and once for
    // up.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      AnalyticsUtil.logEvent(eventName);
    }
    // Returning false leaves the key unconsumed, so normal back handling still runs.
    return false;
  }
}
