/*
 * Static checks on a calling package name and on whether the device is in car mode. The package
 * checks compare against fixed names. The car check first asks UiModeManager for the mode type and
 * then reads a car_mode_on setting.
 */
package com.naver.vibe.auto;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

public class ExternalUtils {
	/**
	 * Exact, case-sensitive match. A null argument yields false because equals is called on the
	 * literal.
	 */
	public static boolean isValidAutoPackage(String callingPackage) {
		return "com.google.android.projection.gearhead".equals(callingPackage);  // Android Auto
	}

	public static boolean isValidWearCompanionPackage(String packageName) {
		return "com.google.android.wearable.app".equals(packageName);
	}

	public static boolean isValidCarModeCompanionPackage(String packageName) {
		return "com.sec.android.automotive.drivelink".equals(packageName);
	}

	/**
	 * True when any of the three package checks matches; null or any other name gives false.
	 */
	public static boolean isSupportedMediaQueue(String callingPackage) {
		if (isValidAutoPackage(callingPackage)) return true;
		if (isValidWearCompanionPackage(callingPackage)) return true;
		if (isValidCarModeCompanionPackage(callingPackage)) return true;

		return false;
	}

	public static boolean isCarUiMode(Context context) {
		UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

		// Without the UI mode service the result is false, and the car_mode_on setting is not
		// consulted.
		if (uiModeManager == null)
			return false;

		if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
			return true;
		}

		if (isCarModeOn(context)) {
			return true;
		}
		return false;
	}

	private static boolean isCarModeOn(Context context) {
		try {
			// API 22 and below read the flag from Settings.System, later versions from
			// Settings.Secure; any nonzero value counts as on.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
				return Settings.System.getInt(context.getContentResolver(), "car_mode_on") != 0;
			else
				return Settings.Secure.getInt(context.getContentResolver(), "car_mode_on") != 0;
		} catch (Settings.SettingNotFoundException e) {
			// A missing setting is treated as car mode off instead of propagating the exception.
			return false;
		}
	}
}
