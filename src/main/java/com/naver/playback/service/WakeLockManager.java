/*
 * Keeps the CPU and Wi-Fi awake during playback by holding a partial wake lock and a
 * high-performance Wi-Fi lock. Both methods are synchronized. Each lock is created and acquired
 * only while its field is null, and released and nulled only while it is held.
 */
package com.naver.playback.service;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.naver.playback.logging.PlaybackLogger;

class WakeLockManager {

  private PowerManager.WakeLock wakeLock;
  private static final String TAG = "d";

  private WifiManager.WifiLock wifiLock;

  synchronized void acquireLocks(Context context) {
    if (wakeLock == null) {
      PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      if (powerManager != null) {
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        // With reference counting off, one release() frees the lock however many times it was
        // acquired.
        wakeLock.setReferenceCounted(false);
      }
      if (!wakeLock.isHeld()) {
        PlaybackLogger.d("startWakeLock : mWakeLock.acquire");
        wakeLock.acquire();
      }
    }
    if (wifiLock == null) {
      final WifiManager wifiManager =
          (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      if (wifiManager != null) {
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG);
        wifiLock.acquire();
      }
    }
  }

  synchronized void releaseLocks() {

    if (wakeLock != null && wakeLock.isHeld()) {
      PlaybackLogger.d("stopWakeLock : mWakeLock.release");
      wakeLock.release();
      wakeLock = null;
    }
    // The field is nulled only when the lock was held, so a lock that is not held stays and is
    // reused by the next acquireLocks.
    if (wifiLock != null && wifiLock.isHeld()) {
      wifiLock.release();
      wifiLock = null;
    }
  }
}
