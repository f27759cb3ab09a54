/*
 * Paging parameters, defaulting to start 1 and display 100, plus sort and ftype codes for playlist
 * listings.
 */
package com.naver.vibe.network.api.request.param;

public class PlaylistPagingParameter extends PagingParameter {

    /**
     * Comma-joined form of the two single codes, to pass to setFTypeCodes when both are wanted at
     * once.
     */
    public static final String FTYPE_BOTH = "REPRESENT,HIDDEN";
    public static final String FTYPE_REPRESENT = "REPRESENT";
    public static final String FTYPE_HIDDEN = "HIDDEN";

    public static PlaylistPagingParameter newInstance() {
        return new PlaylistPagingParameter();
    }

    public void setFTypeCodes(String ftypeCodes) {
        put(RestApiParameterKey.FTYPE_CODES, ftypeCodes);
    }

    public String getFTypeCodes() {
        return get(RestApiParameterKey.FTYPE_CODES);
    }

    public void setSort(String sort) {
        put(RestApiParameterKey.SORT, sort);
    }

    public String getSort() {
        return get(RestApiParameterKey.SORT);
    }

    @Override
    public boolean validate() {
        return true;
    }
}
