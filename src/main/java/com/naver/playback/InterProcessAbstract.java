package com.naver.playback;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the values handed between the app process and the playback process. Subclasses are both
 * Parcelable and Serializable and write their own parcels.
 */
public abstract class InterProcessAbstract implements Parcelable, Serializable {
}
