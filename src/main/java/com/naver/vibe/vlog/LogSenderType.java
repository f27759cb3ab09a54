/*
 * Integer constants naming the sender types that key log clients; the annotation is kept only in
 * source.
 */
package com.naver.vibe.vlog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogSenderType {
    int NONE = 0;
    int SVC_LOG = 1;
    int NDS_LOG = 2;
    int APPS_FLYER_LOG = 3;
    int FIREBASE_LOG = 4;
}
