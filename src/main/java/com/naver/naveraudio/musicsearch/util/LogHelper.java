/*
 * Level-named logging methods that all forward to one private method with an empty body, so
 * nothing reaches the Android log.
 */
package com.naver.naveraudio.musicsearch.util;

import android.util.Log;

public class LogHelper {
  /**
   * Each level method passes its matching Log priority constant to log.
   */
  public static void v(String tag, String message) {
    log(tag, Log.VERBOSE, message);
  }
  public static void d(String tag, String message) {
    log(tag, Log.DEBUG, message);
  }
  public static void i(String tag, String message) {
    log(tag, Log.INFO, message);
  }
  public static void w(String tag, String message) {
    log(tag, Log.WARN, message);
  }
  public static void e(String tag, String message) {
    log(tag, Log.ERROR, message);
  }

  // Output is disabled; messages are discarded.
  private static void log(String tag, int priority, String message) {
  }
}
