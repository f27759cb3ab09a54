/*
 * Marker for intent extras, which must be Parcelable to travel in an Intent.
 */
package com.naver.vibe.ui.common;

import android.os.Parcelable;

public interface BaseIntentExtra extends Parcelable {
}
