/*
 * Handles intent: uris by parsing them into an Intent and launching the named package. When that
 * package has no launch intent, it sends the user to the package's market listing instead. The
 * intent is narrowed before launch, and nothing happens if it names no package. Parsing and launch
 * errors are caught and logged inside the consumer.
 */
package com.naver.vibe.scheme;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.naver.vibe.VibeApplication;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class IntentUriScheme implements UriSchemeFactory {
    private Uri uri;

    public IntentUriScheme(Uri uri) {
        this.uri = uri;
    }

    @Override
    public AppScheme<AppSchemeNavigationController> create() throws AppSchemeException {
        AppScheme<AppSchemeNavigationController> appScheme = new AppScheme<AppSchemeNavigationController>() {

            @Override
            public Consumer<AppSchemeNavigationController> getConsumer() {
                return controller -> {
                    try {
                        Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                        // Adding CATEGORY_BROWSABLE and clearing the explicit component and
                        // selector means only activities that accept browsable implicit intents
                        // can receive the intent, whatever the uri specified.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        String packageName = intent.getPackage();

                        if (packageName == null) {
                            return;
                        }

                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity, and either case leads to the market link.
                        PackageManager packageManager = VibeApplication.getContext().getPackageManager();

                        if (packageManager.getLaunchIntentForPackage(packageName) != null) {
                            controller.getActivity().startActivity(intent);
                        } else {
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                            marketIntent.setData(Uri.parse(AppSchemeConst.MARKET_SCHEME + "://details?id=" + packageName));
                            controller.getActivity().startActivity(marketIntent);
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                };
            }

            @Override
            public boolean isValid() {
                return uri != null;
            }

            @Override
            public int getExecuteMode() {
                return ExecuteMode.STANDALONE;
            }
        };

        return appScheme;
    }
}
