/*
 * Wraps a TrayPreferences store so that each read and write runs lazily as an RxJava source. Reads
 * go through Maybe.fromCallable around the store's getter. Writes go through Single.create, which
 * emits true when the store accepts the put and an error when it does not. Nothing happens until
 * subscription, and each subscription repeats the read or write on the subscribing thread.
 */
package com.naver.vibe.preference;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import net.grandcentrix.tray.TrayPreferences;

public class RxTrayPreference {
    private TrayPreferences preferences;

    public RxTrayPreference(TrayPreferences preferences) {
        this.preferences = preferences;
    }

    private String getStringValue(String key, String defaultValue) throws Exception {
        return preferences.getString(key, defaultValue);
    }

    public Maybe<String> getString(String key, String defaultString) {
        // Maybe.fromCallable completes empty when the callable returns null, so a missing key with
        // a null default gives no value rather than an error. An exception from the store becomes
        // onError.
        return Maybe.fromCallable(() -> getStringValue(key, defaultString));
    }

    private Boolean getBooleanValue(String key, boolean defaultBoolean) throws Exception {
        return preferences.getBoolean(key, defaultBoolean);
    }

    public Maybe<Boolean> getBoolean(String key, boolean defaultBoolean) {
        return Maybe.fromCallable(() -> getBooleanValue(key, defaultBoolean));
    }

    private Integer getIntValue(String key, int defaultInt) throws Exception {
        return preferences.getInt(key, defaultInt);
    }

    public Maybe<Integer> getInt(String key, int defaultInt) {
        return Maybe.fromCallable(() -> getIntValue(key, defaultInt));
    }

    public Single<Boolean> putString(String key, String value) {
        return Single.create(emitter -> putStringValue(key, value, emitter));
    }

    private void putStringValue(String key, String value, SingleEmitter emitter) throws Exception {
        // put returns false when the store did not save the value, and that case becomes an error
        // carrying a plain Exception with no message.
        if (preferences.put(key, value)) {
            emitter.onSuccess(true);
        } else {
            emitter.onError(new Exception());
        }
    }

    public Single<Boolean> putInt(String key, int value) {
        return Single.create(emitter -> putIntValue(key, value, emitter));
    }

    private void putIntValue(String key, int value, SingleEmitter emitter) throws Exception {
        if (preferences.put(key, value)) {
            emitter.onSuccess(true);
        } else {
            emitter.onError(new Exception());
        }
    }

    public Single<Boolean> putBoolean(String key, boolean value) {
        return Single.create(emitter -> putBooleanValue(key, value, emitter));
    }

    private void putBooleanValue(String key, boolean value, SingleEmitter emitter) throws Exception {
        if (preferences.put(key, value)) {
            emitter.onSuccess(true);
        } else {
            emitter.onError(new Exception());
        }
    }
}
