/*
 * Holds fixed device and app identifiers for audio platform log records. All values are computed
 * once, when the class is first initialized, so later locale or app configuration changes are not
 * reflected.
 */
package com.naver.audio.logreport.audioplatform;

import android.os.Build;

import com.naver.audio.Sori;

import java.util.Locale;

public class AudioPlatformLogSettings {
    public final static String CC_ID = "appsdk 2.2.3";
    public final static String OS = "android";
    public final static String PT = "app_and";
    public final static String PV = Sori.getAppVersionName();
    public final static String CC = Locale.getDefault().getCountry();
    public final static String D = Build.MODEL;
    public final static String OSV = Build.VERSION.RELEASE;
    public final static String UA = Sori.getConfiguration().getAppName() + "-Android/" + Sori.getAppVersionName();
}
