/*
 * Trampoline activity that receives a deep-link intent, resolves its uri into an AppScheme and
 * finishes at once without animation. Schemes in STANDALONE mode run here with this activity as
 * the controller, and INTERCEPT_WEB_VIEW ones are dropped. Any other mode, an invalid scheme or a
 * failure forwards the uri to MainHolderActivity in a new task. An undefined scheme also runs its
 * fail action before that forward.
 */
package com.naver.vibe.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.util.IntentUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class AppSchemeActivity extends AppCompatActivity implements AppSchemeNavigationController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        finish();
    }

    /**
     * Every finish, including those from onCreate and onNewIntent, passes 0, 0 so that no
     * transition animation plays.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void handleIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }

        // The uri comes through AppLinkUriParser rather than straight from intent.getData(), and
        // it must pass AppSchemeValidator; a rejected intent finishes without opening the main
        // activity.
        Uri uri = AppLinkUriParser.parse(intent);
        if (!AppSchemeValidator.verifyUri(uri)) {
            return;
        }

        // Becomes true only when a STANDALONE consumer ran without throwing; every other outcome
        // falls through to the main activity launch below.
        boolean executeSchemeCompleted = false;

        try {
            AppScheme appScheme = UriSchemeFactoryFacade.create(uri).create();
            if (appScheme.getExecuteMode() == AppScheme.ExecuteMode.INTERCEPT_WEB_VIEW) {
                return;
            }

            if (appScheme.isValid() && appScheme.getExecuteMode() == AppScheme.ExecuteMode.STANDALONE) {
                Consumer consumer = appScheme.getConsumer();
                if (consumer != null) {
                    consumer.accept(this);
                    executeSchemeCompleted = true;
                }
            }
        } catch (AppSchemeUndefinedException e) {
            // An unmapped uri still has its failAction query parameters honoured, with this
            // activity as the controller, and afterwards it also reaches the main activity.
            AppSchemeExecutor.execute(new AppSchemeFailAction(uri), this);
        } catch (Exception e) {
            Timber.e(e);
        }

        if (!executeSchemeCompleted) {
            startMainHolderActivity(this, uri);
        }
    }

    public static void startMainHolderActivity(Context context, Uri uri) {
        if (context != null) {
            context.startActivity(IntentUtils.createActivityNewTaskIntent(context, MainHolderActivity.class, uri));
        }
    }

    public static void startAppSchemeActivity(Context context, Uri uri) {
        if (context != null) {
            context.startActivity(IntentUtils.createAppSchemeIntent(context, uri));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
