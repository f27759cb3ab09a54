/*
 * Opens the station theme screen for the themeId query parameter of a stationThemeEnd URI,
 * starting it from the controller's activity. It runs above the main app.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.ui.dj.theme.StationThemeActivity;

import io.reactivex.functions.Consumer;

public class UriSchemeStationThemeEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "stationThemeEnd";

    private String themeId;

    public UriSchemeStationThemeEnd(Uri uri) {
        // Null when the parameter is absent; a present but empty value such as themeId= is read as
        // an empty string and still counts as valid.
        themeId = uri.getQueryParameter("themeId");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            StationThemeActivity.IntentExtra.builder()
                    .setThemeId(themeId)
                    .build()
                    .startActivity(controller.getActivity());
        };
    }

    @Override
    public boolean isValid() {
        return themeId != null;
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }
}
