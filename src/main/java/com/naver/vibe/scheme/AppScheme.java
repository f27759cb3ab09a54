/*
 * Defines the contract each deep-link action implements: a validity check, an execute mode that
 * tells the launching screen whether to run the action itself, and a consumer that receives the
 * navigation controller. The nested helpers build instances reflectively from a class and a uri.
 * They also build uris of the app's own scheme and resolve uris through the factory facade.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import timber.log.Timber;

public interface AppScheme<T extends AppSchemeNavigationController> extends Serializable {

    Consumer<T> getConsumer();

    boolean isValid();

    int getExecuteMode();

    /**
     * Execute modes are plain int constants; AppSchemeActivity runs STANDALONE ones itself, drops
     * INTERCEPT_WEB_VIEW ones, and hands any other mode to the main activity.
     */
    @interface ExecuteMode {
        int ABOVE_MAIN_APP = 0;
        int STANDALONE = 1;
        int INTERCEPT_WEB_VIEW = 2;
    }

    class Utils {

        public static AppScheme newInstance(Class<? extends AppScheme> schemeClass, Uri uri) {
            AppScheme result = null;

            if (schemeClass == null || uri == null) {
                return result;
            }

            // A public constructor taking a Uri is preferred; without one the no-argument
            // constructor is used, and a failure in either leaves the result null instead of
            // throwing.
            Constructor constructor = findUriConstructor(schemeClass);

            try {
                result = (constructor == null ? schemeClass.newInstance() : (AppScheme) constructor.newInstance(uri));
            } catch (Exception e) {
                Timber.e(e, "uri %s", uri);
            }

            return result;
        }

        private static Constructor findUriConstructor(Class<? extends AppScheme> schemeClass) {
            Constructor result = null;

            try {
                result = schemeClass.getConstructor(Uri.class);
            } catch (Exception e) {
                Timber.e(e, "%s", schemeClass);
            }

            return result;
        }

        public static Uri.Builder builder() {
            return new Uri.Builder().scheme(AppSchemeConst.APP_SCHEME);
        }

        /**
         * Returns null both for uris the facade rejects or cannot map and for any other exception
         * raised while creating the scheme.
         */
        public static AppScheme fromUri(Uri uri) {
            try {
                return UriSchemeFactoryFacade.create(uri).create();
            } catch (Exception e) {
                return null;
            }
        }

        public static String createAppScheme(String authority) {
            return builder().authority(authority).build().toString();
        }

        public static String createAppScheme(String authority, String path) {
            return builder().authority(authority).path(path).build().toString();
        }
    }
}
