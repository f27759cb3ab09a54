/*
 * Fallback action built from the failAction and failActionParam query parameters of a uri that
 * could not be resolved. Only the GOURL action does anything: it opens failActionParam with
 * ACTION_VIEW. The action is valid only when both parameters are non-empty.
 */
package com.naver.vibe.scheme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.AppResources;

import io.reactivex.functions.Consumer;

public class AppSchemeFailAction implements AppScheme<AppSchemeNavigationController> {

    /**
     * Compared case-sensitively through TextUtils.equals, so a value such as gourl does nothing.
     */
    private static final String FAIL_ACTION_VALUE_GO_URL = "GOURL";

    private String mFailAction;
    private String mFailActionParam;

    public AppSchemeFailAction(Uri uri) {
        mFailAction = uri.getQueryParameter("failAction");
        mFailActionParam = uri.getQueryParameter("failActionParam");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            if (TextUtils.equals(mFailAction, FAIL_ACTION_VALUE_GO_URL)) {
                // Run with a uri alone there is no controller; the application context then opens
                // the page in a task of its own.
                Context context = controller != null ? controller.getActivity() : AppResources.getContext();
                // With a controller the flag value 0 adds nothing, because starting from an
                // activity needs no new task.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mFailActionParam))
                        .addFlags(controller != null ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(mFailAction)
                && !TextUtils.isEmpty(mFailActionParam);
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }
}
