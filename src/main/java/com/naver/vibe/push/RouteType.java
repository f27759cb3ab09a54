/*
 * String constants that name why a push setting request is sent. The SOURCE-retained @StringDef
 * lets lint check String arguments against them, and at runtime they are plain strings.
 */
package com.naver.vibe.push;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        RouteType.UNKNOWN,
        RouteType.INIT,
        RouteType.SAVETOKEN,
        RouteType.LOGIN,
        RouteType.LOGOUT,
        RouteType.SETUP,
        RouteType.POPUP
})
@Retention(RetentionPolicy.SOURCE)
public @interface RouteType {
    String UNKNOWN = "";
    String INIT = "INIT";
    String SETUP = "SETUP";
    String SAVETOKEN = "SAVETOKEN";
    String LOGIN = "LOGIN";
    String LOGOUT = "LOGOUT";
    String POPUP = "POPUP";
}
