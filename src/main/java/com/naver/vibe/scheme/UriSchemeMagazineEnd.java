/*
 * Opens the magazine end screen for the "magazineId" query parameter, running above the main app.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

public class UriSchemeMagazineEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "magazineEnd";
    private static final String PARAMETER_ID = "magazineId";

    private String magazineId;

    public UriSchemeMagazineEnd(Uri uri) {
        this.magazineId = uri.getQueryParameter(PARAMETER_ID);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> controller.getNavigationController().navigateToMagazineEnd(Integer.parseInt(magazineId));
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        // Only a non-empty, all-digit id passes. The consumer's Integer.parseInt therefore gets
        // text such as "123" and never letters or a minus sign.
        return !TextUtils.isEmpty(magazineId) && TextUtils.isDigitsOnly(magazineId);
    }
}
