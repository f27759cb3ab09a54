/*
 * Handles the "requestApi" scheme. It requests the URL from the "url" query parameter through the
 * instant-play service and acts on the result as a standalone action. The response's action
 * string, when non-empty, is dispatched as another scheme through AppSchemeExecutor. Its dialog,
 * when marked for display, is started as a SimpleDialogActivity from the controller's activity.
 * The subscription held in mDisposable is disposed when the request ends.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.ServiceApiUriAuthority;
import com.naver.vibe.network.api.VibeApiClientType;
import com.naver.vibe.network.api.client.ApiServiceCreator;
import com.naver.vibe.network.api.request.service.InstantPlayService;
import com.naver.vibe.network.api.response.InstantPlayApiResponse;
import com.naver.vibe.ui.dialog.SimpleDialogActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UriSchemeInstantPlayAgree implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "requestApi";

    private Disposable mDisposable;

    private Uri mTargetUri;

    public UriSchemeInstantPlayAgree(Uri uri) {
        String url = uri.getQueryParameter("url");
        // A missing "url" leaves mTargetUri null, which isValid rejects.
        this.mTargetUri = url != null ? Uri.parse(url) : null;
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // Failures of the request or the mapping reach the empty error handler, so neither the
            // action nor the dialog runs.
            mDisposable = getAgreeInstantPlay(mTargetUri)
                    .map(InstantPlayApiResponse::getResult)
                    .doFinally(() -> {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    })
                    .subscribe(result -> {
                        // The nested scheme is dispatched before the dialog is started, and one
                        // response can trigger both.
                        if (!TextUtils.isEmpty(result.getAction())) {
                            AppSchemeExecutor.execute(Uri.parse(result.getAction()));
                        }

                        if (result.getDialog() != null && result.getDialog().isDisplay()) {
                            SimpleDialogActivity.startActivity(controller.getActivity(),
                                    SimpleDialogActivity.IntentExtra.builder(result.getDialog()).build());
                        }
                    }, throwable -> {
                    });
        };
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }

    @Override
    public boolean isValid() {
        // The request carries the login cookies and its answer runs a scheme, so only the app's
        // own API host is requested.
        return mTargetUri != null
                && TextUtils.equals(mTargetUri.getHost(), ServiceApiUriAuthority.API.toUri().getHost());
    }

    /**
     * Creates a URL-type service keyed on the target URI and passes that same URI to
     * getAgreeInstantPlay. subscribeOn moves the call to the IO scheduler, and observeOn brings
     * the result back to the main thread for the consumer's UI work.
     */
    private static Single<InstantPlayApiResponse> getAgreeInstantPlay(Uri url) {
        return ApiServiceCreator.createService(VibeApiClientType.URL, new RequestUri(url), InstantPlayService.class)
                .getAgreeInstantPlay(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
