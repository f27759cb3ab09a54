/*
 * Paging parameters for station lists: setThemeId stores the theme id as an int under THEME_ID,
 * and validate accepts every state.
 */
package com.naver.vibe.network.api.request.param;

public class StationPagingParameter extends PagingParameter {

    public static StationPagingParameter newInstance() {
        return new StationPagingParameter();
    }

    public void setThemeId(int themeId) {
        put(RestApiParameterKey.THEME_ID, themeId);
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
